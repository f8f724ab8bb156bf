/*
 * Holds integer ids, one per bindable name, numbered from 0 up without gaps; a binding layer looks
 * values up by these ids, so each id must stay distinct.
 */
package com.belrelor.mddmerchant;

public class BR {
  /**
   * The id 0 stands for every property at once, so a change notified with it refreshes all
   * bindings instead of one.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int announs = 2;

  public static final int busName = 3;

  public static final int busUrl = 4;

  public static final int business = 5;

  public static final int clickListener = 6;

  public static final int content = 7;

  public static final int currentItem = 8;

  public static final int customTime = 9;

  public static final int data = 10;

  public static final int dateStr = 11;

  public static final int delImgClickHandler = 12;

  public static final int emptyStr = 13;

  public static final int emptyTips = 14;

  public static final int enableAutoLoadMore = 15;

  public static final int expairedTime = 16;

  public static final int foodName = 17;

  public static final int foodNumStr = 18;

  public static final int foodPriceStr = 19;

  public static final int foodTypeName = 20;

  public static final int groupBuy = 21;

  public static final int groupImage = 22;

  public static final int httpUrl = 23;

  public static final int imageAdderHandler = 24;

  public static final int imageDelHandler = 25;

  public static final int imageList = 26;

  public static final int imgClickHandler = 27;

  public static final int layoutManager = 28;

  public static final int managerTitle = 29;

  public static final int marquee = 30;

  public static final int memberTitle = 31;

  public static final int myEarnings = 32;

  public static final int name = 33;

  public static final int onAvatarClickHandler = 34;

  public static final int orderType = 35;

  public static final int phoneObject = 36;

  public static final int showMobile = 37;

  public static final int store = 38;

  public static final int text = 39;

  public static final int textContent = 40;

  public static final int title = 41;

  public static final int url = 42;

  public static final int url0 = 43;

  public static final int url1 = 44;

  public static final int url2 = 45;

  public static final int url3 = 46;

  public static final int userInfo = 47;

  public static final int viewModel = 48;

  /**
   * The ids only need to be distinct: earnings, handler and shopName come after viewModel, out of
   * alphabetical place, and simply continue the count to 51.
   */
  public static final int earnings = 49;

  public static final int handler = 50;

  public static final int shopName = 51;
}
