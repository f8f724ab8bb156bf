package com.belrelor.mddmerchant.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * One row of the bundled district database (assets/district.db, table DISTRICT_BEAN): a province
 * (level 1), city (level 2) or area (level 3) with the codes and names of the levels above it.
 */
@Entity
public class DistrictBean {

    @Id
    private Long id;
    private int code_id;
    private int pro_code;
    private String pro_name;
    private int city_code;
    private String city_name;
    private int distinct_code;
    private String distinct_name;
    private int level;

    @Generated(hash = 1557410307)
    public DistrictBean(Long id, int code_id, int pro_code, String pro_name, int city_code,
            String city_name, int distinct_code, String distinct_name, int level) {
        this.id = id;
        this.code_id = code_id;
        this.pro_code = pro_code;
        this.pro_name = pro_name;
        this.city_code = city_code;
        this.city_name = city_name;
        this.distinct_code = distinct_code;
        this.distinct_name = distinct_name;
        this.level = level;
    }

    @Generated(hash = 1287432009)
    public DistrictBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCode_id() {
        return this.code_id;
    }

    public void setCode_id(int code_id) {
        this.code_id = code_id;
    }

    public int getPro_code() {
        return this.pro_code;
    }

    public void setPro_code(int pro_code) {
        this.pro_code = pro_code;
    }

    public String getPro_name() {
        return this.pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public int getCity_code() {
        return this.city_code;
    }

    public void setCity_code(int city_code) {
        this.city_code = city_code;
    }

    public String getCity_name() {
        return this.city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getDistinct_code() {
        return this.distinct_code;
    }

    public void setDistinct_code(int distinct_code) {
        this.distinct_code = distinct_code;
    }

    public String getDistinct_name() {
        return this.distinct_name;
    }

    public void setDistinct_name(String distinct_name) {
        this.distinct_name = distinct_name;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** The name of the row's own level, as the district pickers show it. */
    @Keep
    @Override
    public String toString() {
        switch (level) {
            case 1:
                return pro_name == null ? "" : pro_name;
            case 2:
                return city_name == null ? "" : city_name;
            default:
                return distinct_name == null ? "" : distinct_name;
        }
    }
}
