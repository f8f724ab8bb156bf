/*
 * Opens the record database through DaoMaster.OpenHelper, passing the name and optional cursor
 * factory straight through.
 */
package com.belrelor.record.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.belrelor.record.entity.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class RecordOpenHelper extends DaoMaster.OpenHelper {

    public RecordOpenHelper(Context context, String name) {
        super(context, name);
    }

    public RecordOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * The empty body runs no migration when the schema version rises, so existing tables are left
     * unchanged.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
    }
}
