// Stand-in server part for the shop videos (written from the app's callers): the shop's video list, uploads of
// covers and videos, publishing, a video's detail, the background music list, and the videos' comments and their answers; files it
// holds are served raw under /media/.
package com.belrelor.mddmerchant.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the shop videos, their comments with nested answers, the music list and the served files
 * in in-memory maps, and registers handlers on the shared server that read and change them. The
 * static test-side methods lock on the server and reach the same state through server.part.
 * Videos, comments and music tracks all draw their ids from the one nextId counter; reset empties
 * the maps but leaves that counter running. A doVideoComment request without comment_id becomes a
 * new top comment and updates the video's commentTimes, while one with comment_id is put first in
 * that comment's answer list.
 */
public final class VideoRoutes implements StandInServer.Part {

    private final StandInServer server;
    /** Videos by businessId, newest first. */
    private final Map<Integer, List<JsonObject>> videos = new HashMap<>();
    private final List<JsonObject> music = new ArrayList<>();
    /** Comments by video id, newest first, each with its answers (bmsDxAnswerList, newest first). */
    private final Map<Long, List<JsonObject>> comments = new HashMap<>();
    /** Files by name, served at /media/name. */
    private final Map<String, byte[]> media = new HashMap<>();
    private int nextId = 1;

    VideoRoutes(StandInServer server) {
        this.server = server;
        server.http.createContext("/media/", this::serveMedia);
        server.routes.put("/video/getMyBusinessVideo", r -> {
            int[] page = page(r);
            JsonArray data = new JsonArray();
            if (page != null) {
                StandInServer.slice(videosOf(r.get("business_id")), page).forEach(data::add);
            }
            return page == null ? StandInServer.Reply.fail(StandInServer.FAIL, "Invalid page") : StandInServer.Reply.ok(data);
        });
        server.routes.put("/video/releaseVideo", r -> {
            int businessId = toInt(r.get("business_id"));
            StandInServer.Shop shop = null;
            for (StandInServer.Shop s : server.shopsOf(r.user.phone, 0)) {
                shop = s.businessId == businessId ? s : shop;
            }
            if (shop == null || r.get("cloud_file_url").isEmpty()) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such shop or no video");
            }
            add(shop, r.get("video_describe"), r.get("cloud_file_url"), r.get("release_img"));
            ConsoleRoutes.console(server, shop).releaseVideoNum++;
            return StandInServer.Reply.ok(new JsonObject());
        });
        // The video a notice or message of it opens.
        server.routes.put("/video/getVideoDetail", r -> {
            JsonObject video = video(toLong(r.get("video_id")));
            return video == null ? StandInServer.Reply.fail(StandInServer.FAIL, "The video does not exist") : StandInServer.Reply.ok(video);
        });
        server.routes.put("/videoComment/getVideoComment", r -> {
            int[] page = page(r);
            JsonArray data = new JsonArray();
            if (page != null) {
                StandInServer.slice(comments.getOrDefault(toLong(r.get("video_id")), new ArrayList<>()), page).forEach(data::add);
            }
            return page == null ? StandInServer.Reply.fail(StandInServer.FAIL, "Invalid page") : StandInServer.Reply.ok(data);
        });
        server.routes.put("/videoComment/doVideoComment", r -> {
            JsonObject video = video(toLong(r.get("video_id")));
            StandInServer.Shop shop = null;
            for (StandInServer.Shop s : server.shopsOf(r.user.phone, 0)) {
                shop = s.businessId == toInt(r.get("business_id")) ? s : shop;
            }
            if (video == null || shop == null || r.get("content").isEmpty()) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such video or shop, or no content");
            }
            JsonObject made = comment(shop.vendorName, 1, r.get("content"));
            List<JsonObject> list = comments.computeIfAbsent(video.get("id").getAsLong(), k -> new ArrayList<>());
            if (r.get("comment_id").isEmpty()) {
                list.add(0, made);
                video.addProperty("commentTimes", list.size());
                return StandInServer.Reply.ok(made);
            }
            JsonObject to = null;
            for (JsonObject c : list) {
                to = c.get("id").getAsString().equals(r.get("comment_id")) ? c : to;
            }
            JsonObject answered = to;
            if (to != null && !r.get("answer_id").isEmpty()) {
                answered = null;
                for (JsonElement a : to.getAsJsonArray("bmsDxAnswerList")) {
                    answered = a.getAsJsonObject().get("id").getAsString().equals(r.get("answer_id")) ? a.getAsJsonObject() : answered;
                }
                if (answered != null) {
                    made.add("answerNickName", answered.get("nickName"));
                    made.add("answerToUserId", answered.get("bmsUserId"));
                    made.add("answerUserRole", answered.get("answerUserRole"));
                }
            }
            if (answered == null) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such comment");
            }
            JsonArray answers = new JsonArray();
            answers.add(made);
            answers.addAll(to.getAsJsonArray("bmsDxAnswerList"));
            to.add("bmsDxAnswerList", answers);
            return StandInServer.Reply.ok(made);
        });
        server.routes.put("/music/getBackMusic", r -> {
            int[] page = page(r);
            JsonArray data = new JsonArray();
            if (page != null) {
                StandInServer.slice(music, page).forEach(data::add);
            }
            return StandInServer.Reply.ok(data);
        });
    }

    private static int[] page(StandInServer.Request r) {
        int num = toInt(r.get("page_num")), size = toInt(r.get("page_size"));
        return num < 1 || size < 1 ? null : new int[]{num, size};
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static long toLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The shop's videos, newest first: its own list and its public page (ShopRoutes) answer from these. */
    List<JsonObject> videosOf(String businessId) {
        return videos.getOrDefault(toInt(businessId), new ArrayList<>());
    }

    private JsonObject video(long id) {
        for (List<JsonObject> list : videos.values()) {
            for (JsonObject v : list) {
                if (v.get("id").getAsLong() == id) {
                    return v;
                }
            }
        }
        return null;
    }

    /** A comment or answer of a shop (business 1) or a user (0; answerUserRole 1 marks a user). */
    private JsonObject comment(String nickName, int business, String content) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId++);
        c.addProperty("bmsUserId", business == 1 ? 0 : nextId);
        c.addProperty("nickName", nickName);
        c.addProperty("headImgUrl", "");
        c.addProperty("content", content);
        c.addProperty("newTime", System.currentTimeMillis());
        c.addProperty("isBussiness", business);
        c.addProperty("answerUserRole", business == 1 ? 2 : 1);
        c.add("bmsDxAnswerList", new JsonArray());
        return c;
    }

    private JsonObject add(StandInServer.Shop shop, String describe, String url, String cover) {
        JsonObject v = new JsonObject();
        v.addProperty("id", nextId++);
        v.addProperty("bmsId", shop.businessId);
        v.addProperty("releaseRole", 1);
        v.addProperty("vendorName", shop.vendorName);
        v.addProperty("videoDescribe", describe);
        v.addProperty("cloudFileUrl", url);
        v.addProperty("cloudFileSnapshot10Url", cover);
        v.addProperty("releaseImg", cover);
        v.addProperty("newTime", System.currentTimeMillis());
        videos.computeIfAbsent(shop.businessId, k -> new ArrayList<>()).add(0, v);
        return v;
    }

    /** Test side: a video of the shop, as if released earlier; returns its id. */
    public static long addVideo(StandInServer server, StandInServer.Shop shop, String describe) {
        synchronized (server) {
            return server.part(VideoRoutes.class).add(shop, describe, server.baseUrl() + "/media/none.mp4", "").get("id").getAsLong();
        }
    }

    /** Test side: the shop's videos' descriptions, newest first. */
    public static List<String> videoDescribes(StandInServer server, StandInServer.Shop shop) {
        synchronized (server) {
            List<String> out = new ArrayList<>();
            server.part(VideoRoutes.class).videos.getOrDefault(shop.businessId, new ArrayList<>()).forEach(v -> out.add(v.get("videoDescribe").getAsString()));
            return out;
        }
    }

    /** Test side: a user's comment on the video (answerTo 0), or answer to the comment answerTo; returns its id. */
    public static long addComment(StandInServer server, long videoId, long answerTo, String nickName, String content) {
        synchronized (server) {
            VideoRoutes part = server.part(VideoRoutes.class);
            JsonObject c = part.comment(nickName, 0, content);
            List<JsonObject> list = part.comments.computeIfAbsent(videoId, k -> new ArrayList<>());
            for (JsonObject to : list) {
                if (to.get("id").getAsLong() == answerTo) {
                    to.getAsJsonArray("bmsDxAnswerList").add(c);
                }
            }
            if (answerTo == 0) {
                list.add(0, c);
                part.video(videoId).addProperty("commentTimes", list.size());
            }
            return c.get("id").getAsLong();
        }
    }

    /** Test side: a track of the music list, its file served by this server. */
    public static void addMusic(StandInServer server, String name, String author, long duration, byte[] file) {
        synchronized (server) {
            VideoRoutes part = server.part(VideoRoutes.class);
            JsonObject m = new JsonObject();
            m.addProperty("id", part.nextId++);
            m.addProperty("musicName", name);
            m.addProperty("author", author);
            m.addProperty("duration", duration);
            m.addProperty("musicUrl", server.baseUrl() + "/media/music" + m.get("id") + ".mp3");
            part.media.put("music" + m.get("id") + ".mp3", file);
            part.music.add(m);
        }
    }

    /**
     * Form fields of a multipart or JSON body (StandInServer reads only url-encoded forms); a multipart file
     * is kept as a served file, its field "files#n" naming it. The token may come as a header.
     */
    static void parseBody(HttpExchange exchange, String type, byte[] body, Map<String, String> into) {
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token != null) {
            into.putIfAbsent("token", token);
        }
        if (type != null && type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> into.put(e.getKey(), e.getValue().getAsString()));
            }
        } else if (type != null && type.startsWith("multipart/form-data")) {
            PosterRoutes.parseMultipart(type, body, into);
        }
    }

    private void serveMedia(HttpExchange exchange) throws IOException {
        byte[] file;
        synchronized (server) {
            file = media.get(exchange.getRequestURI().getPath().substring("/media/".length()));
        }
        exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (file != null) {
                os.write(file);
            }
        }
    }

    @Override
    public void reset() {
        videos.clear();
        music.clear();
        comments.clear();
        media.clear();
    }
}
