/*
 * Holds the chat module's constants: one lookup from two-digit codes to built-in avatar drawables,
 * built once when the class loads and then exposed read-only.
 */
package com.belrelor.chatlib.core.utils;

import com.belrelor.chatlib.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Constants of the chat module.
 */
public final class Constant {

    /**
     * A private constructor keeps the holder from being instantiated.
     */
    private Constant() {
    }

    /**
     * The built-in avatars: a user's head image "00".."19" names one of these drawables instead of
     * a URL.
     */
    public static final Map<String, Integer> avatarMap;

    static {
        // Filled once here before wrapping. A lookup of any code outside 00 to 19, such as "20" or
        // "5", returns null.
        Map<String, Integer> map = new HashMap<>();
        map.put("00", R.mipmap.touxiang_img_00);
        map.put("01", R.mipmap.touxiang_img_01);
        map.put("02", R.mipmap.touxiang_img_02);
        map.put("03", R.mipmap.touxiang_img_03);
        map.put("04", R.mipmap.touxiang_img_04);
        map.put("05", R.mipmap.touxiang_img_05);
        map.put("06", R.mipmap.touxiang_img_06);
        map.put("07", R.mipmap.touxiang_img_07);
        map.put("08", R.mipmap.touxiang_img_08);
        map.put("09", R.mipmap.touxiang_img_09);
        map.put("10", R.mipmap.touxiang_img_10);
        map.put("11", R.mipmap.touxiang_img_11);
        map.put("12", R.mipmap.touxiang_img_12);
        map.put("13", R.mipmap.touxiang_img_13);
        map.put("14", R.mipmap.touxiang_img_14);
        map.put("15", R.mipmap.touxiang_img_15);
        map.put("16", R.mipmap.touxiang_img_16);
        map.put("17", R.mipmap.touxiang_img_17);
        map.put("18", R.mipmap.touxiang_img_18);
        map.put("19", R.mipmap.touxiang_img_19);
        // The wrapper makes put or remove throw UnsupportedOperationException, and the inner map
        // is local, so the twenty entries never change after loading.
        avatarMap = Collections.unmodifiableMap(map);
    }
}
