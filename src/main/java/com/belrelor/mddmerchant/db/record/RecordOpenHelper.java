package com.belrelor.mddmerchant.db.record;

import android.content.Context;

import com.belrelor.mddmerchant.db.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens record.db for this package's DBHelper, as com.belrelor.record.helper.RecordOpenHelper does for the record
 * module: a schema version bump runs no migration, so existing tables and rows are left as they were.
 */
public class RecordOpenHelper extends DaoMaster.OpenHelper {

    public RecordOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
    }
}
