// Stand-in for the merchant app's backend, which can't be had here: a small HTTP server of the project's own,
// written from the app's callers. JDK com.sun.net.httpserver on the loopback address, state kept in memory.
// Every answer is the envelope the app's NetUtil reads: {"status": "00" | code, "msg": text, "data": ..., "userData": ...}.
package com.belrelor.mddmerchant.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** The server's answer to one request: the envelope's fields. */
    public static final class Reply {
        final String status;
        final String msg;
        final JsonElement data;
        final JsonElement userData;

        Reply(String status, String msg, JsonElement data, JsonElement userData) {
            this.status = status;
            this.msg = msg;
            this.data = data;
            this.userData = userData;
        }

        static Reply ok(JsonElement data) {
            return new Reply(OK, "success", data, null);
        }

        static Reply fail(String status, String msg) {
            return new Reply(status, msg, null, null);
        }

        /** A plain HTML page instead of the envelope. */
        static Reply page(String html) {
            return new Reply("page", "", new JsonPrimitive(html), null);
        }
    }

    /** One request: its form (or query) parameters and the user its token belongs to, if any. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params;
        public final User user;

        Request(String path, Map<String, String> params, User user) {
            this.path = path;
            this.params = params;
            this.user = user;
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }
    }

    interface Handler {
        Reply handle(Request request);
    }

    /** A group of routes in a file of its own (one area of the app), with its own state, cleared on reset. */
    interface Part {
        void reset();
    }

    public static final class User {
        public final int userId;
        public final String phone;
        String password;
        /** "4" owner, "3" clerk. */
        final List<String> businessRoles = new ArrayList<>();
        String surName = "";
        String name = "";
        String headImg = "";
        int sex;
        int age;

        User(int userId, String phone, String password) {
            this.userId = userId;
            this.phone = phone;
            this.password = password;
        }
    }

    /**
     * One shop (a channel "vendor") of a user, with the keys of the app's ChannelBean. Channel 1 mini program,
     * 2 MDD store, 3 other (smart hardware). A new shop is open: mini program authorised and online, MDD store
     * approved. Tests may change the fields before the app asks for them.
     */
    public static final class Shop {
        /** The vendor id (ChannelBean.id, the id refreshQuickAccess sends). */
        public final int id;
        public final String phone;
        public int businessId;
        public int channel;
        public String vendorName;
        public String loginUrl = "";
        public String minAppId = "";
        public double turnover;
        public int verNum;
        public int groupBuyNum;
        public int orderNum;
        public String industryName = "";
        public String fontColor = "";
        public String backColor = "";
        /** Mini program: 0 not authorised, 1 authorised. */
        public int isFinish = 1;
        /** 0 under review, 1 success, 2 failed, 4 not created. */
        public int isFill = 1;
        /** Mini program: 0-7, 6 online. */
        public int appStatus = 6;
        /** Mini program release step 0-5, 5 online. */
        public int wxReleaseStep = 5;
        /** "normal", "failure" or "userCancel". */
        public String wxReleaseStatus = "normal";
        /** 4 owner, 3 clerk. */
        public int businessRole;
        /** Shown on the home quick-access row. */
        public boolean isShow;
        /** When the quick-access entry was last used (a counter, 0 never) and how often. */
        int lastUse;
        int uses;

        Shop(int id, String phone, int businessId, int channel, String vendorName, int businessRole) {
            this.id = id;
            this.phone = phone;
            this.businessId = businessId;
            this.channel = channel;
            this.vendorName = vendorName;
            this.businessRole = businessRole;
        }
    }

    /** One message of a user's message centre. */
    static final class Message {
        final int id;
        final String phone;
        final int type;
        final String title;
        final long updateTime;
        boolean read;

        Message(int id, String phone, int type, String title, long updateTime) {
            this.id = id;
            this.phone = phone;
            this.type = type;
            this.title = title;
            this.updateTime = updateTime;
        }
    }

    public static final String OK = "00";
    /** The status that tells the app its token is no longer valid. */
    public static final String TOKEN_LOST = "60000";
    public static final String FAIL = "99";
    /** Register: phone already registered. */
    public static final String ALREADY = "100";

    final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** Route key: the path's ending (e.g. "/dxshapp/auth/login"), matched against the request path. */
    final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<Part> parts = new ArrayList<>();
    /** Pictures received by /common/uploadImgFile: {type, file name}, oldest first. */
    final List<String[]> uploads = new ArrayList<>();

    // State
    final Map<String, String> devIds = new HashMap<>();
    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<String[]> outbox = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private boolean serviceOn = true;
    private int nextUserId = 1000;
    private int nextDevId = 1;
    /** Shops in the order they were added; a user's shops are those with the user's phone. */
    final List<Shop> shops = new ArrayList<>();
    /** Home banners and channel-list banners: {imgUrl, clickUrl}. */
    private final List<String[]> homeBanners = new ArrayList<>();
    private final List<String[]> channelBanners = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    /** Examples of the home screen: {id, title, cover, detailDesc, type}. */
    private final List<Object[]> examples = new ArrayList<>();
    private int nextShopId = 1;
    private int nextBusinessId = 500;
    private int nextMessageId = 1;
    private int nextExampleId = 1;
    private int useClock;
    private final String ocrSalt;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        ocrSalt = Long.toHexString(random.nextLong());
        routes();
        parts();
    }

    /** The parts' routes, after the core ones (the first route whose key ends the path answers). */
    private void parts() {
        parts.add(new OnboardingRoutes(this));
        parts.add(new ConsoleRoutes(this));
        parts.add(new MineRoutes(this));
        parts.add(new MessageRoutes(this));
        parts.add(new AnalysisRoutes(this));
        parts.add(new GroupBuyRoutes(this));
        parts.add(new ShopOpsRoutes(this));
        parts.add(new PosterRoutes(this));
        parts.add(new MachineRoutes(this));
        parts.add(new ShopRoutes(this));
        parts.add(new VideoRoutes(this));
    }

    /** The part of that class, whose public helpers set its starting state. */
    public <T> T part(Class<T> cls) {
        return parts.stream().filter(cls::isInstance).map(cls::cast).findFirst().orElse(null);
    }

    /** Starts a server on the given loopback port, or on a free one for 0. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The address the app's devDomain setting points at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Forgets everything it was told. */
    public synchronized void reset() {
        devIds.clear();
        usersByPhone.clear();
        usersByToken.clear();
        codes.clear();
        outbox.clear();
        requests.clear();
        serviceOn = true;
        shops.clear();
        homeBanners.clear();
        channelBanners.clear();
        messages.clear();
        examples.clear();
        useClock = 0;
        uploads.clear();
        for (Part part : parts) {
            part.reset();
        }
    }

    public synchronized void setServiceOn(boolean on) {
        serviceOn = on;
    }

    /** The SMS this server last sent to a phone for a code type (201 register, 202 reset, 203 login), or null. */
    public synchronized String lastCode(String phone, String codeType) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            String[] sms = outbox.get(i);
            if (sms[0].equals(phone) && sms[1].equals(codeType)) {
                return sms[2];
            }
        }
        return null;
    }

    /** Paths of the requests served so far, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public synchronized User user(String phone) {
        return usersByPhone.get(phone);
    }

    /** A user registered before the app runs, as the register endpoint would make one; businessRole "4" owner or "3" clerk. */
    public synchronized User addUser(String phone, String password, String businessRole) {
        User user = new User(nextUserId++, phone, password);
        user.businessRoles.add(businessRole);
        usersByPhone.put(phone, user);
        return user;
    }

    /** Makes every token given out so far invalid, as when the backend ends the sessions. */
    public synchronized void expireTokens() {
        usersByToken.clear();
    }

    /**
     * Gives the user with this phone (registered or not yet) a shop: channel 1 mini program, 2 MDD store,
     * 3 other; businessRole 4 owner, 3 clerk. The shop is open and not on the quick-access row; change its
     * fields for other cases.
     */
    public synchronized Shop addShop(String phone, int channel, String vendorName, int businessRole) {
        Shop shop = new Shop(nextShopId++, phone, nextBusinessId++, channel, vendorName, businessRole);
        shops.add(shop);
        return shop;
    }

    /** The shops of a user, in the order they were added. */
    public synchronized List<Shop> shops(String phone) {
        return shopsOf(phone, 0);
    }

    /** How often the app reported the quick-access shop as used (refreshQuickAccess). */
    public synchronized int quickAccessUses(int shopId) {
        for (Shop shop : shops) {
            if (shop.id == shopId) {
                return shop.uses;
            }
        }
        return 0;
    }

    /** A banner of the home screen (getHomeBanner), after those added before. clickUrl may be empty. */
    public synchronized void addBanner(String imgUrl, String clickUrl) {
        homeBanners.add(new String[]{imgUrl, clickUrl});
    }

    /** A banner of the shop lists (userData.banner of getMyChannel and the others); bannerIndex is its position from 0. */
    public synchronized void addChannelBanner(String imgUrl, String clickUrl) {
        channelBanners.add(new String[]{imgUrl, clickUrl});
    }

    /** An unread message for the user: type 1 mini program, 2 MDD, 3 hardware, 4 system; time in ms. Returns its id. */
    public synchronized int addMessage(String phone, int type, String title, long updateTime) {
        Message message = new Message(nextMessageId++, phone, type, title, updateTime);
        messages.add(message);
        return message.id;
    }

    /** Marks every message of the user read. */
    public synchronized void readMessages(String phone) {
        for (Message message : messages) {
            if (message.phone.equals(phone)) {
                message.read = true;
            }
        }
    }

    /** An example of the home screen (getExampleList), type 1 fine case, 2 industry example. Returns its id. */
    public synchronized int addExample(String title, String cover, String detailDesc, int type) {
        int id = nextExampleId++;
        examples.add(new Object[]{id, title, cover, detailDesc, type});
        return id;
    }

    // ---------------------------------------------------------------------------------------- routes

    private void routes() {
        // App start: a device id per device, handed out once and remembered.
        routes.put("/dxshapp/common/getDevId", r -> {
            String devId = "dev" + (nextDevId++) + Long.toHexString(random.nextInt() & 0xffffffL);
            devIds.put(devId, devId);
            JsonObject data = new JsonObject();
            data.addProperty("devId", devId);
            return Reply.ok(data);
        });
        // App start: the app config; its domains point back at this server.
        routes.put("/dxshapp/common/getDxshAppConfig", r -> {
            String base = baseUrl();
            JsonObject data = new JsonObject();
            JsonObject minApp = new JsonObject();
            minApp.addProperty("minappUrl", base + "/minapp/index");
            minApp.addProperty("orderDetailUrl", base + "/minapp/orderDetail");
            data.add("MINAPP", minApp);
            data.addProperty("domain", base);
            if (serviceOn) {
                JsonObject service = new JsonObject();
                service.addProperty("serviceUrl", "/service/index");
                service.addProperty("searchUrl", "/service/search");
                service.addProperty("examplesUrl", "/service/examples");
                service.addProperty("detailUrl", "/service/detail");
                data.add("SERVICE", service);
            }
            JsonObject ocr = new JsonObject();
            ocr.addProperty("domain", base);
            ocr.addProperty("businessLicense", "/ocr/businessLicense");
            ocr.addProperty("idCard", "/ocr/idCard");
            ocr.addProperty("saltValue", ocrSalt);
            data.add("OCR", ocr);
            return Reply.ok(data);
        });
        // SMS code per phone and purpose: 201 register, 202 forgotten password, 203 login.
        routes.put("/dxshapp/auth/getIdentifyingCode", r -> {
            String phone = r.get("phone");
            String type = r.get("codeType");
            if (!validPhone(phone)) {
                return Reply.fail(FAIL, "Invalid phone number");
            }
            if (type.equals("201") && usersByPhone.containsKey(phone)) {
                return Reply.fail(ALREADY, "This phone number is already registered");
            }
            if ((type.equals("202") || type.equals("203")) && !usersByPhone.containsKey(phone)) {
                return Reply.fail(FAIL, "This phone number is not registered");
            }
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            codes.put(phone + ":" + type, code);
            outbox.add(new String[]{phone, type, code});
            return Reply.ok(new JsonPrimitive(""));
        });
        routes.put("/dxshapp/auth/register", r -> {
            String phone = r.get("phone");
            if (usersByPhone.containsKey(phone)) {
                return Reply.fail(ALREADY, "This phone number is already registered");
            }
            if (!useCode(phone, "201", r.get("verificationCode"))) {
                return Reply.fail(FAIL, "Wrong verification code");
            }
            if (!validPassword(r.get("password"))) {
                return Reply.fail(FAIL, "Password must be 8-32 characters mixing letters, digits or symbols");
            }
            return Reply.ok(loginData(addUser(phone, r.get("password"), "4")));
        });
        routes.put("/dxshapp/auth/login", r -> {
            User user = usersByPhone.get(r.get("phone"));
            if (user == null) {
                return Reply.fail(FAIL, "This phone number is not registered");
            }
            String way = r.get("loginWay");
            String body = r.get("loginBody");
            if (way.equals("1")) {
                if (!useCode(user.phone, "203", body)) {
                    return Reply.fail(FAIL, "Wrong verification code");
                }
            } else if (way.equals("2")) {
                if (!user.password.equals(body)) {
                    return Reply.fail(FAIL, "Wrong phone number or password");
                }
            } else {
                return Reply.fail(FAIL, "Unknown login way");
            }
            return Reply.ok(loginData(user));
        });
        routes.put("/dxshapp/auth/forget", r -> {
            User user = usersByPhone.get(r.get("phone"));
            if (user == null) {
                return Reply.fail(FAIL, "This phone number is not registered");
            }
            if (!useCode(user.phone, "202", r.get("identifyCode"))) {
                return Reply.fail(FAIL, "Wrong verification code");
            }
            if (!validPassword(r.get("password"))) {
                return Reply.fail(FAIL, "Password must be 8-32 characters mixing letters, digits or symbols");
            }
            user.password = r.get("password");
            return Reply.ok(new JsonPrimitive(""));
        });

        // Shop lists (ChannelListFragment): all the user's shops, the mini programs, the MDD stores; paged,
        // with the list banners in userData.banner.
        routes.put("/dxshapp/userChannel/getMyChannel", r -> shopPage(r, 0));
        routes.put("/dxshapp/userChannel/getMinAppList", r -> shopPage(r, 1));
        routes.put("/dxshapp/userChannel/getMddChannelList", r -> shopPage(r, 2));
        // Home: banners.
        routes.put("/dxshapp/common/getHomeBanner", r -> {
            JsonArray data = new JsonArray();
            for (String[] banner : homeBanners) {
                JsonObject b = new JsonObject();
                b.addProperty("imgUrl", banner[0]);
                b.addProperty("clickUrl", banner[1]);
                data.add(b);
            }
            return Reply.ok(data);
        });
        // Home: figures per channel, summed over the user's shops. num counts orders (mini program),
        // group deals (MDD) or devices (hardware: one per shop).
        routes.put("/dxshapp/userChannel/getChannelStatistics", r -> {
            JsonObject data = new JsonObject();
            String[] keys = {"mini", "mdd", "machine"};
            for (int channel = 1; channel <= 3; channel++) {
                int num = 0;
                int verNum = 0;
                double turnover = 0;
                for (Shop shop : shopsOf(r.user.phone, channel)) {
                    num += channel == 1 ? shop.orderNum : channel == 2 ? shop.groupBuyNum : 1;
                    verNum += shop.verNum;
                    turnover += shop.turnover;
                }
                JsonObject figures = new JsonObject();
                figures.addProperty("num", num);
                figures.addProperty("verNum", verNum);
                figures.addProperty("turnover", Math.round(turnover * 100) / 100.0);
                data.add(keys[channel - 1], figures);
            }
            return Reply.ok(data);
        });
        // Quick access: every shop of the user with its isShow switch, the recently used first.
        routes.put("/dxshapp/auth/getQuickAccessList", r -> {
            List<Shop> list = shopsOf(r.user.phone, 0);
            list.sort((a, b) -> Integer.compare(b.lastUse, a.lastUse));
            JsonArray data = new JsonArray();
            for (Shop shop : list) {
                JsonObject item = shopJson(shop);
                item.addProperty("channelName", shop.channel == 1 ? "Mini program" : shop.channel == 2 ? "MDD channel" : "Smart hardware");
                if (shop.channel == 1) {
                    item.addProperty("firstText", "Orders: " + shop.orderNum);
                    item.addProperty("secondText", "Turnover: ¥" + shop.turnover);
                } else if (shop.channel == 2) {
                    item.addProperty("firstText", "Group deals: " + shop.groupBuyNum);
                    item.addProperty("secondText", "Redeemed: " + shop.verNum);
                } else {
                    item.addProperty("firstText", "Devices: 1");
                    item.addProperty("secondText", "Income: ¥" + shop.turnover);
                }
                item.addProperty("isShow", shop.isShow);
                data.add(item);
            }
            return Reply.ok(data);
        });
        // Quick access: the shop {id} was just used.
        routes.put("/dxshapp/auth/refreshQuickAccess", r -> {
            for (Shop shop : shopsOf(r.user.phone, 0)) {
                if (String.valueOf(shop.id).equals(r.get("id"))) {
                    shop.lastUse = ++useClock;
                    shop.uses++;
                    return Reply.ok(new JsonPrimitive(""));
                }
            }
            return Reply.fail(FAIL, "No such shop");
        });
        // Home: the user's newest unread message and the number of unread ones (empty title and time 0 when none).
        routes.put("/dxshapp/news/getNewestNews", r -> {
            Message newest = null;
            int unread = 0;
            for (Message message : messages) {
                if (message.phone.equals(r.user.phone) && !message.read) {
                    unread++;
                    if (newest == null || message.updateTime >= newest.updateTime) {
                        newest = message;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("title", newest == null ? "" : newest.title);
            data.addProperty("updateTime", newest == null ? 0 : newest.updateTime);
            data.addProperty("notReadCount", unread);
            return Reply.ok(data);
        });
        // Home: examples, paged.
        routes.put("/dxshapp/services/getExampleList", r -> {
            int[] page = paging(r);
            if (page == null) {
                return Reply.fail(FAIL, "Invalid pageNum or pageSize");
            }
            JsonArray data = new JsonArray();
            for (Object[] example : slice(examples, page)) {
                JsonObject e = new JsonObject();
                e.addProperty("id", (Integer) example[0]);
                e.addProperty("title", (String) example[1]);
                e.addProperty("cover", (String) example[2]);
                e.addProperty("detailDesc", (String) example[3]);
                e.addProperty("type", (Integer) example[4]);
                data.add(e);
            }
            JsonObject userData = new JsonObject();
            userData.addProperty("total", examples.size());
            return new Reply(OK, "success", data, userData);
        });
    }

    /** A page of the user's shops of a channel (0 all); userData holds the list banners and the total. */
    private Reply shopPage(Request r, int channel) {
        int[] page = paging(r);
        if (page == null) {
            return Reply.fail(FAIL, "Invalid pageNum or pageSize");
        }
        List<Shop> all = shopsOf(r.user.phone, channel);
        JsonArray data = new JsonArray();
        for (Shop shop : slice(all, page)) {
            data.add(shopJson(shop));
        }
        JsonObject userData = new JsonObject();
        JsonArray banners = new JsonArray();
        for (int i = 0; i < channelBanners.size(); i++) {
            JsonObject b = new JsonObject();
            b.addProperty("bannerIndex", i);
            b.addProperty("imgUrl", channelBanners.get(i)[0]);
            b.addProperty("clickUrl", channelBanners.get(i)[1]);
            banners.add(b);
        }
        userData.add("banner", banners);
        userData.addProperty("total", all.size());
        return new Reply(OK, "success", data, userData);
    }

    /** The user's shops of a channel (0 all), in the order they were added. */
    List<Shop> shopsOf(String phone, int channel) {
        List<Shop> list = new ArrayList<>();
        for (Shop shop : shops) {
            if (shop.phone.equals(phone) && (channel == 0 || shop.channel == channel)) {
                list.add(shop);
            }
        }
        return list;
    }

    /** A shop as the app's ChannelBean reads it. */
    static JsonObject shopJson(Shop shop) {
        JsonObject o = new JsonObject();
        o.addProperty("id", shop.id);
        o.addProperty("businessId", shop.businessId);
        o.addProperty("channel", shop.channel);
        o.addProperty("vendorName", shop.vendorName);
        o.addProperty("loginUrl", shop.loginUrl);
        o.addProperty("minAppId", shop.minAppId);
        o.addProperty("turnover", shop.turnover);
        o.addProperty("verNum", shop.verNum);
        o.addProperty("groupBuyNum", shop.groupBuyNum);
        o.addProperty("orderNum", shop.orderNum);
        o.addProperty("industryName", shop.industryName);
        o.addProperty("fontColor", shop.fontColor);
        o.addProperty("backColor", shop.backColor);
        o.addProperty("isFinish", shop.isFinish);
        o.addProperty("isFill", shop.isFill);
        o.addProperty("appStatus", shop.appStatus);
        o.addProperty("wxReleaseStep", shop.wxReleaseStep);
        o.addProperty("wxReleaseStatus", shop.wxReleaseStatus);
        o.addProperty("businessRole", shop.businessRole);
        return o;
    }

    /** {pageNum, pageSize} from the request (pageNum from 1; 1 and 10 when left out), or null when not positive numbers. */
    static int[] paging(Request r) {
        try {
            int pageNum = r.get("pageNum").isEmpty() ? 1 : Integer.parseInt(r.get("pageNum"));
            int pageSize = r.get("pageSize").isEmpty() ? 10 : Integer.parseInt(r.get("pageSize"));
            return pageNum < 1 || pageSize < 1 ? null : new int[]{pageNum, pageSize};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The items of page {pageNum, pageSize}; empty past the end. */
    static <T> List<T> slice(List<T> all, int[] page) {
        long from = (long) (page[0] - 1) * page[1];
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + page[1])));
    }

    /** Login answer: a new token, the user's profile and roles. */
    JsonObject loginData(User user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        usersByToken.put(token, user);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.userId);
        info.addProperty("headImg", user.headImg);
        info.addProperty("surName", user.surName);
        info.addProperty("name", user.name);
        info.addProperty("sex", user.sex);
        info.addProperty("age", user.age);
        data.add("dxshAppUserInfo", info);
        JsonObject u = new JsonObject();
        u.addProperty("phone", user.phone);
        JsonArray roles = new JsonArray();
        for (String role : user.businessRoles) {
            roles.add(role);
        }
        u.add("businessRole", roles);
        data.add("user", u);
        return data;
    }

    boolean useCode(String phone, String type, String code) {
        String expected = codes.get(phone + ":" + type);
        if (expected == null || !expected.equals(code)) {
            return false;
        }
        codes.remove(phone + ":" + type);
        return true;
    }

    static boolean validPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    /** 8-32 characters, not all digits, all letters or all symbols (the app checks the same rule). */
    static boolean validPassword(String psw) {
        if (psw.length() < 8 || psw.length() > 32) {
            return false;
        }
        return !psw.matches("\\d+") && !psw.matches("[A-Za-z]+") && !psw.matches("[^A-Za-z\\d]+");
    }

    // ------------------------------------------------------------------------------------------ HTTP

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        if (PosterRoutes.sendFile(exchange, path)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else {
            VideoRoutes.parseBody(exchange, type, body, params);
        }
        Reply reply;
        synchronized (this) {
            Handler handler = null;
            for (Map.Entry<String, Handler> route : routes.entrySet()) {
                if (path.endsWith(route.getKey())) {
                    handler = route.getValue();
                    break;
                }
            }
            User user = usersByToken.get(params.getOrDefault("token", ""));
            if (handler == null) {
                reply = Reply.fail("404", "No such interface: " + path);
            } else if (needsLogin(path, params) && user == null) {
                reply = Reply.fail(TOKEN_LOST, "Please log in again");
            } else {
                reply = handler.handle(new Request(path, params, user));
            }
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", reply.status);
        envelope.addProperty("msg", reply.msg);
        if (reply.data != null) {
            envelope.add("data", reply.data);
        }
        if (reply.userData != null) {
            envelope.add("userData", reply.userData);
        }
        boolean page = reply.status.equals("page");
        byte[] out = (page ? reply.data.getAsString() : gson.toJson(envelope)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Everything but the start-up and sign-in calls needs a valid token (the mini-program pages check their userToken,
     * the old marketing tool's page its loginId).
     */
    private static boolean needsLogin(String path, Map<String, String> params) {
        if (path.startsWith("/ocr/") || path.endsWith("/lua/getTime")) {
            return false; // the outside OCR service knows no app tokens
        }
        return !(path.endsWith("/getDevId") || path.endsWith("/getDxshAppConfig") || path.contains("/dxshapp/auth/getIdentifyingCode")
                || path.endsWith("/dxshapp/auth/login") || path.endsWith("/dxshapp/auth/register") || path.endsWith("/dxshapp/auth/forget")
                || path.contains("/minapp/") || path.contains("/v1/signflows/") || path.contains("/esign/")
                || (path.endsWith("/MTMS/thirdParty/login") && params.containsKey("loginId")));
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
