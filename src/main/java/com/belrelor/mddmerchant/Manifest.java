/*
 * Holds one custom permission name as a string constant.
 */
package com.belrelor.mddmerchant;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.belrelor.mddmerchant.permission.JPUSH_MESSAGE";
  }
}
