/*
 * Opens each listed screen from a bare host activity through that screen's own start method,
 * follows the intent Robolectric records, shows that screen and checks for one view id from its
 * layout. The opens helper catches what a screen throws and adds a line to the shared failures
 * list, and the single assertion at the end of the first test reports them all together. A second
 * test reaches one screen through the owner's console with a server-backed group buy, checks a
 * button label and then recreates the activity.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrelor.common.helper.GsonHelper;
import com.belrelor.mddmerchant.activity.ClaimActivity;
import com.belrelor.mddmerchant.activity.CouponDetailActivity;
import com.belrelor.mddmerchant.activity.GroupBuyListActivity;
import com.belrelor.mddmerchant.activity.ReportUserActivity;
import com.belrelor.mddmerchant.activity.ShopFansActivity;
import com.belrelor.mddmerchant.activity.UserInfoActivity;
import com.belrelor.mddmerchant.activity.ClerkMainActivity;
import com.belrelor.mddmerchant.record.activity.BgmEditDialogActivity;
import com.xinlan.imageeditlibrary.editimage.widget.EditImageTextActivity;
import com.belrelor.mddmerchant.activity.ConsoleActivity;
import com.belrelor.mddmerchant.activity.MainActivity;
import com.belrelor.mddmerchant.activity.WriteOffByQRCodeActivity;
import com.belrelor.mddmerchant.activity.WriteOffGroupBuyDetailActivity;
import com.belrelor.mddmerchant.activity.vegetable.VegetableActivity;
import com.belrelor.mddmerchant.activity.vegetable.activity.SelectFoodActivity;
import com.belrelor.mddmerchant.activity.vegetable.activity.SelectFoodActivityOld;
import com.belrelor.mddmerchant.activity.ClaimUploadIdentityActivity;
import com.belrelor.mddmerchant.activity.ConsumptionListActivity;
import com.belrelor.mddmerchant.activity.InteractListActivity;
import com.belrelor.mddmerchant.activity.LoginActivity;
import com.belrelor.mddmerchant.activity.LoginAndRegisterActivity;
import com.belrelor.mddmerchant.activity.MarketingToolActivity;
import com.belrelor.mddmerchant.activity.NoticeListActivity;
import com.belrelor.mddmerchant.activity.OrderDetailActivity;
import com.belrelor.mddmerchant.activity.PswLoginActivity;
import com.belrelor.mddmerchant.activity.RegisterActivity;
import com.belrelor.mddmerchant.activity.SearchReleaseLabelActivity;
import com.belrelor.mddmerchant.activity.SystemListActivity;
import com.belrelor.mddmerchant.activity.SystemMsgType15DetailActivity;
import com.belrelor.mddmerchant.activity.VerificationCodeLoginActivity;
import com.belrelor.mddmerchant.activity.employee.EmployeeActivity;
import com.belrelor.mddmerchant.activity.groupbuy.BuyingInstructionsActivity;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyActivity;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyContentArgsActivity;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyCreateActivity;
import com.belrelor.mddmerchant.activity.groupbuy.TrainGroupBuyCreateActivity;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyList;
import com.belrelor.mddmerchant.activity.groupbuy.fragment.GroupBuyPreviewDetailActivity;
import com.belrelor.mddmerchant.activity.employee.EmployeeAddActivity;
import com.belrelor.mddmerchant.activity.employee.EmployeePermissionChangeActivity;
import com.belrelor.mddmerchant.activity.groupinfo.CreateGroupInfoActivity;
import com.belrelor.mddmerchant.activity.groupinfo.GroupAddresseeDetailActivity;
import com.belrelor.mddmerchant.activity.groupinfo.GroupInfoActivity;
import com.belrelor.mddmerchant.activity.groupinfo.GroupInfoTypeActivity;
import com.belrelor.mddmerchant.activity.notice.SysMsgPayInfoActivity;
import com.belrelor.mddmerchant.activity.order.OrderActivity;
import com.belrelor.mddmerchant.activity.order.OrderListActivity;
import com.belrelor.mddmerchant.activity.preferential.PreferentialActivity;
import com.belrelor.mddmerchant.activity.preferential.PreferentialCreateActivity;
import com.belrelor.mddmerchant.activity.coupon.activity.CouponCreateEditContainerActivity;
import com.belrelor.mddmerchant.activity.coupon.activity.CouponLibActivity;
import com.belrelor.mddmerchant.activity.coupon.activity.CouponPreviewActivity;
import com.belrelor.mddmerchant.chat.view.activity.CouponManageActivity;
import com.belrelor.mddmerchant.chat.view.activity.InitCouponActivity;
import com.belrelor.mddmerchant.entity.CouponCreateBody;
import com.belrelor.mddmerchant.entity.coupon.BmsCouponWrap;
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.entity.UserVerCard;
import com.belrelor.mddmerchant.server.GroupBuyRoutes;
import com.belrelor.mddmerchant.server.StandInServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The screens of other versions of the app: nothing in this version reaches them, so each is opened as its own
 * start method opens it and must show its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionsTest extends AppTestBase {
    /**
     * Filled by opens and read once by the final assertion; JUnit 4 builds a new test instance for
     * each test method, so each test starts with the list empty.
     */
    private final List<String> failures = new ArrayList<>();

    /**
     * Each call names a view expected in that screen's layout; start receives small fixed values
     * such as 1, 0, a phone-number string, an empty Notice or an empty list.
     */
    @Test
    public void everyOtherVersionScreenOpensOnItsLayout() {
        opens(a -> LoginAndRegisterActivity.start(a), R.id.tv_register);
        opens(a -> LoginActivity.start(a), R.id.et_mobile);
        opens(a -> RegisterActivity.start(a), R.id.et_code);
        opens(a -> PswLoginActivity.start(a, "13800000000"), R.id.et_psw);
        opens(a -> VerificationCodeLoginActivity.start(a, "13800000000"), R.id.tv_send);
        opens(a -> NoticeListActivity.start(a), R.id.iv_dot_interact);
        opens(a -> InteractListActivity.start(a), R.id.recyclerView);
        opens(a -> ConsumptionListActivity.start(a), R.id.recyclerView);
        opens(a -> SystemListActivity.start(a), R.id.recyclerView);
        opens(a -> SystemMsgType15DetailActivity.start(a, new Notice()), R.id.btn_confirm);
        opens(a -> SysMsgPayInfoActivity.start(a, new Notice()), R.id.tv_submit);
        opens(a -> OrderDetailActivity.start(a, 1, 1), R.id.lyt_content);
        opens(a -> MarketingToolActivity.start(a), R.id.webView);
        // Null is passed as the argument here, so the screen is also checked when it is started
        // with nothing.
        opens(a -> ClaimUploadIdentityActivity.start(a, null), R.id.iv_attachment);
        opens(a -> SearchReleaseLabelActivity.start(a, ""), R.id.et_search);
        opens(a -> EmployeeActivity.start(a), R.id.tv_add);
        opens(a -> EmployeeAddActivity.start(a), R.id.employee_add_btn);
        opens(a -> EmployeePermissionChangeActivity.start(a, new ArrayList<>()), R.id.employee_permission_change_confirm);
        opens(a -> OrderActivity.start(a), R.id.group_layout);
        opens(a -> OrderListActivity.start(a, 1), R.id.order_tabLayout);
        opens(a -> PreferentialActivity.start(a), R.id.lyt_add);
        opens(a -> PreferentialCreateActivity.start(a), R.id.add_text_view);
        opens(a -> GroupInfoTypeActivity.start(a), R.id.lyt_type_1);
        opens(a -> GroupInfoActivity.start(a, 1), R.id.recyclerView);
        opens(a -> CreateGroupInfoActivity.start(a, 1, 0), R.id.group_info_edit);
        opens(a -> GroupAddresseeDetailActivity.start(a, 1, 0, new ArrayList<>()), R.id.checkbox_all);
        opens(a -> ClaimActivity.start(a), R.id.lyt_city);
        opens(a -> ShopFansActivity.start(a), R.id.tv_num);
        opens(a -> UserInfoActivity.start(a, 1), R.id.iv_headimg);
        opens(a -> ReportUserActivity.start(a, 1), R.id.et_input);
        opens(a -> VegetableActivity.start(a), R.id.vegetable_tab_layout);
        opens(a -> SelectFoodActivity.start(a, 0, 1), R.id.recycler_view_food);
        opens(a -> SelectFoodActivityOld.start(a), R.id.recycler_view_food);
        // This screen is checked against the platform's content frame, android.R.id.content, not
        // an id from the app's own resources.
        opens(a -> BuyingInstructionsActivity.start(a), android.R.id.content);
        opens(a -> GroupBuyListActivity.start(a, 1, 1), R.id.recyclerView);
        opens(a -> GroupBuyActivity.start(a), R.id.group_buy_tabLayout);
        opens(a -> GroupBuyContentArgsActivity.start(a), R.id.tabLayout);
        opens(a -> GroupBuyCreateActivity.start(a), R.id.group_buy_save);
        opens(a -> TrainGroupBuyCreateActivity.start(a), R.id.et_group_buy_price);
        // The group buy is parsed from JSON with unquoted keys and single-quoted strings, which
        // Gson's fromJson(String) accepts because it reads leniently; it carries one dish category
        // that holds one dish.
        opens(a -> GroupBuyPreviewDetailActivity.start(a, new Gson().fromJson(
                "{id:1,status:1,groupTemplateId:1,useTime:'9:00-21:00',ortherServices:'1_2',"
                + "groupContentRpDto:[{choose:'2_1',foodTypeName:'Tea',bmsDxSubFoods:[{foodName:'Green',foodNum:1,foodPrice:5}]}]}", GroupBuyList.class)), R.id.vegetable_recycler);
        opens(a -> CouponLibActivity.start(a), R.id.viewPager);
        // coupon() builds a new body on each call, so no screen sees changes another screen made
        // to it.
        opens(a -> CouponCreateEditContainerActivity.start(a, coupon()), R.id.frame_layout_content);
        opens(a -> CouponPreviewActivity.startViewOnly(a, coupon()), R.id.tv_init_coupon);
        // Written in full because a class with the same simple name, CouponPreviewActivity from
        // the coupon package, is already imported.
        opens(a -> com.belrelor.mddmerchant.chat.view.activity.CouponPreviewActivity.start(a, coupon(), 13), R.id.tv_init_coupon);
        opens(a -> CouponManageActivity.start(a), R.id.view_pager);
        opens(a -> InitCouponActivity.start(a, coupon()), R.id.rg_coupon_type);
        // GsonHelper's configured Gson is used here, not a plain one; only amountStr of the inner
        // coupon is set.
        opens(a -> CouponDetailActivity.start(a, GsonHelper.generateDefaultGson().fromJson("{\"bmsBusinessCoupon\":{\"amountStr\":\"5\"}}", BmsCouponWrap.class)), R.id.layout_head);
        // The same screen again, this time with a four-digit amount instead of one digit, checked
        // against the same header view.
        opens(a -> CouponDetailActivity.start(a, GsonHelper.generateDefaultGson().fromJson("{\"bmsBusinessCoupon\":{\"amountStr\":\"1000\"}}", BmsCouponWrap.class)), R.id.layout_head);
        opens(a -> WriteOffByQRCodeActivity.start(a, 2), R.id.first_ver_code);
        opens(a -> WriteOffGroupBuyDetailActivity.start(a, card()), R.id.vegetable_recycler);
        opens(a -> MainActivity.start(a), R.id.tv_name);
        opens(a -> ClerkMainActivity.start(a), R.id.tv_clerk_name);
        opens(a -> ConsoleActivity.start(a), R.id.recyclerView);
        opens(a -> BgmEditDialogActivity.start(a, "Song", 0.5f, 0.5f, 30000, 0, 30000), R.id.btn_confirm);
        // Started with a plain explicit intent because no start method is used; viewId 0 makes
        // opens check only that the content frame has a child.
        opens(a -> a.startActivity(new Intent(a, EditImageTextActivity.class)), 0);
        // The message joins every recorded failure with a newline, so one failing run lists each
        // broken screen with its cause.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** The old group-buy list, reached from the console: the offline tab's button reads submit, and the tabs come back after a rotation. */
    @Test
    public void oldGroupBuyListLabelsItsSubmitAndKeepsItsTabsWhenRotated() throws Exception {
        // The shop and its group buy are put on the server before the console opens, so the list
        // has data to load.
        StandInServer.Shop shop = server.addShop("13800138000", 2, "Noodle House", 4);
        GroupBuyRoutes.of(server).addGroupBuy(shop.businessId, "Old Set", 9, 2);
        AppCompatActivity console = openOwnerConsole(shop);
        GroupBuyActivity.start(console);
        // The intent the console recorded is built into the real screen; setup() takes it through
        // create, start and resume.
        ActivityController<GroupBuyActivity> screen = Robolectric.buildActivity(GroupBuyActivity.class, shadowOf(console).getNextStartedActivity()).setup();
        // offlineRow stays null until the third tab's fragment, its list and a bound first row all
        // exist, so this waits for the load to reach the screen.
        waitFor(() -> offlineRow(screen.get()) != null);
        // The row's group_bug_delete button must carry the submission string from resources.
        assertEquals(screen.get().getString(R.string.submission), ((TextView) offlineRow(screen.get()).findViewById(R.id.group_bug_delete)).getText().toString());
        // recreate() destroys and rebuilds the activity as a configuration change would; the same
        // wait then checks that the offline tab fills again.
        screen.recreate();
        waitFor(() -> offlineRow(screen.get()) != null);
        screen.close();
    }

    /** The first row of the offline tab's list once it shows a group buy, or null. */
    private static View offlineRow(GroupBuyActivity a) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        // This is the tag format FragmentPagerAdapter gives its pages, "android:switcher:" plus
        // the pager id plus the item id, so item 2 picks the third tab; the tag exists only once
        // that page has been created.
        Fragment tab = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":2");
        RecyclerView list = tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.order_list_recycler);
        // Each case returns null instead of throwing: a missing list, an adapter with no data, or
        // data whose first row is not laid out yet. The cast assumes the list's adapter is a
        // BaseQuickAdapter.
        return list == null || ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty() || list.findViewHolderForAdapterPosition(0) == null
                ? null : list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** A group-buy card with one dish category, as the old write-off looks it up. */
    private static UserVerCard card() {
        // Parsed leniently from unquoted JSON; the group buy holds one category, Mains, with one
        // dish.
        return new Gson().fromJson("{bmsDxGroupBuy:{ortherServices:'12',groupContentRpDto:[{foodTypeName:'Mains',"
                + "choose:'3_2',bmsDxSubFoods:[{foodName:'Rice',foodNum:2,foodPrice:3}]}]}}", UserVerCard.class);
    }

    /** A shop's 5-yuan voucher as the coupon screens take it. */
    private static CouponCreateBody coupon() {
        // Only the coupon type and a JSON content with amount 5 are set; every other field keeps
        // CouponCreateBody's defaults.
        CouponCreateBody body = new CouponCreateBody();
        body.setCouponType(1);
        body.setCouponContent("{\"amount\":5}");
        return body;
    }

    /**
     * Starts a screen from a host activity as its start method does, shows it and sees a view of its layout, then lets
     * its first calls end (a screen may close when they fail); what goes wrong is kept, so that one run names every
     * screen that fails.
     */
    private void opens(Consumer<AppCompatActivity> start, int viewId) {
        // A new, fully set-up host for each screen, so an intent left over from one start call
        // cannot be read by the next.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        start.accept(host);
        // Robolectric records startActivity instead of launching, and getNextStartedActivity
        // returns that intent; null means the start method started nothing.
        Intent intent = shadowOf(host).getNextStartedActivity();
        // With no intent, the name becomes a marker text; screenClass then fails on the null
        // intent inside the try, and that error is recorded under the marker.
        String name = intent == null ? "no screen started" : intent.getComponent().getClassName();
        try {
            // show comes from the base class and returns the displayed activity of the named
            // class.
            Activity screen = show(intent, screenClass(intent));
            // A layout whose views the code looks up none of (viewId 0) must still be shown.
            if (viewId == 0 ? ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() == 0 : screen.findViewById(viewId) == null) {
                failures.add(name + ": its layout isn't shown");
            }
            // This runs inside the try, so anything thrown while the pending work runs is recorded
            // against this screen too.
            idle(200);
        } catch (Throwable e) {
            // Throwable, not Exception, so assertion errors and other Errors from a screen become
            // entries instead of ending the test.
            failures.add(name + ": " + e);
        }
    }

    /**
     * The cast is unchecked: Class.forName returns Class<?>, and the component's class name is
     * taken to be an Activity.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class becomes an AssertionError, which opens catches as a Throwable and
            // records.
            throw new AssertionError(e);
        }
    }
}
