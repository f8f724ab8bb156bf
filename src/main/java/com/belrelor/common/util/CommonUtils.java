package com.belrelor.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small formatting helpers.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Amount of money for display: at most two decimals, rounded half-up, trailing zeros dropped
     * (12 -> "12", 12.5 -> "12.5", 12.345 -> "12.35").
     */
    public static String formatMoney(double money) {
        BigDecimal value = new BigDecimal(String.valueOf(money)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return value.signum() == 0 ? "0" : value.toPlainString();
    }
}
