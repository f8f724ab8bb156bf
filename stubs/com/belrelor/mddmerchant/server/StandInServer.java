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

    public static final String OK = "00";
    /** The status that tells the app its token is no longer valid. */
    public static final String TOKEN_LOST = "60000";
    public static final String FAIL = "99";
    /** Register: phone already registered. */
    public static final String ALREADY = "100";

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** Route key: the path's ending (e.g. "/dxshapp/auth/login"), matched against the request path. */
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    // State
    private final Map<String, String> devIds = new HashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<String[]> outbox = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private boolean serviceOn = true;
    private int nextUserId = 1000;
    private int nextDevId = 1;
    private final String ocrSalt;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        ocrSalt = Long.toHexString(random.nextLong());
        routes();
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

    /** Makes every token given out so far invalid, as when the backend ends the sessions. */
    public synchronized void expireTokens() {
        usersByToken.clear();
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
            User user = new User(nextUserId++, phone, r.get("password"));
            user.businessRoles.add("4");
            usersByPhone.put(phone, user);
            return Reply.ok(loginData(user));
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
    }

    /** Login answer: a new token, the user's profile and roles. */
    private JsonObject loginData(User user) {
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

    private boolean useCode(String phone, String type, String code) {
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
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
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
            } else if (needsLogin(path) && user == null) {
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
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Everything but the start-up and sign-in calls needs a valid token. */
    private static boolean needsLogin(String path) {
        return !(path.endsWith("/getDevId") || path.endsWith("/getDxshAppConfig") || path.contains("/dxshapp/auth/getIdentifyingCode")
                || path.endsWith("/dxshapp/auth/login") || path.endsWith("/dxshapp/auth/register") || path.endsWith("/dxshapp/auth/forget"));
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
