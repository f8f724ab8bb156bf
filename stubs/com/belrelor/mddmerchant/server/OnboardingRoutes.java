// Stand-in for the backend's onboarding calls (claim a shop, create one, authenticate it, payment collection, the
// mini program, image upload), for the SaaS template list (RegisterApi.GET_MINI_TEMPLATE_LIST_URL, pointed here by
// the saasDomain setting) and for the outside OCR service (OcrSPRepository.Domain, pointed here by the config): a
// plain OCR stand-in that recognises nothing. Written from the app's callers; state in memory.
package com.belrelor.mddmerchant.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OnboardingRoutes implements StandInServer.Part {

    /** A shop of the directory (the keys of the app's Business); owner is the phone of the user who claimed or created it. */
    public static final class Listing {
        public final int businessId;
        public String vendorName;
        public String addrProvince = "";
        public String addrCity;
        public String addrDistrict = "";
        public String addrDetails;
        public String logoUrl = "";
        public int typeId;
        public int labelId;
        public int tagsId;
        public String owner;
        /** The invitation code sent with the claim, if any. */
        public String invitationCode = "";
        final Map<String, String> form = new HashMap<>();

        Listing(int businessId, String vendorName, String addrCity, String addrDetails) {
            this.businessId = businessId;
            this.vendorName = vendorName;
            this.addrCity = addrCity;
            this.addrDetails = addrDetails;
        }
    }

    private final StandInServer server;
    final List<Listing> listings = new ArrayList<>();
    /** Industries {id, typeName} and their labels {id, typeId, labelName}. */
    private final List<Object[]> types = new ArrayList<>();
    private final List<Object[]> labels = new ArrayList<>();
    /** Certification data per businessId, as submitted. */
    private final Map<Integer, JsonObject> auths = new HashMap<>();
    /** Card number prefix -> bank name; branches {bankName, codeNum, id, subBranchName}. */
    private final Map<String, String> banks = new HashMap<>();
    private final List<String[]> branches = new ArrayList<>();
    /** Alipay collection account per businessId: {typeName, account, realName, UID}. */
    private final Map<Integer, JsonObject> payInfos = new HashMap<>();
    /** Mini program per businessId: {appName, appFace, appInfo, appDemoId}. */
    private final Map<Integer, JsonObject> miniApps = new HashMap<>();
    private final List<JsonObject> templates = new ArrayList<>();
    /** Uploaded files: {type, file name, size}. */
    private int nextId = 1;

    OnboardingRoutes(StandInServer s) {
        server = s;
        s.routes.put("/dxshapp/userChannel/searchBusinessToClaim", r -> {
            int[] page = StandInServer.paging(r);
            if (page == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid pageNum or pageSize");
            }
            List<Listing> found = new ArrayList<>();
            for (Listing l : listings) {
                if (l.addrCity.equals(r.get("addrCity")) && (l.vendorName.contains(r.get("searchText")) || l.addrDetails.contains(r.get("searchText")))) {
                    found.add(l);
                }
            }
            JsonArray data = new JsonArray();
            for (Listing l : StandInServer.slice(found, page)) {
                data.add(json(l));
            }
            return StandInServer.Reply.ok(data);
        });
        // A claim makes the user the owner: the shop joins the user's list in the channel claimed for (a mini
        // program still to authorise and create). "100": someone has claimed it already.
        s.routes.put("/dxshapp/userChannel/claimBusiness", r -> {
            Listing l = listing(r.get("businessId"));
            int channel = number(r.get("channel"));
            if (l == null || channel < 1 || channel > 3) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such shop");
            }
            if (l.owner != null) {
                return StandInServer.Reply.fail(StandInServer.ALREADY, "This shop has already been claimed");
            }
            l.owner = r.user.phone;
            l.invitationCode = r.get("invitationCode");
            addShop(l, channel);
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        // A new shop of the user's own: an MDD store (the call names no channel).
        s.routes.put("/dxshapp/userChannel/createBusiness", r -> {
            for (String key : new String[]{"logoUrl", "vendorName", "addrCity", "addrDetails", "contactName", "phone"}) {
                if (r.get(key).isEmpty()) {
                    return StandInServer.Reply.fail(StandInServer.FAIL, "Missing " + key);
                }
            }
            if (find(types, number(r.get("typeId"))) == null || find(labels, number(r.get("labelId"))) == null
                    || !r.get("startTime").matches("[1-9]\\d*") || !r.get("endTime").matches("[1-9]\\d*")) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid type, label or hours");
            }
            Listing l = addListing(r.get("vendorName"), r.get("addrCity"), r.get("addrDetails"));
            l.addrProvince = r.get("addrProvince");
            l.addrDistrict = r.get("addrDistrict");
            l.logoUrl = r.get("logoUrl");
            l.typeId = number(r.get("typeId"));
            l.labelId = number(r.get("labelId"));
            l.form.putAll(r.params);
            l.owner = r.user.phone;
            addShop(l, 2);
            return StandInServer.Reply.ok(json(l));
        });
        s.routes.put("/dxshapp/industry/getAllIndustry", r -> {
            int[] page = StandInServer.paging(r);
            JsonArray data = new JsonArray();
            for (Object[] t : StandInServer.slice(types, page == null ? new int[]{1, 10} : page)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", (Integer) t[0]);
                o.addProperty("typeName", (String) t[1]);
                data.add(o);
            }
            return StandInServer.Reply.ok(data);
        });
        // Labels of an industry containing the text; none: isNoResult 1 and all the industry's labels recommended.
        s.routes.put("/dxshapp/industry/searchLabelByContent", r -> {
            JsonArray found = new JsonArray();
            JsonArray all = new JsonArray();
            for (Object[] label : labels) {
                if (label[1].equals(number(r.get("typeId")))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", (Integer) label[0]);
                    o.addProperty("labelName", (String) label[2]);
                    all.add(o);
                    if (((String) label[2]).contains(r.get("labelName"))) {
                        found.add(o);
                    }
                }
            }
            JsonObject userData = new JsonObject();
            userData.addProperty("isNoResult", found.size() == 0 ? 1 : 0);
            userData.add("recommendLabels", all);
            return new StandInServer.Reply(StandInServer.OK, "success", found, userData);
        });
        // The user's shops of a channel with their certification state.
        s.routes.put("/dxshapp/userChannel/searchAlreadyBusiness", r -> {
            JsonArray data = new JsonArray();
            for (StandInServer.Shop shop : server.shopsOf(r.user.phone, number(r.get("channel")))) {
                JsonObject o = new JsonObject();
                o.addProperty("businessId", shop.businessId);
                o.addProperty("channelId", shop.id);
                o.addProperty("channel", shop.channel);
                o.addProperty("vendorName", shop.vendorName);
                o.addProperty("isFinished", auths.containsKey(shop.businessId) ? 1 : 0);
                data.add(o);
            }
            return StandInServer.Reply.ok(data);
        });
        s.routes.put("/dxshapp/userChannel/getCertificationBusiness", r -> {
            if (ownShop(r) == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Not your shop");
            }
            JsonObject auth = auths.get(number(r.get("businessId")));
            return StandInServer.Reply.ok(auth == null ? new JsonObject() : auth);
        });
        // The certification is stored as sent; a mini program shop is then authorised.
        s.routes.put("/dxshapp/userChannel/certificationBusiness", r -> {
            StandInServer.Shop shop = ownShop(r);
            if (shop == null || r.get("licenseImg").isEmpty()) {
                return StandInServer.Reply.fail(StandInServer.FAIL, shop == null ? "Not your shop" : "Licence picture missing");
            }
            JsonObject auth = new JsonObject();
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!e.getKey().equals("token") && !e.getKey().equals("devId")) {
                    auth.addProperty(e.getKey(), e.getValue());
                }
            }
            auths.put(shop.businessId, auth);
            // nobody reviews here: a certification that is sent passes
            ConsoleRoutes.Console console = ConsoleRoutes.console(server, shop);
            console.isAuth = 1;
            console.authStatus = 1;
            for (StandInServer.Shop own : server.shopsOf(r.user.phone, 1)) {
                if (own.businessId == shop.businessId) {
                    own.isFinish = 1;
                }
            }
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        s.routes.put("/dxshapp/userChannel/cardToBank", r -> {
            String bank = null;
            int longest = 0;
            for (Map.Entry<String, String> e : banks.entrySet()) {
                if (r.get("cardNum").startsWith(e.getKey()) && e.getKey().length() > longest) {
                    bank = e.getValue();
                    longest = e.getKey().length();
                }
            }
            if (bank == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Unknown card number");
            }
            JsonObject data = new JsonObject();
            data.addProperty("bankName", bank);
            return StandInServer.Reply.ok(data);
        });
        s.routes.put("/dxshapp/userChannel/getBankByCity", r -> {
            JsonArray data = new JsonArray();
            for (String[] b : branches) {
                if (b[0].equals(r.get("bankName")) && (r.get("codeNum").isEmpty() || b[1].equals(r.get("codeNum")))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", b[2]);
                    o.addProperty("subBranchName", b[3]);
                    data.add(o);
                }
            }
            return StandInServer.Reply.ok(data);
        });
        // OCR: the server time, then recognition, which finds nothing here (status 1).
        s.routes.put("/lua/getTime", r -> StandInServer.Reply.ok(new JsonPrimitive(System.currentTimeMillis() / 1000)));
        s.routes.put("/ocr/businessLicense", r -> StandInServer.Reply.fail("1", "Nothing recognised"));
        s.routes.put("/ocr/idCard", r -> StandInServer.Reply.fail("1", "Nothing recognised"));
        s.routes.put("/dxshapp/userChannel/getPayInfo", r -> {
            JsonObject pay = ownShop(r) == null ? null : payInfos.get(number(r.get("businessId")));
            return pay == null ? StandInServer.Reply.fail(StandInServer.FAIL, "No collection account yet") : StandInServer.Reply.ok(pay);
        });
        s.routes.put("/dxshapp/userChannel/addAlipayInfo", r -> {
            int type = number(r.get("alipayType"));
            StandInServer.Shop shop = ownShop(r);
            if (shop == null || type < 1 || type > 2 || r.get("alipayUser").isEmpty() || r.get("alipayUid").isEmpty()) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Incomplete Alipay account");
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("typeName", type == 1 ? "Personal Alipay" : "Business Alipay");
            pay.addProperty("account", r.get("alipayAccount"));
            pay.addProperty("realName", r.get("alipayUser"));
            pay.addProperty("UID", r.get("alipayUid"));
            payInfos.put(number(r.get("businessId")), pay);
            ConsoleRoutes.console(server, shop).payUid = true;
            return new StandInServer.Reply(StandInServer.OK, "Saved", null, null);
        });
        s.routes.put("/dxshapp/userChannel/getMinAppInfo", r -> {
            JsonObject app = ownShop(r) == null ? null : miniApps.get(number(r.get("businessId")));
            return app == null ? StandInServer.Reply.fail(StandInServer.FAIL, "No mini program yet") : StandInServer.Reply.ok(app);
        });
        s.routes.put("/dxshapp/userChannel/minSubmitInfo", r -> saveMiniApp(r));
        s.routes.put("/dxshapp/userChannel/editMinAppInfo", r -> saveMiniApp(r));
        s.routes.put("/dxshApp/appDemoInfo/getList", r -> {
            JsonArray data = new JsonArray();
            templates.forEach(data::add);
            return StandInServer.Reply.ok(data);
        });
    }

    @Override
    public void reset() {
        listings.clear();
        types.clear();
        labels.clear();
        auths.clear();
        banks.clear();
        branches.clear();
        payInfos.clear();
        miniApps.clear();
        templates.clear();
    }

    // ------------------------------------------------------------------------- test-side helpers

    /** An unclaimed shop of the directory; returns it (its businessId is new). */
    public synchronized Listing addListing(String vendorName, String addrCity, String addrDetails) {
        Listing l = new Listing(90000 + nextId++, vendorName, addrCity, addrDetails);
        listings.add(l);
        return l;
    }

    /** An industry; returns its id. */
    public synchronized int addType(String typeName) {
        types.add(new Object[]{nextId, typeName});
        return nextId++;
    }

    /** A label of an industry; returns its id. */
    public synchronized int addLabel(int typeId, String labelName) {
        labels.add(new Object[]{nextId, typeId, labelName});
        return nextId++;
    }

    /** The name of a label, "" for none. */
    synchronized String labelName(int id) {
        Object[] label = find(labels, id);
        return label == null ? "" : (String) label[2];
    }

    /** A bank known by its card-number prefix, with a branch in a city (district code). */
    public synchronized void addBank(String cardPrefix, String bankName, String codeNum, String subBranchName) {
        banks.put(cardPrefix, bankName);
        branches.add(new String[]{bankName, codeNum, String.valueOf(nextId++), subBranchName});
    }

    /** A mini program template of the SaaS list; sensitiveType 1 asks for a licence. */
    public synchronized void addTemplate(int templateId, String demoName, int sensitiveType) {
        JsonObject t = new JsonObject();
        t.addProperty("demoId", templateId);
        t.addProperty("templateId", templateId);
        t.addProperty("demoName", demoName);
        t.addProperty("imgUrl", "");
        t.addProperty("sensitiveType", sensitiveType);
        t.addProperty("certificatesJson", "[{\"name\":\"licence\",\"value\":\"\"}]");
        templates.add(t);
    }

    public synchronized JsonObject certification(int businessId) {
        return auths.get(businessId);
    }

    public synchronized JsonObject payInfo(int businessId) {
        return payInfos.get(businessId);
    }

    public synchronized JsonObject miniApp(int businessId) {
        return miniApps.get(businessId);
    }

    /** Uploaded files so far: {type, file name, size}. */
    public synchronized List<String[]> uploads() {
        return new ArrayList<>(server.uploads);
    }

    // ---------------------------------------------------------------------------------- helpers

    private StandInServer.Reply saveMiniApp(StandInServer.Request r) {
        StandInServer.Shop shop = ownShop(r);
        if (shop == null || r.get("minName").isEmpty() || r.get("minHeadImg").isEmpty() || r.get("minIntroduce").isEmpty()) {
            return StandInServer.Reply.fail(StandInServer.FAIL, shop == null ? "Not your shop" : "Incomplete mini program");
        }
        boolean known = false;
        for (JsonObject t : templates) {
            known |= t.get("templateId").getAsString().equals(r.get("appDemoId"));
        }
        if (!known) {
            return StandInServer.Reply.fail(StandInServer.FAIL, "No such template");
        }
        JsonObject app = new JsonObject();
        app.addProperty("appName", r.get("minName"));
        app.addProperty("appFace", r.get("minHeadImg"));
        app.addProperty("appInfo", r.get("minIntroduce"));
        app.addProperty("appDemoId", r.get("appDemoId"));
        app.addProperty("companyCertificates", r.get("companyCertificates"));
        miniApps.put(shop.businessId, app);
        // Submitted: the mini program is under review (created, app status 0).
        for (StandInServer.Shop own : server.shopsOf(r.user.phone, 1)) {
            if (own.businessId == shop.businessId) {
                own.isFill = 1;
                own.appStatus = 0;
            }
        }
        return StandInServer.Reply.ok(new JsonPrimitive(""));
    }

    /** The user's shop the request's businessId names, or null. */
    private StandInServer.Shop ownShop(StandInServer.Request r) {
        for (StandInServer.Shop shop : server.shopsOf(r.user.phone, 0)) {
            if (String.valueOf(shop.businessId).equals(r.get("businessId"))) {
                return shop;
            }
        }
        return null;
    }

    private void addShop(Listing l, int channel) {
        StandInServer.Shop shop = server.addShop(l.owner, channel, l.vendorName, 4);
        shop.businessId = l.businessId;
        // not authenticated, no auth record, no collection account yet; the listing's logo
        ConsoleRoutes.Console c = ConsoleRoutes.console(server, shop);
        c.isAuth = 0;
        c.authStatus = -1;
        c.payUid = false;
        c.logoUrl = l.logoUrl;
        if (channel == 1) {
            // a mini program to authorise and create
            shop.isFill = 0;
            shop.isFinish = 0;
        }
    }

    Listing listing(String businessId) {
        for (Listing l : listings) {
            if (String.valueOf(l.businessId).equals(businessId)) {
                return l;
            }
        }
        return null;
    }

    private static Object[] find(List<Object[]> rows, int id) {
        for (Object[] row : rows) {
            if (row[0].equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject json(Listing l) {
        JsonObject o = new JsonObject();
        o.addProperty("id", l.businessId);
        o.addProperty("vendorName", l.vendorName);
        o.addProperty("logoUrl", l.logoUrl);
        o.addProperty("addrProvince", l.addrProvince);
        o.addProperty("addrCity", l.addrCity);
        o.addProperty("addrDistrict", l.addrDistrict);
        o.addProperty("addrDetails", l.addrDetails);
        o.addProperty("typeId", l.typeId);
        o.addProperty("labelId", l.labelId);
        o.addProperty("tagsId", l.tagsId);
        return o;
    }

    static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
