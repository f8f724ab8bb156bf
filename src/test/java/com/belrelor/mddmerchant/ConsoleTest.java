/*
 * Drives the shop console screens end to end under Robolectric. Each test registers a shop on the
 * shared test server and may change its console state through ConsoleRoutes. It then opens the
 * owner's Main2Activity or the clerk's ClerkMain2Activity and taps tiles. Results are read from
 * the started Intent, from toasts, from the app's AlertDialogFragment, from a plain AlertDialog or
 * info-dialog fragment, and from counters the server keeps. The shop helper applies server state
 * before any console is opened; one online-pay test changes that order on purpose. The helpers at
 * the end poll with waitFor and idle, because dialogs and next activities show up only after
 * pending work has run.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.activity.BusinessActivity;
import com.belrelor.mddmerchant.activity.ClerkMain2Activity;
import com.belrelor.mddmerchant.activity.MachineActivity;
import com.belrelor.mddmerchant.activity.Main2Activity;
import com.belrelor.mddmerchant.activity.OldMarketingToolActivity;
import com.belrelor.mddmerchant.activity.ShopFansListActivity;
import com.belrelor.mddmerchant.activity.ShopInfoActivity;
import com.belrelor.mddmerchant.activity.ShopVideoActivity;
import com.belrelor.mddmerchant.activity.WebActivity;
import com.belrelor.mddmerchant.activity.employee.EmployeeManagerActivity;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyViewContainerActivity;
import com.belrelor.mddmerchant.activity.groupinfo.MassMsgManagerActivity;
import com.belrelor.mddmerchant.activity.notice.NoticeActivity;
import com.belrelor.mddmerchant.activity.onlinepay.OnlinePayViewActivity;
import com.belrelor.mddmerchant.activity.order.OrderManagerActivity;
import com.belrelor.mddmerchant.activity.setting.SettingActivity;
import com.belrelor.mddmerchant.activity.vegetable.activity.ProjectDishLibActivity;
import com.belrelor.mddmerchant.activity.writeoff.ScanActivity;
import com.belrelor.mddmerchant.activity.writeoff.WriteOffActivity;
import com.belrelor.mddmerchant.auth.AuthActivity;
import com.belrelor.mddmerchant.collection.CollectionActivity;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.server.ConsoleRoutes;
import com.belrelor.mddmerchant.server.ShopOpsRoutes;
import com.belrelor.mddmerchant.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop console from the start: the owner's Main2Activity, the clerk's ClerkMain2Activity, their gates. */
@RunWith(RobolectricTestRunner.class)
public class ConsoleTest extends AppTestBase {
    /**
     * Every shop in this class is registered under this number; shop name and role tell the owner
     * fixtures from the clerk fixtures.
     */
    private static final String PHONE = "13800138000";
    /**
     * Exact text expected from the two tiles that start no screen. It is compared with both a
     * toast and an info dialog's message.
     */
    private static final String NEW_FEATURE = "新功能开发中，敬请期待～";

    @Test
    public void ownerConsoleIsFilledFromServer() throws Exception {
        // Role 4 makes this an owner shop. The business id assigned here is what later orders and
        // Intent extras are checked against.
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Noodle House", 4);
        // The two orders differ only in amount and in the last argument (0 here, 40 below). The
        // console shows 12.50 but not 300.00, so only the first order reaches the figure on
        // screen.
        ShopOpsRoutes.of(server).addOrder(shop.businessId, 1, "", 12.5, 12.5, 12.5, 0);
        ShopOpsRoutes.of(server).addOrder(shop.businessId, 1, "", 300, 300, 300, 40);
        Main2Activity main = openOwnerConsole(shop);
        assertEquals("Noodle House", text(main, R.id.tv_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_auth).getVisibility());
        // shows() walks the whole decor view and matches only TextViews that are shown, so a
        // hidden view holding the text does not pass.
        assertTrue(shows(main.getWindow().getDecorView(), "12.50"));
        assertFalse(shows(main.getWindow().getDecorView(), "300.00"));
        // Checks that the figure came from the earnings request.
        assertTrue(server.requests().stream().anyMatch(p -> p.endsWith("/userBusiness/getMyEarnings")));
    }

