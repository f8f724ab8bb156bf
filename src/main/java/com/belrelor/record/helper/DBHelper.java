package com.belrelor.record.helper;

import android.database.sqlite.SQLiteDatabase;

import com.belrelor.common.base.BaseApplication;
import com.belrelor.record.entity.DaoMaster;
import com.belrelor.record.entity.DaoSession;

import java.lang.ref.WeakReference;

public class DBHelper {

    /**
     * Reference to the session built from "record.db"; sDaoSession keeps it reachable so the
     * database is opened only once.
     */
    private static WeakReference<DaoSession> sDaoSessionReference;
    private static DaoSession sDaoSession;

    private static void initDb() {
        SQLiteDatabase sqLiteDatabase = new RecordOpenHelper(BaseApplication.getInstance(), "record.db").getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(sqLiteDatabase);
        DaoSession daoSession = daoMaster.newSession();
        sDaoSession = daoSession;
        sDaoSessionReference = new WeakReference<>(daoSession);

    }

    /**
     * Builds the session lazily on first use.
     */
    public static DaoSession getDaoSession() {
        if (sDaoSessionReference == null || sDaoSessionReference.get() == null) {
            initDb();
        }
        return sDaoSessionReference.get();
    }


}
