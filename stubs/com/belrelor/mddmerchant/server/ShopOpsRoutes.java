// Stand-in for the backend's shop-operation interfaces (part of StandInServer): a shop's clerks (added with a code
// sent to the clerk's phone, permissions, delete, hand-over of the manager rights), its orders (sums, lists by
// type and period, details), its online-pay discounts (six items at most), its fans and consumers, and the mass messages
// sent to them. State in memory, keyed by the shop's businessId.
package com.belrelor.mddmerchant.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class ShopOpsRoutes implements StandInServer.Part {
    /** One clerk of a shop: the user, the name in the shop, the remark, the permission codes (1-5). */
    static final class Clerk {
        final int businessId;
        final StandInServer.User user;
        final String name;
        final String remark;
        final List<Integer> roles = new ArrayList<>();
        final long added = System.currentTimeMillis();

        Clerk(int businessId, StandInServer.User user, String name, String remark) {
            this.businessId = businessId;
            this.user = user;
            this.name = name;
            this.remark = remark;
        }
    }

    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();
    private final List<Clerk> clerks = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> discounts = new ArrayList<>();
    /** Fans and consumers: UserInfo keys plus businessId and kind ("1" fan, "2" consumer). */
    private final List<JsonObject> people = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private int nextId;

    ShopOpsRoutes(StandInServer server) {
        this.server = server;
        reset();
        // SMS code of the old API: 103 adding a clerk (sent to the clerk's phone), 2 changing one's password.
        server.routes.put("/user/getIdentifyingCode", r -> {
            String phone = r.get("phone");
            if (!StandInServer.validPhone(phone)) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid phone number");
            }
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            server.codes.put(phone + ":" + r.get("code_type"), code);
            server.outbox.add(new String[]{phone, r.get("code_type"), code});
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        server.routes.put("/userBusiness/assistantList", r -> {
            int[] page = pageOf(r);
            JsonArray data = new JsonArray();
            for (Clerk c : StandInServer.slice(clerksOf(r), page)) {
                JsonObject o = new JsonObject();
                o.addProperty("bms_user_id", c.user.userId);
                o.addProperty("name_in_store", c.name);
                o.addProperty("phone", c.user.phone);
                o.addProperty("remark", c.remark);
                o.addProperty("new_time", c.added);
                JsonArray roles = new JsonArray();
                c.roles.forEach(roles::add);
                o.add("assistantRole", roles);
                data.add(o);
            }
            return StandInServer.Reply.ok(data);
        });
        server.routes.put("/userBusiness/addBusinessMember", r -> {
            StandInServer.Shop shop = ownShop(r);
            String phone = r.get("phone");
            if (shop == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Only the shop's manager can add clerks");
            }
            if (r.get("assistant_name").isEmpty() || !StandInServer.validPhone(phone)) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Name and phone are required");
            }
            if (!server.useCode(phone, "103", r.get("identify_code"))) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Wrong verification code");
            }
            for (StandInServer.Shop s : server.shopsOf(phone, 0)) {
                if (s.businessId == shop.businessId) {
                    return StandInServer.Reply.fail(StandInServer.FAIL, "Already a member of this shop");
                }
            }
            StandInServer.User user = server.usersByPhone.get(phone);
            if (user == null) {
                user = server.addUser(phone, "", "3");
            } else if (!user.businessRoles.contains("3")) {
                user.businessRoles.add("3");
            }
            StandInServer.Shop clerkShop = server.addShop(phone, shop.channel, shop.vendorName, 3);
            clerkShop.businessId = shop.businessId;
            Clerk clerk = new Clerk(shop.businessId, user, r.get("assistant_name"), r.get("remark"));
            clerks.add(clerk);
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        server.routes.put("/userBusiness/authAssistantRole", r -> {
            Clerk c = clerk(r);
            if (c == null || ownShop(r) == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such clerk");
            }
            Integer code = Integer.valueOf(r.get("auth_code"));
            if (!c.roles.remove(code)) {
                c.roles.add(code);
            }
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        server.routes.put("/userBusiness/deleteAssistant", r -> {
            Clerk c = clerk(r);
            if (c == null || ownShop(r) == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such clerk");
            }
            clerks.remove(c);
            server.shops.removeIf(s -> s.businessId == c.businessId && s.phone.equals(c.user.phone));
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        // Hands the manager rights to the clerk: the clerk manages the shop, the manager stays on as a clerk.
        server.routes.put("/userBusiness/assistantTransfer", r -> {
            Clerk c = clerk(r);
            StandInServer.Shop own = ownShop(r);
            if (c == null || own == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such clerk");
            }
            for (StandInServer.Shop s : server.shopsOf(c.user.phone, 0)) {
                if (s.businessId == c.businessId) {
                    s.businessRole = 4;
                }
            }
            own.businessRole = 3;
            clerks.remove(c);
            if (!c.user.businessRoles.contains("4")) {
                c.user.businessRoles.add("4");
            }
            clerks.add(new Clerk(c.businessId, r.user, r.user.phone, ""));
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });

        // Orders: the shop's income by kind, the lists by kind and period, one order's detail.
        server.routes.put("/userBusiness/getMyOrderHome", r -> {
            double groupBuy = 0;
            double pay = 0;
            for (JsonObject o : ordersOf(r, 0, 4)) {
                if (isGroupBuy(o)) {
                    groupBuy += received(o);
                } else {
                    pay += received(o);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", round(groupBuy + pay));
            data.addProperty("groupBuyPay", round(groupBuy));
            data.addProperty("onlinePay", round(pay));
            return StandInServer.Reply.ok(data);
        });
        server.routes.put("/userBusiness/getMyOrderList", r -> {
            int[] page = StandInServer.paging(r);
            if (page == null || r.get("timeNode").isEmpty()) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid paging or period");
            }
            List<JsonObject> list = ordersOf(r, Integer.parseInt(r.get("orderType")), Integer.parseInt(r.get("timeNode")));
            double deal = 0;
            for (JsonObject o : list) {
                deal += received(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("payForNum", list.size());
            data.addProperty("dealAmount", round(deal));
            JsonArray rows = new JsonArray();
            for (JsonObject o : StandInServer.slice(list, page)) {
                rows.add(o.deepCopy());
            }
            data.add("orderManagerLists", rows);
            return StandInServer.Reply.ok(data);
        });
        // The order with that id among the shops of the token's user (a message or data analysis opens it with no shop chosen).
        server.routes.put("/userBusiness/getMyOrderDetail", r -> {
            for (JsonObject o : ordersOf(r.user.phone)) {
                if (o.get("orderId").getAsString().equals(r.get("orderId"))) {
                    JsonObject order = new JsonObject();
                    order.addProperty("id", o.get("orderId").getAsInt());
                    for (String key : new String[]{"orderNo", "orderType", "totalConsum", "actualConsum", "shopConsum", "payTime"}) {
                        order.add(key, o.get(key));
                    }
                    order.addProperty("noJoinConsum", 0);
                    order.addProperty("preferentialMoney", round(o.get("totalConsum").getAsDouble() - o.get("actualConsum").getAsDouble()));
                    JsonObject detail = new JsonObject();
                    detail.addProperty("orderId", o.get("orderId").getAsInt());
                    if (isGroupBuy(o)) {
                        JsonObject g = new JsonObject();
                        g.addProperty("id", o.get("groupBuyId").getAsInt());
                        g.add("groupName", o.get("groupName"));
                        g.add("groupPhotos", o.get("photos"));
                        int codes = o.get("codeNum").getAsInt();
                        g.addProperty("groupPrice", o.get("actualConsum").getAsDouble() / codes);
                        g.addProperty("groupValue", o.get("totalConsum").getAsDouble() / codes);
                        order.add("bmsDxGroupBuy", g);
                        detail.add("groupBuyCode", o.get("groupBuyCode"));
                        detail.add("alreadyCancelNum", o.get("alreadyCancelNum"));
                        detail.add("useWay", o.get("useWay"));
                        detail.add("useTime", o.get("useTime"));
                        detail.add("nickName", o.get("nickName"));
                        detail.add("onceShopMoney", o.get("shopConsum"));
                        detail.addProperty("discountMoney", order.get("preferentialMoney").getAsDouble() / codes);
                    }
                    detail.add("bmsDxOrder", order);
                    return StandInServer.Reply.ok(detail);
                }
            }
            return StandInServer.Reply.fail(StandInServer.FAIL, "No such order");
        });
        moreRoutes(server);
    }

    private void moreRoutes(StandInServer server) {
        // Online-pay discounts: six items at most, the plain online pay and five discounts (as the app counts).
        // The days of useWeek ("1_3") named as the app's submit preview names them ("周一、周三").
        server.routes.put("/dxCoupon/getBusinessCoupon", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject d : snake(discounts, r)) {
                JsonObject copy = d.deepCopy();
                copy.addProperty("useWeekDisplay", java.util.Arrays.stream(d.get("useWeek").getAsString().split("_")).filter(day -> day.matches("[1-7]"))
                        .map(day -> "周" + "一二三四五六日".charAt(Integer.parseInt(day) - 1)).collect(java.util.stream.Collectors.joining("、")));
                data.add(copy);
            }
            return StandInServer.Reply.ok(data);
        });
        StandInServer.Handler save = r -> {
            if (r.get("pay_content").isEmpty() || r.get("start_time").isEmpty() || r.get("end_time").isEmpty()) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Discount, start and end are required");
            }
            JsonObject d = null;
            for (JsonObject each : snake(discounts, r)) {
                d = each.get("id").getAsString().equals(r.get("id")) ? each : d;
            }
            if (d == null && !r.get("id").isEmpty()) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such discount");
            }
            if (d == null && snake(discounts, r).size() >= 5) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "At most 6 items: the plain online pay and 5 discounts");
            }
            if (d == null) {
                d = new JsonObject();
                d.addProperty("id", nextId++);
                d.addProperty("bmsBusinessId", Integer.parseInt(r.get("business_id")));
                d.addProperty("newTime", System.currentTimeMillis());
                discounts.add(d);
            }
            d.addProperty("updateTime", System.currentTimeMillis());
            for (String[] k : new String[][]{{"pay_type", "payType"}, {"use_scope", "useScope"}, {"holidays_use_status", "holidaysUseStatus"},
                    {"is_share_other", "isShareOther"}, {"use_num", "useNum"}}) {
                d.addProperty(k[1], r.get(k[0]).isEmpty() ? 0 : Integer.parseInt(r.get(k[0])));
            }
            for (String[] k : new String[][]{{"pay_content", "payContent"}, {"use_week", "useWeek"}, {"use_time", "useTime"},
                    {"prod_free_services", "prodFreeServices"}}) {
                d.addProperty(k[1], r.get(k[0]));
            }
            d.addProperty("startTime", day(r.get("start_time")));
            d.addProperty("endTime", day(r.get("end_time")));
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        };
        server.routes.put("/dxCoupon/createBusinessCoupon", save);
        server.routes.put("/dxCoupon/updateBusinessCoupon", save);
        server.routes.put("/dxCoupon/delBusinessCoupon", r -> snake(discounts, r).stream()
                .filter(d -> d.get("id").getAsString().equals(r.get("coupon_id"))).findFirst().map(discounts::remove).orElse(false)
                ? StandInServer.Reply.ok(new JsonPrimitive("")) : StandInServer.Reply.fail(StandInServer.FAIL, "No such discount"));

        // Fans (snake-case paging) and consumers (camel-case paging) of the shop.
        server.routes.put("/userBusiness/getMyBusinessFocus", r -> StandInServer.Reply.ok(users(StandInServer.slice(kind(r, "1"), pageOf(r)))));
        server.routes.put("/userBusiness/getMyConsumerUsers", r -> {
            int[] page = StandInServer.paging(r);
            return page == null ? StandInServer.Reply.fail(StandInServer.FAIL, "Invalid paging")
                    : StandInServer.Reply.ok(users(StandInServer.slice(kind(r, "2"), page)));
        });

        // Mass messages: counts per user type, the sent ones by type, send, send again, who received one.
        server.routes.put("/businessGroupMessage/createHome", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("focusNum", kind(r, "1").size());
            data.addProperty("consumerNum", kind(r, "2").size());
            return StandInServer.Reply.ok(data);
        });
        server.routes.put("/businessGroupMessage/getBusinessGroupMessage", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : snake(messages, r)) {
                if (r.get("type").isEmpty() || m.get("type").getAsString().equals(r.get("type"))) {
                    list.add(m);
                }
            }
            JsonArray data = new JsonArray();
            StandInServer.slice(list, pageOf(r)).forEach(m -> data.add(m.deepCopy()));
            return StandInServer.Reply.ok(data);
        });
        server.routes.put("/businessGroupMessage/create", r -> {
            List<JsonObject> to = new ArrayList<>();
            List<String> ids = java.util.Arrays.asList(r.get("send_user").split("_"));
            for (JsonObject u : kind(r, r.get("send_type"))) {
                if (r.get("send_user").isEmpty() || ids.contains(u.get("bms_user_id").getAsString())) {
                    to.add(u);
                }
            }
            return send(r, r.get("send_type"), to);
        });
        server.routes.put("/businessGroupMessage/repeatCreate", r -> {
            for (JsonObject m : snake(messages, r)) {
                if (m.get("id").getAsString().equals(r.get("group_message_id"))) {
                    List<JsonObject> to = new ArrayList<>();
                    m.getAsJsonArray("to").forEach(u -> to.add(u.getAsJsonObject()));
                    return send(r, m.get("type").getAsString(), to);
                }
            }
            return StandInServer.Reply.fail(StandInServer.FAIL, "No such message");
        });
        server.routes.put("/businessGroupMessage/findSendUserDetail", r -> {
            for (JsonObject m : snake(messages, r)) {
                if (m.get("id").getAsString().equals(r.get("group_message_id"))) {
                    List<JsonObject> to = new ArrayList<>();
                    m.getAsJsonArray("to").forEach(u -> to.add(u.getAsJsonObject()));
                    return StandInServer.Reply.ok(users(StandInServer.slice(to, pageOf(r))));
                }
            }
            return StandInServer.Reply.fail(StandInServer.FAIL, "No such message");
        });
    }

    private StandInServer.Reply send(StandInServer.Request r, String type, List<JsonObject> to) {
        if (r.get("content").isEmpty()) {
            return StandInServer.Reply.fail(StandInServer.FAIL, "The message is empty");
        }
        if (to.isEmpty()) {
            return StandInServer.Reply.fail(StandInServer.FAIL, "No recipients");
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId++);
        m.addProperty("bmsBusinessId", Integer.parseInt(r.get("business_id")));
        m.addProperty("content", r.get("content"));
        m.addProperty("newTime", System.currentTimeMillis());
        m.addProperty("type", Integer.parseInt(type));
        m.addProperty("regularlySend", r.get("regularly_send"));
        m.addProperty("status", 1);
        m.addProperty("receNum", to.size());
        JsonArray list = new JsonArray();
        JsonArray heads = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonObject u : to) {
            list.add(u);
            heads.add(u.get("head_img"));
            ids.add(u.get("bms_user_id").getAsString());
        }
        m.addProperty("receUser", String.join("_", ids));
        m.addProperty("receUserHeadImg", heads.toString());
        m.add("to", list);
        messages.add(0, m);
        return StandInServer.Reply.ok(new JsonPrimitive(""));
    }

    /** A fan ("1") or consumer ("2") of the shop; returns the user's id. */
    public int addPerson(int businessId, String kind, String loginName) {
        synchronized (server) {
            JsonObject u = new JsonObject();
            int id = nextId++;
            u.addProperty("businessId", businessId);
            u.addProperty("kind", kind);
            u.addProperty("bms_user_id", id);
            u.addProperty("login_name", loginName);
            u.addProperty("head_img", "");
            u.addProperty("new_time", System.currentTimeMillis());
            people.add(u);
            return id;
        }
    }

    /** A discount of the shop (pay type 1, every day, a year from today); returns its id. */
    public int addDiscount(int businessId, String payContent) {
        synchronized (server) {
            JsonObject d = new JsonObject();
            int id = nextId++;
            d.addProperty("id", id);
            d.addProperty("bmsBusinessId", businessId);
            d.addProperty("payType", 1);
            d.addProperty("payContent", payContent);
            d.addProperty("useWeek", "1_2_3_4_5_6_7");
            d.addProperty("startTime", System.currentTimeMillis());
            d.addProperty("endTime", System.currentTimeMillis() + 365 * 86_400_000L);
            d.addProperty("useTime", "00:00-23:59");
            discounts.add(d);
            return id;
        }
    }

    /** The shop's discounts as stored (payContent, startTime, ...), and its sent messages (content, receUser, receNum), newest first. */
    public List<JsonObject> discounts(int businessId) {
        return byShop(discounts, businessId);
    }

    public List<JsonObject> messages(int businessId) {
        return byShop(messages, businessId);
    }

    private List<JsonObject> byShop(List<JsonObject> all, int businessId) {
        synchronized (server) {
            List<JsonObject> list = new ArrayList<>();
            all.stream().filter(o -> o.get("bmsBusinessId").getAsInt() == businessId).forEach(o -> list.add(o.deepCopy()));
            return list;
        }
    }

    /** The items of the shop named by business_id (bmsBusinessId). */
    private static List<JsonObject> snake(List<JsonObject> all, StandInServer.Request r) {
        List<JsonObject> list = new ArrayList<>();
        all.stream().filter(o -> o.get("bmsBusinessId").getAsString().equals(r.get("business_id"))).forEach(list::add);
        return list;
    }

    private List<JsonObject> kind(StandInServer.Request r, String kind) {
        String shop = r.get("business_id").isEmpty() ? r.get("businessId") : r.get("business_id");
        List<JsonObject> list = new ArrayList<>();
        people.stream().filter(u -> u.get("businessId").getAsString().equals(shop) && u.get("kind").getAsString().equals(kind)).forEach(list::add);
        return list;
    }

    private static JsonArray users(List<JsonObject> list) {
        JsonArray data = new JsonArray();
        list.forEach(u -> data.add(u.deepCopy()));
        return data;
    }

    /** A yyyy-MM-dd day as epoch millis (0 when not a date). */
    private static long day(String date) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** This part of a server (test side: set starting state, read what the app changed). */
    public static ShopOpsRoutes of(StandInServer server) {
        synchronized (server) {
            return server.part(ShopOpsRoutes.class);
        }
    }

    @Override
    public void reset() {
        clerks.clear();
        orders.clear();
        discounts.clear();
        people.clear();
        messages.clear();
        nextId = 1;
    }

    /** A clerk of the shop (a registered user, or one made for the phone), as adding one in the app does. */
    public void addClerk(StandInServer.Shop shop, String phone, String name) {
        synchronized (server) {
            StandInServer.User user = server.usersByPhone.get(phone);
            if (user == null) {
                user = server.addUser(phone, "", "3");
            }
            server.addShop(phone, shop.channel, shop.vendorName, 3).businessId = shop.businessId;
            clerks.add(new Clerk(shop.businessId, user, name, ""));
        }
    }

    /** The permission codes of the shop's clerk with this phone, or null when the phone is no clerk of the shop. */
    public List<Integer> clerkRoles(int businessId, String phone) {
        synchronized (server) {
            Clerk c = clerkOf(businessId, phone);
            return c == null ? null : new ArrayList<>(c.roles);
        }
    }

    /** The name in the shop of its clerk with this phone, or null when the phone is no clerk of the shop. */
    String clerkName(int businessId, String phone) {
        Clerk c = clerkOf(businessId, phone);
        return c == null ? null : c.name;
    }

    private Clerk clerkOf(int businessId, String phone) {
        for (Clerk c : clerks) {
            if (c.businessId == businessId && c.user.phone.equals(phone)) {
                return c;
            }
        }
        return null;
    }

    /**
     * A paid order of the shop: type 1 online pay, 2 discount pay, 3 group buy; paid daysAgo days before now, the
     * user paid actual of total (a group buy's value and price), the shop received shopConsum; group buys name their
     * group buy and photos and are one code written off when paid by the shop's manager, discount-pay orders name their
     * discount (its payContent, e.g. "9"). Returns its id.
     */
    public int addOrder(int businessId, int type, String name, double total, double actual, double shopConsum, int daysAgo, String... photos) {
        synchronized (server) {
            JsonObject o = new JsonObject();
            int id = nextId++;
            o.addProperty("businessId", businessId);
            o.addProperty("orderId", id);
            o.addProperty("orderNo", String.format(Locale.ROOT, "NO%08d", id));
            o.addProperty("orderType", type);
            o.addProperty("loginName", "User " + id);
            o.addProperty("totalConsum", total);
            o.addProperty("actualConsum", actual);
            o.addProperty("shopConsum", shopConsum);
            o.addProperty("payTime", System.currentTimeMillis() - daysAgo * 86_400_000L);
            o.addProperty("groupName", name);
            o.addProperty("groupBuyId", type == 3 ? id : 0);
            o.addProperty("groupBuyUseId", type == 3 ? id : 0);
            o.addProperty("codeNum", 1);
            o.addProperty("groupBuyCode", ""); // the codes written off (GroupBuyRoutes); none known for these
            o.addProperty("alreadyCancelNum", 1);
            o.addProperty("useWay", 1);
            o.add("useTime", o.get("payTime"));
            o.addProperty("nickName", server.shops.stream().filter(s -> s.businessId == businessId && s.businessRole == 4)
                    .map(s -> s.phone).findFirst().orElse(""));
            if (type == 2) {
                JsonObject discount = new JsonObject();
                discount.addProperty("payContent", name);
                o.add("orderManagerDetail", discount);
            }
            JsonArray p = new JsonArray();
            for (String photo : photos) {
                p.add(photo);
            }
            o.add("photos", p);
            orders.add(0, o);
            return id;
        }
    }

    /**
     * A group-buy order (type 3) of the consumer, paid now for codeNum codes at the group buy's value and price, none
     * written off yet; the shop receives shopConsum for each code written off (GroupBuyRoutes counts them on the order).
     */
    JsonObject sell(int businessId, JsonObject groupBuy, String consumer, int codeNum, double shopConsum) {
        addOrder(businessId, 3, groupBuy.get("groupName").getAsString(), groupBuy.get("groupValue").getAsDouble() * codeNum,
                groupBuy.get("groupPrice").getAsDouble() * codeNum, shopConsum, 0);
        JsonObject o = orders.get(0);
        o.add("groupBuyId", groupBuy.get("id"));
        o.addProperty("loginName", consumer);
        o.addProperty("codeNum", codeNum);
        o.addProperty("alreadyCancelNum", 0);
        o.addProperty("useTime", 0);
        o.addProperty("nickName", "");
        o.add("photos", JsonParser.parseString(groupBuy.has("groupPhotos") ? groupBuy.get("groupPhotos").getAsString() : "[]"));
        return o;
    }

    /** The orders of the user's shops, newest first. */
    List<JsonObject> ordersOf(String phone) {
        List<StandInServer.Shop> shops = server.shopsOf(phone, 0);
        return orders.stream().filter(o -> shops.stream().anyMatch(s -> s.businessId == o.get("businessId").getAsInt()))
                .collect(java.util.stream.Collectors.toList());
    }

    /** What the shop received for its orders paid (group buys: written off) since that time. */
    double received(int businessId, long since) {
        return round(orders.stream().filter(o -> o.get("businessId").getAsInt() == businessId && time(o) >= since)
                .mapToDouble(ShopOpsRoutes::received).sum());
    }

    /** What the shop received for the order: a group buy's shopConsum is for each code written off. */
    static double received(JsonObject o) {
        return o.get("shopConsum").getAsDouble() * (isGroupBuy(o) ? o.get("alreadyCancelNum").getAsInt() : 1);
    }

    /** When the order screens date the order: a group buy when its codes were written off, others when paid. */
    private static long time(JsonObject o) {
        return o.get(isGroupBuy(o) ? "useTime" : "payTime").getAsLong();
    }

    static boolean isGroupBuy(JsonObject o) {
        int type = o.get("orderType").getAsInt();
        return type == 3 || type == 8;
    }

    /**
     * The shop's orders, newest first, of a kind (1 group buy, 2 online pay, 0 both) paid (group buys: with codes written
     * off) in a period (1 today, 2 seven days, 3 thirty days, 4 all).
     */
    private List<JsonObject> ordersOf(StandInServer.Request r, int kind, int timeNode) {
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        from.add(Calendar.DAY_OF_MONTH, timeNode == 2 ? -6 : timeNode == 3 ? -29 : 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders) {
            if (o.get("businessId").getAsString().equals(r.get("businessId")) && (kind == 0 || (kind == 1) == isGroupBuy(o))
                    && (!isGroupBuy(o) || o.get("alreadyCancelNum").getAsInt() > 0) && (timeNode == 4 || time(o) >= from.getTimeInMillis())) {
                list.add(o);
            }
        }
        return list;
    }

    /** The shop (by business_id) the requesting user manages, or null. */
    private StandInServer.Shop ownShop(StandInServer.Request r) {
        for (StandInServer.Shop s : server.shopsOf(r.user.phone, 0)) {
            if (String.valueOf(s.businessId).equals(r.get("business_id")) && s.businessRole == 4) {
                return s;
            }
        }
        return null;
    }

    private List<Clerk> clerksOf(StandInServer.Request r) {
        List<Clerk> list = new ArrayList<>();
        for (Clerk c : clerks) {
            if (String.valueOf(c.businessId).equals(r.get("business_id"))) {
                list.add(c);
            }
        }
        return list;
    }

    private Clerk clerk(StandInServer.Request r) {
        for (Clerk c : clerksOf(r)) {
            if (String.valueOf(c.user.userId).equals(r.get("assistant_id"))) {
                return c;
            }
        }
        return null;
    }

    /** {page_num, page_size} of the snake-case calls (1 and 10 when left out). */
    private static int[] pageOf(StandInServer.Request r) {
        int num = r.get("page_num").isEmpty() ? 1 : Integer.parseInt(r.get("page_num"));
        int size = r.get("page_size").isEmpty() ? 10 : Integer.parseInt(r.get("page_size"));
        return new int[]{Math.max(1, num), Math.max(1, size)};
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
