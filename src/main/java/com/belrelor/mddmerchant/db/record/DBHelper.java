/*
 * Lazily opens "record.db" and hands out a DaoSession built on it. getDaoSession returns the
 * session still held by the weak reference, or calls initDb. initDb creates the open helper only
 * once, but builds a new DaoMaster and session, and stores a new reference, on each call.
 */
package com.belrelor.mddmerchant.db.record;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.belrelor.common.base.BaseApplication;
import com.belrelor.mddmerchant.db.DaoMaster;
import com.belrelor.mddmerchant.db.DaoSession;

import java.lang.ref.WeakReference;

public class DBHelper {

    /**
     * Weak, so the session can be collected once no caller holds it. The next call then builds a
     * new session on the same database.
     */
    private static WeakReference<DaoSession> sDaoSessionReference;

    private static RecordOpenHelper sHelper;

    private static DaoSession initDb() {
        Application application = BaseApplication.getInstance();
        // The helper is held strongly and reused, so only the session is rebuilt after it has been
        // collected.
        if (sHelper == null) {
            sHelper = new RecordOpenHelper(application, "record.db");
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        sDaoSessionReference = new WeakReference<>(daoSession);
        return daoSession;
    }

    public static DaoSession getDaoSession() {
        // The reference is null before the first call and returns null once the session has been
        // collected. Either case leads to initDb.
        DaoSession daoSession = sDaoSessionReference == null ? null : sDaoSessionReference.get();
        if (daoSession == null) {
            daoSession = initDb();
        }
        return daoSession;
    }
}