    @Test
    public void tabsSwitchBetweenHomeAndMine() throws Exception {
        Main2Activity main = openOwnerConsole(server.addShop(PHONE, 2, "Noodle House", 4));
        // Before the mine tab is first selected, its shop-info tile is not in the view tree at
        // all: the lookup gives null, not a hidden view.
        assertNull(main.findViewById(R.id.lyt_func_shop_info));
        selectTab(main, 1);
        assertTrue(main.findViewById(R.id.lyt_func_shop_info).isShown());
        assertFalse(main.findViewById(R.id.lyt_func_group_buy).isShown());
        // Once both tabs have been shown, both tiles exist, so only visibility tells the tabs
        // apart.
        selectTab(main, 0);
        assertTrue(main.findViewById(R.id.lyt_func_group_buy).isShown());
        assertFalse(main.findViewById(R.id.lyt_func_shop_info).isShown());
    }

    @Test
    public void openShopTilesOpenTheirScreens() throws Exception {
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Noodle House", 4);
        // With the coupon already open, the online-pay tile goes straight to its screen instead of
        // asking first. This lets every tile here be checked with assertOpens.
        ConsoleRoutes.console(server, shop).couponOpen = true;
        Main2Activity main = openOwnerConsole(shop);
        assertOpens(main, R.id.lyt_business, BusinessActivity.class);
        assertOpens(main, 0x7f0905f7, MachineActivity.class);
        assertOpens(main, R.id.tv_view_all_order, OrderManagerActivity.class);
        assertOpens(main, R.id.lyt_func_qrcode_write_off, ScanActivity.class);
        assertOpens(main, R.id.lyt_func_code_write_off, WriteOffActivity.class);
        assertOpens(main, R.id.lyt_func_shop_video, ShopVideoActivity.class);
        assertOpens(main, R.id.lyt_func_vegetable, ProjectDishLibActivity.class);
        assertOpens(main, R.id.lyt_func_group_buy, GroupBuyViewContainerActivity.class);
        assertOpens(main, R.id.lyt_func_auth_pay, OnlinePayViewActivity.class);
        assertOpens(main, R.id.lyt_func_auth_msg, MassMsgManagerActivity.class);
        assertOpens(main, R.id.lyt_func_system_marketing, OldMarketingToolActivity.class);
        // The remaining tiles are on the mine tab, which must be selected before they can be
        // clicked.
        selectTab(main, 1);
        assertOpens(main, R.id.lyt_func_shop_info, ShopInfoActivity.class);
        // The auth screen must receive this shop's business id in the businessId extra.
        assertEquals(shop.businessId, assertOpens(main, R.id.lyt_func_shop_auth, AuthActivity.class).getIntExtra("businessId", 0));
        assertOpens(main, R.id.lyt_func_shop_fans, ShopFansListActivity.class);
        assertOpens(main, R.id.lyt_func_auth_clerk, EmployeeManagerActivity.class);
        assertOpens(main, R.id.lyt_func_system_setting, SettingActivity.class);
        assertOpens(main, R.id.lyt_func_system_guide, WebActivity.class);
        assertOpens(main, R.id.lyt_func_system_msg, NoticeActivity.class);
    }

