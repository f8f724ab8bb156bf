/*
 * Reads a bundled district SQLite database through greenDAO and turns its rows into three parallel
 * nested lists: level-1 rows, the level-2 rows under each of them, and the level-3 rows under each
 * level-2 row. copyDistrictDB puts the asset at the database path when no file is there yet. The
 * helper, the database and the session open lazily on first use, and each one forces the one
 * before it. The list builders append to lists the caller owns, and they pad any parent that has
 * no children with one synthetic child, so no inner list is empty.
 */
package com.belrelor.mddmerchant.db.district

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.Utils
import com.belrelor.mddmerchant.db.DaoMaster
import com.belrelor.mddmerchant.db.DaoSession
import com.belrelor.mddmerchant.db.DistrictBean
import com.belrelor.mddmerchant.db.DistrictBeanDao

import kotlin.jvm.JvmStatic

class DistrictDbRepository {

    val sDistrictOpenHelper: DistrictOpenHelper by lazy {
        DistrictOpenHelper(Utils.getApp(), TAG_DISTRICT_DB_NAME)
    }

    val sDistrictDb: SQLiteDatabase by lazy {
        sDistrictOpenHelper.writableDatabase
    }

    val sDistrictDaoSession: DaoSession by lazy {
        DaoMaster(sDistrictDb).newSession()
    }

    /**
     * Clears the session's cached entities, then closes the database and then the helper; any of
     * the three not yet used is opened first just to be closed.
     */
    fun closeDistrictDb() {
        sDistrictDaoSession.clear()
        sDistrictDb.close()
        sDistrictOpenHelper.close()
    }

    /**
     * All queries run synchronously on the calling thread, and results are appended, so lists that
     * already hold entries end up with extra ones. Afterwards provinceList[i], cityList[i] and
     * areaList[i] share one province, and areaList[i][j] belongs to cityList[i][j].
     */
    fun setDistrictListInThread(provinceList: MutableList<DistrictBean>,
                                cityList: MutableList<MutableList<DistrictBean>>,
                                areaList: MutableList<MutableList<MutableList<DistrictBean>>>) {
        sDistrictDaoSession.districtBeanDao.queryBuilder().where(DistrictBeanDao.Properties.Level.eq(1)).list().forEach { provinceBean ->
            val cities = ArrayList<DistrictBean>()
            val areas = ArrayList<MutableList<DistrictBean>>()

            filterCityList(
                provinceBean,
                sDistrictDaoSession.districtBeanDao.queryBuilder().where(
                    DistrictBeanDao.Properties.Pro_code.eq(provinceBean.pro_code),
                    DistrictBeanDao.Properties.Level.eq(2)
                ).list()
            ).forEach { cityBean ->
                cities.add(cityBean)

                val districts = ArrayList<DistrictBean>()
                // For a padded city the query uses the province code as city_code. Example:
                // province P has no level-2 rows, so the filler city gets city_code P, and if no
                // level-3 row has city_code P, the area filler repeats P as well.
                filterAreaList(
                    cityBean,
                    sDistrictDaoSession.districtBeanDao.queryBuilder().where(
                        DistrictBeanDao.Properties.City_code.eq(cityBean.city_code),
                        DistrictBeanDao.Properties.Level.eq(3)
                    ).list()
                ).forEach { DistrictBean ->
                    districts.add(DistrictBean)
                }
                // Exactly one list is added per city, even one that holds only the filler, which
                // keeps areas aligned index for index with cities.
                areas.add(districts)
            }
            // These three adds run together after the city loop so the outer lists always grow in
            // step.
            provinceList.add(provinceBean)
            cityList.add(cities)
            areaList.add(areas)
        }

    }

