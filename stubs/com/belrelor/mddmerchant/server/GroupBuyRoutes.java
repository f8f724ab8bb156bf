// Stand-in for the backend's group-buy, dish-library and write-off interfaces (part of StandInServer): a shop's
// group buys by status, their status changes, the dish libraries, group-buy orders and user coupons to write off
// by QR code or consumer code, and the write-off records. State in memory, keyed by the shop's businessId.
package com.belrelor.mddmerchant.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

public final class GroupBuyRoutes implements StandInServer.Part {
    /**
     * The codes of a sold group-buy order (its order in ShopOpsRoutes) or of a user coupon (no order): those written off,
     * the group buy it belongs to.
     */
    static final class Ticket {
        final int id;
        final int businessId;
        final String type;
        final String name;
        final int groupBuyId;
        final JsonObject order;
        final List<String> codes = new ArrayList<>();
        final List<String> used = new ArrayList<>();

        Ticket(int id, int businessId, String type, String name, int groupBuyId, JsonObject order) {
            this.id = id;
            this.businessId = businessId;
            this.type = type;
            this.name = name;
            this.groupBuyId = groupBuyId;
            this.order = order;
        }
    }

    private final StandInServer server;
    private final List<JsonObject> groupBuys = new ArrayList<>();
    private final List<JsonObject> libraries = new ArrayList<>();
    private final List<JsonObject> foods = new ArrayList<>();
    private final List<Ticket> tickets = new ArrayList<>();
    private final List<JsonObject> records = new ArrayList<>();
    private int nextId;

