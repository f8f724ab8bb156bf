/*
 * Drives the merchant app's service tab, pay sheet, my-services list, mini-program admin page and
 * share sheet under Robolectric, against the HTTP server held in `server`. Most tests register a
 * user, open Main3Activity through the MineTest helpers, find the visible ServiceFragment's
 * WebView, and compare the URL it loaded with one built from the stored token and user id. Where
 * the test checks a page's content, it fetches that URL itself. Page actions go through call(),
 * which invokes a bridge method by reflection and then idles the looper so that dialogs and
 * started activities exist before the asserts. buyService leaves the activity and the order in
 * fields for the payment tests to check afterwards.
 */
package com.belrelor.mddmerchant;

import static com.belrelor.mddmerchant.MineTest.PASSWORD;
import static com.belrelor.mddmerchant.MineTest.PHONE;
import static com.belrelor.mddmerchant.MineTest.dialog;
import static com.belrelor.mddmerchant.MineTest.openMain3;
import static com.belrelor.mddmerchant.MineTest.openMine;
import static com.belrelor.mddmerchant.MineTest.tap;
import static com.belrelor.mddmerchant.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.belrelor.mddmerchant.activity.Main3Activity;
import com.belrelor.mddmerchant.activity.MiniProgramActivity;
import com.belrelor.mddmerchant.activity.MyServiceActivity;
import com.belrelor.mddmerchant.activity.WebActivity;
import com.belrelor.mddmerchant.fragment.HomeFragment;
import com.belrelor.mddmerchant.fragment.ShareDialogFragment;
import com.belrelor.mddmerchant.server.MineRoutes;
import com.belrelor.mddmerchant.server.StandInServer;
import com.belrelor.mddmerchant.storage.ConfigSPRepository;
import com.belrelor.mddmerchant.util.DataUtil;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The service marketplace, paying, my services, the mini-program admin page, share. Robolectric's WebView
 * runs no script and loads no page: the test fetches the address the app gave it, and makes the JS bridge calls
 * as the page would.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest extends AppTestBase {
    /**
     * Rebuilt before every test from the current server, so routes never point at a previous
     * test's server.
     */
    private MineRoutes mine;
    /**
     * Set only by buyService; the payment tests read it to look for activities started from the
     * service tab.
     */
    private Main3Activity main;
    /**
     * The service order that buyService creates; servicePaymentEndsUnpaidAndTheSheetStays checks
     * its paid flag.
     */
    private MineRoutes.Order order;

    @Before
    public void forgetLoggedInUser() {
        // DataUtil holds the user in static state, so without this reset a user logged in by an
        // earlier test would still be there when this test logs in.
        DataUtil.setAppUserInfo(null);
        DataUtil.setBusinessRoles(null);
        mine = MineRoutes.of(server);
    }

    @Test
    public void marketplacePagesOpenWithTokenAndBridgeCallsDoWhatTheCodeDoes() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        Main3Activity main = openService();
        WebView index = webView(main);
        String token = ConfigSPRepository.Token.get();
        int userId = DataUtil.getUserId();
        // The index address puts token before userid, while the links opened from it (see
        // detailUrl) get userid before token, so the two are built separately.
        assertEquals(server.baseUrl() + "/service/index?token=" + token + "&userid=" + userId, shadowOf(index).getLastLoadedUrl());
        assertTrue(fetch(shadowOf(index).getLastLoadedUrl()).contains("user " + userId));

        // a link of the index opens the marketplace screen, with the user's id and token added
        shadowOf(index).getWebViewClient().shouldOverrideUrlLoading(index, server.baseUrl() + "/service/detail?id=7");
        // The link does not load in place: it starts a new screen, and getNextStartedActivity
        // consumes that intent, so later checks see only newer ones.
        Intent detail = shadowOf(main).getNextStartedActivity();
        ServiceWebActivity web = show(detail, ServiceWebActivity.class);
        // Gives the new screen 200 ms of looper time to load its page before the URL is read.
        idle(200);
        WebView page = webView(web);
        String detailUrl = server.baseUrl() + "/service/detail?id=7&userid=" + userId + "&token=" + token;
        assertEquals(detailUrl, shadowOf(page).getLastLoadedUrl());
        // The server's detail page echoes the user id and the service id 7, which proves the
        // appended parameters reached it.
        assertTrue(fetch(detailUrl).contains("user " + userId + " 7"));
        // a link that carries percent escapes keeps them
        shadowOf(index).getWebViewClient().shouldOverrideUrlLoading(index, server.baseUrl() + "/service/search?keyword=tea%20milk");
        // The escape %20 survives unchanged and the two parameters are appended after the existing
        // query.
        assertEquals(server.baseUrl() + "/service/search?keyword=tea%20milk&userid=" + userId + "&token=" + token,
                shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        Object bridge = shadowOf(page).getJavascriptInterface("android");
        // The banner address is passed through unchanged: unlike the service links, it gets no
        // userid or token.
        call(bridge, "clickBanner", "{\"bannerUrl\":\"" + server.baseUrl() + "/banner\"}");
        Intent banner = shadowOf(web).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/banner", banner.getStringExtra("url"));
        call(bridge, "customerService");
        // customerService starts no screen in this setup, so the queue of started activities stays
        // empty.
        assertNull(shadowOf(web).getNextStartedActivity());

        // the page names where back leads; back from a later page opens it and closes this screen
        call(bridge, "addBackUrl", "{\"backUrl\":\"" + server.baseUrl() + "/service/index\"}");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.baseUrl() + "/service/search?keyword=tea");
        // Robolectric's WebView keeps no history of its own: the two pages, as a browser would
        shadowOf(page).pushEntryToHistory(detailUrl);
        shadowOf(page).pushEntryToHistory(shadowOf(page).getLastLoadedUrl());
        call(bridge, "h5PageBack");
        idle(200);
        Intent back = shadowOf(web).getNextStartedActivity();
        // The back address is the bare index set by addBackUrl, with userid and token appended in
        // that order, not the token-first form of the first load.
        assertEquals(server.baseUrl() + "/service/index?userid=" + userId + "&token=" + token, back.getStringExtra("url"));
        assertTrue(web.isFinishing());
    }

    @Test
    public void servicePaymentEndsUnpaidAndTheSheetStays() throws Exception {
        PayDialogFragment pay = buyService();
        // The page's price 99.5 is shown with two decimals.
        assertEquals("¥99.50", text(pay.requireView(), R.id.tv_money));
        RecyclerView channels = pay.requireView().findViewById(R.id.recyclerView);
        // Two channels: tv_save pays with the preselected one, and payWithAlipay first picks the
        // one at position 1.
        assertEquals(2, channels.getAdapter().getItemCount());
        // Lets 1.1 s of looper time pass before the pay button is clicked.
        idle(1100);
        pay.requireView().findViewById(R.id.tv_save).performClick();
        waitForToast("请先安装微信");
        payWithAlipay(pay);
        waitForToast("支付宝支付在此版本中不可用");
        assertTrue(pay.isAdded());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(order.paid);
        // The prepay request still reached the server, even though nothing was paid.
        assertTrue(server.requests().stream().anyMatch(p -> p.endsWith("/dxshapp/wechatPay/prepay")));
    }

    @Test
    public void paidServiceLeadsToMyServicesWhichListTheBoughtOne() throws Exception {
        PayDialogFragment pay = buyService();
        // A static switch that makes the PayTask on this classpath report success; it is reset in
        // finally so later tests see an unpaid answer again.
        PayTask.answerPaid = true;
        try {
            payWithAlipay(pay);
            // A successful payment dismisses the sheet; waiting for that keeps the server update
            // and the next-activity check after the app has reacted.
            waitFor(() -> !pay.isAdded());
        } finally {
            PayTask.answerPaid = false;
        }
        mine.pay(order.orderNo); // the provider's notify to the server
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyServiceActivity.class.getName(), next.getComponent().getClassName());
        MyServiceActivity services = show(next, MyServiceActivity.class);
        RecyclerView list = recycler(services.findViewById(R.id.refreshLayout));
        // The list loads from the server asynchronously, so the test waits until the bought
        // service is listed.
        waitFor(() -> list.getAdapter().getItemCount() >= 1);
    }

    @Test
    public void myServicesPagedFromMineAndAnItemOpensItsDetail() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        int first = 0;
        for (int i = 0; i < 12; i++) {
            int id = mine.addService("Service " + i, "", 10);
            // Keeps the id of service 0, the one expected at position 0 of the list.
            first = i == 0 ? id : first;
            mine.pay(mine.orderService(PHONE, id).orderNo);
        }
        Main3Activity main = openMine(this, PHONE);
        MyServiceActivity services = tap(main, R.id.ll_my_service, MyServiceActivity.class);
        RecyclerView list = recycler(services.findViewById(R.id.refreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() >= 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // getItemCount of a BaseQuickAdapter can count extra rows such as a load-more footer, so
        // the data list is counted instead to see all twelve services.
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 12);
        idle(200);
        // Scrolling back to the top makes the first row's view holder exist;
        // findViewHolderForAdapterPosition gives null for rows that are not laid out.
        list.scrollToPosition(0);
        idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(services).getNextStartedActivity();
        assertEquals(ServiceWebActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped row opens the same screen as a marketplace link, with userid and token
        // appended to the detail address.
        assertEquals(server.baseUrl() + "/service/detail?id=" + first + "&userid=" + DataUtil.getUserId() + "&token="
                + ConfigSPRepository.Token.get(), detail.getStringExtra("url"));
    }

    @Test
    public void serviceConfigOffHidesMyServices() throws Exception {
        // Turned off before login, so whatever the app reads from the server already has the
        // service switched off.
        server.setServiceOn(false);
        server.addUser(PHONE, PASSWORD, "4");
        Main3Activity main = openMine(this, PHONE);
        click(main, R.id.ll_my_service);
        // The tile only shows a toast and starts no screen.
        assertEquals(main.getString(R.string.tips_service_not_work), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void miniProgramAdminPageRechargeGoesToPaySheet() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        StandInServer.Shop mini = server.addShop(PHONE, 1, "Tea Mini", 4);
        // With a mini-program app id and isShow set, the shop gets the entry at position 0 of the
        // home header's access row.
        mini.minAppId = "wxmini1";
        mini.isShow = true;
        Main3Activity main = openMain3(this, PHONE);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(Main3Activity.TAG_HOME);
        RecyclerView row = home.getMHeaderView().findViewById(R.id.rv_access);
        waitFor(() -> row.findViewHolderForAdapterPosition(0) != null);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        MiniProgramActivity admin = show(shadowOf(main).getNextStartedActivity(), MiniProgramActivity.class);
        WebView page = admin.findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        // The admin page uses its own parameter names, userToken and appid, not the token and
        // userid of the service pages.
        assertEquals(server.baseUrl() + "/minapp/index?userToken=" + ConfigSPRepository.Token.get() + "&appid=wxmini1", url);
        assertTrue(fetch(url).contains("wxmini1"));

        // The recharge order is created on the server directly, as the admin page's backend would,
        // so the bridge call can name a real order number.
        MineRoutes.Order order = mine.orderRecharge(PHONE, 50);
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        call(bridge, "distributionRecharge", "{\"orderNo\":\"" + order.orderNo + "\",\"notifyUrl\":\"" + server.baseUrl()
                + "/notify\",\"amount\":50}");
        PayDialogFragment pay = dialog(admin, PayDialogFragment.class);
        // The amount 50 from the bridge call is shown as ¥50.00.
        assertEquals("¥50.00", text(pay.requireView(), R.id.tv_money));
        payWithAlipay(pay);
        waitForToast("支付宝支付在此版本中不可用");
        assertTrue(pay.isAdded());
        // returnToApp closes the admin screen.
        call(bridge, "returnToApp");
        assertTrue(admin.isFinishing());
    }

    @Test
    public void shareBuildsTheServiceMessageForTheServedOpenSdk() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        Main3Activity main = openService();
        // A real 8x8 PNG in the cache dir, so pageCover names a file the share code can read.
        File cover = new File(main.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Object bridge = shadowOf(webView(main)).getJavascriptInterface("android");
        call(bridge, "ShareService", "{\"pageCover\":\"" + cover.getPath() + "\",\"pageTitle\":\"Shop decoration\","
                + "\"pageDescs\":\"Make the shop shine\",\"url\":\"" + server.baseUrl() + "/service/detail?id=3\"}");
        ShareDialogFragment share = dialog(main, ShareDialogFragment.class);
        WXMediaMessage message = share.getGetWXMediaMessage().invoke();
        assertEquals("Shop decoration", message.title);
        assertEquals("Make the shop shine", message.description);
        // The shared link gets userid and token appended, like the marketplace links.
        assertEquals(server.baseUrl() + "/service/detail?id=3&userid=" + DataUtil.getUserId() + "&token="
                + ConfigSPRepository.Token.get(), ((WXWebpageObject) message.mediaObject).webpageUrl);
        // no WeChat here: the served OpenSDK is not asked, the sheet stays
        share.requireView().findViewById(R.id.lyt_wechat).performClick();
        idle(200);
        // Tapping the WeChat row leaves the share sheet open.
        assertTrue(share.isAdded());
    }

    // ---------------------------------------------------------------------------------- helpers

    private Main3Activity openService() throws InterruptedException {
        // Logs in, then taps the service tab so that a ServiceFragment becomes visible.
        Main3Activity main = openMain3(this, PHONE);
        click(main, R.id.lyt_service);
        return main;
    }

    private static WebView webView(androidx.fragment.app.FragmentActivity activity) {
        // Picks the first visible ServiceFragment; hidden tabs are skipped, so the page of the tab
        // in front is found.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceFragment && f.isVisible()) {
                return f.requireView().findViewById(R.id.webView);
            }
        }
        // Failing here names the problem directly, instead of a null WebView failing later.
        throw new AssertionError("no service page");
    }

    /** A user on the service tab buying a service: the page's order, its ServicePay call; returns the pay sheet. */
    private PayDialogFragment buyService() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        // The price 99.5 matches the fixed price that servicePay sends.
        int serviceId = mine.addService("Shop decoration", "", 99.5);
        main = openService();
        order = mine.orderService(PHONE, serviceId);
        return servicePay(main, order);
    }

    /** The page's ServicePay call for an order the page's backend made; returns the pay sheet. */
    private static PayDialogFragment servicePay(Main3Activity main, MineRoutes.Order order) throws Exception {
        // The price is always 99.5, whatever the order; orderId is sent as a JSON number and
        // orderNo as a string.
        call(shadowOf(webView(main)).getJavascriptInterface("android"), "ServicePay",
                "{\"orderId\":" + order.orderId + ",\"orderNo\":\"" + order.orderNo + "\",\"price\":99.5}");
        return dialog(main, PayDialogFragment.class);
    }

    private static void payWithAlipay(PayDialogFragment pay) {
        RecyclerView channels = pay.requireView().findViewById(R.id.recyclerView);
        idle(1100);
        // Position 1 is the second of the two channels; the idle before it lets the list lay out
        // its rows.
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(1100);
        pay.requireView().findViewById(R.id.tv_save).performClick();
        idle(100);
    }

    /** A JS bridge call as the page makes it (on the main thread here). */
    private static void call(Object bridge, String method, String... json) throws Exception {
        if (json.length == 0) {
            // getMethod finds only public methods; with no JSON argument the no-argument overload
            // is called, and any JSON beyond the first is ignored.
            bridge.getClass().getMethod(method).invoke(bridge);
        } else {
            bridge.getClass().getMethod(method, String.class).invoke(bridge, json[0]);
        }
        // Lets the bridge's work and any dialog or activity it starts happen before the caller
        // checks.
        idle(200);
    }

    private static RecyclerView recycler(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // Depth-first; for a view that is not a ViewGroup the loop does not run and the result is
        // null.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What a browser gets for the address. */
    private static String fetch(String url) throws Exception {
        // Reads the whole body and decodes it as UTF-8.
        try (java.io.InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
