// Stand-in for the backend's message centre (MessageApi, MessageListFragViewModel, MessageSettingViewModel): the
// user's messages per range, paged, newest first; listing a message marks it read (the home's unread count,
// getNewestNews, follows); the switch of each parent type; clearing. Also the marketing pages, the assistant's and the
// old tool's (the video a video message opens is VideoRoutes').
package com.belrelor.mddmerchant.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MessageRoutes implements StandInServer.Part {
    private final StandInServer server;
    /** Message id -> {describes, detailParams} beyond the core message's fields. */
    private final Map<Integer, JsonObject> extras = new HashMap<>();
    /** "phone:parentType" -> isOpen (1 on, 0 off); every switch is on until saved. */
    private final Map<String, Integer> switches = new HashMap<>();
    /** The time of the next message added: each is a minute older than the one before. */
    private long clock = 1_700_000_000_000L;

    MessageRoutes(StandInServer server) {
        this.server = server;
        server.routes.put("/dxshapp/news/receivedNews", this::received);
        server.routes.put("/dxshapp/news/newsSwitchSet", r -> {
            JsonArray data = new JsonArray();
            for (int parentType = 1; parentType <= 4; parentType++) {
                JsonObject set = new JsonObject();
                set.addProperty("id", r.user.userId * 10 + parentType);
                set.addProperty("parentType", parentType);
                set.addProperty("isOpen", switches.getOrDefault(r.user.phone + ":" + parentType, 1));
                data.add(set);
            }
            return StandInServer.Reply.ok(data);
        });
        server.routes.put("/dxshapp/news/newsSwitch", r -> {
            int parentType;
            try {
                parentType = Integer.parseInt(r.get("id")) - r.user.userId * 10;
            } catch (NumberFormatException e) {
                parentType = 0;
            }
            if (parentType < 1 || parentType > 4 || !(r.get("isOpen").equals("0") || r.get("isOpen").equals("1"))) {
                return StandInServer.Reply.fail(StandInServer.FAIL, "No such switch");
            }
            switches.put(r.user.phone + ":" + parentType, Integer.parseInt(r.get("isOpen")));
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        server.routes.put("/dxshapp/news/clearNews", r -> {
            server.messages.removeIf(m -> m.phone.equals(r.user.phone));
            return StandInServer.Reply.ok(new JsonPrimitive(""));
        });
        // The marketing assistant's page (MarketingToolApi.ASSISTANT_WEBPAGE, type 04), for the user of its token; the old
        // marketing tool's (NetUtil.MARKETING_WEBPAGE, type 03) for a loginId ShopRoutes gave out.
        server.routes.putIfAbsent("/MTMS/thirdParty/login", r -> {
            boolean old = r.params.containsKey("loginId");
            String phone = old ? server.part(ShopRoutes.class).loginIdPhone(r.get("loginId")) : r.user.phone;
            return phone == null ? StandInServer.Reply.fail(StandInServer.FAIL, "No such login id")
                    : StandInServer.Reply.page("<html><body><h1>" + (old ? "营销工具" : "营销助手") + "</h1><p>" + phone + "</p></body></html>");
        });
    }

    /** A page of the user's messages of a range (0 all, else the type), newest first; the listed ones become read. */
    private StandInServer.Reply received(StandInServer.Request r) {
        int[] page = StandInServer.paging(r);
        if (page == null || !r.get("range").matches("[0-4]?")) {
            return StandInServer.Reply.fail(StandInServer.FAIL, "Invalid range or paging");
        }
        int range = r.get("range").isEmpty() ? 0 : Integer.parseInt(r.get("range"));
        List<StandInServer.Message> list = new ArrayList<>();
        for (StandInServer.Message m : server.messages) {
            if (m.phone.equals(r.user.phone) && (range == 0 || m.type == range)) {
                list.add(m);
            }
        }
        list.sort((a, b) -> Long.compare(b.updateTime, a.updateTime));
        // The message a notification opened comes first.
        String opened = r.get("dxshMessageId");
        for (int i = 0; i < list.size(); i++) {
            if (String.valueOf(list.get(i).id).equals(opened)) {
                list.add(0, list.remove(i));
            }
        }
        JsonArray data = new JsonArray();
        for (StandInServer.Message m : StandInServer.slice(list, page)) {
            m.read = true;
            JsonObject o = extras.containsKey(m.id) ? extras.get(m.id).deepCopy() : new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("type", m.type);
            o.addProperty("title", m.title);
            o.addProperty("updateTime", m.updateTime);
            o.addProperty("dxshMessageId", 0);
            data.add(o);
        }
        return StandInServer.Reply.ok(data);
    }

    /**
     * An unread message, older than those added before, whose detail says what opening it shows: parentType 0 system (childType 15 the Alipay
     * collection info), 1 video (childType 1-4, ids {videoId, commentId, answerId}), 2 order (childType 1/5 online
     * pay, 2-4/6/7 group buy; ids {orderId, groupBuyUseId}). Returns its id.
     */
    public int addMessage(String phone, int type, String title, String describes, int parentType, int childType, long... ids) {
        synchronized (server) {
            int id = server.addMessage(phone, type, title, clock -= 60_000L);
            JsonObject detail = new JsonObject();
            detail.addProperty("parentType", parentType);
            detail.addProperty("childType", childType);
            String[] keys = parentType == 1 ? new String[]{"bmsVideoId", "bmsCommentId", "bmsAnswerId"} : new String[]{"bmsOrderId", "bmsGroupBuyUseId"};
            for (int i = 0; i < ids.length && i < keys.length; i++) {
                detail.addProperty(keys[i], ids[i]);
            }
            JsonObject o = new JsonObject();
            o.addProperty("describes", describes);
            o.add("detailParams", detail);
            extras.put(id, o);
            return id;
        }
    }

    /** The message part of a server (for the tests' starting state). */
    /** The user's switch of a parent type (1 mini program, 2 MDD, 3 hardware, 4 system): 1 open, 0 closed. */
    public int switchOf(String phone, int parentType) {
        synchronized (server) {
            return switches.getOrDefault(phone + ":" + parentType, 1);
        }
    }

    public static MessageRoutes of(StandInServer server) {
        return server.part(MessageRoutes.class);
    }

    @Override
    public void reset() {
        extras.clear();
        switches.clear();
        clock = 1_700_000_000_000L;
    }
}
