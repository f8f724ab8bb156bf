package com.belrelor.record.helper;

import android.database.sqlite.SQLiteDatabase;

import com.belrelor.common.base.BaseApplication;
import com.belrelor.record.entity.DaoMaster;
import com.belrelor.record.entity.DaoSession;

import java.lang.ref.WeakReference;

public class DBHelper {

    /**
     * Held weakly, so once no caller keeps the session it can be collected, and the next
     * getDaoSession call opens "record.db" again and builds a fresh session.
     */
    private static WeakReference<DaoSession> sDaoSessionReference;

    private static void initDb() {
        SQLiteDatabase sqLiteDatabase = new RecordOpenHelper(BaseApplication.getInstance(), "record.db").getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(sqLiteDatabase);
        DaoSession daoSession = daoMaster.newSession();
        sDaoSessionReference = new WeakReference<>(daoSession);

    }

    /**
     * Builds the session lazily on first use or after the previous one was collected.
     */
    public static DaoSession getDaoSession() {
        if (sDaoSessionReference == null || sDaoSessionReference.get() == null) {
            initDb();
        }
        return sDaoSessionReference.get();
    }


}
