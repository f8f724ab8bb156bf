package com.belrelor.mddmerchant;

import java.util.Locale;

/**
 * App-wide constants.
 */
public class Constant {

    /**
     * Hex alpha byte for every percentage 0..100 (index = percent), e.g. ALPHA_ARRAY[50] = "80",
     * ALPHA_ARRAY[100] = "FF". Used to turn the poster text opacity slider into a colour and back.
     */
    public static final String[] ALPHA_ARRAY;

    static {
        ALPHA_ARRAY = new String[101];
        for (int i = 0; i <= 100; i++) {
            ALPHA_ARRAY[i] = String.format(Locale.US, "%02X", Math.round(i * 255 / 100f));
        }
    }

    private Constant() {
    }
}
