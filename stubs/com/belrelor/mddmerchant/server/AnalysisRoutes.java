// Stand-in for the backend's data analysis (ChannelApi's dataAnalysis endpoints, MiniDataAnalysisViewModel): the
// charts, best sellers, conversion rates, a day's orders and the customers of a merchant, all computed from the
// customers and mini-program orders kept here and the MDD orders of the merchant's shops (ShopOpsRoutes). Periods
// (statisticsType): 1 today by hour, 2 this week (from Monday) by day, 3 this month by day, in the machine's time
// zone. Channel 1 mini program, 2 MDD.
package com.belrelor.mddmerchant.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AnalysisRoutes implements StandInServer.Part {
    private static final long DAY = 24 * 3600_000L;

    /** A customer of a merchant (the user phone); times in ms, bindTime 0 when not bound. */
    public static final class Customer {
        final int id;
        final String merchant;
        public final String name;
        public final int channel;
        public long registerTime;
        public long bindTime;
        public String headImg = "";
        public final List<Long> visits = new ArrayList<>();

        Customer(int id, String merchant, String name, int channel, long registerTime) {
            this.id = id;
            this.merchant = merchant;
            this.name = name;
            this.channel = channel;
            this.registerTime = registerTime;
        }
    }

    /** An order of a merchant's customer. status 1 paid, 2 waiting for payment, 3 refunded, 4 cancelled. */
    public static final class Order {
        final Customer customer;
        public final String orderNo;
        public final String commodity;
        public final double amount;
        public int status = 1;
        public long createTime;
        /** MDD orders (those of the merchant's shops in ShopOpsRoutes): 1/2 online pay, 3 group buy; the order and group-buy use ids. */
        int mddOrderType = 1;
        int mddOrderId;
        int mddGroupBuyUseId;

        Order(Customer customer, String orderNo, String commodity, double amount, long createTime) {
            this.customer = customer;
            this.orderNo = orderNo;
            this.commodity = commodity;
            this.amount = amount;
            this.createTime = createTime;
        }
    }

    private final List<Customer> customers = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final StandInServer server;
    private int nextId = 1;

    AnalysisRoutes(StandInServer server) {
        this.server = server;
        server.routes.put("/dxshapp/dataAnalysis/getStatisticsChartData", r -> {
            long[] period = period(r.get("statisticsType"));
            if (period == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid statisticsType");
            }
            int type = r.get("type").matches("\\d{1,4}") ? Integer.parseInt(r.get("type")) : 0;
            boolean hourly = period[1] - period[0] == DAY;
            int n = (int) ((period[1] - period[0]) / (hourly ? 3600_000L : DAY));
            double[][] values = new double[n][3];
            double total = 0;
            for (Object[] e : events(r.user.phone, type)) {
                long t = (Long) e[0];
                if (t >= period[0] && t < period[1]) {
                    int bucket = (int) ((t - period[0]) / (hourly ? 3600_000L : DAY));
                    double v = (Double) e[2];
                    values[Math.min(bucket, n - 1)][(Integer) e[1]] += v;
                    total += v;
                }
            }
            JsonArray graph = new JsonArray();
            SimpleDateFormat label = new SimpleDateFormat(hourly ? "HH:00" : "MM.dd", Locale.getDefault());
            for (int i = 0; i < n; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("time", label.format(new Date(period[0] + i * (hourly ? 3600_000L : DAY))));
                item.addProperty("minApp", Math.round(values[i][1]));
                item.addProperty("miDongDong", Math.round(values[i][2]));
                item.addProperty("all", Math.round(values[i][1] + values[i][2]));
                item.addProperty("topTitle", item.get("time").getAsString());
                graph.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("type", type);
            data.addProperty("totalAmount", Math.round(total * 100) / 100.0);
            data.add("graphData", graph);
            return StandInServer.Reply.ok(data);
        });
        // Best sellers of the period: paid orders that name a commodity, per commodity, most sold first.
        server.routes.put("/dxshapp/dataAnalysis/getCommodityData", r -> {
            long[] period = period(r.get("statisticsType"));
            if (period == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid statisticsType");
            }
            Map<String, double[]> sold = new LinkedHashMap<>();
            for (Order o : ordersOf(r.user.phone)) {
                if (o.status == 1 && !o.commodity.isEmpty() && o.createTime >= period[0] && o.createTime < period[1]) {
                    double[] s = sold.computeIfAbsent(o.commodity, k -> new double[2]);
                    s[0]++;
                    s[1] += o.amount;
                }
            }
            List<Map.Entry<String, double[]>> list = new ArrayList<>(sold.entrySet());
            list.sort((a, b) -> Double.compare(b.getValue()[0], a.getValue()[0]));
            JsonArray data = new JsonArray();
            for (Map.Entry<String, double[]> e : list) {
                JsonObject c = new JsonObject();
                c.addProperty("id", data.size() + 1);
                c.addProperty("commodityName", e.getKey());
                c.addProperty("commodityImg", "");
                c.addProperty("salesVolume", (int) e.getValue()[0]);
                c.addProperty("salesAmount", Math.round(e.getValue()[1] * 100) / 100.0);
                data.add(c);
            }
            return StandInServer.Reply.ok(data);
        });
        // Conversion of the period: orders placed per visit, paid per placed, paid per visit.
        server.routes.put("/dxshapp/dataAnalysis/getConversionRate", r -> {
            long[] period = period(r.get("statisticsType"));
            if (period == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid statisticsType");
            }
            int visits = count(events(r.user.phone, 773), period);
            int placed = count(events(r.user.phone, 261), period);
            int paid = count(events(r.user.phone, 963), period);
            JsonObject data = new JsonObject();
            data.addProperty("orderConversionRate", rate(placed, visits));
            data.addProperty("paymentConversionRate", rate(paid, placed));
            data.addProperty("turnoverRate", rate(paid, visits));
            return StandInServer.Reply.ok(data);
        });
        // The orders created on the day from startTime, of one status (0 all), newest first, with their sum.
        server.routes.put("/dxshapp/dataAnalysis/getAllChannelOrder", r -> {
            if (!r.get("startTime").matches("\\d{1,15}") || !r.get("orderStatus").matches("[0-4]")) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid startTime or orderStatus");
            }
            long start = Long.parseLong(r.get("startTime"));
            int status = Integer.parseInt(r.get("orderStatus"));
            List<Order> list = new ArrayList<>();
            for (Order o : ordersOf(r.user.phone)) {
                if (o.createTime >= start && o.createTime < start + DAY && (status == 0 || o.status == status)) {
                    list.add(o);
                }
            }
            list.sort((a, b) -> Long.compare(b.createTime, a.createTime));
            JsonArray details = new JsonArray();
            double sum = 0;
            for (Order o : list) {
                JsonObject d = new JsonObject();
                d.addProperty("channel", o.customer.channel);
                d.addProperty("shopConsum", o.amount);
                d.addProperty("createTime", o.createTime);
                d.addProperty("orderNo", o.orderNo);
                // the status as AllChannelOrder reads it: 0 unpaid, 1 paid, 2 refunded, 3 cancelled
                d.addProperty("orderStatus", new int[]{0, 1, 0, 2, 3}[o.status]);
                d.addProperty("mddOrderId", o.mddOrderId);
                d.addProperty("mddGroupBuyUseId", o.mddGroupBuyUseId);
                d.addProperty("mddOrderType", o.mddOrderType);
                details.add(d);
                sum += o.amount;
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderTotal", Math.round(sum * 100) / 100.0);
            data.addProperty("orderCount", list.size());
            data.add("orderDetails", details);
            return StandInServer.Reply.ok(data);
        });
        // The merchant's customers whose name contains userName, paged, with what they spent and how active they are
        // (high: 3 or more visits in the last 7 days).
        server.routes.put("/dxshapp/dataAnalysis/getAnalysisUserPage", r -> {
            int[] page = StandInServer.paging(r);
            if (page == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid pageNum or pageSize");
            }
            List<Customer> list = new ArrayList<>();
            for (Customer c : customers) {
                if (c.merchant.equals(r.user.phone) && c.name.contains(r.get("userName"))) {
                    list.add(c);
                }
            }
            JsonArray data = new JsonArray();
            long weekAgo = System.currentTimeMillis() - 7 * DAY;
            for (Customer c : StandInServer.slice(list, page)) {
                double spent = 0;
                for (Order o : orders) {
                    spent += o.customer == c && o.status == 1 ? o.amount : 0;
                }
                boolean high = c.visits.stream().filter(t -> t >= weekAgo).count() >= 3;
                JsonObject u = new JsonObject();
                u.addProperty("id", String.valueOf(c.id));
                u.addProperty("userName", c.name);
                u.addProperty("headImgUrl", c.headImg);
                u.addProperty("channel", c.channel);
                u.addProperty("consumptionPrice", Math.round(spent * 100) / 100.0);
                u.addProperty("activeLevel", high ? 1 : 0);
                u.addProperty("activeText", high ? "高活跃" : "低活跃");
                u.addProperty("activeColor", high ? "#FF6A3C" : "#959595");
                data.add(u);
            }
            JsonObject userData = new JsonObject();
            userData.addProperty("total", list.size());
            return new StandInServer.Reply(StandInServer.OK, "success", data, userData);
        });
    }

    /** The chart's events {time, channel, value} of one statistics type. */
    private List<Object[]> events(String merchant, int type) {
        List<Object[]> events = new ArrayList<>();
        for (Customer c : customers) {
            if (c.merchant.equals(merchant)) {
                if (type == 818) {
                    events.add(new Object[]{c.registerTime, c.channel, 1.0});
                } else if (type == 785 && c.bindTime > 0) {
                    events.add(new Object[]{c.bindTime, c.channel, 1.0});
                } else if (type == 773) {
                    for (long t : c.visits) {
                        events.add(new Object[]{t, c.channel, 1.0});
                    }
                }
            }
        }
        for (Order o : ordersOf(merchant)) {
            if (type == 261 || (type == 963 || type == 763) && o.status == 1) {
                events.add(new Object[]{o.createTime, o.customer.channel, type == 763 ? o.amount : 1.0});
            }
        }
        return events;
    }

    /** The merchant's mini-program orders kept here, then the MDD orders: those the order screens list (ShopOpsRoutes), paid. */
    private List<Order> ordersOf(String merchant) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.customer.merchant.equals(merchant)) {
                list.add(o);
            }
        }
        for (JsonObject o : server.part(ShopOpsRoutes.class).ordersOf(merchant)) {
            // a group buy names its commodity; online and discount pay name none
            Order mdd = new Order(new Customer(0, merchant, o.get("loginName").getAsString(), 2, 0), o.get("orderNo").getAsString(),
                    ShopOpsRoutes.isGroupBuy(o) ? o.get("groupName").getAsString() : "", ShopOpsRoutes.received(o), o.get("payTime").getAsLong());
            mdd.mddOrderType = o.get("orderType").getAsInt();
            mdd.mddOrderId = o.get("orderId").getAsInt();
            mdd.mddGroupBuyUseId = o.get("groupBuyUseId").getAsInt();
            list.add(mdd);
        }
        return list;
    }

    private static int count(List<Object[]> events, long[] period) {
        int n = 0;
        for (Object[] e : events) {
            n += (Long) e[0] >= period[0] && (Long) e[0] < period[1] ? 1 : 0;
        }
        return n;
    }

    private static String rate(int part, int whole) {
        return whole == 0 ? "0%" : String.format(Locale.ROOT, "%.1f%%", part * 100.0 / whole);
    }

    /** {start, end} of statisticsType 1 today, 2 this week, 3 this month; null for others. */
    static long[] period(String statisticsType) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        switch (statisticsType) {
            case "1":
                return new long[]{c.getTimeInMillis(), c.getTimeInMillis() + DAY};
            case "2":
                c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
                return new long[]{c.getTimeInMillis(), c.getTimeInMillis() + 7 * DAY};
            case "3":
                c.set(Calendar.DAY_OF_MONTH, 1);
                long start = c.getTimeInMillis();
                c.add(Calendar.MONTH, 1);
                return new long[]{start, c.getTimeInMillis()};
            default:
                return null;
        }
    }

    /** A customer of the merchant (user phone) on channel 1 mini program or 2 MDD, registered at that time. */
    public Customer addCustomer(String merchant, String name, int channel, long registerTime) {
        synchronized (server) {
            Customer c = new Customer(nextId++, merchant, name, channel, registerTime);
            customers.add(c);
            return c;
        }
    }

    /** A paid mini-program order of the customer, created at that time; change status for other cases (MDD orders: ShopOpsRoutes.addOrder). */
    public Order addOrder(Customer customer, String commodity, double amount, long createTime) {
        synchronized (server) {
            Order o = new Order(customer, "NO" + (nextId++), commodity, amount, createTime);
            orders.add(o);
            return o;
        }
    }

    /** The analysis part of a server (for the tests' starting state). */
    public static AnalysisRoutes of(StandInServer server) {
        return server.part(AnalysisRoutes.class);
    }

    @Override
    public void reset() {
        customers.clear();
        orders.clear();
    }
}
