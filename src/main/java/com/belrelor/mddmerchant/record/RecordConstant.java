package com.belrelor.mddmerchant.record;

/**
 * App-side name of the recorder limits. It extends the record module's constants, so
 * RecordConstant.MAX_DURATION set from the app is the very field the recorder reads.
 */
public class RecordConstant extends com.belrelor.record.RecordConstant {

    private RecordConstant() {
    }
}