    GroupBuyRoutes(StandInServer server) {
        this.server = server;
        reset();
        server.routes.put("/dxGroupBuy/findGroupBuy", r -> page(r, of(groupBuys, r, "status", r.get("status"))));
        server.routes.put("/dxGroupBuy/updateGroupBuyStatus", r -> {
            JsonObject g = find(groupBuys, r, "id");
            if (g == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such group buy");
            }
            int status = g.get("status").getAsInt();
            String action = r.get("action");
            int to = "1".equals(action) && status == 1 ? 2 : "3".equals(action) && status == 0 ? 3
                    : "2".equals(action) && status != 0 && status != 1 ? 0 : -1;
            if (to < 0) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "This change is not allowed now");
            }
            g.addProperty("status", to);
            stamp(g);
            return StandInServer.Reply.ok(g.deepCopy());
        });
        server.routes.put("/dxGroupBuy/deleteGroupBuy", r -> groupBuys.remove(find(groupBuys, r, "id"))
                ? StandInServer.Reply.ok(new JsonPrimitive("")) : StandInServer.Reply.fail(StandInServer.FAIL, "No such group buy"));
        StandInServer.Handler save = r -> {
            for (String key : new String[]{"groupName", "groupImg", "groupPrice", "groupValue", "useNumber"}) {
                if (r.get(key).isEmpty()) {
                    return StandInServer.Reply.fail(StandInServer.FAIL, key + " is required");
                }
            }
            JsonObject g = r.get("id").isEmpty() ? null : find(groupBuys, r, "id");
            if (g == null) {
                g = new JsonObject();
                g.addProperty("id", nextId++);
                g.addProperty("businessId", Integer.parseInt(r.get("businessId")));
                groupBuys.add(0, g);
            }
            for (String key : new String[]{"groupName", "groupImg", "useNumber", "remark", "groupPhotos", "noUseDate", "limitSellNum", "expireTimeArgs",
                    "groupContentArgs", "useTimeArgs", "isRefundAnyTime", "isOverdueRefund", "isFreePackage", "isUseTheRoom",
                    "isEnjoyOtherBen", "needAppointment", "limitBuyNum", "limitOnceUse", "ortherServices"}) {
                if (r.get(key).isEmpty()) {
                    g.remove(key); // a number left out: none
                } else {
                    g.addProperty(key, r.get(key));
                }
            }
            g.addProperty("groupPrice", Double.parseDouble(r.get("groupPrice")));
            g.addProperty("groupValue", Double.parseDouble(r.get("groupValue")));
            g.addProperty("groupTemplateId", r.get("groupTemplateId").isEmpty() ? 1 : Integer.parseInt(r.get("groupTemplateId")));
            g.add("groupContentRpDto", content(r.get("groupContentArgs")));
            g.addProperty("status", 0);
            stamp(g);
            return StandInServer.Reply.ok(g.deepCopy());
        };
        server.routes.put("/dxGroupBuy/createGroupBuy", save);
        server.routes.put("/dxGroupBuy/updateGroupBuy", save);

        server.routes.put("/dxFoodLibrary/getFoodLibraryType", r -> {
            List<JsonObject> list = of(libraries, r, null, null);
            for (JsonObject lib : list) {
                lib.addProperty("foodNum", of(foods, r, "bmsLibraryId", lib.get("id").getAsString()).size());
            }
            return page(r, list);
        });
        server.routes.put("/dxFoodLibrary/getDxSubFood", r -> page(r, of(foods, r, "bmsLibraryId", r.get("libraryId"))));
        server.routes.put("/dxFoodLibrary/addFoodLibraryType", r -> {
            if (r.get("foodTypeName").isEmpty()) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Library name is required");
            }
            JsonObject lib = new JsonObject();
            lib.addProperty("id", nextId++);
            lib.addProperty("businessId", Integer.parseInt(r.get("businessId")));
            lib.addProperty("foodTypeName", r.get("foodTypeName"));
            libraries.add(lib);
            return StandInServer.Reply.ok(lib.deepCopy());
        });
        server.routes.put("/dxFoodLibrary/deleteFoodLibraryType", r -> {
            JsonObject lib = find(libraries, r, "libraryId");
            if (lib == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such library");
            }
            libraries.remove(lib);
            foods.removeIf(f -> f.get("bmsLibraryId").getAsInt() == lib.get("id").getAsInt());
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        server.routes.put("/dxFoodLibrary/addDxSubFood", r -> {
            if (r.get("foodName").isEmpty() || !r.get("foodPrice").matches("\\d+(\\.\\d{1,2})?")) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Dish name and price are required");
            }
            if (find(libraries, r, "libraryId") == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such library");
            }
            return StandInServer.Reply.ok(addFood(Integer.parseInt(r.get("businessId")), Integer.parseInt(r.get("libraryId")),
                    r.get("foodName"), r.get("foodPrice")).deepCopy());
        });
        server.routes.put("/dxFoodLibrary/deleteDxSubFood", r -> {
            for (JsonObject f : foods) {
                if (f.get("id").getAsString().equals(r.get("subFoodId"))) {
                    foods.remove(f);
                    return StandInServer.Reply.ok(new JsonPrimitive(""));
                }
            }
            return StandInServer.Reply.fail(StandInServer.FAIL, "No such dish");
        });

        // Write-off: what an order id, a coupon id or a consumer code can write off, then the write-off itself.
        server.routes.put("/dxshapp/writeOff/getWriteOffInfo", r -> {
            Ticket t = ticket(r);
            if (t == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such code");
            }
            List<String> left = new ArrayList<>(t.codes);
            left.removeAll(t.used);
            if (left.isEmpty() || t.used.contains(r.get("code"))) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Already written off");
            }
            JsonObject data = new JsonObject();
            data.addProperty("type", t.type);
            data.addProperty("id", String.valueOf(t.id));
            data.addProperty("name", t.name);
            data.addProperty("count", left.size());
            data.add("canWriteOffCodeList", strings(left));
            data.add("writeOffCodeList", strings(t.used));
            JsonObject g = byId(groupBuys, t.groupBuyId);
            if (g != null) {
                data.add("groupBuyList", g.deepCopy());
            }
            return StandInServer.Reply.ok(data);
        });
        server.routes.put("/dxshapp/writeOff/writeOff", r -> {
            Ticket t = null;
            for (Ticket each : tickets) {
                if (String.valueOf(each.id).equals(r.get("id")) && each.type.equals(r.get("type"))
                        && String.valueOf(each.businessId).equals(r.get("businessId"))) {
                    t = each;
                }
            }
            if (t == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such code");
            }
            List<String> left = new ArrayList<>(t.codes);
            left.removeAll(t.used);
            List<String> codes = new ArrayList<>();
            for (JsonElement c : JsonParser.parseString(r.get("codes").isEmpty() ? "[]" : r.get("codes")).getAsJsonArray()) {
                codes.add(c.getAsString());
            }
            int verNum = codes.isEmpty() ? Integer.parseInt(r.get("verNum")) : codes.size();
            if (verNum < 1 || verNum > left.size() || !left.containsAll(codes)) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Only " + left.size() + " left to write off");
            }
            t.used.addAll(codes.isEmpty() ? left.subList(0, verNum) : codes);
            JsonObject g = byId(groupBuys, t.groupBuyId);
            if (g != null) {
                g.addProperty("useNum", (g.has("useNum") ? g.get("useNum").getAsInt() : 0) + verNum);
            }
            String clerk = server.part(ShopOpsRoutes.class).clerkName(t.businessId, r.user.phone);
            String verName = clerk == null ? r.user.phone : clerk;
            if (t.order != null) {
                // counted on the order: the codes written off, when, how and by whom
                t.order.addProperty("alreadyCancelNum", t.order.get("alreadyCancelNum").getAsInt() + verNum);
                t.order.addProperty("useTime", System.currentTimeMillis());
                t.order.addProperty("useWay", codes.isEmpty() ? 1 : 2);
                t.order.addProperty("nickName", verName);
                t.order.addProperty("groupBuyCode", String.join("\n", t.used));
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("verRecordId", nextId++);
            rec.addProperty("businessId", t.businessId);
            rec.addProperty("name", t.name);
            rec.addProperty("verType", t.type);
            rec.addProperty("verNum", verNum);
            rec.addProperty("verName", verName);
            rec.addProperty("verTime", System.currentTimeMillis());
            rec.addProperty("verWay", codes.isEmpty() ? 1 : 2);
            rec.addProperty("couponName", t.name);
            rec.addProperty("consumerCode", String.join("\n", codes.isEmpty() ? t.used.subList(t.used.size() - verNum, t.used.size()) : codes));
            rec.addProperty("codeCount", verNum);
            if (t.order != null) {
                // The order's number, its consumer and, for the codes written off, what the user paid, the discount from
                // the value and what the shop received.
                double codeNum = t.order.get("codeNum").getAsDouble();
                double paid = t.order.get("actualConsum").getAsDouble() / codeNum * verNum;
                rec.add("orderNo", t.order.get("orderNo"));
                rec.add("userName", t.order.get("loginName"));
                rec.addProperty("userConsume", paid);
                rec.addProperty("discountMoney", t.order.get("totalConsum").getAsDouble() / codeNum * verNum - paid);
                rec.addProperty("shopConsume", t.order.get("shopConsum").getAsDouble() * verNum);
            }
            records.add(0, rec);
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        server.routes.put("/dxshapp/writeOff/getVerRecordPage", r -> page(r, of(records, r, null, null)));
        server.routes.put("/dxshapp/writeOff/getVerRecordDetail", r -> {
            for (JsonObject rec : of(records, r, null, null)) {
                if (rec.get("verRecordId").getAsString().equals(r.get("verRecordId"))) {
                    return StandInServer.Reply.ok(rec);
                }
            }
            return StandInServer.Reply.fail(StandInServer.FAIL, "No such record");
        });
    }

    /** This part of a server (test side: set starting state, read what the app changed). */
    public static GroupBuyRoutes of(StandInServer server) {
        synchronized (server) {
            return server.part(GroupBuyRoutes.class);
        }
    }

    @Override
    public void reset() {
        groupBuys.clear();
        libraries.clear();
        foods.clear();
        tickets.clear();
        records.clear();
        nextId = 1;
    }

    /** A group buy of the shop with the given status (0 review, 1 online, 2 offline, 3 draft), the first photo its face; returns its id. */
    public synchronized int addGroupBuy(int businessId, String groupName, double groupPrice, int status, String... photos) {
        JsonObject g = new JsonObject();
        g.addProperty("id", nextId++);
        g.addProperty("businessId", businessId);
        g.addProperty("groupName", groupName);
        g.addProperty("groupPrice", groupPrice);
        g.addProperty("groupValue", groupPrice * 2);
        g.addProperty("groupTemplateId", 1);
        g.addProperty("status", status);
        stamp(g);
        g.addProperty("useNumber", "1");
        JsonArray p = new JsonArray();
        for (String photo : photos) {
            p.add(photo);
        }
        g.addProperty("groupPhotos", p.toString());
        if (photos.length > 0) {
            g.addProperty("groupImg", photos[0]);
        }
        groupBuys.add(g);
        return g.get("id").getAsInt();
    }

    /** The group buy with this id as the server holds it (status, useNum, fields sent), or null. */
    public synchronized JsonObject groupBuy(int id) {
        JsonObject g = byId(groupBuys, id);
        return g == null ? null : g.deepCopy();
    }

    /** A user coupon (type "1"-"5") with one code. */
    public synchronized int addTicket(int businessId, String type, String name, int groupBuyId, String... codes) {
        Ticket t = new Ticket(nextId++, businessId, type, name, groupBuyId, null);
        for (String code : codes) {
            t.codes.add(code);
        }
        tickets.add(t);
        return t.id;
    }

    /**
     * A group-buy order (type "0") that the consumer paid for these consumer codes: an order of the shop in
     * ShopOpsRoutes, the shop receiving shopConsum for each code written off. Returns the order's id.
     */
    public int addSoldOrder(int businessId, int groupBuyId, String consumer, double shopConsum, String... codes) {
        synchronized (server) {
            JsonObject g = byId(groupBuys, groupBuyId);
            JsonObject order = server.part(ShopOpsRoutes.class).sell(businessId, g, consumer, codes.length, shopConsum);
            Ticket t = new Ticket(order.get("orderId").getAsInt(), businessId, "0", g.get("groupName").getAsString(), groupBuyId, order);
            t.codes.addAll(java.util.Arrays.asList(codes));
            tickets.add(t);
            return t.id;
        }
    }

    /** The codes of the order or coupon written off so far. */
    public synchronized List<String> used(int ticketId) {
        for (Ticket t : tickets) {
            if (t.id == ticketId) {
                return new ArrayList<>(t.used);
            }
        }
        return null;
    }

    /** The code of the order or coupon written off elsewhere (another clerk's device). */
    public synchronized void writeOff(int ticketId, String code) {
        for (Ticket t : tickets) {
            if (t.id == ticketId && t.codes.contains(code) && !t.used.contains(code)) {
                t.used.add(code);
            }
        }
    }

    /** The time the lists show for the group buy's status (0 submitted, 1 online, 2 offline, 3 edited), now. */
    private static void stamp(JsonObject g) {
        g.addProperty(new String[]{"auditTime", "onlineTime", "offlineTime", "updateTime"}[g.get("status").getAsInt()], System.currentTimeMillis());
    }

    /** groupContentRpDto from the groupContentArgs sent: each library named as kept here, its dishes with their counts. */
    private JsonArray content(String args) {
        JsonArray out = new JsonArray();
        for (JsonElement e : args.isEmpty() ? new JsonArray() : JsonParser.parseString(args).getAsJsonArray()) {
            JsonObject arg = e.getAsJsonObject();
            JsonObject lib = byId(libraries, arg.get("libraryId").getAsInt());
            JsonObject dto = new JsonObject();
            dto.add("libraryId", arg.get("libraryId"));
            dto.addProperty("foodTypeName", lib == null ? "" : lib.get("foodTypeName").getAsString());
            dto.add("choose", arg.get("choose"));
            JsonArray foods = new JsonArray();
            for (JsonElement sub : arg.getAsJsonArray("subData")) {
                JsonObject f = new JsonObject();
                f.add("id", sub.getAsJsonObject().get("subId"));
                f.add("foodName", sub.getAsJsonObject().get("subName"));
                f.add("foodPrice", sub.getAsJsonObject().get("price"));
                f.add("foodNum", sub.getAsJsonObject().get("num"));
                foods.add(f);
            }
            dto.add("bmsDxSubFoods", foods);
            out.add(dto);
        }
        return out;
    }

    /** A dish library of the shop with dishes {name, price, ...}; returns its id. */
    public synchronized int addLibrary(int businessId, String name, String... dishes) {
        JsonObject lib = new JsonObject();
        int id = nextId++;
        lib.addProperty("id", id);
        lib.addProperty("businessId", businessId);
        lib.addProperty("foodTypeName", name);
        libraries.add(lib);
        for (int i = 0; i + 1 < dishes.length; i += 2) {
            addFood(businessId, id, dishes[i], dishes[i + 1]);
        }
        return id;
    }

    /** The names of the shop's libraries, or of a library's dishes (libraryId > 0). */
    public synchronized List<String> names(int businessId, int libraryId) {
        List<String> names = new ArrayList<>();
        for (JsonObject o : libraryId > 0 ? foods : libraries) {
            if (o.get("businessId").getAsInt() == businessId && (libraryId <= 0 || o.get("bmsLibraryId").getAsInt() == libraryId)) {
                names.add(o.get(libraryId > 0 ? "foodName" : "foodTypeName").getAsString());
            }
        }
        return names;
    }

    private JsonObject addFood(int businessId, int libraryId, String name, String price) {
        JsonObject f = new JsonObject();
        f.addProperty("id", nextId++);
        f.addProperty("businessId", businessId);
        f.addProperty("bmsLibraryId", libraryId);
        f.addProperty("foodName", name);
        f.addProperty("foodPrice", price);
        foods.add(f);
        return f;
    }

    private Ticket ticket(StandInServer.Request r) {
        for (Ticket t : tickets) {
            if (String.valueOf(t.businessId).equals(r.get("businessId"))
                    && (!r.get("orderId").isEmpty() ? "0".equals(t.type) && String.valueOf(t.id).equals(r.get("orderId"))
                    : !r.get("couponId").isEmpty() ? !"0".equals(t.type) && String.valueOf(t.id).equals(r.get("couponId"))
                    : t.codes.contains(r.get("code")))) {
                return t;
            }
        }
        return null;
    }

    /** The shop's items (by businessId) whose key has the value (key null: all), copies. */
    private static List<JsonObject> of(List<JsonObject> all, StandInServer.Request r, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) {
            if (o.get("businessId").getAsString().equals(r.get("businessId")) && (key == null || o.get(key).getAsString().equals(value))) {
                list.add(o);
            }
        }
        return list;
    }

    private static JsonObject find(List<JsonObject> all, StandInServer.Request r, String idKey) {
        for (JsonObject o : of(all, r, null, null)) {
            if (o.get("id").getAsString().equals(r.get(idKey))) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject byId(List<JsonObject> all, int id) {
        for (JsonObject o : all) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    private static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static StandInServer.Reply page(StandInServer.Request r, List<JsonObject> all) {
        int[] page = StandInServer.paging(r);
        if (page == null) {
            return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid pageNum or pageSize");
        }
        JsonArray data = new JsonArray();
        for (JsonObject o : StandInServer.slice(all, page)) {
            data.add(o.deepCopy());
        }
        JsonObject userData = new JsonObject();
        userData.addProperty("total", all.size());
        return new StandInServer.Reply(StandInServer.OK, "success", data, userData);
    }
}
