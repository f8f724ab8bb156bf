/*
 * Exercises the owner console against the HTTP server: adding and changing clerks, handing over
 * manager rights, order sums and lists, online-pay discounts, fans and mass messages. Each test
 * creates the owner's shop with shop(), opens the console, moves through screens by tapping views
 * of the fragment that top() picks, and checks the result on the server through ShopOpsRoutes from
 * ops(). tap() and confirm() idle 2.1 s before a click, so clicks get past the app's debouncing,
 * and waitFor polls where the app answers asynchronously. shown() finds text in shown dialogs, in
 * the window and in fragments at any depth. anotherDevice clears stored preferences and static
 * user state, so that a second login starts from nothing.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrelor.chatlib.base.view.adapter.FragmentPagerTitleAdapter;
import com.belrelor.mddmerchant.activity.ClerkMain2Activity;
import com.belrelor.mddmerchant.activity.Main2Activity;
import com.belrelor.mddmerchant.activity.writeoff.WriteOffActivity;
import com.belrelor.mddmerchant.activity.ShopFansListActivity;
import com.belrelor.mddmerchant.activity.groupinfo.MassMsgEditCreateActivity;
import com.belrelor.mddmerchant.activity.groupinfo.MassMsgManagerActivity;
import com.belrelor.mddmerchant.activity.employee.EmployeeManagerActivity;
import com.belrelor.mddmerchant.activity.onlinepay.OnlinePayCreateEditActivity;
import com.belrelor.mddmerchant.activity.onlinepay.OnlinePayViewActivity;
import com.belrelor.mddmerchant.activity.order.OrderManagerActivity;
import com.belrelor.mddmerchant.activity.order.fragment.OrderGroupBuyDetailFragment;
import com.belrelor.mddmerchant.activity.order.fragment.OrderViewPagerFragment;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.server.ShopOpsRoutes;
import com.belrelor.mddmerchant.server.StandInServer;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Clerks, orders, online-pay discounts, fans and mass messages, from the owner console. */
@RunWith(RobolectricTestRunner.class)
public class ShopOpsTest extends AppTestBase {
    /**
     * Owner of every shop made by shop(); its phone is also expected as the write-off clerk in the
     * order detail.
     */
    private static final String OWNER = "13800138000";
    private static final String CLERK = "13900139000";

    /**
     * A wrong code is refused and creates no clerk; the real code then adds the clerk, with the
     * owner's shop in the clerk's shop list.
     */
    @Test
    public void clerkAddedWithCodeFromTheirPhone() throws Exception {
        StandInServer.Shop shop = shop();
        EmployeeManagerActivity a = openClerks(shop);
        tap(a, R.id.frame_add);
        type(a, R.id.et_name, "Ann");
        type(a, R.id.et_phone, CLERK);
        tap(a, R.id.tv_get_verify);
        String code = waitForCode(CLERK, "103");
        // A code that surely differs from the real one: 111111 if the real one is 000000,
        // otherwise 000000.
        type(a, R.id.et_verify, code.equals("000000") ? "111111" : "000000");
        tap(a, R.id.tv_save);
        waitFor(() -> shown(a, "Wrong verification code"));
        // A null role list means the server has no clerk record for that phone in the shop.
        assertNull(ops().clerkRoles(shop.businessId, CLERK));

        type(a, R.id.et_verify, code);
        tap(a, R.id.tv_save);
        waitFor(() -> ops().clerkRoles(shop.businessId, CLERK) != null);
        waitFor(() -> shown(a, "Ann"));
        // The clerk's shop entry has businessRole 3, while shop() gives the owner 4.
        assertEquals(3, server.shops(CLERK).get(0).businessRole);
        assertEquals(shop.businessId, server.shops(CLERK).get(0).businessId);
    }

