package com.belrelor.mddmerchant.entity;

/**
 * The businessPayInfo object of the login data (BeanHelper.handleLoginData), kept as a whole in SP
 * "ipayinfoid" and in DataUtil. No caller reads a field of it: only its presence matters, so it
 * declares none and Gson ignores whatever keys the server sends.
 */
public class BusinessPayInfo {
}
