/*
 * Turns Android layout resource IDs and root-view tags into new data-binding objects for this
 * module's layouts. A static SparseIntArray maps each R.layout ID to a dense local ID.
 * getDataBinder checks that the root view has a tag, picks a block of 50 from the local ID and
 * passes control to one private switch helper. That helper compares the tag with one exact string
 * and then constructs the matching BindingImpl. getLayoutId goes the other way, from a tag string
 * to an R.layout ID, and convertBrIdToString reads a table of property names. Every table is
 * static and filled once during class initialization, so all instances share it.
 */
package com.belrelor.mddmerchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.databinding.ActivityAccountInfoBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityAddProjectDishBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityAddProjectDishLibBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityBeautyGroupBuyCreateBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityBuyingNotesBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityChatBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityCouponCreateEditContainerBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityCouponDetailBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityCouponLibBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityCouponManageBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityCouponPreviewBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityCreateGroupBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityCropImageBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityDataManagerBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityEditGroupAvatarBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityEditGroupDescBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityEditGroupNameBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityEditGroupNoticeBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityEmployeeManagerBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityFeedbackAllBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityGroupBuyCreateEditBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityGroupBuyPreviewBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityGroupBuySelectTimeBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityGroupBuySelectUsableTimeBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityGroupBuyViewContainerBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityGroupDetailBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityGroupManagerBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityGroupUserListBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityH5BindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityInitCouponBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityMain2BindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityManagerProjectDishLibBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityMassMsgEditCreateBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityMassMsgManagerBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityMiniDataAnalysisBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityModifyPwdBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityMyPosterBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityMyServiceBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityMyUploadPosterBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityNoticeBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityOnlinePayCreateEditBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityOnlinePayViewBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityOnlineSignBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityOrderDataBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityOrderManagerBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityPersonalInfoBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityPosterPreviewBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityPosterTemplateLibBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityProjectDishLibBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityQuickAccessSettingBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivitySearchTemplateBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivitySelectFoodBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityShopFansListBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityShortMsgSettingBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityStickerImageBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivitySysMsgPayInfoBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityViewContractBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityWriteOff2BindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityWriteOffLogDetailBindingImpl;
import com.belrelor.mddmerchant.databinding.ActivityWriteOffLogListBindingImpl;
import com.belrelor.mddmerchant.databinding.AuthBindingImpl;
import com.belrelor.mddmerchant.databinding.CollectionMddFragBindingImpl;
import com.belrelor.mddmerchant.databinding.CollectionMiniFragBindingImpl;
import com.belrelor.mddmerchant.databinding.CreateShopBindingImpl;
import com.belrelor.mddmerchant.databinding.ForgetPswFragBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentAuthorizeDataBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentCouponCreateEditBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentCouponListBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentCouponProjectDishListBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentCouponSelectGroupBuyBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentCouponSelectProjectDishBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentDataManagerMainBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentEmployeeAuthorityEditBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentEmployeeCreateBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentEmployeeListBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentEmployeeManagerAuthorityChangeBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyContentAddBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyContentEditBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyContentListBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyCreateEditBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyExpiryBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyNotesBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyPreviewBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyUsableTimeBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyViewListBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentImportDataBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentMainFuncBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentMassMsgEditCreateBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentMassMsgListBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentMassMsgSelectUserBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentMassMsgTypeBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentMassMsgUserViewListBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentMineBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentMiniDataAnalysisMainBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentMiniDataStatisticsBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentMiniDataStatisticsOldBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentMiniUserAnalysisBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentNoticeListBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentNoticeTypeBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentOnlinePayCreateEditBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentOnlinePayManagerBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentOnlinePayPreviewBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentOrderDataListBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentOrderGroupBuyDetailBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentOrderListBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentOrderOnlinePayDetailBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentOrderSumBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentOrderViewPagerBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentPayBottomSheetDialogBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentPosterFlexBoxListBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentProjectDishBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentScanBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentSearchTemplateHistoryTagBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentShortMsgBuyBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentSysMsgPayInfoDialogBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentUserAnalysisDetailBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentUserAnalysisDetailListBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentUserAnalysisGalaxyDetailBindingImpl;
import com.belrelor.mddmerchant.databinding.FragmentUserAnalysisItemDetailBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemBuyingNotesBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemChartYHeaderBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemCouponBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemCouponProjectDishListBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemCouponSelectGroupBuyBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemCouponStoreBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemDataStatisticsCommodityBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemDiscountPayViewBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemFoodBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemFoodLibBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemGroupBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemGroupBuyBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemGroupBuyBuyingNotesBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemGroupBuyContentBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemGroupBuyContentHeaderBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemGroupUserBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemGroupUserHeaderBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemListConsoleBusiness2BindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMacSearchHistoryBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMachineTemplateBannerBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMachineTemplateBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMassMsgBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMassMsgSelectUserBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMassMsgUserViewListBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMcouponBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMineFeedbackImageAdderBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMineFeedbackImageBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMineMyServiceBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMinePayBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMineQuickAccessSettingBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMineShortMsgBuyCheckBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMineShortMsgHeadSwitchBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMineShortMsgItemSwitchBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMsgCouponViewBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemMyUploadPosterBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemNoticeConsumeBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemNoticeInteractBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemNoticeSystemBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemNoticeTypeBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemOnlinePayViewBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemOrderAllChannelBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemOrderBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemPosterTemplateNavigationBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemProjectDishBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemProjectDishLibBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemUadDescBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemUadOrderBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisDetailAvatarBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisDetailBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisDetailCircleBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisDetailDescBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisDetailOrderBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisInfoBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisMarketingBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisSourceBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemWriteOffLogBindingImpl;
import com.belrelor.mddmerchant.databinding.ItemWriteOffLogHeadBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutAddConsumerCodeBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutCouponConfirmDialogBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutCouponCreateSelectProjectDishEmptyViewBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutCouponOfflineDialogBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutCouponPublisNoticeDialogBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutCouponShareGroupDialogBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutDataStatisticsChartItemBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutDataStatisticsChartPagerItemBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutDataStatisticsCommodityBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutDataStatisticsConversionRateBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutDataStatisticsHeadBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutEmployeeManagerAuthorityItemBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutEmployeeManagerDetailHeadBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutEmployeeManagerItemBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutExpandButtonBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutGroupBuyFoodItemBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutGroupBuyFoodTitleBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutGroupBuyPreviewViewPageItemBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutGroupBuyUsableTimeSelectCustomBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutGroupPartialUsableTimeItemBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutGroupUserHeaderBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutMainHomeBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutMainMineBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutMassMsgSelectUserHeaderBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutOrderDetailHeadGroupBuyBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutPosterTemplateLibItemBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutPosterTemplatePreviewItemBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutUserAnalysisCenterAvatarBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutUserAnalysisCenterItemBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutWriteOffContentGroupBuyBindingImpl;
import com.belrelor.mddmerchant.databinding.LayoutWriteOffInputCodeBindingImpl;
import com.belrelor.mddmerchant.databinding.LoginFragBindingImpl;
import com.belrelor.mddmerchant.databinding.PswLoginFragBindingImpl;
import com.belrelor.mddmerchant.databinding.RegisterFragBindingImpl;
import com.belrelor.mddmerchant.databinding.ShopInfoBindingImpl;
import com.belrelor.mddmerchant.databinding.ShopLabelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource IDs to their binding classes. Each layout gets a small local ID from 1 to
 * 213, and getDataBinder uses that ID to pick one of five switch helpers. Each helper covers a
 * block of 50 IDs. The tag strings, the local IDs and the helper each case sits in must stay in
 * step, or a layout resolves to the wrong helper and silently yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get answers 0 for a key it does not hold, and
   * getDataBinder treats 0 as a layout it does not own. A layout given 0 here would always come
   * back null, however valid its tag.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 1;

  /**
   * Each constant is a compile-time int literal. That is what lets the helpers use it as a switch
   * case label; a value computed at run time could not appear there.
   */
  private static final int LAYOUT_ACTIVITYADDPROJECTDISH = 2;

  /**
   * A value repeated inside one helper is a duplicate case label and fails to compile. The same
   * value in two different helpers compiles, though, and one layout's lookup then lands in the
   * other layout's case and fails that case's tag check.
   */
  private static final int LAYOUT_ACTIVITYADDPROJECTDISHLIB = 3;

  /**
   * activity_auth gets 4, but its binding class is AuthBindingImpl, not a name built from the
   * layout. A search for an Activity-prefixed class will not find the code that binds this layout.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 4;

  /**
   * The numbering follows the layout file names in ASCII order: activity_ first, then fragment_,
   * item_ and layout_. Only activity_coupon_manage breaks that run.
   */
  private static final int LAYOUT_ACTIVITYBEAUTYGROUPBUYCREATE = 5;

  /**
   * (6 - 1) / 50 = 0, so this ID goes to internalGetViewDataBinding0, as every value from 1 to 50
   * does.
   */
  private static final int LAYOUT_ACTIVITYBUYINGNOTES = 6;

  /**
   * The constant name is the layout name in upper case with the underscores removed, so
   * activity_chat becomes ACTIVITYCHAT. The R.layout reference in the static block keeps the real
   * spelling, with underscores, and that is the name to search for.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 7;

  /**
   * The lookup table and the case label share only the value 8. The compiler checks a rename
   * wherever the constant is used, but a change of number silently moves the layout to another
   * block if it crosses a multiple of 50.
   */
  private static final int LAYOUT_ACTIVITYCOUPONCREATEEDITCONTAINER = 8;

  /**
   * The values are dense, with no gaps from 1 to 213. That keeps blocks 0 to 3 full at 50 IDs each
   * and leaves 13 IDs in block 4.
   */
  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 9;

  /**
   * By name, activity_coupon_manage would sort right after this layout, but it holds 213 rather
   * than 11. A layout's place in the numbering has no effect on lookup; only the block its number
   * falls in does.
   */
  private static final int LAYOUT_ACTIVITYCOUPONLIB = 10;

  private static final int LAYOUT_ACTIVITYCOUPONPREVIEW = 11;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 12;

  /**
   * activity_create_shop is bound by CreateShopBindingImpl, another binding class whose name is
   * not built from the layout name.
   */
  private static final int LAYOUT_ACTIVITYCREATESHOP = 13;

  private static final int LAYOUT_ACTIVITYCROPIMAGE = 14;

  /**
   * activity_data_manager at 15 and fragment_data_manager_main at 72 are separate layouts with
   * separate cases, one in helper 0 and one in helper 1.
   */
  private static final int LAYOUT_ACTIVITYDATAMANAGER = 15;

  private static final int LAYOUT_ACTIVITYEDITGROUPAVATAR = 16;

  private static final int LAYOUT_ACTIVITYEDITGROUPDESC = 17;

  private static final int LAYOUT_ACTIVITYEDITGROUPNAME = 18;

  private static final int LAYOUT_ACTIVITYEDITGROUPNOTICE = 19;

  private static final int LAYOUT_ACTIVITYEMPLOYEEMANAGER = 20;

  private static final int LAYOUT_ACTIVITYFEEDBACKALL = 21;

  /**
   * activity_group_buy_create_edit here and fragment_group_buy_create_edit at 81 share a stem but
   * are separate layouts, each with its own tag string and binding class.
   */
  private static final int LAYOUT_ACTIVITYGROUPBUYCREATEEDIT = 22;

  private static final int LAYOUT_ACTIVITYGROUPBUYPREVIEW = 23;

  private static final int LAYOUT_ACTIVITYGROUPBUYSELECTTIME = 24;

  private static final int LAYOUT_ACTIVITYGROUPBUYSELECTUSABLETIME = 25;

  private static final int LAYOUT_ACTIVITYGROUPBUYVIEWCONTAINER = 26;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 27;

  private static final int LAYOUT_ACTIVITYGROUPMANAGER = 28;

  private static final int LAYOUT_ACTIVITYGROUPUSERLIST = 29;

  /**
   * Digits in a layout name stay unchanged in upper case, so activity_h5 becomes ACTIVITYH5 and
   * its tag literal is "layout/activity_h5_0".
   */
  private static final int LAYOUT_ACTIVITYH5 = 30;

  private static final int LAYOUT_ACTIVITYINITCOUPON = 31;

  private static final int LAYOUT_ACTIVITYMAIN2 = 32;

  private static final int LAYOUT_ACTIVITYMANAGERPROJECTDISHLIB = 33;

  private static final int LAYOUT_ACTIVITYMASSMSGEDITCREATE = 34;

  private static final int LAYOUT_ACTIVITYMASSMSGMANAGER = 35;

  /**
   * activity_mini_data_analysis at 36 and fragment_mini_data_analysis_main at 96 are separate
   * layouts, and (96 - 1) / 50 = 1 puts the second in the next helper.
   */
  private static final int LAYOUT_ACTIVITYMINIDATAANALYSIS = 36;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 37;

  private static final int LAYOUT_ACTIVITYMYPOSTER = 38;

  private static final int LAYOUT_ACTIVITYMYSERVICE = 39;

  private static final int LAYOUT_ACTIVITYMYUPLOADPOSTER = 40;

  private static final int LAYOUT_ACTIVITYNOTICE = 41;

  /**
   * activity_online_pay_create_edit at 42 has a fragment_ counterpart at 102. The two fall in
   * blocks 0 and 2.
   */
  private static final int LAYOUT_ACTIVITYONLINEPAYCREATEEDIT = 42;

  private static final int LAYOUT_ACTIVITYONLINEPAYVIEW = 43;

  private static final int LAYOUT_ACTIVITYONLINESIGN = 44;

  private static final int LAYOUT_ACTIVITYORDERDATA = 45;

  private static final int LAYOUT_ACTIVITYORDERMANAGER = 46;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 47;

  private static final int LAYOUT_ACTIVITYPOSTERPREVIEW = 48;

  private static final int LAYOUT_ACTIVITYPOSTERTEMPLATELIB = 49;

  /**
   * 50 is the last ID of block 0, since (50 - 1) / 50 = 0. Without the minus one in getDataBinder,
   * 50 / 50 = 1 would send it to a helper that has no case for it, and the call would return null.
   */
  private static final int LAYOUT_ACTIVITYPROJECTDISHLIB = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, which routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYQUICKACCESSSETTING = 51;

  private static final int LAYOUT_ACTIVITYSEARCHTEMPLATE = 52;

  private static final int LAYOUT_ACTIVITYSELECTFOOD = 53;

  private static final int LAYOUT_ACTIVITYSHOPFANSLIST = 54;

  /**
   * activity_shop_info is bound by ShopInfoBindingImpl, a class name with no Activity prefix.
   */
  private static final int LAYOUT_ACTIVITYSHOPINFO = 55;

  /**
   * activity_shop_label is bound by ShopLabelBindingImpl, again with no Activity prefix.
   */
  private static final int LAYOUT_ACTIVITYSHOPLABEL = 56;

  private static final int LAYOUT_ACTIVITYSHORTMSGSETTING = 57;

  private static final int LAYOUT_ACTIVITYSTICKERIMAGE = 58;

  private static final int LAYOUT_ACTIVITYSYSMSGPAYINFO = 59;

  private static final int LAYOUT_ACTIVITYVIEWCONTRACT = 60;

  /**
   * activity_write_off2 at 61 sorts before activity_write_off_log_detail at 62 because '2' (50) is
   * lower than '_' (95) in ASCII, the first character where the two names differ.
   */
  private static final int LAYOUT_ACTIVITYWRITEOFF2 = 61;

  private static final int LAYOUT_ACTIVITYWRITEOFFLOGDETAIL = 62;

  private static final int LAYOUT_ACTIVITYWRITEOFFLOGLIST = 63;

  /**
   * This is the first fragment_ layout. The activity_ names take 1 to 63 because 'a' sorts before
   * 'f'.
   */
  private static final int LAYOUT_FRAGMENTAUTHORIZEDATA = 64;

  /**
   * fragment_collection_mdd is bound by CollectionMddFragBindingImpl, whose class name puts Frag
   * after the stem rather than Fragment before it.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTIONMDD = 65;

  /**
   * fragment_collection_mini is bound by CollectionMiniFragBindingImpl, with the same Frag suffix
   * pattern as the entry before it.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTIONMINI = 66;

  private static final int LAYOUT_FRAGMENTCOUPONCREATEEDIT = 67;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 68;

  private static final int LAYOUT_FRAGMENTCOUPONPROJECTDISHLIST = 69;

  private static final int LAYOUT_FRAGMENTCOUPONSELECTGROUPBUY = 70;

  private static final int LAYOUT_FRAGMENTCOUPONSELECTPROJECTDISH = 71;

  private static final int LAYOUT_FRAGMENTDATAMANAGERMAIN = 72;

  private static final int LAYOUT_FRAGMENTEMPLOYEEAUTHORITYEDIT = 73;

  private static final int LAYOUT_FRAGMENTEMPLOYEECREATE = 74;

  private static final int LAYOUT_FRAGMENTEMPLOYEELIST = 75;

  private static final int LAYOUT_FRAGMENTEMPLOYEEMANAGERAUTHORITYCHANGE = 76;

  /**
   * fragment_forget_psw is bound by ForgetPswFragBindingImpl, not by a class named after the
   * layout.
   */
  private static final int LAYOUT_FRAGMENTFORGETPSW = 77;

  private static final int LAYOUT_FRAGMENTGROUPBUYCONTENTADD = 78;

  private static final int LAYOUT_FRAGMENTGROUPBUYCONTENTEDIT = 79;

  private static final int LAYOUT_FRAGMENTGROUPBUYCONTENTLIST = 80;

  private static final int LAYOUT_FRAGMENTGROUPBUYCREATEEDIT = 81;

  private static final int LAYOUT_FRAGMENTGROUPBUYEXPIRY = 82;

  private static final int LAYOUT_FRAGMENTGROUPBUYNOTES = 83;

  private static final int LAYOUT_FRAGMENTGROUPBUYPREVIEW = 84;

  private static final int LAYOUT_FRAGMENTGROUPBUYUSABLETIME = 85;

  private static final int LAYOUT_FRAGMENTGROUPBUYVIEWLIST = 86;

  private static final int LAYOUT_FRAGMENTIMPORTDATA = 87;

  /**
   * fragment_login is bound by LoginFragBindingImpl. fragment_psw_login at 114 is a different
   * layout with its own class.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 88;

  private static final int LAYOUT_FRAGMENTMAINFUNC = 89;

  private static final int LAYOUT_FRAGMENTMASSMSGEDITCREATE = 90;

  private static final int LAYOUT_FRAGMENTMASSMSGLIST = 91;

  private static final int LAYOUT_FRAGMENTMASSMSGSELECTUSER = 92;

  private static final int LAYOUT_FRAGMENTMASSMSGTYPE = 93;

  private static final int LAYOUT_FRAGMENTMASSMSGUSERVIEWLIST = 94;

  /**
   * fragment_mine at 95 comes before fragment_mini_data_analysis_main at 96 because 'e' sorts
   * before 'i' at the first differing character.
   */
  private static final int LAYOUT_FRAGMENTMINE = 95;

  private static final int LAYOUT_FRAGMENTMINIDATAANALYSISMAIN = 96;

  private static final int LAYOUT_FRAGMENTMINIDATASTATISTICS = 97;

  /**
   * fragment_mini_data_statistics_old sorts right after fragment_mini_data_statistics because a
   * name that extends another comes straight after it. Each has its own binding class and its own
   * case.
   */
  private static final int LAYOUT_FRAGMENTMINIDATASTATISTICSOLD = 98;

  private static final int LAYOUT_FRAGMENTMINIUSERANALYSIS = 99;

  /**
   * 100 is the last ID of block 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTNOTICELIST = 100;

  /**
   * 101 opens block 2: (101 - 1) / 50 = 2, which routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTNOTICETYPE = 101;

  private static final int LAYOUT_FRAGMENTONLINEPAYCREATEEDIT = 102;

  private static final int LAYOUT_FRAGMENTONLINEPAYMANAGER = 103;

  private static final int LAYOUT_FRAGMENTONLINEPAYPREVIEW = 104;

  private static final int LAYOUT_FRAGMENTORDERDATALIST = 105;

  private static final int LAYOUT_FRAGMENTORDERGROUPBUYDETAIL = 106;

  private static final int LAYOUT_FRAGMENTORDERLIST = 107;

  private static final int LAYOUT_FRAGMENTORDERONLINEPAYDETAIL = 108;

  private static final int LAYOUT_FRAGMENTORDERSUM = 109;

  private static final int LAYOUT_FRAGMENTORDERVIEWPAGER = 110;

  private static final int LAYOUT_FRAGMENTPAYBOTTOMSHEETDIALOG = 111;

  private static final int LAYOUT_FRAGMENTPOSTERFLEXBOXLIST = 112;

  private static final int LAYOUT_FRAGMENTPROJECTDISH = 113;

  /**
   * fragment_psw_login is bound by PswLoginFragBindingImpl, a Frag-suffixed class like the other
   * login layouts.
   */
  private static final int LAYOUT_FRAGMENTPSWLOGIN = 114;

  /**
   * fragment_register is bound by RegisterFragBindingImpl, not by a class built from the layout
   * name.
   */
  private static final int LAYOUT_FRAGMENTREGISTER = 115;

  private static final int LAYOUT_FRAGMENTSCAN = 116;

  private static final int LAYOUT_FRAGMENTSEARCHTEMPLATEHISTORYTAG = 117;

  private static final int LAYOUT_FRAGMENTSHORTMSGBUY = 118;

  private static final int LAYOUT_FRAGMENTSYSMSGPAYINFODIALOG = 119;

  private static final int LAYOUT_FRAGMENTUSERANALYSISDETAIL = 120;

  private static final int LAYOUT_FRAGMENTUSERANALYSISDETAILLIST = 121;

  private static final int LAYOUT_FRAGMENTUSERANALYSISGALAXYDETAIL = 122;

  private static final int LAYOUT_FRAGMENTUSERANALYSISITEMDETAIL = 123;

  /**
   * This is the first item_ layout. activity_buying_notes at 6 and item_group_buy_buying_notes at
   * 136 are separate layouts with their own cases.
   */
  private static final int LAYOUT_ITEMBUYINGNOTES = 124;

  private static final int LAYOUT_ITEMCHARTYHEADER = 125;

  private static final int LAYOUT_ITEMCOUPON = 126;

  private static final int LAYOUT_ITEMCOUPONPROJECTDISHLIST = 127;

  private static final int LAYOUT_ITEMCOUPONSELECTGROUPBUY = 128;

  private static final int LAYOUT_ITEMCOUPONSTORE = 129;

  private static final int LAYOUT_ITEMDATASTATISTICSCOMMODITY = 130;

  private static final int LAYOUT_ITEMDISCOUNTPAYVIEW = 131;

  private static final int LAYOUT_ITEMFOOD = 132;

  private static final int LAYOUT_ITEMFOODLIB = 133;

  private static final int LAYOUT_ITEMGROUP = 134;

  private static final int LAYOUT_ITEMGROUPBUY = 135;

  private static final int LAYOUT_ITEMGROUPBUYBUYINGNOTES = 136;

  private static final int LAYOUT_ITEMGROUPBUYCONTENT = 137;

  private static final int LAYOUT_ITEMGROUPBUYCONTENTHEADER = 138;

  private static final int LAYOUT_ITEMGROUPUSER = 139;

  private static final int LAYOUT_ITEMGROUPUSERHEADER = 140;

  /**
   * The trailing digit in item_list_console_business2 stays in the constant, the tag literal and
   * the class name ItemListConsoleBusiness2BindingImpl.
   */
  private static final int LAYOUT_ITEMLISTCONSOLEBUSINESS2 = 141;

  /**
   * item_mac_search_history sorts before item_machine_template because '_' (95) is lower than 'h'
   * (104) in ASCII, the first character where the two names differ.
   */
  private static final int LAYOUT_ITEMMACSEARCHHISTORY = 142;

  private static final int LAYOUT_ITEMMACHINETEMPLATE = 143;

  private static final int LAYOUT_ITEMMACHINETEMPLATEBANNER = 144;

  private static final int LAYOUT_ITEMMASSMSG = 145;

  private static final int LAYOUT_ITEMMASSMSGSELECTUSER = 146;

  private static final int LAYOUT_ITEMMASSMSGUSERVIEWLIST = 147;

  private static final int LAYOUT_ITEMMCOUPON = 148;

  private static final int LAYOUT_ITEMMINEFEEDBACKIMAGE = 149;

  /**
   * 150 is the last ID of block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMMINEFEEDBACKIMAGEADDER = 150;

  /**
   * 151 opens block 3: (151 - 1) / 50 = 3, which routes it to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMMINEMYSERVICE = 151;

  private static final int LAYOUT_ITEMMINEPAY = 152;

  private static final int LAYOUT_ITEMMINEQUICKACCESSSETTING = 153;

  private static final int LAYOUT_ITEMMINESHORTMSGBUYCHECK = 154;

  private static final int LAYOUT_ITEMMINESHORTMSGHEADSWITCH = 155;

  private static final int LAYOUT_ITEMMINESHORTMSGITEMSWITCH = 156;

  private static final int LAYOUT_ITEMMSGCOUPONVIEW = 157;

  private static final int LAYOUT_ITEMMYUPLOADPOSTER = 158;

  private static final int LAYOUT_ITEMNOTICECONSUME = 159;

  private static final int LAYOUT_ITEMNOTICEINTERACT = 160;

  private static final int LAYOUT_ITEMNOTICESYSTEM = 161;

  private static final int LAYOUT_ITEMNOTICETYPE = 162;

  private static final int LAYOUT_ITEMONLINEPAYVIEW = 163;

  private static final int LAYOUT_ITEMORDER = 164;

  private static final int LAYOUT_ITEMORDERALLCHANNEL = 165;

  private static final int LAYOUT_ITEMPOSTERTEMPLATENAVIGATION = 166;

  private static final int LAYOUT_ITEMPROJECTDISH = 167;

  private static final int LAYOUT_ITEMPROJECTDISHLIB = 168;

  /**
   * item_uad_desc and item_uad_order (169 and 170) sort before item_user_analysis (171) because
   * 'a' comes before 's' in the second letter after item_.
   */
  private static final int LAYOUT_ITEMUADDESC = 169;

  private static final int LAYOUT_ITEMUADORDER = 170;

  private static final int LAYOUT_ITEMUSERANALYSIS = 171;

  private static final int LAYOUT_ITEMUSERANALYSISDETAIL = 172;

  private static final int LAYOUT_ITEMUSERANALYSISDETAILAVATAR = 173;

  private static final int LAYOUT_ITEMUSERANALYSISDETAILCIRCLE = 174;

  private static final int LAYOUT_ITEMUSERANALYSISDETAILDESC = 175;

  private static final int LAYOUT_ITEMUSERANALYSISDETAILORDER = 176;

  private static final int LAYOUT_ITEMUSERANALYSISINFO = 177;

  private static final int LAYOUT_ITEMUSERANALYSISMARKETING = 178;

  private static final int LAYOUT_ITEMUSERANALYSISSOURCE = 179;

  private static final int LAYOUT_ITEMWRITEOFFLOG = 180;

  private static final int LAYOUT_ITEMWRITEOFFLOGHEAD = 181;

  /**
   * The first LAYOUT_ is the prefix every constant here carries. The second comes from the file
   * name layout_add_consumer_code, so every layout_ file gets a doubled prefix.
   */
  private static final int LAYOUT_LAYOUTADDCONSUMERCODE = 182;

  private static final int LAYOUT_LAYOUTCOUPONCONFIRMDIALOG = 183;

  private static final int LAYOUT_LAYOUTCOUPONCREATESELECTPROJECTDISHEMPTYVIEW = 184;

  private static final int LAYOUT_LAYOUTCOUPONOFFLINEDIALOG = 185;

  /**
   * The constant, the R.layout name, the tag literal and LayoutCouponPublisNoticeDialogBindingImpl
   * all use the spelling publis. Changing it in only some of those places breaks the match between
   * them.
   */
  private static final int LAYOUT_LAYOUTCOUPONPUBLISNOTICEDIALOG = 186;

  private static final int LAYOUT_LAYOUTCOUPONSHAREGROUPDIALOG = 187;

  private static final int LAYOUT_LAYOUTDATASTATISTICSCHARTITEM = 188;

  private static final int LAYOUT_LAYOUTDATASTATISTICSCHARTPAGERITEM = 189;

  private static final int LAYOUT_LAYOUTDATASTATISTICSCOMMODITY = 190;

  private static final int LAYOUT_LAYOUTDATASTATISTICSCONVERSIONRATE = 191;

  private static final int LAYOUT_LAYOUTDATASTATISTICSHEAD = 192;

  private static final int LAYOUT_LAYOUTEMPLOYEEMANAGERAUTHORITYITEM = 193;

  private static final int LAYOUT_LAYOUTEMPLOYEEMANAGERDETAILHEAD = 194;

  private static final int LAYOUT_LAYOUTEMPLOYEEMANAGERITEM = 195;

  private static final int LAYOUT_LAYOUTEXPANDBUTTON = 196;

  private static final int LAYOUT_LAYOUTGROUPBUYFOODITEM = 197;

  private static final int LAYOUT_LAYOUTGROUPBUYFOODTITLE = 198;

  private static final int LAYOUT_LAYOUTGROUPBUYPREVIEWVIEWPAGEITEM = 199;

  /**
   * 200 is the last ID of block 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTGROUPBUYUSABLETIMESELECTCUSTOM = 200;

  /**
   * 201 opens block 4: (201 - 1) / 50 = 4, which routes it to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_LAYOUTGROUPPARTIALUSABLETIMEITEM = 201;

  private static final int LAYOUT_LAYOUTGROUPUSERHEADER = 202;

  private static final int LAYOUT_LAYOUTMAINHOME = 203;

  private static final int LAYOUT_LAYOUTMAINMINE = 204;

  private static final int LAYOUT_LAYOUTMASSMSGSELECTUSERHEADER = 205;

  private static final int LAYOUT_LAYOUTORDERDETAILHEADGROUPBUY = 206;

  private static final int LAYOUT_LAYOUTPOSTERTEMPLATELIBITEM = 207;

  private static final int LAYOUT_LAYOUTPOSTERTEMPLATEPREVIEWITEM = 208;

  private static final int LAYOUT_LAYOUTUSERANALYSISCENTERAVATAR = 209;

  private static final int LAYOUT_LAYOUTUSERANALYSISCENTERITEM = 210;

  private static final int LAYOUT_LAYOUTWRITEOFFCONTENTGROUPBUY = 211;

  /**
   * Highest local ID of the sorted run, and it equals its layout count. The capacity hints of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys both use this count. An ID of 251 or
   * more would give (id - 1) / 50 = 5, which no case in getDataBinder handles, so that layout
   * would return null.
   */
  private static final int LAYOUT_LAYOUTWRITEOFFINPUTCODE = 212;

  /** activity_coupon_manage, whose binding was checked in without an ID here: after the sorted run. */
  private static final int LAYOUT_ACTIVITYCOUPONMANAGE = 213;

  /**
   * 212 is only a starting size. SparseIntArray grows on demand, so the 213th put in the static
   * block still lands. The keys are kept sorted and found by binary search, so the order of the
   * puts does not matter to lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(212);

  static {
    // This block runs once, when the class is initialized and before any instance method can run,
    // so getDataBinder never sees a partly filled table. Static initializers run in textual order,
    // and that is why the field declaration must stay ahead of this block: the array has to exist
    // before the first put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    // If the same R.layout key were put twice, the later put would overwrite the earlier local ID
    // without any error. The layout would then route to whichever case the second value selects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_project_dish, LAYOUT_ACTIVITYADDPROJECTDISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_project_dish_lib, LAYOUT_ACTIVITYADDPROJECTDISHLIB);
    // R.layout.activity_auth maps to 4, which routes to helper 0 and constructs AuthBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty_group_buy_create, LAYOUT_ACTIVITYBEAUTYGROUPBUYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buying_notes, LAYOUT_ACTIVITYBUYINGNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_create_edit_container, LAYOUT_ACTIVITYCOUPONCREATEEDITCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_lib, LAYOUT_ACTIVITYCOUPONLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_preview, LAYOUT_ACTIVITYCOUPONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    // R.layout.activity_create_shop maps to 13, which goes to helper 0, where
    // CreateShopBindingImpl is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_shop, LAYOUT_ACTIVITYCREATESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_manager, LAYOUT_ACTIVITYDATAMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_group_avatar, LAYOUT_ACTIVITYEDITGROUPAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_group_desc, LAYOUT_ACTIVITYEDITGROUPDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_group_name, LAYOUT_ACTIVITYEDITGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_group_notice, LAYOUT_ACTIVITYEDITGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_manager, LAYOUT_ACTIVITYEMPLOYEEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_all, LAYOUT_ACTIVITYFEEDBACKALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_buy_create_edit, LAYOUT_ACTIVITYGROUPBUYCREATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_buy_preview, LAYOUT_ACTIVITYGROUPBUYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_buy_select_time, LAYOUT_ACTIVITYGROUPBUYSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_buy_select_usable_time, LAYOUT_ACTIVITYGROUPBUYSELECTUSABLETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_buy_view_container, LAYOUT_ACTIVITYGROUPBUYVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_manager, LAYOUT_ACTIVITYGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_user_list, LAYOUT_ACTIVITYGROUPUSERLIST);
    // Worked path: R.layout.activity_h5 maps to 30 here. getDataBinder computes (30 - 1) / 50 = 0,
    // and the case in helper 0 then requires the tag "layout/activity_h5_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init_coupon, LAYOUT_ACTIVITYINITCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_project_dish_lib, LAYOUT_ACTIVITYMANAGERPROJECTDISHLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mass_msg_edit_create, LAYOUT_ACTIVITYMASSMSGEDITCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mass_msg_manager, LAYOUT_ACTIVITYMASSMSGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mini_data_analysis, LAYOUT_ACTIVITYMINIDATAANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_poster, LAYOUT_ACTIVITYMYPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_service, LAYOUT_ACTIVITYMYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_upload_poster, LAYOUT_ACTIVITYMYUPLOADPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_pay_create_edit, LAYOUT_ACTIVITYONLINEPAYCREATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_pay_view, LAYOUT_ACTIVITYONLINEPAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_sign, LAYOUT_ACTIVITYONLINESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_data, LAYOUT_ACTIVITYORDERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_manager, LAYOUT_ACTIVITYORDERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_preview, LAYOUT_ACTIVITYPOSTERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_template_lib, LAYOUT_ACTIVITYPOSTERTEMPLATELIB);
    // activity_project_dish_lib at 50 is the last entry that helper 0 serves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_dish_lib, LAYOUT_ACTIVITYPROJECTDISHLIB);
    // activity_quick_access_setting at 51 is the first entry served by helper 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_access_setting, LAYOUT_ACTIVITYQUICKACCESSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_template, LAYOUT_ACTIVITYSEARCHTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_food, LAYOUT_ACTIVITYSELECTFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_fans_list, LAYOUT_ACTIVITYSHOPFANSLIST);
    // R.layout.activity_shop_info maps to 55 and is built as ShopInfoBindingImpl in helper 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_info, LAYOUT_ACTIVITYSHOPINFO);
    // R.layout.activity_shop_label maps to 56 and is built as ShopLabelBindingImpl in helper 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_label, LAYOUT_ACTIVITYSHOPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_msg_setting, LAYOUT_ACTIVITYSHORTMSGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker_image, LAYOUT_ACTIVITYSTICKERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_msg_pay_info, LAYOUT_ACTIVITYSYSMSGPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_contract, LAYOUT_ACTIVITYVIEWCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_off2, LAYOUT_ACTIVITYWRITEOFF2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_off_log_detail, LAYOUT_ACTIVITYWRITEOFFLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_off_log_list, LAYOUT_ACTIVITYWRITEOFFLOGLIST);
    // The first fragment_ entry, 64, still falls in block 1: (64 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorize_data, LAYOUT_FRAGMENTAUTHORIZEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_mdd, LAYOUT_FRAGMENTCOLLECTIONMDD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_mini, LAYOUT_FRAGMENTCOLLECTIONMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_create_edit, LAYOUT_FRAGMENTCOUPONCREATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_project_dish_list, LAYOUT_FRAGMENTCOUPONPROJECTDISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_select_group_buy, LAYOUT_FRAGMENTCOUPONSELECTGROUPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_select_project_dish, LAYOUT_FRAGMENTCOUPONSELECTPROJECTDISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_manager_main, LAYOUT_FRAGMENTDATAMANAGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_authority_edit, LAYOUT_FRAGMENTEMPLOYEEAUTHORITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_create, LAYOUT_FRAGMENTEMPLOYEECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_list, LAYOUT_FRAGMENTEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_manager_authority_change, LAYOUT_FRAGMENTEMPLOYEEMANAGERAUTHORITYCHANGE);
    // R.layout.fragment_forget_psw maps to 77 and is built as ForgetPswFragBindingImpl in helper
    // 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_psw, LAYOUT_FRAGMENTFORGETPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_buy_content_add, LAYOUT_FRAGMENTGROUPBUYCONTENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_buy_content_edit, LAYOUT_FRAGMENTGROUPBUYCONTENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_buy_content_list, LAYOUT_FRAGMENTGROUPBUYCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_buy_create_edit, LAYOUT_FRAGMENTGROUPBUYCREATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_buy_expiry, LAYOUT_FRAGMENTGROUPBUYEXPIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_buy_notes, LAYOUT_FRAGMENTGROUPBUYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_buy_preview, LAYOUT_FRAGMENTGROUPBUYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_buy_usable_time, LAYOUT_FRAGMENTGROUPBUYUSABLETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_buy_view_list, LAYOUT_FRAGMENTGROUPBUYVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_import_data, LAYOUT_FRAGMENTIMPORTDATA);
    // R.layout.fragment_login maps to 88, and (88 - 1) / 50 = 1 sends it to helper 1, where
    // LoginFragBindingImpl is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_func, LAYOUT_FRAGMENTMAINFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mass_msg_edit_create, LAYOUT_FRAGMENTMASSMSGEDITCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mass_msg_list, LAYOUT_FRAGMENTMASSMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mass_msg_select_user, LAYOUT_FRAGMENTMASSMSGSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mass_msg_type, LAYOUT_FRAGMENTMASSMSGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mass_msg_user_view_list, LAYOUT_FRAGMENTMASSMSGUSERVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_data_analysis_main, LAYOUT_FRAGMENTMINIDATAANALYSISMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_data_statistics, LAYOUT_FRAGMENTMINIDATASTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_data_statistics_old, LAYOUT_FRAGMENTMINIDATASTATISTICSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_user_analysis, LAYOUT_FRAGMENTMINIUSERANALYSIS);
    // fragment_notice_list at 100 is the last entry that helper 1 serves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_list, LAYOUT_FRAGMENTNOTICELIST);
    // fragment_notice_type at 101 is the first entry served by helper 2. Its neighbour
    // fragment_notice_list therefore lives in a different helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_type, LAYOUT_FRAGMENTNOTICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_pay_create_edit, LAYOUT_FRAGMENTONLINEPAYCREATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_pay_manager, LAYOUT_FRAGMENTONLINEPAYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_pay_preview, LAYOUT_FRAGMENTONLINEPAYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_data_list, LAYOUT_FRAGMENTORDERDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_group_buy_detail, LAYOUT_FRAGMENTORDERGROUPBUYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_online_pay_detail, LAYOUT_FRAGMENTORDERONLINEPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_sum, LAYOUT_FRAGMENTORDERSUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_view_pager, LAYOUT_FRAGMENTORDERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_bottom_sheet_dialog, LAYOUT_FRAGMENTPAYBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poster_flex_box_list, LAYOUT_FRAGMENTPOSTERFLEXBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_dish, LAYOUT_FRAGMENTPROJECTDISH);
    // R.layout.fragment_psw_login maps to 114 and is built as PswLoginFragBindingImpl in helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_psw_login, LAYOUT_FRAGMENTPSWLOGIN);
    // R.layout.fragment_register maps to 115 and is built as RegisterFragBindingImpl in helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_template_history_tag, LAYOUT_FRAGMENTSEARCHTEMPLATEHISTORYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_msg_buy, LAYOUT_FRAGMENTSHORTMSGBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sys_msg_pay_info_dialog, LAYOUT_FRAGMENTSYSMSGPAYINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_analysis_detail, LAYOUT_FRAGMENTUSERANALYSISDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_analysis_detail_list, LAYOUT_FRAGMENTUSERANALYSISDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_analysis_galaxy_detail, LAYOUT_FRAGMENTUSERANALYSISGALAXYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_analysis_item_detail, LAYOUT_FRAGMENTUSERANALYSISITEMDETAIL);
    // The item_ entries start at 124, in the middle of block 2, so helper 2 holds both fragment_
    // and item_ cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buying_notes, LAYOUT_ITEMBUYINGNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart_y_header, LAYOUT_ITEMCHARTYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_project_dish_list, LAYOUT_ITEMCOUPONPROJECTDISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_select_group_buy, LAYOUT_ITEMCOUPONSELECTGROUPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_store, LAYOUT_ITEMCOUPONSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_statistics_commodity, LAYOUT_ITEMDATASTATISTICSCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_pay_view, LAYOUT_ITEMDISCOUNTPAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food, LAYOUT_ITEMFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_lib, LAYOUT_ITEMFOODLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_buy, LAYOUT_ITEMGROUPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_buy_buying_notes, LAYOUT_ITEMGROUPBUYBUYINGNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_buy_content, LAYOUT_ITEMGROUPBUYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_buy_content_header, LAYOUT_ITEMGROUPBUYCONTENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_user, LAYOUT_ITEMGROUPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_user_header, LAYOUT_ITEMGROUPUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_console_business2, LAYOUT_ITEMLISTCONSOLEBUSINESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mac_search_history, LAYOUT_ITEMMACSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_machine_template, LAYOUT_ITEMMACHINETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_machine_template_banner, LAYOUT_ITEMMACHINETEMPLATEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mass_msg, LAYOUT_ITEMMASSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mass_msg_select_user, LAYOUT_ITEMMASSMSGSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mass_msg_user_view_list, LAYOUT_ITEMMASSMSGUSERVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mcoupon, LAYOUT_ITEMMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_feedback_image, LAYOUT_ITEMMINEFEEDBACKIMAGE);
    // item_mine_feedback_image_adder at 150 is the last entry that helper 2 serves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_feedback_image_adder, LAYOUT_ITEMMINEFEEDBACKIMAGEADDER);
    // item_mine_my_service at 151 is the first entry served by helper 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_my_service, LAYOUT_ITEMMINEMYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_pay, LAYOUT_ITEMMINEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_quick_access_setting, LAYOUT_ITEMMINEQUICKACCESSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_short_msg_buy_check, LAYOUT_ITEMMINESHORTMSGBUYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_short_msg_head_switch, LAYOUT_ITEMMINESHORTMSGHEADSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_short_msg_item_switch, LAYOUT_ITEMMINESHORTMSGITEMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_coupon_view, LAYOUT_ITEMMSGCOUPONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_upload_poster, LAYOUT_ITEMMYUPLOADPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_consume, LAYOUT_ITEMNOTICECONSUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_interact, LAYOUT_ITEMNOTICEINTERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_system, LAYOUT_ITEMNOTICESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_type, LAYOUT_ITEMNOTICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_pay_view, LAYOUT_ITEMONLINEPAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_all_channel, LAYOUT_ITEMORDERALLCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster_template_navigation, LAYOUT_ITEMPOSTERTEMPLATENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_dish, LAYOUT_ITEMPROJECTDISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_dish_lib, LAYOUT_ITEMPROJECTDISHLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uad_desc, LAYOUT_ITEMUADDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uad_order, LAYOUT_ITEMUADORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_analysis, LAYOUT_ITEMUSERANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_analysis_detail, LAYOUT_ITEMUSERANALYSISDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_analysis_detail_avatar, LAYOUT_ITEMUSERANALYSISDETAILAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_analysis_detail_circle, LAYOUT_ITEMUSERANALYSISDETAILCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_analysis_detail_desc, LAYOUT_ITEMUSERANALYSISDETAILDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_analysis_detail_order, LAYOUT_ITEMUSERANALYSISDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_analysis_info, LAYOUT_ITEMUSERANALYSISINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_analysis_marketing, LAYOUT_ITEMUSERANALYSISMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_analysis_source, LAYOUT_ITEMUSERANALYSISSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_write_off_log, LAYOUT_ITEMWRITEOFFLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_write_off_log_head, LAYOUT_ITEMWRITEOFFLOGHEAD);
    // The layout_ entries start at 182, in the middle of block 3, so helper 3 holds both item_ and
    // layout_ cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_consumer_code, LAYOUT_LAYOUTADDCONSUMERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_confirm_dialog, LAYOUT_LAYOUTCOUPONCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_create_select_project_dish_empty_view, LAYOUT_LAYOUTCOUPONCREATESELECTPROJECTDISHEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_offline_dialog, LAYOUT_LAYOUTCOUPONOFFLINEDIALOG);
    // The key uses the R.layout name with the spelling publis, the same spelling as the constant
    // and the tag literal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_publis_notice_dialog, LAYOUT_LAYOUTCOUPONPUBLISNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_share_group_dialog, LAYOUT_LAYOUTCOUPONSHAREGROUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_data_statistics_chart_item, LAYOUT_LAYOUTDATASTATISTICSCHARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_data_statistics_chart_pager_item, LAYOUT_LAYOUTDATASTATISTICSCHARTPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_data_statistics_commodity, LAYOUT_LAYOUTDATASTATISTICSCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_data_statistics_conversion_rate, LAYOUT_LAYOUTDATASTATISTICSCONVERSIONRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_data_statistics_head, LAYOUT_LAYOUTDATASTATISTICSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_employee_manager_authority_item, LAYOUT_LAYOUTEMPLOYEEMANAGERAUTHORITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_employee_manager_detail_head, LAYOUT_LAYOUTEMPLOYEEMANAGERDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_employee_manager_item, LAYOUT_LAYOUTEMPLOYEEMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expand_button, LAYOUT_LAYOUTEXPANDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_buy_food_item, LAYOUT_LAYOUTGROUPBUYFOODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_buy_food_title, LAYOUT_LAYOUTGROUPBUYFOODTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_buy_preview_view_page_item, LAYOUT_LAYOUTGROUPBUYPREVIEWVIEWPAGEITEM);
    // layout_group_buy_usable_time_select_custom at 200 is the last entry that helper 3 serves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_buy_usable_time_select_custom, LAYOUT_LAYOUTGROUPBUYUSABLETIMESELECTCUSTOM);
    // layout_group_partial_usable_time_item at 201 is the first entry served by helper 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_partial_usable_time_item, LAYOUT_LAYOUTGROUPPARTIALUSABLETIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_user_header, LAYOUT_LAYOUTGROUPUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_home, LAYOUT_LAYOUTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_mine, LAYOUT_LAYOUTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mass_msg_select_user_header, LAYOUT_LAYOUTMASSMSGSELECTUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_head_group_buy, LAYOUT_LAYOUTORDERDETAILHEADGROUPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poster_template_lib_item, LAYOUT_LAYOUTPOSTERTEMPLATELIBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poster_template_preview_item, LAYOUT_LAYOUTPOSTERTEMPLATEPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_analysis_center_avatar, LAYOUT_LAYOUTUSERANALYSISCENTERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_analysis_center_item, LAYOUT_LAYOUTUSERANALYSISCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_write_off_content_group_buy, LAYOUT_LAYOUTWRITEOFFCONTENTGROUPBUY);
    // This is the last entry of the name-ordered run, at 212. The capacity hints elsewhere in the
    // class use this count.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_write_off_input_code, LAYOUT_LAYOUTWRITEOFFINPUTCODE);
    // Put last, but that does not matter for lookup, because SparseIntArray keeps its keys sorted
    // by R.layout value rather than by insertion order. It still resolves to 213, and (213 - 1) /
    // 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_manage, LAYOUT_ACTIVITYCOUPONMANAGE);
  }

  /**
   * Builds the binding for local IDs 1 to 50, the block getDataBinder sends here when (id - 1) /
   * 50 is 0. Each case accepts only its exact "layout/<name>_0" string. Any other tag, including a
   * non-String object, throws IllegalArgumentException naming the layout, so a wrong tag fails
   * loudly instead of returning null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch compares the int directly against compile-time constants, so no boxing or map
    // lookup happens at this step.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYACCOUNTINFO: {
        // The literal sits on the left of equals, so a null tag gives false rather than a
        // NullPointerException. A tag of some other type, such as an Integer, also gives false.
        if ("layout/activity_account_info_0".equals(tag)) {
          // component and view go straight to the binding constructor. This mapper keeps no
          // reference to the result, so every call returns a new binding object.
          return new ActivityAccountInfoBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever the view
        // carried. For example, an activity_chat root passed with activity_account_info's layoutId
        // ends with "Received: layout/activity_chat_0".
        throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPROJECTDISH: {
        if ("layout/activity_add_project_dish_0".equals(tag)) {
          return new ActivityAddProjectDishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_project_dish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPROJECTDISHLIB: {
        if ("layout/activity_add_project_dish_lib_0".equals(tag)) {
          return new ActivityAddProjectDishLibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_project_dish_lib is invalid. Received: " + tag);
      }
      // Case 4 accepts the activity_auth tag but builds a class named without Activity,
      // AuthBindingImpl.
      case  LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          // The constructed type does not follow the layout name. To change what activity_auth
          // binds to, edit AuthBindingImpl.
          return new AuthBindingImpl(component, view);
        }
        // Any tag other than the exact literal ends here, including one with a different suffix
        // such as "layout/activity_auth_1".
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEAUTYGROUPBUYCREATE: {
        if ("layout/activity_beauty_group_buy_create_0".equals(tag)) {
          return new ActivityBeautyGroupBuyCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty_group_buy_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYINGNOTES: {
        if ("layout/activity_buying_notes_0".equals(tag)) {
          return new ActivityBuyingNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buying_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONCREATEEDITCONTAINER: {
        if ("layout/activity_coupon_create_edit_container_0".equals(tag)) {
          return new ActivityCouponCreateEditContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_create_edit_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONDETAIL: {
        if ("layout/activity_coupon_detail_0".equals(tag)) {
          return new ActivityCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONLIB: {
        if ("layout/activity_coupon_lib_0".equals(tag)) {
          return new ActivityCouponLibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_lib is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONPREVIEW: {
        if ("layout/activity_coupon_preview_0".equals(tag)) {
          return new ActivityCouponPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEGROUP: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new ActivityCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      }
      // Case 13 checks the activity_create_shop tag but builds CreateShopBindingImpl.
      case  LAYOUT_ACTIVITYCREATESHOP: {
        if ("layout/activity_create_shop_0".equals(tag)) {
          // The class name drops the Activity prefix, so searching for
          // ActivityCreateShopBindingImpl finds nothing.
          return new CreateShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROPIMAGE: {
        if ("layout/activity_crop_image_0".equals(tag)) {
          return new ActivityCropImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATAMANAGER: {
        if ("layout/activity_data_manager_0".equals(tag)) {
          return new ActivityDataManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGROUPAVATAR: {
        if ("layout/activity_edit_group_avatar_0".equals(tag)) {
          return new ActivityEditGroupAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_group_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGROUPDESC: {
        if ("layout/activity_edit_group_desc_0".equals(tag)) {
          return new ActivityEditGroupDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_group_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGROUPNAME: {
        if ("layout/activity_edit_group_name_0".equals(tag)) {
          return new ActivityEditGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_group_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGROUPNOTICE: {
        if ("layout/activity_edit_group_notice_0".equals(tag)) {
          return new ActivityEditGroupNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_group_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEMANAGER: {
        if ("layout/activity_employee_manager_0".equals(tag)) {
          return new ActivityEmployeeManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKALL: {
        if ("layout/activity_feedback_all_0".equals(tag)) {
          return new ActivityFeedbackAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPBUYCREATEEDIT: {
        if ("layout/activity_group_buy_create_edit_0".equals(tag)) {
          return new ActivityGroupBuyCreateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_buy_create_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPBUYPREVIEW: {
        if ("layout/activity_group_buy_preview_0".equals(tag)) {
          return new ActivityGroupBuyPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_buy_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPBUYSELECTTIME: {
        if ("layout/activity_group_buy_select_time_0".equals(tag)) {
          return new ActivityGroupBuySelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_buy_select_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPBUYSELECTUSABLETIME: {
        if ("layout/activity_group_buy_select_usable_time_0".equals(tag)) {
          return new ActivityGroupBuySelectUsableTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_buy_select_usable_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPBUYVIEWCONTAINER: {
        if ("layout/activity_group_buy_view_container_0".equals(tag)) {
          return new ActivityGroupBuyViewContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_buy_view_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPDETAIL: {
        if ("layout/activity_group_detail_0".equals(tag)) {
          return new ActivityGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMANAGER: {
        if ("layout/activity_group_manager_0".equals(tag)) {
          return new ActivityGroupManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPUSERLIST: {
        if ("layout/activity_group_user_list_0".equals(tag)) {
          return new ActivityGroupUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_user_list is invalid. Received: " + tag);
      }
      // Local ID 30 gives (30 - 1) / 50 = 0, which is why this case sits in helper 0.
      case  LAYOUT_ACTIVITYH5: {
        if ("layout/activity_h5_0".equals(tag)) {
          return new ActivityH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINITCOUPON: {
        if ("layout/activity_init_coupon_0".equals(tag)) {
          return new ActivityInitCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2: {
        if ("layout/activity_main2_0".equals(tag)) {
          return new ActivityMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERPROJECTDISHLIB: {
        if ("layout/activity_manager_project_dish_lib_0".equals(tag)) {
          return new ActivityManagerProjectDishLibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_project_dish_lib is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASSMSGEDITCREATE: {
        if ("layout/activity_mass_msg_edit_create_0".equals(tag)) {
          return new ActivityMassMsgEditCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mass_msg_edit_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASSMSGMANAGER: {
        if ("layout/activity_mass_msg_manager_0".equals(tag)) {
          return new ActivityMassMsgManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mass_msg_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINIDATAANALYSIS: {
        if ("layout/activity_mini_data_analysis_0".equals(tag)) {
          return new ActivityMiniDataAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mini_data_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPWD: {
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new ActivityModifyPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPOSTER: {
        if ("layout/activity_my_poster_0".equals(tag)) {
          return new ActivityMyPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSERVICE: {
        if ("layout/activity_my_service_0".equals(tag)) {
          return new ActivityMyServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYUPLOADPOSTER: {
        if ("layout/activity_my_upload_poster_0".equals(tag)) {
          return new ActivityMyUploadPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_upload_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEPAYCREATEEDIT: {
        if ("layout/activity_online_pay_create_edit_0".equals(tag)) {
          return new ActivityOnlinePayCreateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_pay_create_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEPAYVIEW: {
        if ("layout/activity_online_pay_view_0".equals(tag)) {
          return new ActivityOnlinePayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_pay_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINESIGN: {
        if ("layout/activity_online_sign_0".equals(tag)) {
          return new ActivityOnlineSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDATA: {
        if ("layout/activity_order_data_0".equals(tag)) {
          return new ActivityOrderDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERMANAGER: {
        if ("layout/activity_order_manager_0".equals(tag)) {
          return new ActivityOrderManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTERPREVIEW: {
        if ("layout/activity_poster_preview_0".equals(tag)) {
          return new ActivityPosterPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTERTEMPLATELIB: {
        if ("layout/activity_poster_template_lib_0".equals(tag)) {
          return new ActivityPosterTemplateLibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_template_lib is invalid. Received: " + tag);
      }
      // Local ID 50 is the last one this helper holds: (50 - 1) / 50 = 0. ID 51 gives 1 and goes
      // to internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYPROJECTDISHLIB: {
        if ("layout/activity_project_dish_lib_0".equals(tag)) {
          return new ActivityProjectDishLibBindingImpl(component, view);
        }
        // Every case in this helper either returns a binding or throws. None breaks out to the
        // code after the switch.
        throw new IllegalArgumentException("The tag for activity_project_dish_lib is invalid. Received: " + tag);
      }
    }
    // Reached only for an ID from 1 to 50 that has no case here. Each of the 50 IDs has one, so
    // the lookup table never causes this.
    return null;
  }

  /**
   * Covers local IDs 51 to 100, the second block of 50. It spans the last activity_ layouts and
   * most fragment_ ones and applies the same exact-tag rule as helper 0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // An ID from block 0 would match no case here and fall through to null. Routing depends
    // entirely on the block arithmetic in getDataBinder.
    switch(localizedLayoutId) {
      // Local ID 51 gives (51 - 1) / 50 = 1, so this first case of the block belongs here and not
      // in helper 0.
      case  LAYOUT_ACTIVITYQUICKACCESSSETTING: {
        if ("layout/activity_quick_access_setting_0".equals(tag)) {
          return new ActivityQuickAccessSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_access_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHTEMPLATE: {
        if ("layout/activity_search_template_0".equals(tag)) {
          return new ActivitySearchTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTFOOD: {
        if ("layout/activity_select_food_0".equals(tag)) {
          return new ActivitySelectFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPFANSLIST: {
        if ("layout/activity_shop_fans_list_0".equals(tag)) {
          return new ActivityShopFansListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_fans_list is invalid. Received: " + tag);
      }
      // Case 55 checks the activity_shop_info tag.
      case  LAYOUT_ACTIVITYSHOPINFO: {
        if ("layout/activity_shop_info_0".equals(tag)) {
          // The binding is ShopInfoBindingImpl, a class name without the Activity prefix.
          return new ShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPLABEL: {
        if ("layout/activity_shop_label_0".equals(tag)) {
          // The binding is ShopLabelBindingImpl, also without the Activity prefix, for the
          // activity_shop_label layout.
          return new ShopLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORTMSGSETTING: {
        if ("layout/activity_short_msg_setting_0".equals(tag)) {
          return new ActivityShortMsgSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_msg_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERIMAGE: {
        if ("layout/activity_sticker_image_0".equals(tag)) {
          return new ActivityStickerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSMSGPAYINFO: {
        if ("layout/activity_sys_msg_pay_info_0".equals(tag)) {
          return new ActivitySysMsgPayInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sys_msg_pay_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWCONTRACT: {
        if ("layout/activity_view_contract_0".equals(tag)) {
          return new ActivityViewContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITEOFF2: {
        if ("layout/activity_write_off2_0".equals(tag)) {
          return new ActivityWriteOff2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_off2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITEOFFLOGDETAIL: {
        if ("layout/activity_write_off_log_detail_0".equals(tag)) {
          return new ActivityWriteOffLogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_off_log_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITEOFFLOGLIST: {
        if ("layout/activity_write_off_log_list_0".equals(tag)) {
          return new ActivityWriteOffLogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_off_log_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHORIZEDATA: {
        if ("layout/fragment_authorize_data_0".equals(tag)) {
          return new FragmentAuthorizeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authorize_data is invalid. Received: " + tag);
      }
      // Case 65 checks the fragment_collection_mdd tag.
      case  LAYOUT_FRAGMENTCOLLECTIONMDD: {
        if ("layout/fragment_collection_mdd_0".equals(tag)) {
          // The binding is CollectionMddFragBindingImpl, with Frag at the end of the stem rather
          // than Fragment at the start.
          return new CollectionMddFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_mdd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONMINI: {
        if ("layout/fragment_collection_mini_0".equals(tag)) {
          // The binding is CollectionMiniFragBindingImpl for fragment_collection_mini, with the
          // same Frag suffix pattern.
          return new CollectionMiniFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_mini is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONCREATEEDIT: {
        if ("layout/fragment_coupon_create_edit_0".equals(tag)) {
          return new FragmentCouponCreateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_create_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONLIST: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONPROJECTDISHLIST: {
        if ("layout/fragment_coupon_project_dish_list_0".equals(tag)) {
          return new FragmentCouponProjectDishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_project_dish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONSELECTGROUPBUY: {
        if ("layout/fragment_coupon_select_group_buy_0".equals(tag)) {
          return new FragmentCouponSelectGroupBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_select_group_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONSELECTPROJECTDISH: {
        if ("layout/fragment_coupon_select_project_dish_0".equals(tag)) {
          return new FragmentCouponSelectProjectDishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_select_project_dish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATAMANAGERMAIN: {
        if ("layout/fragment_data_manager_main_0".equals(tag)) {
          return new FragmentDataManagerMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_manager_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEAUTHORITYEDIT: {
        if ("layout/fragment_employee_authority_edit_0".equals(tag)) {
          return new FragmentEmployeeAuthorityEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_authority_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEECREATE: {
        if ("layout/fragment_employee_create_0".equals(tag)) {
          return new FragmentEmployeeCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEELIST: {
        if ("layout/fragment_employee_list_0".equals(tag)) {
          return new FragmentEmployeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEMANAGERAUTHORITYCHANGE: {
        if ("layout/fragment_employee_manager_authority_change_0".equals(tag)) {
          return new FragmentEmployeeManagerAuthorityChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_manager_authority_change is invalid. Received: " + tag);
      }
      // Case 77 checks the fragment_forget_psw tag.
      case  LAYOUT_FRAGMENTFORGETPSW: {
        if ("layout/fragment_forget_psw_0".equals(tag)) {
          // The binding is ForgetPswFragBindingImpl, not a Fragment-prefixed class.
          return new ForgetPswFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPBUYCONTENTADD: {
        if ("layout/fragment_group_buy_content_add_0".equals(tag)) {
          return new FragmentGroupBuyContentAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_buy_content_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPBUYCONTENTEDIT: {
        if ("layout/fragment_group_buy_content_edit_0".equals(tag)) {
          return new FragmentGroupBuyContentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_buy_content_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPBUYCONTENTLIST: {
        if ("layout/fragment_group_buy_content_list_0".equals(tag)) {
          return new FragmentGroupBuyContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_buy_content_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPBUYCREATEEDIT: {
        if ("layout/fragment_group_buy_create_edit_0".equals(tag)) {
          return new FragmentGroupBuyCreateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_buy_create_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPBUYEXPIRY: {
        if ("layout/fragment_group_buy_expiry_0".equals(tag)) {
          return new FragmentGroupBuyExpiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_buy_expiry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPBUYNOTES: {
        if ("layout/fragment_group_buy_notes_0".equals(tag)) {
          return new FragmentGroupBuyNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_buy_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPBUYPREVIEW: {
        if ("layout/fragment_group_buy_preview_0".equals(tag)) {
          return new FragmentGroupBuyPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_buy_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPBUYUSABLETIME: {
        if ("layout/fragment_group_buy_usable_time_0".equals(tag)) {
          return new FragmentGroupBuyUsableTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_buy_usable_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPBUYVIEWLIST: {
        if ("layout/fragment_group_buy_view_list_0".equals(tag)) {
          return new FragmentGroupBuyViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_buy_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMPORTDATA: {
        if ("layout/fragment_import_data_0".equals(tag)) {
          return new FragmentImportDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_import_data is invalid. Received: " + tag);
      }
      // Case 88 checks the fragment_login tag.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          // The binding is LoginFragBindingImpl. fragment_psw_login uses a different class in
          // helper 2.
          return new LoginFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINFUNC: {
        if ("layout/fragment_main_func_0".equals(tag)) {
          return new FragmentMainFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_func is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMASSMSGEDITCREATE: {
        if ("layout/fragment_mass_msg_edit_create_0".equals(tag)) {
          return new FragmentMassMsgEditCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mass_msg_edit_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMASSMSGLIST: {
        if ("layout/fragment_mass_msg_list_0".equals(tag)) {
          return new FragmentMassMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mass_msg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMASSMSGSELECTUSER: {
        if ("layout/fragment_mass_msg_select_user_0".equals(tag)) {
          return new FragmentMassMsgSelectUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mass_msg_select_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMASSMSGTYPE: {
        if ("layout/fragment_mass_msg_type_0".equals(tag)) {
          return new FragmentMassMsgTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mass_msg_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMASSMSGUSERVIEWLIST: {
        if ("layout/fragment_mass_msg_user_view_list_0".equals(tag)) {
          return new FragmentMassMsgUserViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mass_msg_user_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINIDATAANALYSISMAIN: {
        if ("layout/fragment_mini_data_analysis_main_0".equals(tag)) {
          return new FragmentMiniDataAnalysisMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mini_data_analysis_main is invalid. Received: " + tag);
      }
      // fragment_mini_data_statistics at 97 has its own case, separate from the _old layout that
      // follows at 98.
      case  LAYOUT_FRAGMENTMINIDATASTATISTICS: {
        if ("layout/fragment_mini_data_statistics_0".equals(tag)) {
          return new FragmentMiniDataStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mini_data_statistics is invalid. Received: " + tag);
      }
      // Case 98 accepts only the tag that ends in statistics_old_0. A
      // fragment_mini_data_statistics root passed with this layoutId throws.
      case  LAYOUT_FRAGMENTMINIDATASTATISTICSOLD: {
        if ("layout/fragment_mini_data_statistics_old_0".equals(tag)) {
          return new FragmentMiniDataStatisticsOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mini_data_statistics_old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINIUSERANALYSIS: {
        if ("layout/fragment_mini_user_analysis_0".equals(tag)) {
          return new FragmentMiniUserAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mini_user_analysis is invalid. Received: " + tag);
      }
      // Local ID 100 is the last one this helper holds: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTNOTICELIST: {
        if ("layout/fragment_notice_list_0".equals(tag)) {
          return new FragmentNoticeListBindingImpl(component, view);
        }
        // The message names fragment_notice_list, the layout that layoutId pointed to, not the
        // layout the tag came from.
        throw new IllegalArgumentException("The tag for fragment_notice_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an ID from 51 to 100 with no case here. All 50 have one.
    return null;
  }

  /**
   * Covers local IDs 101 to 150, which span the end of the fragment_ layouts and the first item_
   * layouts. The exact-tag rule is the same as in the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // An ID from another block matches nothing here and falls through to null.
    switch(localizedLayoutId) {
      // Local ID 101 gives (101 - 1) / 50 = 2, which places the first case of the block here.
      case  LAYOUT_FRAGMENTNOTICETYPE: {
        if ("layout/fragment_notice_type_0".equals(tag)) {
          return new FragmentNoticeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEPAYCREATEEDIT: {
        if ("layout/fragment_online_pay_create_edit_0".equals(tag)) {
          return new FragmentOnlinePayCreateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_pay_create_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEPAYMANAGER: {
        if ("layout/fragment_online_pay_manager_0".equals(tag)) {
          return new FragmentOnlinePayManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_pay_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEPAYPREVIEW: {
        if ("layout/fragment_online_pay_preview_0".equals(tag)) {
          return new FragmentOnlinePayPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_pay_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDATALIST: {
        if ("layout/fragment_order_data_list_0".equals(tag)) {
          return new FragmentOrderDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERGROUPBUYDETAIL: {
        if ("layout/fragment_order_group_buy_detail_0".equals(tag)) {
          return new FragmentOrderGroupBuyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_group_buy_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERONLINEPAYDETAIL: {
        if ("layout/fragment_order_online_pay_detail_0".equals(tag)) {
          return new FragmentOrderOnlinePayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_online_pay_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSUM: {
        if ("layout/fragment_order_sum_0".equals(tag)) {
          return new FragmentOrderSumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_sum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERVIEWPAGER: {
        if ("layout/fragment_order_view_pager_0".equals(tag)) {
          return new FragmentOrderViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYBOTTOMSHEETDIALOG: {
        if ("layout/fragment_pay_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentPayBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTERFLEXBOXLIST: {
        if ("layout/fragment_poster_flex_box_list_0".equals(tag)) {
          return new FragmentPosterFlexBoxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poster_flex_box_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTDISH: {
        if ("layout/fragment_project_dish_0".equals(tag)) {
          return new FragmentProjectDishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_dish is invalid. Received: " + tag);
      }
      // Case 114 checks the fragment_psw_login tag.
      case  LAYOUT_FRAGMENTPSWLOGIN: {
        if ("layout/fragment_psw_login_0".equals(tag)) {
          // The binding is PswLoginFragBindingImpl, with the Frag suffix like
          // LoginFragBindingImpl.
          return new PswLoginFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_psw_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          // The binding is RegisterFragBindingImpl for fragment_register, another Frag-suffixed
          // class.
          return new RegisterFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCAN: {
        if ("layout/fragment_scan_0".equals(tag)) {
          return new FragmentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHTEMPLATEHISTORYTAG: {
        if ("layout/fragment_search_template_history_tag_0".equals(tag)) {
          return new FragmentSearchTemplateHistoryTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_template_history_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTMSGBUY: {
        if ("layout/fragment_short_msg_buy_0".equals(tag)) {
          return new FragmentShortMsgBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_msg_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSMSGPAYINFODIALOG: {
        if ("layout/fragment_sys_msg_pay_info_dialog_0".equals(tag)) {
          return new FragmentSysMsgPayInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sys_msg_pay_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERANALYSISDETAIL: {
        if ("layout/fragment_user_analysis_detail_0".equals(tag)) {
          return new FragmentUserAnalysisDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_analysis_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERANALYSISDETAILLIST: {
        if ("layout/fragment_user_analysis_detail_list_0".equals(tag)) {
          return new FragmentUserAnalysisDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_analysis_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERANALYSISGALAXYDETAIL: {
        if ("layout/fragment_user_analysis_galaxy_detail_0".equals(tag)) {
          return new FragmentUserAnalysisGalaxyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_analysis_galaxy_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERANALYSISITEMDETAIL: {
        if ("layout/fragment_user_analysis_item_detail_0".equals(tag)) {
          return new FragmentUserAnalysisItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_analysis_item_detail is invalid. Received: " + tag);
      }
      // The first item_ case, at 124, shares this helper with the fragment_ cases above it because
      // (124 - 1) / 50 = 2.
      case  LAYOUT_ITEMBUYINGNOTES: {
        if ("layout/item_buying_notes_0".equals(tag)) {
          return new ItemBuyingNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buying_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARTYHEADER: {
        if ("layout/item_chart_y_header_0".equals(tag)) {
          return new ItemChartYHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chart_y_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONPROJECTDISHLIST: {
        if ("layout/item_coupon_project_dish_list_0".equals(tag)) {
          return new ItemCouponProjectDishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_project_dish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONSELECTGROUPBUY: {
        if ("layout/item_coupon_select_group_buy_0".equals(tag)) {
          return new ItemCouponSelectGroupBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_select_group_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONSTORE: {
        if ("layout/item_coupon_store_0".equals(tag)) {
          return new ItemCouponStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATASTATISTICSCOMMODITY: {
        if ("layout/item_data_statistics_commodity_0".equals(tag)) {
          return new ItemDataStatisticsCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_statistics_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOUNTPAYVIEW: {
        if ("layout/item_discount_pay_view_0".equals(tag)) {
          return new ItemDiscountPayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discount_pay_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOD: {
        if ("layout/item_food_0".equals(tag)) {
          return new ItemFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOODLIB: {
        if ("layout/item_food_lib_0".equals(tag)) {
          return new ItemFoodLibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_food_lib is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUP: {
        if ("layout/item_group_0".equals(tag)) {
          return new ItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPBUY: {
        if ("layout/item_group_buy_0".equals(tag)) {
          return new ItemGroupBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPBUYBUYINGNOTES: {
        if ("layout/item_group_buy_buying_notes_0".equals(tag)) {
          return new ItemGroupBuyBuyingNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_buy_buying_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPBUYCONTENT: {
        if ("layout/item_group_buy_content_0".equals(tag)) {
          return new ItemGroupBuyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_buy_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPBUYCONTENTHEADER: {
        if ("layout/item_group_buy_content_header_0".equals(tag)) {
          return new ItemGroupBuyContentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_buy_content_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPUSER: {
        if ("layout/item_group_user_0".equals(tag)) {
          return new ItemGroupUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPUSERHEADER: {
        if ("layout/item_group_user_header_0".equals(tag)) {
          return new ItemGroupUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_user_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCONSOLEBUSINESS2: {
        if ("layout/item_list_console_business2_0".equals(tag)) {
          return new ItemListConsoleBusiness2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_console_business2 is invalid. Received: " + tag);
      }
      // item_mac_search_history at 142 sits before item_machine_template at 143 because '_' sorts
      // below 'h'. The two cases check different tags.
      case  LAYOUT_ITEMMACSEARCHHISTORY: {
        if ("layout/item_mac_search_history_0".equals(tag)) {
          return new ItemMacSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mac_search_history is invalid. Received: " + tag);
      }
      // The case at 143 accepts only "layout/item_machine_template_0". The banner layout at 144
      // has a longer tag and a separate case.
      case  LAYOUT_ITEMMACHINETEMPLATE: {
        if ("layout/item_machine_template_0".equals(tag)) {
          return new ItemMachineTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_machine_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMACHINETEMPLATEBANNER: {
        if ("layout/item_machine_template_banner_0".equals(tag)) {
          return new ItemMachineTemplateBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_machine_template_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMASSMSG: {
        if ("layout/item_mass_msg_0".equals(tag)) {
          return new ItemMassMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mass_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMASSMSGSELECTUSER: {
        if ("layout/item_mass_msg_select_user_0".equals(tag)) {
          return new ItemMassMsgSelectUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mass_msg_select_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMASSMSGUSERVIEWLIST: {
        if ("layout/item_mass_msg_user_view_list_0".equals(tag)) {
          return new ItemMassMsgUserViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mass_msg_user_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMCOUPON: {
        if ("layout/item_mcoupon_0".equals(tag)) {
          return new ItemMcouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mcoupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEFEEDBACKIMAGE: {
        if ("layout/item_mine_feedback_image_0".equals(tag)) {
          return new ItemMineFeedbackImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_feedback_image is invalid. Received: " + tag);
      }
      // Local ID 150 is the last one this helper holds: (150 - 1) / 50 = 2.
      case  LAYOUT_ITEMMINEFEEDBACKIMAGEADDER: {
        if ("layout/item_mine_feedback_image_adder_0".equals(tag)) {
          return new ItemMineFeedbackImageAdderBindingImpl(component, view);
        }
        // A tag that belongs to item_mine_feedback_image, the layout at 149, fails this check and
        // throws. The two tags differ only by the _adder suffix.
        throw new IllegalArgumentException("The tag for item_mine_feedback_image_adder is invalid. Received: " + tag);
      }
    }
    // Reached only for an ID from 101 to 150 with no case here. All 50 have one.
    return null;
  }

  /**
   * Covers local IDs 151 to 200, which span the rest of the item_ layouts and most layout_ ones.
   * The exact-tag rule is the same as in the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // An ID from another block matches no case and falls through to null.
    switch(localizedLayoutId) {
      // Local ID 151 gives (151 - 1) / 50 = 3, which places the first case of the block here.
      case  LAYOUT_ITEMMINEMYSERVICE: {
        if ("layout/item_mine_my_service_0".equals(tag)) {
          return new ItemMineMyServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_my_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEPAY: {
        if ("layout/item_mine_pay_0".equals(tag)) {
          return new ItemMinePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEQUICKACCESSSETTING: {
        if ("layout/item_mine_quick_access_setting_0".equals(tag)) {
          return new ItemMineQuickAccessSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_quick_access_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINESHORTMSGBUYCHECK: {
        if ("layout/item_mine_short_msg_buy_check_0".equals(tag)) {
          return new ItemMineShortMsgBuyCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_short_msg_buy_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINESHORTMSGHEADSWITCH: {
        if ("layout/item_mine_short_msg_head_switch_0".equals(tag)) {
          return new ItemMineShortMsgHeadSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_short_msg_head_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINESHORTMSGITEMSWITCH: {
        if ("layout/item_mine_short_msg_item_switch_0".equals(tag)) {
          return new ItemMineShortMsgItemSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_short_msg_item_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGCOUPONVIEW: {
        if ("layout/item_msg_coupon_view_0".equals(tag)) {
          return new ItemMsgCouponViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_coupon_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYUPLOADPOSTER: {
        if ("layout/item_my_upload_poster_0".equals(tag)) {
          return new ItemMyUploadPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_upload_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICECONSUME: {
        if ("layout/item_notice_consume_0".equals(tag)) {
          return new ItemNoticeConsumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_consume is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICEINTERACT: {
        if ("layout/item_notice_interact_0".equals(tag)) {
          return new ItemNoticeInteractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_interact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICESYSTEM: {
        if ("layout/item_notice_system_0".equals(tag)) {
          return new ItemNoticeSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_system is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICETYPE: {
        if ("layout/item_notice_type_0".equals(tag)) {
          return new ItemNoticeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEPAYVIEW: {
        if ("layout/item_online_pay_view_0".equals(tag)) {
          return new ItemOnlinePayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_pay_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERALLCHANNEL: {
        if ("layout/item_order_all_channel_0".equals(tag)) {
          return new ItemOrderAllChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_all_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTERTEMPLATENAVIGATION: {
        if ("layout/item_poster_template_navigation_0".equals(tag)) {
          return new ItemPosterTemplateNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poster_template_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTDISH: {
        if ("layout/item_project_dish_0".equals(tag)) {
          return new ItemProjectDishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_dish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTDISHLIB: {
        if ("layout/item_project_dish_lib_0".equals(tag)) {
          return new ItemProjectDishLibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_dish_lib is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUADDESC: {
        if ("layout/item_uad_desc_0".equals(tag)) {
          return new ItemUadDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uad_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUADORDER: {
        if ("layout/item_uad_order_0".equals(tag)) {
          return new ItemUadOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uad_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERANALYSIS: {
        if ("layout/item_user_analysis_0".equals(tag)) {
          return new ItemUserAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERANALYSISDETAIL: {
        if ("layout/item_user_analysis_detail_0".equals(tag)) {
          return new ItemUserAnalysisDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_analysis_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERANALYSISDETAILAVATAR: {
        if ("layout/item_user_analysis_detail_avatar_0".equals(tag)) {
          return new ItemUserAnalysisDetailAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_analysis_detail_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERANALYSISDETAILCIRCLE: {
        if ("layout/item_user_analysis_detail_circle_0".equals(tag)) {
          return new ItemUserAnalysisDetailCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_analysis_detail_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERANALYSISDETAILDESC: {
        if ("layout/item_user_analysis_detail_desc_0".equals(tag)) {
          return new ItemUserAnalysisDetailDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_analysis_detail_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERANALYSISDETAILORDER: {
        if ("layout/item_user_analysis_detail_order_0".equals(tag)) {
          return new ItemUserAnalysisDetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_analysis_detail_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERANALYSISINFO: {
        if ("layout/item_user_analysis_info_0".equals(tag)) {
          return new ItemUserAnalysisInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_analysis_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERANALYSISMARKETING: {
        if ("layout/item_user_analysis_marketing_0".equals(tag)) {
          return new ItemUserAnalysisMarketingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_analysis_marketing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERANALYSISSOURCE: {
        if ("layout/item_user_analysis_source_0".equals(tag)) {
          return new ItemUserAnalysisSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_analysis_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRITEOFFLOG: {
        if ("layout/item_write_off_log_0".equals(tag)) {
          return new ItemWriteOffLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_write_off_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRITEOFFLOGHEAD: {
        if ("layout/item_write_off_log_head_0".equals(tag)) {
          return new ItemWriteOffLogHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_write_off_log_head is invalid. Received: " + tag);
      }
      // The first layout_ case, at 182, shares this helper with the item_ cases because (182 - 1)
      // / 50 = 3.
      case  LAYOUT_LAYOUTADDCONSUMERCODE: {
        if ("layout/layout_add_consumer_code_0".equals(tag)) {
          return new LayoutAddConsumerCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_consumer_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPONCONFIRMDIALOG: {
        if ("layout/layout_coupon_confirm_dialog_0".equals(tag)) {
          return new LayoutCouponConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPONCREATESELECTPROJECTDISHEMPTYVIEW: {
        if ("layout/layout_coupon_create_select_project_dish_empty_view_0".equals(tag)) {
          return new LayoutCouponCreateSelectProjectDishEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_create_select_project_dish_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPONOFFLINEDIALOG: {
        if ("layout/layout_coupon_offline_dialog_0".equals(tag)) {
          return new LayoutCouponOfflineDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_offline_dialog is invalid. Received: " + tag);
      }
      // The tag literal uses the same publis spelling as the R.layout name. A tag with any other
      // spelling throws here.
      case  LAYOUT_LAYOUTCOUPONPUBLISNOTICEDIALOG: {
        if ("layout/layout_coupon_publis_notice_dialog_0".equals(tag)) {
          // The class name also follows that spelling: LayoutCouponPublisNoticeDialogBindingImpl.
          return new LayoutCouponPublisNoticeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_publis_notice_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPONSHAREGROUPDIALOG: {
        if ("layout/layout_coupon_share_group_dialog_0".equals(tag)) {
          return new LayoutCouponShareGroupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_share_group_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDATASTATISTICSCHARTITEM: {
        if ("layout/layout_data_statistics_chart_item_0".equals(tag)) {
          return new LayoutDataStatisticsChartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_statistics_chart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDATASTATISTICSCHARTPAGERITEM: {
        if ("layout/layout_data_statistics_chart_pager_item_0".equals(tag)) {
          return new LayoutDataStatisticsChartPagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_statistics_chart_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDATASTATISTICSCOMMODITY: {
        if ("layout/layout_data_statistics_commodity_0".equals(tag)) {
          return new LayoutDataStatisticsCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_statistics_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDATASTATISTICSCONVERSIONRATE: {
        if ("layout/layout_data_statistics_conversion_rate_0".equals(tag)) {
          return new LayoutDataStatisticsConversionRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_statistics_conversion_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDATASTATISTICSHEAD: {
        if ("layout/layout_data_statistics_head_0".equals(tag)) {
          return new LayoutDataStatisticsHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_statistics_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPLOYEEMANAGERAUTHORITYITEM: {
        if ("layout/layout_employee_manager_authority_item_0".equals(tag)) {
          return new LayoutEmployeeManagerAuthorityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_employee_manager_authority_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPLOYEEMANAGERDETAILHEAD: {
        if ("layout/layout_employee_manager_detail_head_0".equals(tag)) {
          return new LayoutEmployeeManagerDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_employee_manager_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPLOYEEMANAGERITEM: {
        if ("layout/layout_employee_manager_item_0".equals(tag)) {
          return new LayoutEmployeeManagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_employee_manager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXPANDBUTTON: {
        if ("layout/layout_expand_button_0".equals(tag)) {
          return new LayoutExpandButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expand_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGROUPBUYFOODITEM: {
        if ("layout/layout_group_buy_food_item_0".equals(tag)) {
          return new LayoutGroupBuyFoodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_buy_food_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGROUPBUYFOODTITLE: {
        if ("layout/layout_group_buy_food_title_0".equals(tag)) {
          return new LayoutGroupBuyFoodTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_buy_food_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGROUPBUYPREVIEWVIEWPAGEITEM: {
        if ("layout/layout_group_buy_preview_view_page_item_0".equals(tag)) {
          return new LayoutGroupBuyPreviewViewPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_buy_preview_view_page_item is invalid. Received: " + tag);
      }
      // Local ID 200 is the last one this helper holds: (200 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTGROUPBUYUSABLETIMESELECTCUSTOM: {
        if ("layout/layout_group_buy_usable_time_select_custom_0".equals(tag)) {
          return new LayoutGroupBuyUsableTimeSelectCustomBindingImpl(component, view);
        }
        // The message names layout_group_buy_usable_time_select_custom and appends the tag
        // actually found on the view.
        throw new IllegalArgumentException("The tag for layout_group_buy_usable_time_select_custom is invalid. Received: " + tag);
      }
    }
    // Reached only for an ID from 151 to 200 with no case here. All 50 have one.
    return null;
  }

  /**
   * The final block, where (id - 1) / 50 = 4. It holds 13 cases: the tail of the layout_ names
   * plus activity_coupon_manage. IDs 214 to 250 would still land here, but 251 or more needs a new
   * helper and a case 5 in getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only 13 cases are listed, so any other ID from 201 to 250 would fall through to null.
    switch(localizedLayoutId) {
      // Local ID 201 gives (201 - 1) / 50 = 4, which places the first case of the block here.
      case  LAYOUT_LAYOUTGROUPPARTIALUSABLETIMEITEM: {
        if ("layout/layout_group_partial_usable_time_item_0".equals(tag)) {
          return new LayoutGroupPartialUsableTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_partial_usable_time_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGROUPUSERHEADER: {
        if ("layout/layout_group_user_header_0".equals(tag)) {
          return new LayoutGroupUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_user_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINHOME: {
        if ("layout/layout_main_home_0".equals(tag)) {
          return new LayoutMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINMINE: {
        if ("layout/layout_main_mine_0".equals(tag)) {
          return new LayoutMainMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMASSMSGSELECTUSERHEADER: {
        if ("layout/layout_mass_msg_select_user_header_0".equals(tag)) {
          return new LayoutMassMsgSelectUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mass_msg_select_user_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILHEADGROUPBUY: {
        if ("layout/layout_order_detail_head_group_buy_0".equals(tag)) {
          return new LayoutOrderDetailHeadGroupBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_head_group_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTERTEMPLATELIBITEM: {
        if ("layout/layout_poster_template_lib_item_0".equals(tag)) {
          return new LayoutPosterTemplateLibItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poster_template_lib_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTERTEMPLATEPREVIEWITEM: {
        if ("layout/layout_poster_template_preview_item_0".equals(tag)) {
          return new LayoutPosterTemplatePreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poster_template_preview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERANALYSISCENTERAVATAR: {
        if ("layout/layout_user_analysis_center_avatar_0".equals(tag)) {
          return new LayoutUserAnalysisCenterAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_analysis_center_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERANALYSISCENTERITEM: {
        if ("layout/layout_user_analysis_center_item_0".equals(tag)) {
          return new LayoutUserAnalysisCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_analysis_center_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWRITEOFFCONTENTGROUPBUY: {
        if ("layout/layout_write_off_content_group_buy_0".equals(tag)) {
          return new LayoutWriteOffContentGroupBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_write_off_content_group_buy is invalid. Received: " + tag);
      }
      // Case 212 is the last of the name-ordered run and checks the layout_write_off_input_code
      // tag.
      case  LAYOUT_LAYOUTWRITEOFFINPUTCODE: {
        if ("layout/layout_write_off_input_code_0".equals(tag)) {
          return new LayoutWriteOffInputCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_write_off_input_code is invalid. Received: " + tag);
      }
      // activity_coupon_manage lands here at 213, not in helper 0 with the other activity_ cases,
      // because (213 - 1) / 50 = 4.
      case  LAYOUT_ACTIVITYCOUPONMANAGE: {
        if ("layout/activity_coupon_manage_0".equals(tag)) {
          // Its binding class does keep the Activity prefix: ActivityCouponManageBindingImpl.
          return new ActivityCouponManageBindingImpl(component, view);
        }
        // A tag from any other layout, even another activity_coupon_ one, fails the exact match
        // and throws.
        throw new IllegalArgumentException("The tag for activity_coupon_manage is invalid. Received: " + tag);
      }
    }
    // Reached only if an ID outside 201 to 213 is routed here.
    return null;
  }

  /**
   * Returns a new binding for a view inflated from one of this module's layouts, or null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. A known layout with a null tag throws
   * RuntimeException, and a known layout with the wrong tag throws IllegalArgumentException from
   * its helper. Because every local ID from 1 to 213 has a case, null means only that the layout
   * is not this mapper's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a layout from another module, or any
    // unrelated int, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values run from 1 to 213, so any positive result is a real local ID and 0 means
    // the layout is not handled here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each helper compares against the same object
      // instead of fetching it again.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before dispatch, so a view with no tag gets this message for every
        // layout. Otherwise the helper's equals would return false and throw the per-layout
        // IllegalArgumentException instead.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division turns the local ID into a block number: 1 to 50 give 0, 51 to 100 give 1,
      // and so on up to 201 to 213, which give 4. The minus one keeps each multiple of 50 in its
      // own block; for example, 50 gives 49 / 50 = 0 rather than 50 / 50 = 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Block 0 holds local IDs 1 to 50. For example, activity_chat at 7 gives 6 / 50 = 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 holds 51 to 100. For example, fragment_login at 88 gives 87 / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2 holds 101 to 150. For example, item_coupon at 126 gives 125 / 50 = 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Block 3 holds 151 to 200. For example, item_order at 164 gives 163 / 50 = 3.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Block 4 holds 201 to 250 by the arithmetic, though only 201 to 213 are assigned.
          // activity_coupon_manage at 213 gives 212 / 50 = 4.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0, or when the block number had no case. With IDs only from 1
    // to 213, the second case does not occur.
    return null;
  }

  /**
   * The overload for several root views only checks its input here and returns null on every path
   * that does not throw. No layout in this mapper is ever bound through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so no tag check runs on it.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload: 0 means the layout is not this mapper's
    // and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. A known layout whose first view has no tag throws, and later
      // views in the array are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag. Both give
    // null.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout ID, the reverse of the check the helpers
   * make. A null tag and a tag not in InnerLayoutIdLookup.sKeys both give 0. For example,
   * "layout/item_order_1" returns 0 because only the _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept null as a key and just return null, but the early exit makes the result
    // 0 without touching the map, which also avoids initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static block, so the
    // 213-entry map is built on the first call here, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null check has to come
    // before the implicit conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a bindable ID; for example, 10 gives "data" and 48 gives
   * "viewModel". SparseArray.get returns null for any ID without an entry, so a negative ID or
   * anything above 48 comes back as null, with no fallback string.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys is what initializes that table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as it is, so a null from an unknown ID passes straight to the caller.
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one newly constructed mapper from each of three other
   * packages, in the order they are added. None of them is cached on this instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This mapper comes from the androidx data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each add constructs its own mapper, so two calls return distinct mapper objects.
    result.add(new com.belrelor.chatlib.DataBinderMapperImpl());
    // This is the last of the three entries. Callers iterating the list see it after the other
    // two.
    result.add(new com.xinlan.imageeditlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds bindable property names keyed by small ints. As a nested static class it is initialized
   * only when sKeys is first read, which only convertBrIdToString does.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 49 matches keys 0 through 48.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Key 0 is "_all". That name and all the names after it follow ASCII order, and '_' (95)
      // sorts before every lowercase letter.
      sKeys.put(0, "_all");
      // The keys run from 0 to 48 without gaps, so this SparseArray works like an array of 49
      // names indexed by ID.
      sKeys.put(1, "adapter");
      sKeys.put(2, "announs");
      // ASCII order puts uppercase before lowercase, so "busName" and "busUrl" come before
      // "business" at keys 3, 4 and 5.
      sKeys.put(3, "busName");
      sKeys.put(4, "busUrl");
      sKeys.put(5, "business");
      sKeys.put(6, "clickListener");
      sKeys.put(7, "content");
      sKeys.put(8, "currentItem");
      sKeys.put(9, "customTime");
      sKeys.put(10, "data");
      sKeys.put(11, "dateStr");
      sKeys.put(12, "delImgClickHandler");
      sKeys.put(13, "emptyStr");
      sKeys.put(14, "emptyTips");
      sKeys.put(15, "enableAutoLoadMore");
      sKeys.put(16, "expairedTime");
      sKeys.put(17, "foodName");
      sKeys.put(18, "foodNumStr");
      sKeys.put(19, "foodPriceStr");
      sKeys.put(20, "foodTypeName");
      sKeys.put(21, "groupBuy");
      sKeys.put(22, "groupImage");
      sKeys.put(23, "httpUrl");
      sKeys.put(24, "imageAdderHandler");
      sKeys.put(25, "imageDelHandler");
      sKeys.put(26, "imageList");
      sKeys.put(27, "imgClickHandler");
      sKeys.put(28, "layoutManager");
      sKeys.put(29, "managerTitle");
      sKeys.put(30, "marquee");
      sKeys.put(31, "memberTitle");
      sKeys.put(32, "myEarnings");
      sKeys.put(33, "name");
      sKeys.put(34, "onAvatarClickHandler");
      sKeys.put(35, "orderType");
      sKeys.put(36, "phoneObject");
      sKeys.put(37, "showMobile");
      sKeys.put(38, "store");
      sKeys.put(39, "text");
      sKeys.put(40, "textContent");
      sKeys.put(41, "title");
      sKeys.put(42, "url");
      // "url0" follows "url" because a name that extends another sorts right after it. The
      // numbered names then run in digit order up to 46.
      sKeys.put(43, "url0");
      sKeys.put(44, "url1");
      sKeys.put(45, "url2");
      sKeys.put(46, "url3");
      sKeys.put(47, "userInfo");
      // This is the highest key, 48, so convertBrIdToString(49) returns null.
      sKeys.put(48, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout ID for getLayoutId. The keys use the same
   * "layout/<name>_0" form that the helper cases test, and if the two ever differ for a layout,
   * getLayoutId and getDataBinder disagree about it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 212 is an initial capacity, not a limit. With the default load factor of 0.75 it becomes a
     * 256-slot table with a threshold of 192, so the map resizes once while these 213 entries go
     * in; lookups are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(212);

    static {
      // Worked path: this string maps to R.layout.activity_account_info. The outer static table
      // maps that ID to local ID 1, and (1 - 1) / 50 = 0 sends it to the case that tests this same
      // string.
      sKeys.put("layout/activity_account_info_0", com.belrelor.mddmerchant.R.layout.activity_account_info);
      sKeys.put("layout/activity_add_project_dish_0", com.belrelor.mddmerchant.R.layout.activity_add_project_dish);
      sKeys.put("layout/activity_add_project_dish_lib_0", com.belrelor.mddmerchant.R.layout.activity_add_project_dish_lib);
      // "layout/activity_auth_0" resolves to R.layout.activity_auth, and the binding built for it
      // in helper 0 is AuthBindingImpl.
      sKeys.put("layout/activity_auth_0", com.belrelor.mddmerchant.R.layout.activity_auth);
      sKeys.put("layout/activity_beauty_group_buy_create_0", com.belrelor.mddmerchant.R.layout.activity_beauty_group_buy_create);
      sKeys.put("layout/activity_buying_notes_0", com.belrelor.mddmerchant.R.layout.activity_buying_notes);
      sKeys.put("layout/activity_chat_0", com.belrelor.mddmerchant.R.layout.activity_chat);
      sKeys.put("layout/activity_coupon_create_edit_container_0", com.belrelor.mddmerchant.R.layout.activity_coupon_create_edit_container);
      sKeys.put("layout/activity_coupon_detail_0", com.belrelor.mddmerchant.R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_coupon_lib_0", com.belrelor.mddmerchant.R.layout.activity_coupon_lib);
      sKeys.put("layout/activity_coupon_preview_0", com.belrelor.mddmerchant.R.layout.activity_coupon_preview);
      sKeys.put("layout/activity_create_group_0", com.belrelor.mddmerchant.R.layout.activity_create_group);
      sKeys.put("layout/activity_create_shop_0", com.belrelor.mddmerchant.R.layout.activity_create_shop);
      sKeys.put("layout/activity_crop_image_0", com.belrelor.mddmerchant.R.layout.activity_crop_image);
      sKeys.put("layout/activity_data_manager_0", com.belrelor.mddmerchant.R.layout.activity_data_manager);
      sKeys.put("layout/activity_edit_group_avatar_0", com.belrelor.mddmerchant.R.layout.activity_edit_group_avatar);
      sKeys.put("layout/activity_edit_group_desc_0", com.belrelor.mddmerchant.R.layout.activity_edit_group_desc);
      sKeys.put("layout/activity_edit_group_name_0", com.belrelor.mddmerchant.R.layout.activity_edit_group_name);
      sKeys.put("layout/activity_edit_group_notice_0", com.belrelor.mddmerchant.R.layout.activity_edit_group_notice);
      sKeys.put("layout/activity_employee_manager_0", com.belrelor.mddmerchant.R.layout.activity_employee_manager);
      sKeys.put("layout/activity_feedback_all_0", com.belrelor.mddmerchant.R.layout.activity_feedback_all);
      sKeys.put("layout/activity_group_buy_create_edit_0", com.belrelor.mddmerchant.R.layout.activity_group_buy_create_edit);
      sKeys.put("layout/activity_group_buy_preview_0", com.belrelor.mddmerchant.R.layout.activity_group_buy_preview);
      sKeys.put("layout/activity_group_buy_select_time_0", com.belrelor.mddmerchant.R.layout.activity_group_buy_select_time);
      sKeys.put("layout/activity_group_buy_select_usable_time_0", com.belrelor.mddmerchant.R.layout.activity_group_buy_select_usable_time);
      sKeys.put("layout/activity_group_buy_view_container_0", com.belrelor.mddmerchant.R.layout.activity_group_buy_view_container);
      sKeys.put("layout/activity_group_detail_0", com.belrelor.mddmerchant.R.layout.activity_group_detail);
      sKeys.put("layout/activity_group_manager_0", com.belrelor.mddmerchant.R.layout.activity_group_manager);
      sKeys.put("layout/activity_group_user_list_0", com.belrelor.mddmerchant.R.layout.activity_group_user_list);
      // "layout/activity_h5_0" resolves to R.layout.activity_h5, which reaches local ID 30 in
      // helper 0.
      sKeys.put("layout/activity_h5_0", com.belrelor.mddmerchant.R.layout.activity_h5);
      sKeys.put("layout/activity_init_coupon_0", com.belrelor.mddmerchant.R.layout.activity_init_coupon);
      sKeys.put("layout/activity_main2_0", com.belrelor.mddmerchant.R.layout.activity_main2);
      sKeys.put("layout/activity_manager_project_dish_lib_0", com.belrelor.mddmerchant.R.layout.activity_manager_project_dish_lib);
      sKeys.put("layout/activity_mass_msg_edit_create_0", com.belrelor.mddmerchant.R.layout.activity_mass_msg_edit_create);
      sKeys.put("layout/activity_mass_msg_manager_0", com.belrelor.mddmerchant.R.layout.activity_mass_msg_manager);
      sKeys.put("layout/activity_mini_data_analysis_0", com.belrelor.mddmerchant.R.layout.activity_mini_data_analysis);
      sKeys.put("layout/activity_modify_pwd_0", com.belrelor.mddmerchant.R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_my_poster_0", com.belrelor.mddmerchant.R.layout.activity_my_poster);
      sKeys.put("layout/activity_my_service_0", com.belrelor.mddmerchant.R.layout.activity_my_service);
      sKeys.put("layout/activity_my_upload_poster_0", com.belrelor.mddmerchant.R.layout.activity_my_upload_poster);
      sKeys.put("layout/activity_notice_0", com.belrelor.mddmerchant.R.layout.activity_notice);
      sKeys.put("layout/activity_online_pay_create_edit_0", com.belrelor.mddmerchant.R.layout.activity_online_pay_create_edit);
      sKeys.put("layout/activity_online_pay_view_0", com.belrelor.mddmerchant.R.layout.activity_online_pay_view);
      sKeys.put("layout/activity_online_sign_0", com.belrelor.mddmerchant.R.layout.activity_online_sign);
      sKeys.put("layout/activity_order_data_0", com.belrelor.mddmerchant.R.layout.activity_order_data);
      sKeys.put("layout/activity_order_manager_0", com.belrelor.mddmerchant.R.layout.activity_order_manager);
      sKeys.put("layout/activity_personal_info_0", com.belrelor.mddmerchant.R.layout.activity_personal_info);
      sKeys.put("layout/activity_poster_preview_0", com.belrelor.mddmerchant.R.layout.activity_poster_preview);
      sKeys.put("layout/activity_poster_template_lib_0", com.belrelor.mddmerchant.R.layout.activity_poster_template_lib);
      sKeys.put("layout/activity_project_dish_lib_0", com.belrelor.mddmerchant.R.layout.activity_project_dish_lib);
      sKeys.put("layout/activity_quick_access_setting_0", com.belrelor.mddmerchant.R.layout.activity_quick_access_setting);
      sKeys.put("layout/activity_search_template_0", com.belrelor.mddmerchant.R.layout.activity_search_template);
      sKeys.put("layout/activity_select_food_0", com.belrelor.mddmerchant.R.layout.activity_select_food);
      sKeys.put("layout/activity_shop_fans_list_0", com.belrelor.mddmerchant.R.layout.activity_shop_fans_list);
      sKeys.put("layout/activity_shop_info_0", com.belrelor.mddmerchant.R.layout.activity_shop_info);
      sKeys.put("layout/activity_shop_label_0", com.belrelor.mddmerchant.R.layout.activity_shop_label);
      sKeys.put("layout/activity_short_msg_setting_0", com.belrelor.mddmerchant.R.layout.activity_short_msg_setting);
      sKeys.put("layout/activity_sticker_image_0", com.belrelor.mddmerchant.R.layout.activity_sticker_image);
      sKeys.put("layout/activity_sys_msg_pay_info_0", com.belrelor.mddmerchant.R.layout.activity_sys_msg_pay_info);
      sKeys.put("layout/activity_view_contract_0", com.belrelor.mddmerchant.R.layout.activity_view_contract);
      sKeys.put("layout/activity_write_off2_0", com.belrelor.mddmerchant.R.layout.activity_write_off2);
      sKeys.put("layout/activity_write_off_log_detail_0", com.belrelor.mddmerchant.R.layout.activity_write_off_log_detail);
      sKeys.put("layout/activity_write_off_log_list_0", com.belrelor.mddmerchant.R.layout.activity_write_off_log_list);
      sKeys.put("layout/fragment_authorize_data_0", com.belrelor.mddmerchant.R.layout.fragment_authorize_data);
      sKeys.put("layout/fragment_collection_mdd_0", com.belrelor.mddmerchant.R.layout.fragment_collection_mdd);
      sKeys.put("layout/fragment_collection_mini_0", com.belrelor.mddmerchant.R.layout.fragment_collection_mini);
      sKeys.put("layout/fragment_coupon_create_edit_0", com.belrelor.mddmerchant.R.layout.fragment_coupon_create_edit);
      sKeys.put("layout/fragment_coupon_list_0", com.belrelor.mddmerchant.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_coupon_project_dish_list_0", com.belrelor.mddmerchant.R.layout.fragment_coupon_project_dish_list);
      sKeys.put("layout/fragment_coupon_select_group_buy_0", com.belrelor.mddmerchant.R.layout.fragment_coupon_select_group_buy);
      sKeys.put("layout/fragment_coupon_select_project_dish_0", com.belrelor.mddmerchant.R.layout.fragment_coupon_select_project_dish);
      sKeys.put("layout/fragment_data_manager_main_0", com.belrelor.mddmerchant.R.layout.fragment_data_manager_main);
      sKeys.put("layout/fragment_employee_authority_edit_0", com.belrelor.mddmerchant.R.layout.fragment_employee_authority_edit);
      sKeys.put("layout/fragment_employee_create_0", com.belrelor.mddmerchant.R.layout.fragment_employee_create);
      sKeys.put("layout/fragment_employee_list_0", com.belrelor.mddmerchant.R.layout.fragment_employee_list);
      sKeys.put("layout/fragment_employee_manager_authority_change_0", com.belrelor.mddmerchant.R.layout.fragment_employee_manager_authority_change);
      sKeys.put("layout/fragment_forget_psw_0", com.belrelor.mddmerchant.R.layout.fragment_forget_psw);
      sKeys.put("layout/fragment_group_buy_content_add_0", com.belrelor.mddmerchant.R.layout.fragment_group_buy_content_add);
      sKeys.put("layout/fragment_group_buy_content_edit_0", com.belrelor.mddmerchant.R.layout.fragment_group_buy_content_edit);
      sKeys.put("layout/fragment_group_buy_content_list_0", com.belrelor.mddmerchant.R.layout.fragment_group_buy_content_list);
      sKeys.put("layout/fragment_group_buy_create_edit_0", com.belrelor.mddmerchant.R.layout.fragment_group_buy_create_edit);
      sKeys.put("layout/fragment_group_buy_expiry_0", com.belrelor.mddmerchant.R.layout.fragment_group_buy_expiry);
      sKeys.put("layout/fragment_group_buy_notes_0", com.belrelor.mddmerchant.R.layout.fragment_group_buy_notes);
      sKeys.put("layout/fragment_group_buy_preview_0", com.belrelor.mddmerchant.R.layout.fragment_group_buy_preview);
      sKeys.put("layout/fragment_group_buy_usable_time_0", com.belrelor.mddmerchant.R.layout.fragment_group_buy_usable_time);
      sKeys.put("layout/fragment_group_buy_view_list_0", com.belrelor.mddmerchant.R.layout.fragment_group_buy_view_list);
      sKeys.put("layout/fragment_import_data_0", com.belrelor.mddmerchant.R.layout.fragment_import_data);
      // "layout/fragment_login_0" resolves to R.layout.fragment_login, which reaches local ID 88
      // in helper 1, where LoginFragBindingImpl is built.
      sKeys.put("layout/fragment_login_0", com.belrelor.mddmerchant.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_func_0", com.belrelor.mddmerchant.R.layout.fragment_main_func);
      sKeys.put("layout/fragment_mass_msg_edit_create_0", com.belrelor.mddmerchant.R.layout.fragment_mass_msg_edit_create);
      sKeys.put("layout/fragment_mass_msg_list_0", com.belrelor.mddmerchant.R.layout.fragment_mass_msg_list);
      sKeys.put("layout/fragment_mass_msg_select_user_0", com.belrelor.mddmerchant.R.layout.fragment_mass_msg_select_user);
      sKeys.put("layout/fragment_mass_msg_type_0", com.belrelor.mddmerchant.R.layout.fragment_mass_msg_type);
      sKeys.put("layout/fragment_mass_msg_user_view_list_0", com.belrelor.mddmerchant.R.layout.fragment_mass_msg_user_view_list);
      sKeys.put("layout/fragment_mine_0", com.belrelor.mddmerchant.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mini_data_analysis_main_0", com.belrelor.mddmerchant.R.layout.fragment_mini_data_analysis_main);
      sKeys.put("layout/fragment_mini_data_statistics_0", com.belrelor.mddmerchant.R.layout.fragment_mini_data_statistics);
      sKeys.put("layout/fragment_mini_data_statistics_old_0", com.belrelor.mddmerchant.R.layout.fragment_mini_data_statistics_old);
      sKeys.put("layout/fragment_mini_user_analysis_0", com.belrelor.mddmerchant.R.layout.fragment_mini_user_analysis);
      sKeys.put("layout/fragment_notice_list_0", com.belrelor.mddmerchant.R.layout.fragment_notice_list);
      sKeys.put("layout/fragment_notice_type_0", com.belrelor.mddmerchant.R.layout.fragment_notice_type);
      sKeys.put("layout/fragment_online_pay_create_edit_0", com.belrelor.mddmerchant.R.layout.fragment_online_pay_create_edit);
      sKeys.put("layout/fragment_online_pay_manager_0", com.belrelor.mddmerchant.R.layout.fragment_online_pay_manager);
      sKeys.put("layout/fragment_online_pay_preview_0", com.belrelor.mddmerchant.R.layout.fragment_online_pay_preview);
      sKeys.put("layout/fragment_order_data_list_0", com.belrelor.mddmerchant.R.layout.fragment_order_data_list);
      sKeys.put("layout/fragment_order_group_buy_detail_0", com.belrelor.mddmerchant.R.layout.fragment_order_group_buy_detail);
      sKeys.put("layout/fragment_order_list_0", com.belrelor.mddmerchant.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_online_pay_detail_0", com.belrelor.mddmerchant.R.layout.fragment_order_online_pay_detail);
      sKeys.put("layout/fragment_order_sum_0", com.belrelor.mddmerchant.R.layout.fragment_order_sum);
      sKeys.put("layout/fragment_order_view_pager_0", com.belrelor.mddmerchant.R.layout.fragment_order_view_pager);
      sKeys.put("layout/fragment_pay_bottom_sheet_dialog_0", com.belrelor.mddmerchant.R.layout.fragment_pay_bottom_sheet_dialog);
      sKeys.put("layout/fragment_poster_flex_box_list_0", com.belrelor.mddmerchant.R.layout.fragment_poster_flex_box_list);
      sKeys.put("layout/fragment_project_dish_0", com.belrelor.mddmerchant.R.layout.fragment_project_dish);
      sKeys.put("layout/fragment_psw_login_0", com.belrelor.mddmerchant.R.layout.fragment_psw_login);
      sKeys.put("layout/fragment_register_0", com.belrelor.mddmerchant.R.layout.fragment_register);
      sKeys.put("layout/fragment_scan_0", com.belrelor.mddmerchant.R.layout.fragment_scan);
      sKeys.put("layout/fragment_search_template_history_tag_0", com.belrelor.mddmerchant.R.layout.fragment_search_template_history_tag);
      sKeys.put("layout/fragment_short_msg_buy_0", com.belrelor.mddmerchant.R.layout.fragment_short_msg_buy);
      sKeys.put("layout/fragment_sys_msg_pay_info_dialog_0", com.belrelor.mddmerchant.R.layout.fragment_sys_msg_pay_info_dialog);
      sKeys.put("layout/fragment_user_analysis_detail_0", com.belrelor.mddmerchant.R.layout.fragment_user_analysis_detail);
      sKeys.put("layout/fragment_user_analysis_detail_list_0", com.belrelor.mddmerchant.R.layout.fragment_user_analysis_detail_list);
      sKeys.put("layout/fragment_user_analysis_galaxy_detail_0", com.belrelor.mddmerchant.R.layout.fragment_user_analysis_galaxy_detail);
      sKeys.put("layout/fragment_user_analysis_item_detail_0", com.belrelor.mddmerchant.R.layout.fragment_user_analysis_item_detail);
      sKeys.put("layout/item_buying_notes_0", com.belrelor.mddmerchant.R.layout.item_buying_notes);
      sKeys.put("layout/item_chart_y_header_0", com.belrelor.mddmerchant.R.layout.item_chart_y_header);
      sKeys.put("layout/item_coupon_0", com.belrelor.mddmerchant.R.layout.item_coupon);
      sKeys.put("layout/item_coupon_project_dish_list_0", com.belrelor.mddmerchant.R.layout.item_coupon_project_dish_list);
      sKeys.put("layout/item_coupon_select_group_buy_0", com.belrelor.mddmerchant.R.layout.item_coupon_select_group_buy);
      sKeys.put("layout/item_coupon_store_0", com.belrelor.mddmerchant.R.layout.item_coupon_store);
      sKeys.put("layout/item_data_statistics_commodity_0", com.belrelor.mddmerchant.R.layout.item_data_statistics_commodity);
      sKeys.put("layout/item_discount_pay_view_0", com.belrelor.mddmerchant.R.layout.item_discount_pay_view);
      sKeys.put("layout/item_food_0", com.belrelor.mddmerchant.R.layout.item_food);
      sKeys.put("layout/item_food_lib_0", com.belrelor.mddmerchant.R.layout.item_food_lib);
      sKeys.put("layout/item_group_0", com.belrelor.mddmerchant.R.layout.item_group);
      sKeys.put("layout/item_group_buy_0", com.belrelor.mddmerchant.R.layout.item_group_buy);
      sKeys.put("layout/item_group_buy_buying_notes_0", com.belrelor.mddmerchant.R.layout.item_group_buy_buying_notes);
      sKeys.put("layout/item_group_buy_content_0", com.belrelor.mddmerchant.R.layout.item_group_buy_content);
      sKeys.put("layout/item_group_buy_content_header_0", com.belrelor.mddmerchant.R.layout.item_group_buy_content_header);
      sKeys.put("layout/item_group_user_0", com.belrelor.mddmerchant.R.layout.item_group_user);
      sKeys.put("layout/item_group_user_header_0", com.belrelor.mddmerchant.R.layout.item_group_user_header);
      sKeys.put("layout/item_list_console_business2_0", com.belrelor.mddmerchant.R.layout.item_list_console_business2);
      sKeys.put("layout/item_mac_search_history_0", com.belrelor.mddmerchant.R.layout.item_mac_search_history);
      sKeys.put("layout/item_machine_template_0", com.belrelor.mddmerchant.R.layout.item_machine_template);
      sKeys.put("layout/item_machine_template_banner_0", com.belrelor.mddmerchant.R.layout.item_machine_template_banner);
      sKeys.put("layout/item_mass_msg_0", com.belrelor.mddmerchant.R.layout.item_mass_msg);
      sKeys.put("layout/item_mass_msg_select_user_0", com.belrelor.mddmerchant.R.layout.item_mass_msg_select_user);
      sKeys.put("layout/item_mass_msg_user_view_list_0", com.belrelor.mddmerchant.R.layout.item_mass_msg_user_view_list);
      sKeys.put("layout/item_mcoupon_0", com.belrelor.mddmerchant.R.layout.item_mcoupon);
      sKeys.put("layout/item_mine_feedback_image_0", com.belrelor.mddmerchant.R.layout.item_mine_feedback_image);
      sKeys.put("layout/item_mine_feedback_image_adder_0", com.belrelor.mddmerchant.R.layout.item_mine_feedback_image_adder);
      sKeys.put("layout/item_mine_my_service_0", com.belrelor.mddmerchant.R.layout.item_mine_my_service);
      sKeys.put("layout/item_mine_pay_0", com.belrelor.mddmerchant.R.layout.item_mine_pay);
      sKeys.put("layout/item_mine_quick_access_setting_0", com.belrelor.mddmerchant.R.layout.item_mine_quick_access_setting);
      sKeys.put("layout/item_mine_short_msg_buy_check_0", com.belrelor.mddmerchant.R.layout.item_mine_short_msg_buy_check);
      sKeys.put("layout/item_mine_short_msg_head_switch_0", com.belrelor.mddmerchant.R.layout.item_mine_short_msg_head_switch);
      sKeys.put("layout/item_mine_short_msg_item_switch_0", com.belrelor.mddmerchant.R.layout.item_mine_short_msg_item_switch);
      sKeys.put("layout/item_msg_coupon_view_0", com.belrelor.mddmerchant.R.layout.item_msg_coupon_view);
      sKeys.put("layout/item_my_upload_poster_0", com.belrelor.mddmerchant.R.layout.item_my_upload_poster);
      sKeys.put("layout/item_notice_consume_0", com.belrelor.mddmerchant.R.layout.item_notice_consume);
      sKeys.put("layout/item_notice_interact_0", com.belrelor.mddmerchant.R.layout.item_notice_interact);
      sKeys.put("layout/item_notice_system_0", com.belrelor.mddmerchant.R.layout.item_notice_system);
      sKeys.put("layout/item_notice_type_0", com.belrelor.mddmerchant.R.layout.item_notice_type);
      sKeys.put("layout/item_online_pay_view_0", com.belrelor.mddmerchant.R.layout.item_online_pay_view);
      sKeys.put("layout/item_order_0", com.belrelor.mddmerchant.R.layout.item_order);
      sKeys.put("layout/item_order_all_channel_0", com.belrelor.mddmerchant.R.layout.item_order_all_channel);
      sKeys.put("layout/item_poster_template_navigation_0", com.belrelor.mddmerchant.R.layout.item_poster_template_navigation);
      sKeys.put("layout/item_project_dish_0", com.belrelor.mddmerchant.R.layout.item_project_dish);
      sKeys.put("layout/item_project_dish_lib_0", com.belrelor.mddmerchant.R.layout.item_project_dish_lib);
      sKeys.put("layout/item_uad_desc_0", com.belrelor.mddmerchant.R.layout.item_uad_desc);
      sKeys.put("layout/item_uad_order_0", com.belrelor.mddmerchant.R.layout.item_uad_order);
      sKeys.put("layout/item_user_analysis_0", com.belrelor.mddmerchant.R.layout.item_user_analysis);
      sKeys.put("layout/item_user_analysis_detail_0", com.belrelor.mddmerchant.R.layout.item_user_analysis_detail);
      sKeys.put("layout/item_user_analysis_detail_avatar_0", com.belrelor.mddmerchant.R.layout.item_user_analysis_detail_avatar);
      sKeys.put("layout/item_user_analysis_detail_circle_0", com.belrelor.mddmerchant.R.layout.item_user_analysis_detail_circle);
      sKeys.put("layout/item_user_analysis_detail_desc_0", com.belrelor.mddmerchant.R.layout.item_user_analysis_detail_desc);
      sKeys.put("layout/item_user_analysis_detail_order_0", com.belrelor.mddmerchant.R.layout.item_user_analysis_detail_order);
      sKeys.put("layout/item_user_analysis_info_0", com.belrelor.mddmerchant.R.layout.item_user_analysis_info);
      sKeys.put("layout/item_user_analysis_marketing_0", com.belrelor.mddmerchant.R.layout.item_user_analysis_marketing);
      sKeys.put("layout/item_user_analysis_source_0", com.belrelor.mddmerchant.R.layout.item_user_analysis_source);
      sKeys.put("layout/item_write_off_log_0", com.belrelor.mddmerchant.R.layout.item_write_off_log);
      sKeys.put("layout/item_write_off_log_head_0", com.belrelor.mddmerchant.R.layout.item_write_off_log_head);
      sKeys.put("layout/layout_add_consumer_code_0", com.belrelor.mddmerchant.R.layout.layout_add_consumer_code);
      sKeys.put("layout/layout_coupon_confirm_dialog_0", com.belrelor.mddmerchant.R.layout.layout_coupon_confirm_dialog);
      sKeys.put("layout/layout_coupon_create_select_project_dish_empty_view_0", com.belrelor.mddmerchant.R.layout.layout_coupon_create_select_project_dish_empty_view);
      sKeys.put("layout/layout_coupon_offline_dialog_0", com.belrelor.mddmerchant.R.layout.layout_coupon_offline_dialog);
      sKeys.put("layout/layout_coupon_publis_notice_dialog_0", com.belrelor.mddmerchant.R.layout.layout_coupon_publis_notice_dialog);
      sKeys.put("layout/layout_coupon_share_group_dialog_0", com.belrelor.mddmerchant.R.layout.layout_coupon_share_group_dialog);
      sKeys.put("layout/layout_data_statistics_chart_item_0", com.belrelor.mddmerchant.R.layout.layout_data_statistics_chart_item);
      sKeys.put("layout/layout_data_statistics_chart_pager_item_0", com.belrelor.mddmerchant.R.layout.layout_data_statistics_chart_pager_item);
      sKeys.put("layout/layout_data_statistics_commodity_0", com.belrelor.mddmerchant.R.layout.layout_data_statistics_commodity);
      sKeys.put("layout/layout_data_statistics_conversion_rate_0", com.belrelor.mddmerchant.R.layout.layout_data_statistics_conversion_rate);
      sKeys.put("layout/layout_data_statistics_head_0", com.belrelor.mddmerchant.R.layout.layout_data_statistics_head);
      sKeys.put("layout/layout_employee_manager_authority_item_0", com.belrelor.mddmerchant.R.layout.layout_employee_manager_authority_item);
      sKeys.put("layout/layout_employee_manager_detail_head_0", com.belrelor.mddmerchant.R.layout.layout_employee_manager_detail_head);
      sKeys.put("layout/layout_employee_manager_item_0", com.belrelor.mddmerchant.R.layout.layout_employee_manager_item);
      sKeys.put("layout/layout_expand_button_0", com.belrelor.mddmerchant.R.layout.layout_expand_button);
      sKeys.put("layout/layout_group_buy_food_item_0", com.belrelor.mddmerchant.R.layout.layout_group_buy_food_item);
      sKeys.put("layout/layout_group_buy_food_title_0", com.belrelor.mddmerchant.R.layout.layout_group_buy_food_title);
      sKeys.put("layout/layout_group_buy_preview_view_page_item_0", com.belrelor.mddmerchant.R.layout.layout_group_buy_preview_view_page_item);
      sKeys.put("layout/layout_group_buy_usable_time_select_custom_0", com.belrelor.mddmerchant.R.layout.layout_group_buy_usable_time_select_custom);
      sKeys.put("layout/layout_group_partial_usable_time_item_0", com.belrelor.mddmerchant.R.layout.layout_group_partial_usable_time_item);
      sKeys.put("layout/layout_group_user_header_0", com.belrelor.mddmerchant.R.layout.layout_group_user_header);
      sKeys.put("layout/layout_main_home_0", com.belrelor.mddmerchant.R.layout.layout_main_home);
      sKeys.put("layout/layout_main_mine_0", com.belrelor.mddmerchant.R.layout.layout_main_mine);
      sKeys.put("layout/layout_mass_msg_select_user_header_0", com.belrelor.mddmerchant.R.layout.layout_mass_msg_select_user_header);
      sKeys.put("layout/layout_order_detail_head_group_buy_0", com.belrelor.mddmerchant.R.layout.layout_order_detail_head_group_buy);
      sKeys.put("layout/layout_poster_template_lib_item_0", com.belrelor.mddmerchant.R.layout.layout_poster_template_lib_item);
      sKeys.put("layout/layout_poster_template_preview_item_0", com.belrelor.mddmerchant.R.layout.layout_poster_template_preview_item);
      sKeys.put("layout/layout_user_analysis_center_avatar_0", com.belrelor.mddmerchant.R.layout.layout_user_analysis_center_avatar);
      sKeys.put("layout/layout_user_analysis_center_item_0", com.belrelor.mddmerchant.R.layout.layout_user_analysis_center_item);
      sKeys.put("layout/layout_write_off_content_group_buy_0", com.belrelor.mddmerchant.R.layout.layout_write_off_content_group_buy);
      sKeys.put("layout/layout_write_off_input_code_0", com.belrelor.mddmerchant.R.layout.layout_write_off_input_code);
      // Put last, but HashMap lookup does not depend on insertion order, so this tag resolves like
      // any other.
      sKeys.put("layout/activity_coupon_manage_0", com.belrelor.mddmerchant.R.layout.activity_coupon_manage);
    }
  }
}
