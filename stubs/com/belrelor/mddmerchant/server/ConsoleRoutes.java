// Stand-in for the merchant backend's shop-console endpoints (part of the stand-in server, see StandInServer):
// the business data a shop's console loads (userBusiness/getLoginBusinessData), its earnings (from the shop's orders
// that ShopOpsRoutes keeps) and the first use of online pay (dxCoupon/openCoupon), answered from per-shop state kept
// here, keyed by businessId.
package com.belrelor.mddmerchant.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConsoleRoutes implements StandInServer.Part {

    /** The status openCoupon answers when the shop's online pay (coupon) is already open. */
    public static final String COUPON_ALREADY_OPEN = "51002";

    /**
     * What the console of one shop reads. A new shop is claimed, authenticated (isAuth 1, auth record status 1),
     * has a collection account (pay uid), online pay not yet opened; a clerk holds permissions "1"-"4". A shop claimed
     * or created in the app starts otherwise (OnboardingRoutes).
     */
    public static final class Console {
        /** Claimed: the shop's bmsBusiness is sent (checkIsClaim); unclaimed sends null. */
        public boolean claimed = true;
        /** bmsBusiness.isAuth: 1 authenticated, 0 not (default look), 2 not (own name and logo). */
        public int isAuth = 1;
        /** businessAuthData.status: 2 under review, 1 passed, 0 not passed; -1 sends no auth record. */
        public int authStatus = 1;
        /** isHavingPayUid: the shop has a collection account. */
        public boolean payUid = true;
        /** isOpenCoupon: online pay was opened (openCoupon answers 51002 from then on). */
        public boolean couponOpen;
        /** 1 lets the marketing tool open without authentication. */
        public int isNoCertShowMt;
        /** 1 food, 2 non-food, 3 beauty. */
        public int groupBuyTempId = 2;
        public int isRegisterGroup;
        public int releaseVideoNum;
        public String logoUrl = "";
        /**
         * A clerk's name and permission codes ("1" video manage, "2" upload, "3" orders, "4" write-off, "5" group
         * messages); the clerks that ShopOpsRoutes keeps are answered with their own name and permissions instead.
         */
        public String assistantName = "Clerk";
        public final Set<String> permissionCodes = new LinkedHashSet<>(java.util.Arrays.asList("1", "2", "3", "4"));
        /** Online signing flow status ("" none). */
        public String flowStatus = "";
        /** How often openCoupon was called. */
        public int couponOpenCalls;
    }

    private final StandInServer server;
    private final Map<Integer, Console> consoles = new HashMap<>();

    ConsoleRoutes(StandInServer server) {
        this.server = server;
        server.routes.put("/userBusiness/getLoginBusinessData", r -> {
            StandInServer.Shop shop = shopOf(r);
            if (shop == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such shop");
            }
            return StandInServer.Reply.ok(businessData(shop, console(shop.businessId)));
        });
        server.routes.put("/userBusiness/getMyEarnings", r -> {
            StandInServer.Shop shop = shopOf(r);
            if (shop == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such shop");
            }
            // What the shop received for its orders (ShopOpsRoutes) paid today, this week and this month.
            String[] keys = {"todayTotal", "weekTotal", "monthTotal"};
            JsonObject data = new JsonObject();
            for (int i = 0; i < keys.length; i++) {
                data.addProperty(keys[i], server.part(ShopOpsRoutes.class).received(shop.businessId, AnalysisRoutes.period(String.valueOf(i + 1))[0]));
            }
            return StandInServer.Reply.ok(data);
        });
        server.routes.put("/dxCoupon/openCoupon", r -> {
            StandInServer.Shop shop = shopOf(r);
            if (shop == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such shop");
            }
            Console c = console(shop.businessId);
            c.couponOpenCalls++;
            if (c.couponOpen) {
                return StandInServer.Reply.fail(COUPON_ALREADY_OPEN, "Online pay is already open");
            }
            c.couponOpen = true;
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
    }

    /** The console state of a shop of this server (test side: set its starting state before the app asks). */
    public static Console console(StandInServer server, StandInServer.Shop shop) {
        synchronized (server) {
            return server.part(ConsoleRoutes.class).console(shop.businessId);
        }
    }

    Console console(int businessId) {
        return consoles.computeIfAbsent(businessId, id -> new Console());
    }

    @Override
    public void reset() {
        consoles.clear();
    }

    /** The request's shop ({businessId}) among the user's shops, or null. */
    private StandInServer.Shop shopOf(StandInServer.Request r) {
        for (StandInServer.Shop shop : server.shopsOf(r.user.phone, 0)) {
            if (String.valueOf(shop.businessId).equals(r.get("businessId"))) {
                return shop;
            }
        }
        return null;
    }

    /** The login business data as BeanHelper.handleLoginData reads it. */
    private JsonObject businessData(StandInServer.Shop shop, Console c) {
        JsonObject data = new JsonObject();
        data.addProperty("businessRole", shop.businessRole);
        data.addProperty("isOpenCoupon", c.couponOpen ? 1 : 0);
        data.addProperty("groupBuyTempId", c.groupBuyTempId);
        data.addProperty("isHavingPayUid", c.payUid ? 1 : 0);
        data.addProperty("isRegisterGroup", c.isRegisterGroup);
        data.addProperty("isNoCertShowMt", c.isNoCertShowMt);
        if (c.claimed) {
            JsonObject business = new JsonObject();
            business.addProperty("id", shop.businessId);
            business.addProperty("vendorName", shop.vendorName);
            business.addProperty("logoUrl", c.logoUrl);
            business.addProperty("isAuth", c.isAuth);
            data.add("bmsBusiness", business);
        } else {
            data.addProperty("bmsBusiness", ""); // the envelope drops JSON nulls; the app reads "" as absent
        }
        data.addProperty("releaseVideoNum", c.releaseVideoNum);
        if (c.authStatus >= 0) {
            JsonObject auth = new JsonObject();
            auth.addProperty("status", c.authStatus);
            auth.addProperty("businessId", shop.businessId);
            data.add("businessAuthData", auth);
        } else {
            data.addProperty("businessAuthData", "");
        }
        if (shop.businessRole == 3) {
            // The clerk's own name and permissions (ShopOpsRoutes), or the shop's for a clerk ShopOpsRoutes doesn't keep.
            String name = server.part(ShopOpsRoutes.class).clerkName(shop.businessId, shop.phone);
            data.addProperty("assistantName", name != null ? name : c.assistantName);
            List<Integer> roles = server.part(ShopOpsRoutes.class).clerkRoles(shop.businessId, shop.phone);
            JsonArray codes = new JsonArray();
            (roles != null ? roles.stream() : c.permissionCodes.stream().map(Integer::valueOf)).forEach(codes::add);
            data.add("permissionCode", codes);
        }
        if (c.payUid) {
            data.add("businessPayInfo", new JsonObject());
        }
        if (!c.flowStatus.isEmpty()) {
            JsonObject flow = new JsonObject();
            flow.addProperty("flowId", "flow" + shop.businessId);
            flow.addProperty("accountId", "account" + shop.businessId);
            flow.addProperty("flowStatus", Integer.parseInt(c.flowStatus));
            data.add("bmsBusinessFlow", flow);
        }
        return data;
    }
}
