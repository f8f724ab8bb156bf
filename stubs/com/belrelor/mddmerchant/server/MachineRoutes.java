// Stand-in for the backend's ad-machine calls (/mtMachine/equipment/*, /mtMachine/advert/*): the machines made
// (each with the number printed on it and in its QR code), the shop each is bound to, the ads the shops take for
// their machines and the income those ads bring. State in memory, cleared on reset.
package com.belrelor.mddmerchant.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MachineRoutes implements StandInServer.Part {

    /** A machine: unbound (businessId 0) until a shop binds it by its number. */
    public static final class Machine {
        public final int id;
        public final String number;
        public final String name;
        /** What a shop earns for each day an ad plays on it. */
        public final double dayRate;
        public int businessId;
        /** 0 offline, 1 running. */
        public int status = 1;
        /** 0, 1 or 2: how the machine plays what it is given. */
        public int releaseType;

        Machine(int id, String number, String name, double dayRate) {
            this.id = id;
            this.number = number;
            this.name = name;
            this.dayRate = dayRate;
        }
    }

    /** An ad a shop took for one of its machines over a period of days. */
    public static final class Ad {
        public final int id;
        public final int businessId;
        public final Machine machine;
        public final long start;
        public final long end;
        public final double account;

        Ad(int id, int businessId, Machine machine, long start, long end, double account) {
            this.id = id;
            this.businessId = businessId;
            this.machine = machine;
            this.start = start;
            this.end = end;
            this.account = account;
        }

        /** 0 pending, 1 playing, 3 finished, by the clock. */
        int onStatus(long now) {
            return now < start ? 0 : now <= end ? 1 : 3;
        }
    }

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private final StandInServer server;
    private final List<Machine> machines = new ArrayList<>();
    private final List<Ad> ads = new ArrayList<>();
    /** Banners of the machine screen: {imgUrl, clickUrl}. */
    private final List<String[]> banners = new ArrayList<>();
    private final PosterRoutes posters;
    private int nextId = 1;

    MachineRoutes(StandInServer server) {
        this.server = server;
        this.posters = PosterRoutes.of(server);
        server.routes.put("/mtMachine/equipment/index", r -> {
            int shop = shopOf(r);
            if (shop == 0) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such shop");
            }
            JsonObject data = new JsonObject();
            JsonArray b = new JsonArray();
            for (int i = 0; i < banners.size() && i < number(r, "bannerNum"); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("imgUrl", banners.get(i)[0]);
                o.addProperty("clickUrl", banners.get(i)[1]);
                b.add(o);
            }
            data.add("banners", b);
            data.add("equipments", json(first(machines(shop), number(r, "equipmentNum"))));
            data.add("works", posters.worksJson(first(posters.worksOf(shop, ""), number(r, "workNum"))));
            return StandInServer.Reply.ok(data);
        });
        server.routes.put("/mtMachine/equipment/myEquipment", r -> {
            int shop = shopOf(r);
            int[] page = StandInServer.paging(r);
            if (shop == 0 || page == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, shop == 0 ? "No such shop" : "Invalid pageNum or pageSize");
            }
            List<Machine> list = machines(shop);
            JsonObject userData = new JsonObject();
            userData.addProperty("count", list.size());
            return new StandInServer.Reply(StandInServer.OK, "success", json(StandInServer.slice(list, page)), userData);
        });
        server.routes.put("/mtMachine/equipment/detail", r -> {
            for (Machine m : machines) {
                if (String.valueOf(m.id).equals(r.get("equipmentId")) && owns(r, m.businessId)) {
                    return StandInServer.Reply.ok(json(m));
                }
            }
            return StandInServer.Reply.fail(StandInServer.FAIL, "No such machine");
        });
        // Binding: equipmentId is the number the user typed or the QR code held.
        server.routes.put("/mtMachine/equipment/bind", r -> {
            int shop = shopOf(r);
            if (shop == 0) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such shop");
            }
            for (Machine m : machines) {
                if (m.number.equals(r.get("equipmentId"))) {
                    if (m.businessId != 0) {
                        return StandInServer.Reply.fail(StandInServer.FAIL, "This machine is already bound");
                    }
                    m.businessId = shop;
                    return StandInServer.Reply.ok(json(m));
                }
            }
            return StandInServer.Reply.fail(StandInServer.FAIL, "No machine has this number");
        });
        // Ads of a shop by list: 1 all, 2 playing, 3 pending, 4 finished; userData the income figures.
        server.routes.put("/mtMachine/advert/center", r -> {
            int shop = shopOf(r);
            int[] page = StandInServer.paging(r);
            if (shop == 0 || page == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, shop == 0 ? "No such shop" : "Invalid pageNum or pageSize");
            }
            int want = new int[]{-1, -1, 1, 0, 3}[Math.max(0, Math.min(4, number(r, "status")))];
            long now = System.currentTimeMillis();
            List<Ad> list = new ArrayList<>();
            double earned = 0;
            double lastMonth = 0;
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, -1);
            String previous = new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(c.getTime());
            for (Ad ad : ads) {
                if (ad.businessId != shop) {
                    continue;
                }
                if (want < 0 || ad.onStatus(now) == want) {
                    list.add(0, ad);
                }
                if (ad.onStatus(now) == 3) {
                    earned += ad.account;
                    lastMonth += previous.equals(new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(ad.end)) ? ad.account : 0;
                }
            }
            JsonArray data = new JsonArray();
            for (Ad ad : StandInServer.slice(list, page)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", ad.id);
                o.addProperty("templateName", "Ad on " + ad.machine.name);
                o.addProperty("onStatus", ad.onStatus(now));
                o.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(ad.start));
                o.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(ad.end));
                o.addProperty("account", ad.account);
                o.add("equipment", json(ad.machine));
                data.add(o);
            }
            JsonObject userData = new JsonObject();
            userData.addProperty("total", round(earned));
            userData.addProperty("cumulativeTotal", round(earned));
            userData.addProperty("lastMonthEarnings", round(lastMonth));
            return new StandInServer.Reply(StandInServer.OK, "success", data, userData);
        });
        // Only an ad that has not started yet can be dropped.
        server.routes.put("/mtMachine/advert/delete", r -> {
            int shop = shopOf(r);
            for (Ad ad : ads) {
                if (ad.businessId == shop && String.valueOf(ad.id).equals(r.get("advertNeedId"))) {
                    if (ad.onStatus(System.currentTimeMillis()) != 0) {
                        return StandInServer.Reply.fail(StandInServer.FAIL, "Only a pending ad can be cancelled");
                    }
                    ads.remove(ad);
                    return StandInServer.Reply.ok(new JsonObject());
                }
            }
            return StandInServer.Reply.fail(StandInServer.FAIL, "No such ad");
        });
        // The shop's machines with no ad overlapping the period.
        server.routes.put("/mtMachine/advert/getReceiveEquipment", r -> {
            int shop = shopOf(r);
            long[] period = period(r);
            if (shop == 0 || period == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, shop == 0 ? "No such shop" : "Invalid period");
            }
            List<Machine> free = new ArrayList<>();
            for (Machine m : machines(shop)) {
                if (free(m, period)) {
                    free.add(m);
                }
            }
            return StandInServer.Reply.ok(json(free));
        });
        // One ad per chosen machine; it earns the machine's day rate for each day of the period.
        server.routes.put("/mtMachine/advert/submit", r -> {
            int shop = shopOf(r);
            long[] period = period(r);
            if (shop == 0 || period == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, shop == 0 ? "No such shop" : "Invalid period");
            }
            Map<Machine, Boolean> chosen = new LinkedHashMap<>();
            try {
                for (com.google.gson.JsonElement id : JsonParser.parseString(r.get("equipmentIds")).getAsJsonArray()) {
                    Machine m = machine(id.getAsString());
                    if (m == null || m.businessId != shop || !free(m, period)) {
                        return StandInServer.Reply.fail(StandInServer.FAIL, "A chosen machine is not free in this period");
                    }
                    chosen.put(m, true);
                }
            } catch (RuntimeException e) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid equipmentIds");
            }
            if (chosen.isEmpty()) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Choose at least one machine");
            }
            long days = Math.max(1, (period[1] - period[0]) / 86_400_000L);
            for (Machine m : chosen.keySet()) {
                ads.add(new Ad(nextId++, shop, m, period[0], period[1], round(days * m.dayRate)));
            }
            return StandInServer.Reply.ok(new JsonObject());
        });
        // Income by month of the finished ads, newest month first.
        server.routes.put("/mtMachine/advert/revenueBreakdown", r -> {
            int shop = shopOf(r);
            if (shop == 0) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such shop");
            }
            Map<String, JsonObject> months = new LinkedHashMap<>();
            List<Ad> done = new ArrayList<>();
            for (Ad ad : ads) {
                if (ad.businessId == shop && ad.onStatus(System.currentTimeMillis()) == 3) {
                    done.add(ad);
                }
            }
            done.sort((a, b) -> Long.compare(b.end, a.end));
            for (Ad ad : done) {
                JsonObject month = months.computeIfAbsent(new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(ad.end), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("month", k);
                    o.addProperty("count", 0);
                    o.addProperty("totalMoney", 0.0);
                    o.add("revenueBreakdownDetailRpVoList", new JsonArray());
                    return o;
                });
                month.addProperty("count", month.get("count").getAsInt() + 1);
                month.addProperty("totalMoney", round(month.get("totalMoney").getAsDouble() + ad.account));
                JsonObject detail = new JsonObject();
                detail.addProperty("account", ad.account);
                detail.add("maEquipment", json(ad.machine));
                detail.addProperty("date", new SimpleDateFormat("yyyy.MM.dd", Locale.ROOT).format(ad.end));
                month.getAsJsonArray("revenueBreakdownDetailRpVoList").add(detail);
            }
            JsonArray data = new JsonArray();
            months.values().forEach(data::add);
            return StandInServer.Reply.ok(data);
        });
    }

    @Override
    public void reset() {
        machines.clear();
        ads.clear();
        banners.clear();
        nextId = 1;
    }

    /** The machine part of a server, where tests set its starting state. */
    public static MachineRoutes of(StandInServer server) {
        synchronized (server) {
            return server.part(MachineRoutes.class);
        }
    }

    /** A machine made with this number (printed on it and held by its QR code), not bound to a shop. */
    public Machine addMachine(String number, String name, double dayRate) {
        Machine m = new Machine(nextId++, number, name, dayRate);
        synchronized (server) {
            machines.add(m);
        }
        return m;
    }

    /** A banner of the machine screen. */
    public void addBanner(String imgUrl, String clickUrl) {
        synchronized (server) {
            banners.add(new String[]{imgUrl, clickUrl});
        }
    }

    /** An ad the shop took for its machine, from startDay days from today for the given days (negative: past). */
    public Ad addAd(Machine machine, int startDay, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, startDay);
        long start = c.getTimeInMillis();
        c.add(Calendar.DAY_OF_MONTH, days);
        synchronized (server) {
            Ad ad = new Ad(nextId++, machine.businessId, machine, start, c.getTimeInMillis(), round(days * machine.dayRate));
            ads.add(ad);
            return ad;
        }
    }

    /** The ads of a shop, oldest first. */
    public List<Ad> ads(int businessId) {
        synchronized (server) {
            List<Ad> list = new ArrayList<>();
            for (Ad ad : ads) {
                if (ad.businessId == businessId) {
                    list.add(ad);
                }
            }
            return list;
        }
    }

    /** The machines bound to a shop, the last made first. */
    public List<Machine> machines(int businessId) {
        synchronized (server) {
            List<Machine> list = new ArrayList<>();
            for (Machine m : machines) {
                if (m.businessId == businessId) {
                    list.add(0, m);
                }
            }
            return list;
        }
    }

    private Machine machine(String id) {
        for (Machine m : machines) {
            if (String.valueOf(m.id).equals(id)) {
                return m;
            }
        }
        return null;
    }

    private boolean free(Machine m, long[] period) {
        for (Ad ad : ads) {
            if (ad.machine == m && ad.start < period[1] && period[0] < ad.end) {
                return false;
            }
        }
        return true;
    }

    /** The request's businessId when it is a shop of the user, else 0. */
    private int shopOf(StandInServer.Request r) {
        int id = number(r, "businessId");
        return owns(r, id) ? id : 0;
    }

    private boolean owns(StandInServer.Request r, int businessId) {
        for (StandInServer.Shop shop : server.shopsOf(r.user.phone, 0)) {
            if (shop.businessId == businessId) {
                return true;
            }
        }
        return false;
    }

    private static long[] period(StandInServer.Request r) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(TIME, Locale.ROOT);
            long[] p = {f.parse(r.get("startTime")).getTime(), f.parse(r.get("endTime")).getTime()};
            return p[0] < p[1] ? p : null;
        } catch (ParseException e) {
            return null;
        }
    }

    private static int number(StandInServer.Request r, String key) {
        try {
            return Integer.parseInt(r.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static <T> List<T> first(List<T> list, int n) {
        return new ArrayList<>(list.subList(0, Math.max(0, Math.min(n, list.size()))));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonObject json(Machine m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("equipmentName", m.name);
        o.addProperty("equipmentNo", m.number);
        o.addProperty("status", m.status);
        o.addProperty("releaseType", m.releaseType);
        return o;
    }

    private static JsonArray json(List<Machine> list) {
        JsonArray a = new JsonArray();
        for (Machine m : list) {
            a.add(json(m));
        }
        return a;
    }
}
