// Stand-in for the backend's Mine-tab and paid-service endpoints (part of the stand-in server): image uploads,
// profile, password change, feedback, SMS notices and packs, quick-access switches, pay orders and their prepay
// calls, the user's services, and the plain pages of the service marketplace and the mini-program admin.
// A payment is never completed here (no payment provider answers); pay() does what the provider's notify would.
package com.belrelor.mddmerchant.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MineRoutes implements StandInServer.Part {

    /** An order to pay: an SMS pack, a marketplace service or a mini-program recharge. */
    public static final class Order {
        public final int orderId;
        public final String orderNo;
        final String phone;
        final double price;
        final Object[] item;
        public boolean paid;

        Order(int orderId, String phone, double price, Object[] item) {
            this.orderId = orderId;
            this.orderNo = "NO" + (100000 + orderId);
            this.phone = phone;
            this.price = price;
            this.item = item;
        }
    }

    private final StandInServer server;
    /** Feedback: {phone, content, screenshots as JSON}. */
    private final List<String[]> feedback = new ArrayList<>();
    /** SMS packs on sale: {id, title, descs, price, count}; services: {id, title, cover, price}. */
    private final List<Object[]> smsPacks = new ArrayList<>();
    private final List<Object[]> services = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /** Per phone: SMS left, notices off, shops whose SMS notices are on; services bought {serviceId, payTime}. */
    private final Map<String, Integer> smsLeft = new LinkedHashMap<>();
    private final Set<String> smsOff = new HashSet<>();
    private final Set<Integer> shopSmsOn = new HashSet<>();
    private final Map<String, List<long[]>> bought = new LinkedHashMap<>();
    private int nextId = 1;

    MineRoutes(StandInServer server) {
        this.server = server;
        server.routes.put("/dxshapp/auth/saveUserInfo", r -> {
            StandInServer.User u = r.user;
            u.headImg = r.get("headImg");
            u.surName = r.get("surName");
            u.name = r.get("name");
            u.sex = r.get("sex").isEmpty() ? 0 : Integer.parseInt(r.get("sex"));
            u.age = r.get("age").isEmpty() ? 0 : Integer.parseInt(r.get("age"));
            JsonObject info = new JsonObject();
            info.addProperty("userId", u.userId);
            info.addProperty("headImg", u.headImg);
            info.addProperty("surName", u.surName);
            info.addProperty("name", u.name);
            info.addProperty("sex", u.sex);
            info.addProperty("age", u.age);
            return StandInServer.Reply.ok(info);
        });
        server.routes.put("/dxshapp/auth/modifyPwd", r -> {
            if (!r.get("newPwdA").equals(r.get("newPwdB"))) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "The two passwords differ");
            }
            if (!StandInServer.validPassword(r.get("newPwdA"))) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Password must be 8-32 characters mixing letters, digits or symbols");
            }
            if (!server.useCode(r.user.phone, "204", r.get("identifyCode"))) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Wrong verification code");
            }
            r.user.password = r.get("newPwdA");
            server.usersByToken.values().removeIf(u -> u == r.user);
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        server.routes.put("/dxshapp/auth/feedback", r -> {
            if (r.get("content").isEmpty()) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Feedback must not be empty");
            }
            feedback.add(new String[]{r.user.phone, r.get("content"), r.get("screenshot")});
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        server.routes.put("/dxshapp/auth/switchQuickAccess", r -> {
            for (StandInServer.Shop shop : server.shopsOf(r.user.phone, 0)) {
                if (String.valueOf(shop.id).equals(r.get("id"))) {
                    shop.isShow = !shop.isShow;
                    return StandInServer.Reply.ok(new JsonPrimitive(""));
                }
            }
            return StandInServer.Reply.fail(StandInServer.FAIL, "No such shop");
        });
        // SMS notices: the count left, the main switch as the head row (-1), one row per mini program (1) or store (2).
        server.routes.put("/dxshapp/sms/data", r -> {
            String phone = r.user.phone;
            JsonObject data = new JsonObject();
            JsonObject userSms = new JsonObject();
            userSms.addProperty("smsNum", smsLeft.getOrDefault(phone, 0));
            userSms.addProperty("isCheck", !smsOff.contains(phone));
            data.add("userSms", userSms);
            JsonArray channels = new JsonArray();
            channels.add(smsRow(0, -1, "SMS notices", !smsOff.contains(phone)));
            for (StandInServer.Shop shop : server.shopsOf(phone, 0)) {
                if (shop.channel == 1 || shop.channel == 2) {
                    channels.add(smsRow(shop.id, shop.channel, shop.vendorName, shopSmsOn.contains(shop.id)));
                }
            }
            data.add("channelList", channels);
            JsonArray packs = new JsonArray();
            for (Object[] p : smsPacks) {
                JsonObject o = new JsonObject();
                o.addProperty("id", (Integer) p[0]);
                o.addProperty("title", (String) p[1]);
                o.addProperty("descs", (String) p[2]);
                o.addProperty("price", (Double) p[3]);
                packs.add(o);
            }
            data.add("smsServiceList", packs);
            return StandInServer.Reply.ok(data);
        });
        server.routes.put("/dxshapp/sms/switchUserSmsNotice", r -> {
            if (!smsOff.remove(r.user.phone)) {
                smsOff.add(r.user.phone);
            }
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        server.routes.put("/dxshapp/sms/switchChannelSmsNotice", r -> {
            for (StandInServer.Shop shop : server.shopsOf(r.user.phone, 0)) {
                if (String.valueOf(shop.id).equals(r.get("id"))) {
                    if (!shopSmsOn.remove(shop.id)) {
                        shopSmsOn.add(shop.id);
                    }
                    return StandInServer.Reply.ok(new JsonPrimitive(""));
                }
            }
            return StandInServer.Reply.fail(StandInServer.FAIL, "No such shop");
        });
        server.routes.put("/dxshapp/order/generateSmsOrder", r -> {
            Object[] pack = find(smsPacks, r.get("smsServiceId"));
            if (pack == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such SMS pack");
            }
            Order order = newOrder(r.user.phone, (Double) pack[3], pack);
            JsonObject data = new JsonObject();
            data.addProperty("orderId", order.orderId);
            data.addProperty("orderNo", order.orderNo);
            data.addProperty("price", order.price);
            return StandInServer.Reply.ok(data);
        });
        // Prepay: the WeChat Pay parameters or the Alipay order string of an unpaid order of the user.
        server.routes.put("/dxshapp/wechatPay/prepay", r -> {
            Order order = payable(r);
            if (order == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such unpaid order");
            }
            JsonObject data = new JsonObject();
            // The appid and partnerid are fixed values, and the sign is the identity hash of the
            // Order object. WeChat Pay's app payment instead expects a sign computed over these
            // parameters with the merchant's key.
            data.addProperty("appid", "wxstandin");
            data.addProperty("partnerid", "1900000109");
            data.addProperty("prepayid", "wx" + order.orderNo);
            data.addProperty("package", "Sign=WXPay");
            data.addProperty("noncestr", Long.toHexString(order.orderNo.hashCode() & 0xffffffffL));
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("sign", Integer.toHexString(order.hashCode()));
            return StandInServer.Reply.ok(data);
        });
        server.routes.put("/dxshapp/aliPay/prepay", r -> {
            Order order = payable(r);
            if (order == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such unpaid order");
            }
            // This string holds only app_id, out_trade_no, total_amount and a sign taken from the
            // Order object's identity hash. Alipay's app payment order string instead carries the
            // trade fields inside biz_content, along with method, charset, sign_type, timestamp
            // and version, and is signed with RSA over the other parameters.
            return StandInServer.Reply.ok(new JsonPrimitive("app_id=standin&out_trade_no=" + order.orderNo
                    + "&total_amount=" + String.format(java.util.Locale.ROOT, "%.2f", order.price) + "&sign=" + Integer.toHexString(order.hashCode())));
        });
        server.routes.put("/dxshapp/services/myServices", r -> {
            int[] page = StandInServer.paging(r);
            if (page == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid pageNum or pageSize");
            }
            JsonArray data = new JsonArray();
            for (long[] b : StandInServer.slice(bought.getOrDefault(r.user.phone, new ArrayList<>()), page)) {
                Object[] s = find(services, String.valueOf(b[0]));
                JsonObject service = new JsonObject();
                service.addProperty("id", (Integer) s[0]);
                service.addProperty("title", (String) s[1]);
                service.addProperty("cover", (String) s[2]);
                JsonObject o = new JsonObject();
                o.addProperty("serviceId", b[0]);
                o.addProperty("payTime", b[1]);
                o.add("service", service);
                data.add(o);
            }
            return StandInServer.Reply.ok(data);
        });
        // The plain pages: what a user's browser would get for the address the app opens.
        for (String page : new String[]{"/service/index", "/service/search", "/service/examples", "/service/detail"}) {
            server.routes.put(page, r -> StandInServer.Reply.page("<html><head><title>" + page + "</title></head><body>user "
                    + r.user.userId + " " + (r.get("id") + r.get("keyword")) + "</body></html>"));
        }
        for (String page : new String[]{"/minapp/index", "/minapp/orderDetail"}) {
            server.routes.put(page, r -> {
                StandInServer.User user = server.usersByToken.get(r.get("userToken"));
                return user == null ? StandInServer.Reply.fail(StandInServer.TOKEN_LOST, "Please log in again")
                        : StandInServer.Reply.page("<html><head><title>" + page + "</title></head><body>user " + user.userId
                        + " " + r.get("appid") + r.get("orderId") + "</body></html>");
            });
        }
    }

    @Override
    public void reset() {
        feedback.clear();
        smsPacks.clear();
        services.clear();
        orders.clear();
        smsLeft.clear();
        smsOff.clear();
        shopSmsOn.clear();
        bought.clear();
        nextId = 1;
    }

    private static JsonObject smsRow(int id, int itemType, String vendorName, boolean check) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("itemType", itemType);
        o.addProperty("vendorName", vendorName);
        o.addProperty("isCheck", check);
        return o;
    }

    private static Object[] find(List<Object[]> list, String id) {
        for (Object[] item : list) {
            if (String.valueOf(item[0]).equals(id)) {
                return item;
            }
        }
        return null;
    }

    private Order newOrder(String phone, double price, Object[] item) {
        Order order = new Order(nextId++, phone, price, item);
        orders.put(order.orderNo, order);
        return order;
    }

    /** The unpaid order of the user the request names (orderNo, and orderId when sent), or null. */
    private Order payable(StandInServer.Request r) {
        Order order = orders.get(r.get("orderNo"));
        boolean idMatches = r.get("orderId").isEmpty() || r.get("orderId").equals(String.valueOf(order == null ? "" : order.orderId));
        return order == null || order.paid || !idMatches || !order.phone.equals(r.user.phone) ? null : order;
    }

    // ------------------------------------------------------------------------------------ test side

    /** The part of that server, for its test-side helpers. */
    public static MineRoutes of(StandInServer server) {
        synchronized (server) {
            return server.part(MineRoutes.class);
        }
    }

    /** An SMS pack on sale with the number of messages it adds; returns its id. */
    public int addSmsPack(String title, String descs, double price, int count) {
        synchronized (server) {
            smsPacks.add(new Object[]{nextId, title, descs, price, count});
            return nextId++;
        }
    }

    /** A service of the marketplace; returns its id. */
    public int addService(String title, String cover, double price) {
        synchronized (server) {
            services.add(new Object[]{nextId, title, cover, price});
            return nextId++;
        }
    }

    /** The order the marketplace page makes when the user buys a service. */
    public Order orderService(String phone, int serviceId) {
        synchronized (server) {
            Object[] s = find(services, String.valueOf(serviceId));
            return newOrder(phone, (Double) s[3], s);
        }
    }

    /** The order the mini-program admin page makes for a recharge of that amount. */
    public Order orderRecharge(String phone, double amount) {
        synchronized (server) {
            return newOrder(phone, amount, new Object[]{0, "recharge"});
        }
    }

    /** What the payment provider's notify does: the order paid, its SMS added or its service the user's. */
    public void pay(String orderNo) {
        synchronized (server) {
            Order order = orders.get(orderNo);
            order.paid = true;
            if (smsPacks.contains(order.item)) {
                smsLeft.merge(order.phone, (Integer) order.item[4], Integer::sum);
            } else if (services.contains(order.item)) {
                bought.computeIfAbsent(order.phone, k -> new ArrayList<>()).add(new long[]{(Integer) order.item[0], System.currentTimeMillis()});
            }
        }
    }

    public void setSmsLeft(String phone, int count) {
        synchronized (server) {
            smsLeft.put(phone, count);
        }
    }

    public int smsLeft(String phone) {
        synchronized (server) {
            return smsLeft.getOrDefault(phone, 0);
        }
    }

    public boolean smsNoticesOn(String phone) {
        synchronized (server) {
            return !smsOff.contains(phone);
        }
    }

    public boolean shopSmsOn(int shopId) {
        synchronized (server) {
            return shopSmsOn.contains(shopId);
        }
    }

    /** The user's feedback: {content, screenshots as JSON}, oldest first. */
    public List<String[]> feedback(String phone) {
        synchronized (server) {
            List<String[]> list = new ArrayList<>();
            for (String[] f : feedback) {
                if (f[0].equals(phone)) {
                    list.add(new String[]{f[1], f[2]});
                }
            }
            return list;
        }
    }

    /** Uploaded files: {type, file name}, oldest first. */
    public List<String[]> uploads() {
        synchronized (server) {
            return new ArrayList<>(server.uploads);
        }
    }

    public List<Order> orders() {
        synchronized (server) {
            return new ArrayList<>(orders.values());
        }
    }
}
