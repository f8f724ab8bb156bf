/*
 * Extends the JPush JCommonService without overriding anything, so it behaves exactly like its
 * parent.
 */
package com.belrelor.mddmerchant.service;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
