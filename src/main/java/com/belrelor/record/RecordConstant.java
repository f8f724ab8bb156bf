/*
 * Recording length bounds in milliseconds: at least 15 seconds, at most 60 seconds.
 */
package com.belrelor.record;

public class RecordConstant {

    // 拍摄时长范围
    public static int MAX_DURATION = 60 * 1000;
    public static int MIN_DURATION = 15 * 1000;
}