    @Test
    public void newFeatureTilesShowToastOrDialog() throws Exception {
        Main2Activity main = openOwnerConsole(server.addShop(PHONE, 2, "Noodle House", 4));
        // This tile answers with a toast, while the coupon tile below answers with an info dialog
        // fragment. Both carry NEW_FEATURE.
        click(main, R.id.lyt_func_daijinquan);
        assertEquals(NEW_FEATURE, ShadowToast.getTextOfLatestToast());
        click(main, R.id.lyt_func_coupon);
        assertEquals(NEW_FEATURE, infoDialogText(main));
        // Neither tile may start an activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void unclaimedShopAsksForClaimAndOpensNothing() throws Exception {
        // Unclaimed shop with authStatus -1, set before the console loads it.
        StandInServer.Shop shop = shop(4, c -> {
            c.claimed = false;
            c.authStatus = -1;
        });
        // a claimed shop opened first leaves none of its data to the unclaimed one
        openOwnerConsole(server.addShop(PHONE, 2, "Tea House", 4));
        Main2Activity main = openOwnerConsole(shop);
        // With no claim, the header shows the app's default shop name instead of the server's
        // name.
        assertEquals(main.getString(R.string.name_mdd_shop), text(main, R.id.tv_name));
        // Each tile must show the claim prompt. After its confirm button is tapped, the tile must
        // still start nothing.
        for (int id : new int[] {R.id.lyt_func_shop_video, R.id.tv_view_all_order, R.id.lyt_func_group_buy, R.id.lyt_func_system_marketing}) {
            click(main, id);
            confirmAlert(main, main.getString(R.string.tips_check_is_claim));
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // The business tile neither prompts nor opens anything for an unclaimed shop. The raw-id
        // machine tile below still opens.
        click(main, R.id.lyt_business);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertOpens(main, 0x7f0905f7, MachineActivity.class);
    }

    @Test
    public void authUnderReviewToastsAndOpensNothing() throws Exception {
        // With isAuth 2 and authStatus 2, the auth badge is hidden and gated tiles answer with the
        // checking toast.
        Main2Activity main = openOwnerConsole(shop(4, c -> {
            c.isAuth = 2;
            c.authStatus = 2;
        }));
        assertEquals(View.GONE, main.findViewById(R.id.iv_auth).getVisibility());
        click(main, R.id.lyt_func_code_write_off);
        assertEquals(main.getString(R.string.tips_main_func_auth_checking), ShadowToast.getTextOfLatestToast());
        // Reset so the second toast check cannot pass on the first toast.
        ShadowToast.reset();
        selectTab(main, 1);
        // While the check is pending, the auth tile itself is blocked too. In the unauthenticated
        // case, by contrast, the dialog leads to AuthActivity.
        click(main, R.id.lyt_func_shop_auth);
        assertEquals(main.getString(R.string.tips_main_func_auth_checking), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void notAuthenticatedDialogLeadsToAuth() throws Exception {
        StandInServer.Shop shop = shop(4, c -> {
            c.isAuth = 0;
            c.authStatus = 0;
        });
        Main2Activity main = openOwnerConsole(shop);
        // Each gated tile shows the authentication prompt. Confirming it must start AuthActivity
        // with fromType 2 and this shop's business id.
        for (int id : new int[] {R.id.tv_view_all_order, R.id.lyt_func_vegetable, R.id.lyt_func_system_marketing}) {
            click(main, id);
            confirmAlert(main, main.getString(R.string.tips_check_is_auth));
            assertStartedForShop(main, AuthActivity.class, shop);
        }
    }

    @Test
    public void marketingToolOpensUnauthenticatedWhenAllowed() throws Exception {
        Main2Activity main = openOwnerConsole(shop(4, c -> {
            c.isAuth = 0;
            c.authStatus = 0;
            // With isNoCertShowMt at 1, the marketing tile opens directly despite isAuth 0.
            // Without it, the prompt from notAuthenticatedDialogLeadsToAuth appears.
            c.isNoCertShowMt = 1;
        }));
        assertOpens(main, R.id.lyt_func_system_marketing, OldMarketingToolActivity.class);
    }

    @Test
    public void noCollectionAccountDialogLeadsToCollection() throws Exception {
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Noodle House", 4);
        // With payUid false on the server, group buy and online pay both ask for a collection
        // account.
        ConsoleRoutes.console(server, shop).payUid = false;
        Main2Activity main = openOwnerConsole(shop);
        for (int id : new int[] {R.id.lyt_func_group_buy, R.id.lyt_func_auth_pay}) {
            click(main, id);
            // This prompt is a plain AlertDialog, not an AlertDialogFragment, so latestAlert is
            // used instead of confirmAlert.
            latestAlert(main.getString(R.string.tips_title_main_collection)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the click's work finish before the next started activity is read.
            idle(200);
            assertStartedForShop(main, CollectionActivity.class, shop);
        }
    }

    @Test
    public void onlinePayFirstUseOpensCouponThenGoesStraightIn() throws Exception {
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Noodle House", 4);
        // Holds the server-side coupon state and counts the calls that open it.
        ConsoleRoutes.Console console = ConsoleRoutes.console(server, shop);
        // The coupon starts closed. The first tap asks, and confirming calls the open endpoint;
        // the second tap goes straight in.
        openOnlinePayTwice(openOwnerConsole(shop));
        assertTrue(console.couponOpen);
        // Exactly one call in total: once opened, the app does not ask the server to open it
        // again.
        assertEquals(1, console.couponOpenCalls);
    }

    @Test
    public void onlinePayAlreadyOpenedElsewhereAnswers51002AndOpens() throws Exception {
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Noodle House", 4);
        ConsoleRoutes.Console console = ConsoleRoutes.console(server, shop);
        Main2Activity main = openOwnerConsole(shop);
        // Changed after the console has loaded, so the app still holds the closed state and asks.
        // The server already has it open, yet one open call is recorded and the pay screen opens.
        console.couponOpen = true;
        openOnlinePayTwice(main);
        assertEquals(1, console.couponOpenCalls);
    }

    @Test
    public void expiredTokenOnRefreshAsksToLogInAgain() throws Exception {
        // An empty consumer gives a default owner shop.
        Main2Activity main = openOwnerConsole(shop(4, c -> { }));
        // Tokens expire after the console has loaded, so only the refresh that follows meets the
        // expiry.
        server.expireTokens();
        click(main, R.id.iv_loading);
        confirmAlert(main, main.getString(R.string.tips_login_again));
        assertEquals(com.belrelor.mddmerchant.login.LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Besides opening login, the stored login flag must be cleared.
        assertFalse(com.belrelor.mddmerchant.storage.ConfigSPRepository.IsLogin.get());
    }

    @Test
    public void clerkConsoleShowsTappedShop() throws Exception {
        // A second shop flagged isShow is registered first. The console must still show the shop
        // it was opened for.
        server.addShop(PHONE, 2, "Other Shop", 3).isShow = true;
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Corner Cafe", 3);
        ConsoleRoutes.console(server, shop).assistantName = "Ann";
        ClerkMain2Activity clerk = openClerkConsole(shop);
        // Refresh must have finished by the time openClerkConsole returns, so the texts below are
        // the loaded ones.
        assertEquals(Boolean.TRUE, clerk.getMViewModel().getMFinishRefresh().getValue());
        assertEquals("Corner Cafe", text(clerk, R.id.tv_name));
        // The clerk name comes from assistantName, formatted through the label resource.
        assertEquals(clerk.getString(R.string.label_clerk_main_clerk_name, "Ann"), text(clerk, R.id.tv_clerk_name));
    }

    @Test
    public void clerkTilesFollowPermissionCodes() throws Exception {
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Corner Cafe", 3);
        ConsoleRoutes.Console console = ConsoleRoutes.console(server, shop);
        // Replaces the default permissions with exactly codes 1 and 3. With these, orders and shop
        // video open, while both write-off tiles are refused.
        console.permissionCodes.clear();
        console.permissionCodes.add("1");
        console.permissionCodes.add("3");
        ClerkMain2Activity clerk = openClerkConsole(shop);
        assertOpens(clerk, R.id.lyt_fund_order, OrderManagerActivity.class);
        // For a clerk with these codes, the video screen gets isHideRelease set to true.
        assertTrue(assertOpens(clerk, R.id.lyt_func_shop_video, ShopVideoActivity.class).getBooleanExtra("isHideRelease", false));
        for (int id : new int[] {R.id.lyt_func_code, R.id.lyt_func_qrcode}) {
            // Reset before each tap so the check reads this tap's toast.
            ShadowToast.reset();
            click(clerk, id);
            assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(clerk).getNextStartedActivity());
        }
    }

    @Test
    public void clerkWriteOffAndOrdersNeedAuthenticatedShop() throws Exception {
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Corner Cafe", 3);
        // Permissions stay at their default, but the shop is unauthenticated. Write-off and orders
        // are refused with the same toast as a missing permission.
        ConsoleRoutes.console(server, shop).isAuth = 0;
        ClerkMain2Activity clerk = openClerkConsole(shop);
        for (int id : new int[] {R.id.lyt_func_code, R.id.lyt_func_qrcode, R.id.lyt_fund_order}) {
            ShadowToast.reset();
            click(clerk, id);
            assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(clerk).getNextStartedActivity());
        }
        // Here the video screen opens without any isHideRelease extra.
        assertFalse(assertOpens(clerk, R.id.lyt_func_shop_video, ShopVideoActivity.class).hasExtra("isHideRelease"));
    }

    @Test
    public void clerkWithWriteOffPermissionOpensWriteOff() throws Exception {
        // A fresh clerk shop's default permission codes allow both write-off tiles.
        ClerkMain2Activity clerk = openClerkConsole(server.addShop(PHONE, 2, "Corner Cafe", 3));
        assertOpens(clerk, R.id.lyt_func_code, WriteOffActivity.class);
        assertOpens(clerk, R.id.lyt_func_qrcode, ScanActivity.class);
    }

    // ------------------------------------------------------------------------------ helpers

    /** A store shop of PHONE for role 4 (owner) or 3 (clerk), its console set up by state before the app asks. */
    private static StandInServer.Shop shop(int role, java.util.function.Consumer<ConsoleRoutes.Console> state) {
        // Name chosen by role: 4 gives the owner's shop name, any other role gives the clerk's.
        StandInServer.Shop shop = server.addShop(PHONE, 2, role == 4 ? "Noodle House" : "Corner Cafe", role);
        // The consumer changes the console state now, before any console is opened, so the first
        // load already sees it.
        state.accept(ConsoleRoutes.console(server, shop));
        return shop;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the Intent it started, which must name the class. */
    private static Intent assertOpens(Activity activity, int id, Class<? extends Activity> cls) {
        click(activity, id);
        // The shadow hands out each started Intent once, so this consumes it; a later call returns
        // the next one or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null-safe comparison, so a tap that starts nothing fails as a mismatch instead of a
        // NullPointerException.
        assertEquals(cls.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** The activity started next is cls, opened from the console (fromType 2) for the shop. */
    private static void assertStartedForShop(Activity from, Class<? extends Activity> cls, StandInServer.Shop shop) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Both extras read 0 when missing, so an Intent without them fails here.
        assertEquals(2, next.getIntExtra("fromType", 0));
        assertEquals(shop.businessId, next.getIntExtra("businessId", 0));
    }

    /** Taps online pay and confirms the open-coupon dialog: the pay screen opens; a second tap opens it without the dialog. */
    private static void openOnlinePayTwice(Main2Activity main) throws InterruptedException {
        // First tap: the app holds the coupon as closed, so a confirm dialog appears.
        click(main, R.id.lyt_func_auth_pay);
        latestAlert(main.getString(R.string.tips_main_func_auth_pay)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The start follows the confirm, so it is waited for instead of being read from the shadow
        // at once.
        assertEquals(OnlinePayViewActivity.class.getName(), waitForNextActivity(main).getComponent().getClassName());
        // Clears the dialog record, so the null check below shows that the second tap opened no
        // dialog.
        ShadowDialog.reset();
        assertOpens(main, R.id.lyt_func_auth_pay, OnlinePayViewActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static void selectTab(Main2Activity main, int position) {
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(position).select();
        // Lets the tab change settle before views are checked.
        idle(200);
    }

    /** Whether a shown TextView under root has this text. */
    private static boolean shows(View root, String text) {
        // A match needs all three: a TextView, shown on screen, and equal text after toString.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        // Depth-first over the children; returns at the first match.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The app's AlertDialogFragment now shown: checks its text and taps its confirm button. */
    private static void confirmAlert(FragmentActivity activity, String text) throws InterruptedException {
        // One-element array, so the lambda given to waitFor can hand back the fragment.
        AlertDialogFragment[] found = new AlertDialogFragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only a resumed fragment with a view counts. If several qualify, the last one in
                // the manager's list wins.
                if (f instanceof AlertDialogFragment && f.getView() != null && f.isResumed()) {
                    found[0] = (AlertDialogFragment) f;
                }
            }
            return found[0] != null;
        });
        View view = found[0].requireView();
        assertEquals(text, ((TextView) view.findViewById(R.id.tv_content)).getText().toString());
        // Taps confirm, then idles so its result is in place before the caller checks.
        view.findViewById(R.id.tv_confirm).performClick();
        idle(200);
    }

    /** The system-style dialog last shown, with this message. */
    private static AlertDialog latestAlert(String message) throws InterruptedException {
        // Polls until the latest dialog is an AlertDialog that is still showing, so an earlier,
        // dismissed dialog is not taken.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    /** The message of the info dialog (CommonDialogUtil) the activity shows. */
    private static String infoDialogText(FragmentActivity activity) throws InterruptedException {
        // Same one-element capture as in confirmAlert.
        CharSequence[] msg = new CharSequence[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CommonDialogUtil.InfoDialogFragment) {
                    // The text comes from the fragment's "msg" argument, not from its views.
                    // Polling ends once a fragment has a non-null msg.
                    msg[0] = f.requireArguments().getCharSequence("msg");
                }
            }
            return msg[0] != null;
        });
        return msg[0].toString();
    }
}
