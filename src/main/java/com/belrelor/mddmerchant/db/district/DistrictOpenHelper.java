package com.belrelor.mddmerchant.db.district;

import android.content.Context;

import com.belrelor.mddmerchant.db.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the district database copied from the app's assets (DistrictDbRepository.copyDistrictDB).
 * The data is read-only reference data: a missing table is created empty, and an upgrade keeps
 * the rows.
 */
public class DistrictOpenHelper extends DaoMaster.OpenHelper {

    public DistrictOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onCreate(Database db) {
        DaoMaster.createAllTables(db, true);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
