package com.belrelor.mddmerchant.record.util;

/**
 * App-side name of the record module's file paths: it extends the module's RecordFileUtil, so
 * clearVideoRecordCache clears the very folder the recorder writes to.
 */
public final class RecordFileUtil extends com.belrelor.record.util.RecordFileUtil {

    private RecordFileUtil() {
    }
}