    @Test
    public void addedClerkLogsInOnTheirPhoneAndSeesShopWithGrantedPermission() throws Exception {
        StandInServer.Shop shop = shop();
        // Registered with the console password so that the clerk can log in after anotherDevice.
        server.addUser(CLERK, CONSOLE_PASSWORD, "4");
        EmployeeManagerActivity a = openClerks(shop);
        tap(a, R.id.frame_add);
        type(a, R.id.et_name, "Ann");
        type(a, R.id.et_phone, CLERK);
        tap(a, R.id.tv_get_verify);
        type(a, R.id.et_verify, waitForCode(CLERK, "103"));
        tap(a, R.id.tv_save);
        // Waits for both the new row and its cons_layout, the part that opens the permission page.
        waitFor(() -> shown(a, "Ann") && top(a).getView().findViewById(R.id.cons_layout) != null);
        tapInTop(a, R.id.cons_layout);
        tap(a, R.id.sw_write_off);
        // Turning on write-off gives the clerk the single role 4.
        waitFor(() -> Collections.singletonList(4).equals(ops().clerkRoles(shop.businessId, CLERK)));
        // A second clerk is added directly on the server, with no permissions granted.
        ops().addClerk(shop, server.addUser("13700137000", CONSOLE_PASSWORD, "3").phone, "Bob");

        anotherDevice();
        ClerkMain2Activity clerk = openClerkConsole(server.shops(CLERK).get(0));
        assertTrue(shown(clerk, "Noodle House") && shown(clerk, clerk.getString(R.string.label_clerk_main_clerk_name, "Ann")));
        click(clerk, R.id.lyt_fund_order);
        // The fund-order tile answers with a toast, since this permission was not granted.
        assertEquals("暂无权限", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(clerk, R.id.lyt_func_code);
        // Write-off was granted, so the code tile opens WriteOffActivity.
        assertEquals(WriteOffActivity.class.getName(), shadowOf(clerk).getNextStartedActivity().getComponent().getClassName());

        // the other clerk of the shop, granted nothing, has none of Ann's permissions
        anotherDevice();
        ClerkMain2Activity bob = openClerkConsole(server.shops("13700137000").get(0));
        assertTrue(shown(bob, bob.getString(R.string.label_clerk_main_clerk_name, "Bob")));
        click(bob, R.id.lyt_func_code);
        // The second clerk's tap on the same tile starts nothing.
        assertNull(shadowOf(bob).getNextStartedActivity());
    }

    @Test
    public void clerkPermissionChangedThenClerkDeleted() throws Exception {
        StandInServer.Shop shop = shop();
        ops().addClerk(shop, CLERK, "Ann");
        EmployeeManagerActivity a = openClerks(shop);
        waitFor(() -> shown(a, "Ann"));
        tapInTop(a, R.id.cons_layout);
        tap(a, R.id.sw_write_off);
        waitFor(() -> Collections.singletonList(4).equals(ops().clerkRoles(shop.businessId, CLERK)));
        tap(a, R.id.sw_order_manager);
        // The order-manager switch adds a second role to the one from write-off.
        waitFor(() -> ops().clerkRoles(shop.businessId, CLERK).size() == 2);
        tap(a, R.id.tv_submit);
        confirm(a, a.getString(R.string.employee_delete_tips));
        // After the delete is confirmed, the server has no roles for the clerk and the clerk has
        // no shops.
        waitFor(() -> ops().clerkRoles(shop.businessId, CLERK) == null);
        assertTrue(server.shops(CLERK).isEmpty());
    }

    @Test
    public void managerRightsHandedOverThenLoggedOut() throws Exception {
        StandInServer.Shop shop = shop();
        ops().addClerk(shop, CLERK, "Ann");
        EmployeeManagerActivity a = openClerks(shop);
        waitFor(() -> shown(a, "Ann"));
        // The first tv_ensure opens the chooser with a checkbox per clerk; the second submits the
        // choice.
        tap(a, R.id.tv_ensure);
        waitFor(() -> top(a).getView().findViewById(R.id.cb) != null);
        top(a).getView().findViewById(R.id.cb).performClick();
        tap(a, R.id.tv_ensure);
        confirm(a, a.getString(R.string.employee_permission_change_tips));
        // The roles swap: the owner's shop drops to 3 while the clerk's entry becomes 4.
        waitFor(() -> shop.businessRole == 3);
        assertEquals(4, server.shops(CLERK).get(0).businessRole);
        // Waits for either a started screen or finishing; getNextStartedActivity consumes an
        // intent, and only finishing is asserted after.
        waitFor(() -> shadowOf(a).getNextStartedActivity() != null || a.isFinishing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void orderSumsListsByPeriodAndDetail() throws Exception {
        StandInServer.Shop shop = shop();
        String photo = server.baseUrl() + "/img/g.png";
        ops().addOrder(shop.businessId, 3, "Lunch Set", 30, 30, 27, 0, photo, photo);
        ops().addOrder(shop.businessId, 2, "9", 50, 45, 48, 3);
        ops().addOrder(shop.businessId, 3, "Old Set", 20, 20, 18, 40);
        Main2Activity console = openOwnerConsole(shop);
        click(console, R.id.tv_view_all_order);
        OrderManagerActivity a = show(waitForNextActivity(console), OrderManagerActivity.class);
        // The sum may be formatted with or without decimals, so either form passes.
        waitFor(() -> shown(a, "93.00") || shown(a, "93"));
        tap(a, R.id.lyt_online_pay);
        // Waits for the pager page and for the online-pay order's label to be shown.
        waitFor(() -> top(a) instanceof OrderViewPagerFragment && shown(a, "优惠买单（9折）"));
        a.onBackPressed();
        tap(a, R.id.lyt_group_buy);
        waitFor(() -> top(a) instanceof OrderViewPagerFragment);
        ViewPager pager = top(a).getView().findViewById(R.id.view_pager);
        // The group-buy orders are split over four pages.
        assertEquals(4, pager.getAdapter().getCount());
        // rows gives -1 until a page has loaded, so this waits for pages 0, 2 and 3 to load with
        // those counts.
        waitFor(() -> rows(pager, 0) == 1 && rows(pager, 3) == 2 && rows(pager, 2) == 1);

        RecyclerView today = list(pager, 0);
        waitFor(() -> today.findViewHolderForAdapterPosition(0) != null);
        today.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_view_detail).performClick();
        idle(300);
        // the write-off's clerk and time come with the detail's answer
        waitFor(() -> top(a) instanceof OrderGroupBuyDetailFragment && shown(a, "Lunch Set") && shown(a, OWNER));
        // A write-off time of 0 would show as a 1970 date; its absence shows the time came from
        // the detail's answer.
        assertFalse(shown(a, "1970"));
        ViewPager photos = top(a).getView().findViewById(R.id.view_pager);
        // The two photo URLs passed to addOrder become the two pages of the detail's photo pager.
        waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getCount() == 2);
    }

    @Test
    public void discountEditedFromPreviewAndAtMostSixItems() throws Exception {
        StandInServer.Shop shop = shop();
        int first = ops().addDiscount(shop.businessId, "9.5");
        for (int i = 0; i < 4; i++) {
            ops().addDiscount(shop.businessId, "9");
        }
        OnlinePayViewActivity a = openOnlinePay(shop);
        waitFor(() -> ((ViewGroup) top(a).getView().findViewById(R.id.ll_pay_list)).getChildCount() == 6);
        assertTrue(shown(a, "周一、周二、周三、周四、周五、周六、周日可用"));
        tap(a, R.id.frame_add);
        waitFor(() -> shown(a, a.getString(R.string.preferential_add_limit)));
        // The limit message replaces the create screen; no activity is started.
        assertNull(shadowOf(a).getNextStartedActivity());

        ViewGroup rows = top(a).getView().findViewById(R.id.ll_pay_list);
        // Child 1 is the first discount, as child 0 is the row present with no discounts.
        rows.getChildAt(1).findViewById(R.id.cons_layout).performClick();
        idle(300);
        tap(a, R.id.tv_edit);
        OnlinePayCreateEditActivity edit = show(shadowOf(a).getNextStartedActivity(), OnlinePayCreateEditActivity.class);
        idle(300);
        // Empty content is refused at preview with a tip, before anything is sent.
        type(edit, R.id.et_pay_content, "");
        tap(edit, R.id.tv_preview);
        waitFor(() -> shown(edit, edit.getString(R.string.preferential_pay_content_tip)));
        type(edit, R.id.et_pay_content, "8.8");
        tap(edit, R.id.tv_preview);
        tap(edit, R.id.tv_submit);
        waitFor(() -> "8.8".equals(ops().discounts(shop.businessId).get(0).get("payContent").getAsString()));
        // The edit changed the discount in place: it keeps the first id, and the count stays at
        // five.
        assertEquals(first, ops().discounts(shop.businessId).get(0).get("id").getAsInt());
        assertEquals(5, ops().discounts(shop.businessId).size());
    }

    @Test
    public void discountCreatedThenDeleted() throws Exception {
        StandInServer.Shop shop = shop();
        OnlinePayViewActivity a = openOnlinePay(shop);
        // One child with no discounts; after one is created there are two.
        waitFor(() -> ((ViewGroup) top(a).getView().findViewById(R.id.ll_pay_list)).getChildCount() == 1);
        tap(a, R.id.frame_add);
        OnlinePayCreateEditActivity create = show(shadowOf(a).getNextStartedActivity(), OnlinePayCreateEditActivity.class);
        idle(300);
        type(create, R.id.et_pay_content, "9.2");
        tap(create, R.id.tv_preview);
        tap(create, R.id.tv_submit);
        waitFor(() -> ops().discounts(shop.businessId).size() == 1);
        assertEquals("9.2", ops().discounts(shop.businessId).get(0).get("payContent").getAsString());

        // A new list screen is opened so that it loads the created discount from the server.
        OnlinePayViewActivity list = show(new android.content.Intent(a, OnlinePayViewActivity.class), OnlinePayViewActivity.class);
        waitFor(() -> top(list) != null && ((ViewGroup) top(list).getView().findViewById(R.id.ll_pay_list)).getChildCount() == 2);
        idle(300);
        ((ViewGroup) top(list).getView().findViewById(R.id.ll_pay_list)).getChildAt(1).findViewById(R.id.tv_del).performClick();
        confirm(list, "确定要删除该优惠吗？");
        waitFor(() -> ops().discounts(shop.businessId).isEmpty());
        waitFor(() -> ((ViewGroup) top(list).getView().findViewById(R.id.ll_pay_list)).getChildCount() == 1);
    }

    @Test
    public void fansListed() throws Exception {
        StandInServer.Shop shop = shop();
        // Persons added with "1" are expected in the fans list, the one added with "2" is not.
        ops().addPerson(shop.businessId, "1", "Fan A");
        ops().addPerson(shop.businessId, "1", "Fan B");
        ops().addPerson(shop.businessId, "2", "Buyer C");
        Main2Activity console = openOwnerConsole(shop);
        mineTab(console);
        click(console, R.id.lyt_func_shop_fans);
        ShopFansListActivity a = show(waitForNextActivity(console), ShopFansListActivity.class);
        waitFor(() -> shown(a, "Fan A") && shown(a, "Fan B"));
        assertTrue(!shown(a, "Buyer C"));
    }

    @Test
    public void massMessageToChosenFansEmptyRefusedThenSentAgain() throws Exception {
        StandInServer.Shop shop = shop();
        ops().addPerson(shop.businessId, "1", "Fan A");
        ops().addPerson(shop.businessId, "1", "Fan B");
        ops().addPerson(shop.businessId, "2", "Buyer C");
        Main2Activity console = openOwnerConsole(shop);
        click(console, R.id.lyt_func_auth_msg);
        MassMsgManagerActivity m = show(waitForNextActivity(console), MassMsgManagerActivity.class);
        // Two persons added with "1", so the count shown is 2.
        waitForFanCount(m, "2");
        tap(m, R.id.ll_mass_fans);
        tap(m, R.id.tv_group_send);
        MassMsgEditCreateActivity e = show(shadowOf(m).getNextStartedActivity(), MassMsgEditCreateActivity.class);
        RecyclerView users = ((com.belrelor.chatlib.base.view.widget.CustomPullToRefresh) top(e).getView().findViewById(R.id.refreshLayout)).getRecyclerView();
        waitFor(() -> users.getAdapter().getItemCount() >= 2 && users.findViewHolderForAdapterPosition(0) != null);
        // Picks only the first user, so the message goes to one receiver.
        users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb).performClick();
        tap(e, R.id.tv_next);
        waitFor(() -> top(e).getView().findViewById(R.id.tv_ensure) != null);
        tap(e, R.id.tv_ensure);
        // Sending with empty content shows an error and stores nothing on the server.
        waitFor(() -> shown(e, "群发内容不能为空～"));
        assertTrue(ops().messages(shop.businessId).isEmpty());
        com.google.android.material.textfield.TextInputLayout content = top(e).getView().findViewById(R.id.text_input_layout_remark);
        content.getEditText().setText("Half price today");
        tap(e, R.id.tv_ensure);
        // The confirmation dialog shows the message text; confirm finds it by that text.
        confirm(e, "Half price today");
        waitFor(() -> ops().messages(shop.businessId).size() == 1);
        assertEquals("Half price today", ops().messages(shop.businessId).get(0).get("content").getAsString());
        // receNum is 1, the one user checked.
        assertEquals(1, ops().messages(shop.businessId).get(0).get("receNum").getAsInt());
        // the success event (posted with the success dialog) is delivered before the second screen starts listening
        waitFor(() -> shown(e, "发送成功～"));
        idle(200);

        // A second manager screen, opened after the success event was delivered, lists the sent
        // message.
        MassMsgManagerActivity again = show(new android.content.Intent(m, MassMsgManagerActivity.class), MassMsgManagerActivity.class);
        waitForFanCount(again, "2");
        tap(again, R.id.ll_mass_fans);
        waitFor(() -> top(again).getView() != null && top(again).getView().findViewById(R.id.refreshLayout) != null);
        RecyclerView sent = ((com.belrelor.chatlib.base.view.widget.CustomPullToRefresh) top(again).getView().findViewById(R.id.refreshLayout)).getRecyclerView();
        waitFor(() -> sent.findViewHolderForAdapterPosition(0) != null);
        // Lets 1.1 s of looper time pass before the row's buttons are clicked.
        idle(1100);
        sent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_view_user_detail).performClick();
        waitFor(() -> shown(again, "Fan A"));
        // The detail lists only the user picked for the first sending.
        assertTrue(!shown(again, "Fan B"));
        sent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_mass_again).performClick();
        MassMsgEditCreateActivity resend = show(shadowOf(again).getNextStartedActivity(), MassMsgEditCreateActivity.class);
        tap(resend, R.id.tv_ensure);
        confirm(resend, "Half price today");
        waitFor(() -> ops().messages(shop.businessId).size() == 2);
        // The resend goes to the same receivers as the first message.
        assertEquals(ops().messages(shop.businessId).get(1).get("receUser"), ops().messages(shop.businessId).get(0).get("receUser"));
    }

    // ------------------------------------------------------------------------------ helpers

    /** The console's online-pay tile: the prompt to open online pay accepted, then the discounts. */
    private OnlinePayViewActivity openOnlinePay(StandInServer.Shop shop) throws InterruptedException {
        Main2Activity console = openOwnerConsole(shop);
        // This tile first asks to turn on online pay; the positive button accepts, and only then
        // does the discount screen start.
        click(console, R.id.lyt_func_auth_pay);
        androidx.appcompat.app.AlertDialog prompt = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        return show(waitForNextActivity(console), OnlinePayViewActivity.class);
    }

    private static ShopOpsRoutes ops() {
        // Built on each call from the current server.
        return ShopOpsRoutes.of(server);
    }

    private static StandInServer.Shop shop() {
        // The owner's shop, with businessRole 4 and the name the clerk console test looks for.
        return server.addShop(OWNER, 2, "Noodle House", 4);
    }

    private EmployeeManagerActivity openClerks(StandInServer.Shop shop) throws InterruptedException {
        Main2Activity console = openOwnerConsole(shop);
        // The clerk tile is on the console's second tab, so the tab is selected first.
        mineTab(console);
        click(console, R.id.lyt_func_auth_clerk);
        return show(waitForNextActivity(console), EmployeeManagerActivity.class);
    }

    /** The app as on another phone: nothing stored, no one logged in. */
    private static void anotherDevice() {
        // Clears these preference files, including the stored domain, which is then set back so
        // the app still talks to this server.
        for (String name : new String[] {"merchant_config", "merchant_ocr", "merchant_mini_program", "merchant_service", "merchant_user"}) {
            com.blankj.utilcode.util.SPUtils.getInstance(name).clear(true);
        }
        com.belrelor.mddmerchant.storage.ConfigSPRepository.DevDomain.put(server.baseUrl());
        // Static user, role, shop and permission state in DataUtil would otherwise outlive the
        // cleared preferences.
        com.belrelor.mddmerchant.util.DataUtil.setAppUserInfo(null);
        com.belrelor.mddmerchant.util.DataUtil.setBusinessRoles(null);
        com.belrelor.mddmerchant.util.DataUtil.setBusiness(null);
        com.belrelor.mddmerchant.util.DataUtil.setPermissionCode(null);
    }

    /** The console's second tab (its "mine" page: fans, clerks). */
    private static void mineTab(Main2Activity console) {
        ((com.google.android.material.tabs.TabLayout) console.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle(300);
    }

    /** The page on top of a multi-fragment screen (the last visible fragment). */
    private static Fragment top(FragmentActivity a) {
        // The last fragment in the manager's order that is visible, not an AlertDialogFragment and
        // has a view attached to a parent; null if there is none.
        Fragment top = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && !(f instanceof AlertDialogFragment) && f.getView() != null && f.getView().getParent() != null) {
                top = f;
            }
        }
        return top;
    }

    /** The mass-message type page shows its fan count; its rows take taps only from then on. */
    private static void waitForFanCount(FragmentActivity a, String count) throws InterruptedException {
        // Uses contains, so a count such as 12 would also match "2".
        waitFor(() -> top(a) != null && ((TextView) top(a).getView().findViewById(R.id.tv_user_count)).getText().toString().contains(count));
    }

    private static void type(FragmentActivity a, int id, String text) {
        ((EditText) top(a).getView().findViewById(id)).setText(text);
        idle(50);
    }

    /** Taps a view of the top page after the debouncing time. */
    private static void tap(FragmentActivity a, int id) {
        // 2.1 s before the click gets it past the debounce; the 0.3 s after lets the screen react.
        idle(2100);
        top(a).getView().findViewById(id).performClick();
        idle(300);
    }

    private static void tapInTop(FragmentActivity a, int id) throws InterruptedException {
        // Waits until the view exists in the top page, since top() can change while fragments are
        // still being added.
        waitFor(() -> top(a).getView().findViewById(id) != null);
        tap(a, id);
    }

    private static RecyclerView list(ViewPager pager, int page) {
        // getItem gives the page's fragment; its view is null until the pager has created it, so
        // the result can be null.
        Fragment f = ((FragmentPagerTitleAdapter) pager.getAdapter()).getItem(page);
        return f.getView() == null ? null : f.getView().findViewById(R.id.order_list_recycler);
    }

    private static int rows(ViewPager pager, int page) {
        RecyclerView rv = list(pager, page);
        // -1 means the page or its adapter is not ready yet, so a loaded page with zero rows can
        // be told apart from one still loading.
        return rv == null || rv.getAdapter() == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static void confirm(FragmentActivity a, String content) throws InterruptedException {
        // A one-element array lets the lambda hand the found view out of waitFor.
        View[] found = new View[1];
        waitFor(() -> (found[0] = dialog(a.getSupportFragmentManager().getFragments(), content)) != null);
        // Waits out the debounce before the confirm button is clicked, as tap does.
        idle(2100);
        found[0].findViewById(R.id.tv_confirm).performClick();
        idle(300);
    }

    private static View dialog(List<Fragment> fragments, String content) {
        for (Fragment f : fragments) {
            // Only an AlertDialogFragment whose view shows the content is chosen, so the
            // confirmation with that text is the one clicked.
            if (f instanceof AlertDialogFragment && f.getView() != null && shows(f.getView(), content)) {
                return f.getView();
            }
            // Searches child fragment managers depth-first, and only of added fragments.
            View inner = f.isAdded() ? dialog(f.getChildFragmentManager().getFragments(), content) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Whether the text shows on the screen or in a (dialog) fragment of it, at any depth. */
    private static boolean shown(FragmentActivity a, String text) {
        // Shown dialogs are checked first, since their windows are not part of the activity's
        // window.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && shows(d.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return shows(a.getWindow().getDecorView(), text) || shownIn(a.getSupportFragmentManager().getFragments(), text);
    }

    private static boolean shownIn(List<Fragment> fragments, String text) {
        for (Fragment f : fragments) {
            // A fragment matches if its own view shows the text or, when added, any of its child
            // fragments does.
            if ((f.getView() != null && shows(f.getView(), text)) || (f.isAdded() && shownIn(f.getChildFragmentManager().getFragments(), text))) {
                return true;
            }
        }
        return false;
    }

    private static boolean shows(View root, String text) {
        // A substring match on any TextView, which also covers EditText and Button as subclasses.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
