package com.belrelor.mddmerchant.entity;

/**
 * A shop's business type (its id and name), chosen in BusinessTypeDialogFragment.
 */
public class BusinessType {
    private long id;
    private String typeName;

    public long getId() { return id; }
    public String getTypeName() { return typeName; }
}
