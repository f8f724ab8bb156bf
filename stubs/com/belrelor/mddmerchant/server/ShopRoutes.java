// Stand-in for the backend's calls of a shop's own pages (shop info, settings, notices, the public page, the old
// marketing tool's login id, the online contract) and of the e-signature service the contract uses (flow status,
// signing page, signed documents), written from the app's callers; state in memory.
package com.belrelor.mddmerchant.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShopRoutes implements StandInServer.Part {
    private final StandInServer server;
    /** Shop info per businessId (the keys getBusinessInfo answers), made from the shop on first use. */
    private final Map<Integer, JsonObject> infos = new HashMap<>();
    /** Notices {businessId, json}, oldest first. */
    private final List<Object[]> notices = new ArrayList<>();
    /** Feedback sent: the form as posted. */
    private final List<Map<String, String>> feedback = new ArrayList<>();
    /** payConfirm answers: notice id -> status ("1" confirmed, "0" wrong). */
    private final Map<String, String> confirms = new HashMap<>();
    /** The old marketing tool's login ids given out -> the user's phone. */
    private final Map<String, String> loginIds = new HashMap<>();
    /** Flows signed at the e-signature service. */
    private final java.util.Set<String> signed = new java.util.HashSet<>();
    private int nextId = 1;

    ShopRoutes(StandInServer s) {
        server = s;
        s.routes.put("/dxshapp/userChannel/getBusinessInfo", r -> {
            JsonObject info = info(r, "businessId");
            return info == null ? StandInServer.Reply.fail(StandInServer.FAIL, "Not your shop") : StandInServer.Reply.ok(info);
        });
        s.routes.put("/dxshapp/userChannel/updateBusinessInfo", r -> {
            JsonObject info = info(r, "businessId");
            if (info == null || r.get("vendorName").isEmpty()) {
                return StandInServer.Reply.fail(StandInServer.FAIL, info == null ? "Not your shop" : "The shop name must not be empty");
            }
            info.addProperty("vendorName", r.get("vendorName"));
            edit(info, r.get("logoUrl"), OnboardingRoutes.number(r.get("labelId")), r.get("startTime"), r.get("endTime"), r.get("businessHours"));
            for (StandInServer.Shop shop : server.shops) {
                if (shop.businessId == info.get("businessId").getAsInt()) {
                    shop.vendorName = r.get("vendorName");
                }
            }
            return new StandInServer.Reply(StandInServer.OK, "Saved", null, null);
        });
        // Settings: the new password, with the code of code_type 2 (ShopOpsRoutes' /user/getIdentifyingCode sends it).
        s.routes.put("/user/updatePassword", r -> {
            if (!server.useCode(r.user.phone, "2", r.get("identify_code"))) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Wrong verification code");
            }
            if (!StandInServer.validPassword(r.get("password"))) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Password must be 8-32 characters mixing letters, digits or symbols");
            }
            r.user.password = r.get("password");
            return StandInServer.Reply.ok(new JsonPrimitive("Password changed")); // the text of the app's success dialog
        });
        s.routes.put("/feedback/addFeedback", r -> {
            if (r.get("content").isEmpty()) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Empty feedback");
            }
            feedback.add(new HashMap<>(r.params));
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        // Notices: the newest of each parent type, and a page of one type (0 system, 1 interaction, 2 consumption).
        s.routes.put("/dxNews/getBusinessNews", r -> {
            Map<Integer, JsonObject> newest = new HashMap<>();
            for (JsonObject n : own(notices, r.get("businessId"))) {
                newest.put(n.get("parentType").getAsInt(), n);
            }
            JsonArray data = new JsonArray();
            newest.values().forEach(data::add);
            return StandInServer.Reply.ok(data);
        });
        s.routes.put("/dxNews/getBusinessNewsByType", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : own(notices, r.get("business_id"))) {
                if (n.get("parentType").getAsString().equals(r.get("news_type"))) {
                    list.add(0, n);
                }
            }
            return StandInServer.Reply.ok(page(list, r.get("page_num"), r.get("page_size")));
        });
        s.routes.put("/businessInfo/payConfirm", r -> {
            confirms.put(r.get("newId"), r.get("status"));
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        // The public page: the shop with its first videos, then pages of videos (those VideoRoutes keeps).
        s.routes.put("/business/getBusinessIndex", r -> {
            JsonObject info = info(r, "business_id");
            if (info == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such shop");
            }
            JsonObject business = info.deepCopy();
            business.addProperty("id", info.get("businessId").getAsInt());
            business.add("bmsVideos", page(server.part(VideoRoutes.class).videosOf(r.get("business_id")), "1", r.get("page_size")));
            return StandInServer.Reply.ok(business);
        });
        s.routes.put("/video/getBusinessVideo", r -> StandInServer.Reply.ok(
                page(server.part(VideoRoutes.class).videosOf(r.get("business_id")), r.get("page_num"), r.get("page_size"))));
        // The old marketing tool: the user's login id there.
        s.routes.put("/marketing/enterMarketing", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("loginId", "mt" + r.user.userId);
            loginIds.put("mt" + r.user.userId, r.user.phone);
            return StandInServer.Reply.ok(data);
        });
        // Online contract: a sign token, a flow per shop (flowId "flow" + businessId, as ConsoleRoutes sends it), its status.
        s.routes.put("/businessFlow/getToken", r -> {
            for (StandInServer.Shop shop : server.shopsOf(r.user.phone, 0)) {
                eSign("flow" + shop.businessId);
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", "sign-" + r.user.userId);
            return StandInServer.Reply.ok(data);
        });
        s.routes.put("/businessFlow/create", r -> {
            if (info(r, "businessId") == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Not your shop");
            }
            JsonObject data = new JsonObject();
            data.addProperty("flowId", "flow" + r.get("businessId"));
            data.addProperty("accountId", "account" + r.get("businessId"));
            return StandInServer.Reply.ok(data);
        });
        s.routes.put("/businessFlow/save", r -> {
            for (StandInServer.Shop shop : server.shopsOf(r.user.phone, 0)) {
                if (r.get("flowId").equals("flow" + shop.businessId) && r.get("businessId").equals(String.valueOf(shop.businessId))) {
                    ConsoleRoutes.console(server, shop).flowStatus = r.get("flowStatus");
                    return StandInServer.Reply.ok(new JsonPrimitive(""));
                }
            }
            return StandInServer.Reply.fail(StandInServer.FAIL, "No such flow");
        });
        // The e-signature service's signing page: opening it signs the flow, as the signer would there.
        s.routes.put("/esign/sign", r -> {
            signed.add(r.get("flowId"));
            return StandInServer.Reply.page("<html><body>Signed " + r.get("flowId") + "</body></html>");
        });
        s.routes.put("/esign/contract", r -> StandInServer.Reply.page("<html><body>Contract " + r.get("flowId") + "</body></html>"));
    }

    /** The e-signature service's answers about one flow (its path holds the flowId): status 2 signed, else 1. */
    private void eSign(String flowId) {
        String base = "/v1/signflows/" + flowId;
        server.routes.put(base, r -> {
            JsonObject data = new JsonObject();
            data.addProperty("flowId", flowId);
            data.addProperty("flowStatus", signed.contains(flowId) ? 2 : 1);
            return StandInServer.Reply.ok(data);
        });
        server.routes.put(base + "/executeUrl", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("url", server.baseUrl() + "/esign/sign?flowId=" + flowId);
            return StandInServer.Reply.ok(data);
        });
        server.routes.put(base + "/documents", r -> {
            JsonArray docs = new JsonArray();
            if (signed.contains(flowId)) {
                JsonObject doc = new JsonObject();
                doc.addProperty("fileName", "contract.pdf");
                doc.addProperty("fileUrl", server.baseUrl() + "/esign/contract?flowId=" + flowId);
                docs.add(doc);
            }
            JsonObject data = new JsonObject();
            data.add("docs", docs);
            return StandInServer.Reply.ok(data);
        });
    }

    @Override
    public void reset() {
        infos.clear();
        notices.clear();
        feedback.clear();
        confirms.clear();
        loginIds.clear();
        signed.clear();
    }

    // ------------------------------------------------------------------------- test-side helpers

    /** A notice of a shop: parentType 0 system, 1 interaction, 2 consumption; returns it to fill more keys. */
    public synchronized JsonObject addNotice(StandInServer.Shop shop, int parentType, int childType, String title) {
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId++);
        n.addProperty("bmsBusinessId", shop.businessId);
        n.addProperty("parentType", parentType);
        n.addProperty("childType", childType);
        n.addProperty("titile", title);
        n.addProperty("content", title);
        n.addProperty("newTime", System.currentTimeMillis());
        n.addProperty("updateTime", System.currentTimeMillis());
        notices.add(new Object[]{shop.businessId, n});
        return n;
    }

    /**
     * The stored info of a shop (the user's own shop, made on first use), with its authentication as its console has
     * it (ConsoleRoutes) and the address of its listing where it was claimed or created (OnboardingRoutes).
     */
    public synchronized JsonObject info(StandInServer.Shop shop) {
        OnboardingRoutes.Listing listing = server.part(OnboardingRoutes.class).listing(String.valueOf(shop.businessId));
        JsonObject info = infos.computeIfAbsent(shop.businessId, id -> {
            JsonObject o = new JsonObject();
            o.addProperty("businessId", id);
            o.addProperty("vendorName", shop.vendorName);
            if (listing == null) {
                edit(o, "", 0, "", "", "");
            } else {
                // the logo, label and hours the create form sent (a claimed shop's listing has its logo only), the
                // hours' text as the form shows them (overnight with the app's "Next day ")
                String start = listing.form.getOrDefault("startTime", "");
                String end = listing.form.getOrDefault("endTime", "");
                java.text.SimpleDateFormat hhmm = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.ROOT);
                edit(o, listing.logoUrl, listing.labelId, start, end, start.isEmpty() ? "" : hhmm.format(Long.parseLong(start)) + "-"
                        + (Long.parseLong(start) > Long.parseLong(end) ? "Next day " : "") + hhmm.format(Long.parseLong(end)));
            }
            return o;
        });
        info.addProperty("addrCity", listing == null ? "" : listing.addrCity);
        info.addProperty("addrDetails", listing == null ? "" : listing.addrDetails);
        info.addProperty("isAuth", server.part(ConsoleRoutes.class).console(shop.businessId).isAuth);
        return info;
    }

    /** The shop info's logo, label, hours (start and end as millis in any text) and hours text, as an edit stores them. */
    private void edit(JsonObject info, String logoUrl, int labelId, String startTime, String endTime, String businessHours) {
        info.addProperty("logoUrl", logoUrl);
        info.addProperty("businessHours", businessHours);
        info.addProperty("labelId", labelId);
        info.addProperty("label", server.part(OnboardingRoutes.class).labelName(labelId));
        info.addProperty("startTime", Long.parseLong("0" + startTime.replaceAll("\\D", "")));
        info.addProperty("endTime", Long.parseLong("0" + endTime.replaceAll("\\D", "")));
    }

    /** Whether this password is the user's now. */
    public synchronized boolean logsIn(String phone, String password) {
        StandInServer.User user = server.usersByPhone.get(phone);
        return user != null && user.password.equals(password);
    }

    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized String confirmed(int noticeId) {
        return confirms.get(String.valueOf(noticeId));
    }

    // ---------------------------------------------------------------------------------- helpers

    /** The phone of the user the server gave this old marketing tool login id, or null. */
    String loginIdPhone(String loginId) {
        return loginIds.get(loginId);
    }

    private JsonObject info(StandInServer.Request r, String key) {
        for (StandInServer.Shop shop : server.shops) {
            if (String.valueOf(shop.businessId).equals(r.get(key)) && (r.user == null || shop.phone.equals(r.user.phone))) {
                return info(shop);
            }
        }
        return null;
    }

    private static List<JsonObject> own(List<Object[]> rows, String businessId) {
        List<JsonObject> list = new ArrayList<>();
        for (Object[] row : rows) {
            if (String.valueOf(row[0]).equals(businessId)) {
                list.add((JsonObject) row[1]);
            }
        }
        return list;
    }

    private static JsonArray page(List<JsonObject> list, String pageNum, String pageSize) {
        int num = Math.max(1, OnboardingRoutes.number(pageNum));
        int size = Math.max(1, OnboardingRoutes.number(pageSize));
        JsonArray data = new JsonArray();
        StandInServer.slice(list, new int[]{num, size}).forEach(data::add);
        return data;
    }
}