    /**
     * Works like setDistrictListInThread, but the level-1 query also requires pro_code 440000; if
     * no row matches, the lists are left unchanged.
     */
    fun setGuangdongDistrictListInThread(provinceList: MutableList<DistrictBean>,
                                cityList: MutableList<MutableList<DistrictBean>>,
                                areaList: MutableList<MutableList<MutableList<DistrictBean>>>) {
        sDistrictDaoSession.districtBeanDao.queryBuilder().where(DistrictBeanDao.Properties.Pro_code.eq(440000), DistrictBeanDao.Properties.Level.eq(1)).list().forEach { provinceBean ->
            val cities = ArrayList<DistrictBean>()
            val areas = ArrayList<MutableList<DistrictBean>>()

            filterCityList(
                provinceBean,
                sDistrictDaoSession.districtBeanDao.queryBuilder().where(
                    DistrictBeanDao.Properties.Pro_code.eq(provinceBean.pro_code),
                    DistrictBeanDao.Properties.Level.eq(2)
                ).list()
            ).forEach { cityBean ->
                cities.add(cityBean)

                val districts = ArrayList<DistrictBean>()
                filterAreaList(
                    cityBean,
                    sDistrictDaoSession.districtBeanDao.queryBuilder().where(
                        DistrictBeanDao.Properties.City_code.eq(cityBean.city_code),
                        DistrictBeanDao.Properties.Level.eq(3)
                    ).list()
                ).forEach { DistrictBean ->
                    districts.add(DistrictBean)
                }
                areas.add(districts)
            }
            provinceList.add(provinceBean)
            cityList.add(cities)
            areaList.add(areas)
        }
    }

    /**
     * Returns level-2 rows with pro_code 440000 without any padding, so the result can be empty.
     */
    fun getGuangDongCityListInThread(): List<DistrictBean> {
        return sDistrictDaoSession.districtBeanDao.queryBuilder().where(
            DistrictBeanDao.Properties.Pro_code.eq(440000),
            DistrictBeanDao.Properties.Level.eq(2)
        ).list()
    }

    companion object {

        const val TAG_DISTRICT_DB_NAME = "district.db"

        @JvmStatic
        fun copyDistrictDB(context: Context) {
            val databasePath = context.getDatabasePath(TAG_DISTRICT_DB_NAME)
            // An existing file is left as it is, so the asset is copied only once, and a changed
            // asset in a later build is not picked up.
            if (databasePath.exists()) {
                return
            }
            val inputStream = context.assets.open(TAG_DISTRICT_DB_NAME)
            FileIOUtils.writeFileFromIS(databasePath, inputStream)
            inputStream.close()
        }

        /**
         * Changes and returns the list it is given. A province with no cities gets one level-2
         * entry that copies its id, code_id and names and uses its pro_code and pro_name as
         * city_code and city_name. A non-empty list is returned untouched.
         */
        fun filterCityList(province: DistrictBean, cityList: MutableList<DistrictBean>): MutableList<DistrictBean> {
            if (cityList.size == 0) {
                cityList.add(DistrictBean().apply {
                    this.id = province.id
                    this.code_id = province.code_id
                    this.pro_code = province.pro_code
                    this.pro_name = province.pro_name
                    this.city_code = province.pro_code
                    this.city_name = province.pro_name
                    this.level = 2
                })
            }
            return cityList
        }

        /**
         * Does the same padding one level down: a city with no level-3 rows gets one level-3 entry
         * whose distinct_code and distinct_name repeat the city's city_code and city_name.
         */
        fun filterAreaList(city: DistrictBean, areaList: MutableList<DistrictBean>): MutableList<DistrictBean> {
            if (areaList.size == 0) {
                areaList.add(DistrictBean().apply {
                    this.id = city.id
                    this.code_id = city.code_id
                    this.pro_code = city.pro_code
                    this.pro_name = city.pro_name
                    this.city_code = city.city_code
                    this.city_name = city.city_name
                    this.distinct_code = city.city_code
                    this.distinct_name = city.city_name
                    this.level = 3
                })
            }
            return areaList
        }
    }

}
