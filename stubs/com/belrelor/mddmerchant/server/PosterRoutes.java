// Stand-in for the backend's poster-machine calls (/mtMachine/template/*, /mtMachine/works/*) and its image store
// (/common/uploadImgFile, the stored pictures served back under /files/): the template library (navigations,
// groups of templates, each template's picture and elements), the works of each shop, the uploaded pictures.
// State in memory (pictures in a temporary folder), cleared on reset.
package com.belrelor.mddmerchant.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public final class PosterRoutes implements StandInServer.Part {

    /** A template: its navigation and group, its picture, its elements (the app's MacTemplateContent, as JSON). */
    public static final class Template {
        public final int id;
        public final String navigation;
        public final String group;
        public final String thumbnailImg;
        public final JsonArray elements = new JsonArray();
        final long newTime = System.currentTimeMillis();

        Template(int id, String navigation, String group, String thumbnailImg) {
            this.id = id;
            this.navigation = navigation;
            this.group = group;
            this.thumbnailImg = thumbnailImg;
        }
    }

    /** A work of a shop: mediaType 0 picture, 1 video; element is the JSON list of its elements. */
    public static final class Work {
        public final int id;
        public final int businessId;
        public final String media;
        public final int mediaType;
        public final String element;
        final long newTime = System.currentTimeMillis();

        Work(int id, int businessId, String media, int mediaType, String element) {
            this.id = id;
            this.businessId = businessId;
            this.media = media;
            this.mediaType = mediaType;
            this.element = element;
        }
    }

    /** Multipart file parts travel in the request parameters under this prefix, their bytes as ISO-8859-1 text. */
    private static final String FILE = "\u0000file";
    private static final File STORE;
    private static final AtomicInteger NEXT_FILE = new AtomicInteger(1);

    static {
        try {
            STORE = Files.createTempDirectory("standin-files").toFile();
            STORE.deleteOnExit();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private final StandInServer server;
    private final List<String> navigations = new ArrayList<>();
    private final List<Template> templates = new ArrayList<>();
    private final List<Work> works = new ArrayList<>();
    private int nextId = 1;

    PosterRoutes(StandInServer server) {
        this.server = server;
        server.routes.put("/mtMachine/template/getNavigations", r -> {
            JsonArray data = new JsonArray();
            for (int i = 0; i < navigations.size(); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("maNavigationName", navigations.get(i));
                data.add(o);
            }
            return StandInServer.Reply.ok(data);
        });
        // The templates in their groups, the groups in the order their first template came.
        server.routes.put("/mtMachine/template/getTemplates", r -> {
            JsonArray data = new JsonArray();
            List<String> groups = new ArrayList<>();
            for (Template t : templates) {
                if (!groups.contains(t.group)) {
                    groups.add(t.group);
                    JsonObject g = new JsonObject();
                    g.addProperty("id", groups.size());
                    g.addProperty("templateName", t.group);
                    JsonArray list = new JsonArray();
                    for (Template u : templates) {
                        if (u.group.equals(t.group)) {
                            list.add(preview(u));
                        }
                    }
                    g.add("maTemplateList", list);
                    data.add(g);
                }
            }
            return StandInServer.Reply.ok(data);
        });
        // Templates whose navigation or group names hold the words searched for, paged.
        server.routes.put("/mtMachine/template/selectTemplates", r -> {
            int[] page = StandInServer.paging(r);
            if (page == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid pageNum or pageSize");
            }
            String name = r.get("selectName").toLowerCase(Locale.ROOT);
            List<Template> found = new ArrayList<>();
            for (Template t : templates) {
                if (!name.isEmpty() && (t.navigation + "\n" + t.group).toLowerCase(Locale.ROOT).contains(name)) {
                    found.add(t);
                }
            }
            JsonArray data = new JsonArray();
            for (Template t : StandInServer.slice(found, page)) {
                data.add(preview(t));
            }
            return StandInServer.Reply.ok(data);
        });
        server.routes.put("/mtMachine/template/getTemplatesById", r -> {
            for (Template t : templates) {
                if (String.valueOf(t.id).equals(r.get("templatesId"))) {
                    JsonObject data = new JsonObject();
                    data.addProperty("id", t.id);
                    data.addProperty("thumbnailImg", t.thumbnailImg);
                    data.add("maTemplateContentList", t.elements);
                    return StandInServer.Reply.ok(data);
                }
            }
            return StandInServer.Reply.fail(StandInServer.FAIL, "No such template");
        });
        // A shop's works of a media type ("" all), newest first, paged.
        server.routes.put("/mtMachine/works/myWorks", r -> {
            int[] page = StandInServer.paging(r);
            if (!owns(r, r.get("businessId")) || page == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, page == null ? "Invalid pageNum or pageSize" : "No such shop");
            }
            return StandInServer.Reply.ok(worksJson(StandInServer.slice(worksOf(Integer.parseInt(r.get("businessId")), r.get("mediaType")), page)));
        });
        server.routes.put("/mtMachine/works/worksCount", r -> {
            if (!owns(r, r.get("businessId"))) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such shop");
            }
            int shop = Integer.parseInt(r.get("businessId"));
            JsonObject data = new JsonObject();
            data.addProperty("count", worksOf(shop, "").size());
            data.addProperty("imgCount", worksOf(shop, "0").size());
            data.addProperty("videoCount", worksOf(shop, "1").size());
            return StandInServer.Reply.ok(data);
        });
        // A work made of a stored picture (or video) and its elements.
        server.routes.put("/mtMachine/works/uploadWorks", r -> {
            if (!owns(r, r.get("businessId"))) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such shop");
            }
            if (!r.get("mediaUrl").startsWith(server.baseUrl() + "/files/") || !(r.get("mediaType").equals("0") || r.get("mediaType").equals("1"))) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Upload the picture first");
            }
            try {
                JsonParser.parseString(r.get("element").isEmpty() ? "[]" : r.get("element")).getAsJsonArray();
            } catch (RuntimeException e) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid element");
            }
            Work work = new Work(nextId++, Integer.parseInt(r.get("businessId")), r.get("mediaUrl"),
                    Integer.parseInt(r.get("mediaType")), r.get("element"));
            works.add(work);
            List<Work> one = new ArrayList<>();
            one.add(work);
            return StandInServer.Reply.ok(worksJson(one).get(0));
        });
        server.routes.put("/mtMachine/works/delWorks", r -> {
            for (Work w : works) {
                if (String.valueOf(w.id).equals(r.get("worksId")) && owns(r, String.valueOf(w.businessId))) {
                    works.remove(w);
                    return StandInServer.Reply.ok(new JsonObject());
                }
            }
            return StandInServer.Reply.fail(StandInServer.FAIL, "No such work");
        });
        // Pictures sent as multipart "files": stored, answered with their addresses.
        server.routes.put("/common/uploadImgFile", r -> {
            JsonArray urls = new JsonArray();
            // in the order they were sent: the part's index follows the FILE mark
            List<Map.Entry<String, String>> parts = new ArrayList<>(r.params.entrySet());
            parts.sort(java.util.Comparator.comparingInt(e -> e.getKey().startsWith(FILE) ? Integer.parseInt(e.getKey().substring(FILE.length()).split("-")[0]) : 0));
            for (Map.Entry<String, String> e : parts) {
                if (e.getKey().startsWith(FILE)) {
                    server.uploads.add(new String[]{r.get("type"), e.getKey().replaceFirst(FILE + "\\d+-", "")});
                    urls.add(store(e.getValue().getBytes(StandardCharsets.ISO_8859_1), e.getKey().substring(FILE.length())));
                }
            }
            if (urls.size() == 0) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No file was sent");
            }
            JsonObject userData = new JsonObject();
            userData.add("urls", urls);
            return new StandInServer.Reply(StandInServer.OK, "success", urls, userData);
        });
    }

    @Override
    public void reset() {
        navigations.clear();
        templates.clear();
        works.clear();
        nextId = 1;
        File[] files = STORE.listFiles();
        for (File f : files == null ? new File[0] : files) {
            f.delete();
        }
    }

    /** The poster part of a server, where tests set its starting state. */
    public static PosterRoutes of(StandInServer server) {
        synchronized (server) {
            return server.part(PosterRoutes.class);
        }
    }

    /** A navigation of the template library (its name is what tapping it searches for). */
    public void addNavigation(String name) {
        synchronized (server) {
            navigations.add(name);
        }
    }

    /** A template of a navigation, in a group, with its picture: a stored plain picture of that size and colour. */
    public Template addTemplate(String navigation, String group, int width, int height, int rgb) {
        String url = picture(width, height, rgb);
        synchronized (server) {
            Template t = new Template(nextId++, navigation, group, url);
            templates.add(t);
            return t;
        }
    }

    /** A text element of a template: at x, y (pixels of its picture), in a font size and colour ("RRGGBB"). */
    public void addText(Template t, String text, int x, int y, int size, String color) {
        JsonObject o = new JsonObject();
        o.addProperty("type", 2);
        o.addProperty("textContent", text);
        o.addProperty("fontX", String.valueOf(x));
        o.addProperty("fontY", String.valueOf(y));
        o.addProperty("fontSize", String.valueOf(size));
        o.addProperty("colorCode", color);
        synchronized (server) {
            t.elements.add(o);
        }
    }

    /** A picture element of a template: a stored plain picture placed at x, y (pixels of the template's picture). */
    public void addPicture(Template t, int x, int y, int width, int height) {
        JsonObject o = new JsonObject();
        o.addProperty("type", 1);
        o.addProperty("previewImg", picture(width, height, 0xFFCC00));
        o.addProperty("pictureX", String.valueOf(x));
        o.addProperty("pictureY", String.valueOf(y));
        o.addProperty("pictureWidth", width);
        o.addProperty("pictureHeight", height);
        synchronized (server) {
            t.elements.add(o);
        }
    }

    /** A work of a shop made before the app runs: a stored plain picture, mediaType 0 picture or 1 video. */
    public Work addWork(int businessId, int mediaType) {
        String url = picture(90, 160, 0x3366CC);
        synchronized (server) {
            Work w = new Work(nextId++, businessId, url, mediaType, "[]");
            works.add(w);
            return w;
        }
    }

    /** The works of a shop, newest first. */
    public List<Work> works(int businessId) {
        synchronized (server) {
            return worksOf(businessId, "");
        }
    }

    /** The bytes stored under an address this server gave out, or null. */
    public byte[] stored(String url) throws IOException {
        File f = new File(STORE, url.substring(url.lastIndexOf('/') + 1));
        return url.startsWith(server.baseUrl() + "/files/") && f.isFile() ? Files.readAllBytes(f.toPath()) : null;
    }

    /** A stored plain PNG picture of that size and colour; its address. */
    public String picture(int width, int height, int rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return store(out.toByteArray(), "picture.png");
    }

    List<Work> worksOf(int businessId, String mediaType) {
        List<Work> list = new ArrayList<>();
        for (Work w : works) {
            if (w.businessId == businessId && (mediaType.isEmpty() || String.valueOf(w.mediaType).equals(mediaType))) {
                list.add(0, w);
            }
        }
        return list;
    }

    JsonArray worksJson(List<Work> list) {
        JsonArray a = new JsonArray();
        for (Work w : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", w.id);
            o.addProperty("media", w.media);
            o.addProperty("mediaType", w.mediaType);
            o.addProperty("element", w.element);
            o.addProperty("covermap", w.media);
            o.addProperty("newTime", w.newTime);
            a.add(o);
        }
        return a;
    }

    private boolean owns(StandInServer.Request r, String businessId) {
        for (StandInServer.Shop shop : server.shopsOf(r.user.phone, 0)) {
            if (String.valueOf(shop.businessId).equals(businessId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject preview(Template t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("maNavigationName", t.navigation);
        o.addProperty("thumbnailImg", t.thumbnailImg);
        o.addProperty("newTime", t.newTime);
        return o;
    }

    private String store(byte[] bytes, String fileName) {
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
        String name = NEXT_FILE.getAndIncrement() + ext;
        try {
            Files.write(new File(STORE, name).toPath(), bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return server.baseUrl() + "/files/" + name;
    }

    /** Puts a multipart/form-data body's text fields into params, its files under FILE + their file names. */
    static void parseMultipart(String type, byte[] body, Map<String, String> params) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.endsWith("\r\n")) {
                continue;
            }
            String headers = part.substring(0, head);
            String value = part.substring(head + 4, part.length() - 2);
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                params.put(FILE + params.size() + "-" + headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), value);
            } else {
                params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Answers a GET of a stored picture (path /files/name); false for any other path. */
    static boolean sendFile(HttpExchange exchange, String path) throws IOException {
        if (!path.startsWith("/files/")) {
            return false;
        }
        File f = new File(STORE, path.substring("/files/".length()).replaceAll("[^.A-Za-z0-9]", ""));
        byte[] out = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
        exchange.sendResponseHeaders(f.isFile() ? 200 : 404, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        return true;
    }
}
