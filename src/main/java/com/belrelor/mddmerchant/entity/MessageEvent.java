/*
 * Carries one event between screens. Every public constructor funnels into the private one, which
 * fills an unset key, value and datas with null, null and an empty map. A receiver switches on
 * getType and then reads whichever of the other fields that type uses.
 */
package com.belrelor.mddmerchant.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * EventBus message. type tells what happened (1 refresh shop header, 6 video changed, 9 messages,
 * 13 machine, 14 quick access, 15 channel status ...); key and value narrow it down, datas carries
 * extra values.
 */
public class MessageEvent {
    private int type;
    private String key;
    private String value;
    private Map<String, Object> datas;

    public MessageEvent(int type) {
        this(type, null, null, null);
    }

    public MessageEvent(int type, String key) {
        this(type, key, null, null);
    }

    public MessageEvent(int type, String key, String value) {
        this(type, key, value, null);
    }

    public MessageEvent(int type, Map<String, ?> datas) {
        this(type, null, null, datas);
    }

    public MessageEvent(int type, String key, Map<String, ?> datas) {
        this(type, key, null, datas);
    }

    /**
     * The cast is unchecked because a Map<String, ?> is stored as Map<String, Object>. The
     * caller's map is kept by reference, not copied, so a later change on either side shows up on
     * the other. Only setDatas(null) can leave datas null.
     */
    @SuppressWarnings("unchecked")
    private MessageEvent(int type, String key, String value, Map<String, ?> datas) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.datas = datas != null ? (Map<String, Object>) datas : new HashMap<String, Object>();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Map<String, Object> getDatas() {
        return datas;
    }

    public void setDatas(Map<String, Object> datas) {
        this.datas = datas;
    }
}
