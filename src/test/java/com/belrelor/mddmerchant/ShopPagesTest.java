/*
 * Robolectric tests that drive the merchant app's owner console against a test server, covering
 * shop info, the password change, the public shop page, the web marketing tool, logo, label and
 * hours editing, label search, settings, notices and online contract signing. Each test opens
 * pages through the console, then checks what the server stored and what the pages show. The
 * helpers at the end tap tiles and list items, answer image pickers and time dialogs, find views
 * in layouts, and stand in for the WebView by fetching its URLs directly. setUp resets saved login
 * state and sticky events and registers one fresh shop, and every test uses that shop and its
 * route object.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.mddmerchant.activity.BusinessActivity;
import com.belrelor.mddmerchant.activity.Main2Activity;
import com.belrelor.mddmerchant.activity.OldMarketingToolActivity;
import com.belrelor.mddmerchant.activity.ShopInfoActivity;
import com.belrelor.mddmerchant.activity.VideoActivity;
import com.belrelor.mddmerchant.activity.setting.PswSettingActivity;
import com.belrelor.mddmerchant.activity.setting.SettingActivity;
import com.belrelor.mddmerchant.server.ShopRoutes;
import com.belrelor.mddmerchant.server.VideoRoutes;
import com.belrelor.mddmerchant.server.StandInServer;
import com.belrelor.mddmerchant.util.DataUtil;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.belrelor.mddmerchant.activity.OnlineSignActivity;
import com.belrelor.mddmerchant.activity.notice.NoticeActivity;
import com.belrelor.mddmerchant.activity.notice.fragment.NoticeListFragment;
import com.belrelor.mddmerchant.activity.notice.fragment.SysMsgPayInfoDialogFragment;
import com.belrelor.mddmerchant.activity.onlinesign.ViewContractActivity;
import com.belrelor.mddmerchant.activity.order.fragment.OrderGroupBuyDetailFragment;
import com.belrelor.mddmerchant.activity.setting.AboutActivity;
import com.belrelor.mddmerchant.activity.setting.ContactActivity;
import com.belrelor.mddmerchant.activity.setting.FeedbackActivity;
import com.belrelor.mddmerchant.claim.ShopLabelActivity;
import com.belrelor.mddmerchant.login.LoginActivity;
import com.belrelor.mddmerchant.server.ConsoleRoutes;
import com.belrelor.mddmerchant.server.OnboardingRoutes;
import com.belrelor.mddmerchant.util.TagUtil;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shop's own pages opened from the owner console, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShopPagesTest extends AppTestBase {
    /**
     * Phone the shop's user is registered under; it is the key for looking up sent codes, the user
     * id and login checks.
     */
    private static final String PHONE = "13800138000";
    /**
     * Server part that exposes the stored shop info, feedback, notices and confirmations the
     * assertions read; set anew in setUp.
     */
    private ShopRoutes shopRoutes;
    /**
     * The shop registered for the current test, passed to the console opener and the route
     * helpers.
     */
    private StandInServer.Shop shop;

    @Before
    public void setUp() {
        // Clears the saved user and roles so that nothing saved by an earlier test in the same
        // process is read before this test logs in.
        DataUtil.setAppUserInfo(null);
        DataUtil.setBusinessRoles(null);
        // a saved shop info posts a sticky event, which would reach the next test's console
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        // The server comes from the base class; its ShopRoutes part is fetched before the shop is
        // added so each test reads the same instance.
        shopRoutes = server.part(ShopRoutes.class);
        shop = server.addShop(PHONE, 2, "NoodleHouse", 4);
        // Granted on the application's shadow up front, so the permission checks made by the
        // image-picking and cropping pages pass without a prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void shopInfoIsRenamedAndShownAgainWhenReopened() throws Exception {
        Main2Activity main = openOwnerConsole(shop);
        ShopInfoActivity info = openTile(main, 1, R.id.lyt_func_shop_info, ShopInfoActivity.class);
        // Waits for the name loaded from the server before editing, so the typed text is not
        // overwritten by a late load.
        waitFor(() -> "NoodleHouse".equals(text(info, R.id.et_name)));
        // An empty name must be refused on the page with a toast, and the stored name must stay
        // unchanged.
        type(info, R.id.et_name, "");
        click(info, R.id.tv_save);
        waitForToast("The shop name must not be empty");
        assertEquals("NoodleHouse", shopRoutes.info(shop).get("vendorName").getAsString());

        type(info, R.id.et_name, "NoodlePalace");
        click(info, R.id.tv_save);
        // A successful save closes the page, so the toast and server checks only run after the
        // request has completed.
        waitFor(info::isFinishing);
        assertEquals(info.getString(R.string.tips_shop_info_save_success), ShadowToast.getTextOfLatestToast());
        assertEquals("NoodlePalace", shopRoutes.info(shop).get("vendorName").getAsString());
        // A new instance started from a plain Intent has to load the name from the server again,
        // which proves the rename was stored and not only kept on screen.
        ShopInfoActivity again = show(new Intent(main, ShopInfoActivity.class), ShopInfoActivity.class);
        waitFor(() -> "NoodlePalace".equals(text(again, R.id.et_name)));
    }

    @Test
    public void changedPasswordIsTheOnlyOneThatLogsIn() throws Exception {
        Main2Activity main = openOwnerConsole(shop);
        SettingActivity setting = openTile(main, 1, R.id.lyt_func_system_setting, SettingActivity.class);
        click(setting, R.id.lyt_psw);
        // The settings row starts the password page; getNextStartedActivity takes that Intent and
        // show builds the page from it.
        PswSettingActivity psw = show(shadowOf(setting).getNextStartedActivity(), PswSettingActivity.class);
        click(psw, R.id.tv_send);
        // Reads the verification code the server issued for PHONE after tv_send asked for it.
        String code = waitForCode(PHONE, "2");
        type(psw, R.id.et_code, code);
        type(psw, R.id.et_psw, "12345678");
        type(psw, R.id.et_confirm_psw, "12345678");
        click(psw, R.id.tv_submit);
        // all digits: the password rule refuses it before anything is sent
        assertTrue(server.requests().stream().noneMatch(p -> p.endsWith("/user/updatePassword")));
        type(psw, R.id.et_psw, "newpass99");
        type(psw, R.id.et_confirm_psw, "newpass99");
        click(psw, R.id.tv_submit);
        // Polls the server until the new password is accepted, because the submit request runs
        // asynchronously.
        waitFor(() -> shopRoutes.logsIn(PHONE, "newpass99"));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals("Password changed", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The previous console password must no longer log in once the change is stored.
        assertTrue(!shopRoutes.logsIn(PHONE, CONSOLE_PASSWORD));
    }

    @Test
    public void publicPageShowsTheShopAndItsVideos() throws Exception {
        VideoRoutes.addVideo(server, shop, "Hand-pulled noodles");
        VideoRoutes.addVideo(server, shop, "Our kitchen");
        ConsoleRoutes.console(server, shop).isAuth = 2; // not authenticated: no verified badge
        Main2Activity main = openOwnerConsole(shop);
        click(main, R.id.lyt_business);
        BusinessActivity page = show(shadowOf(main).getNextStartedActivity(), BusinessActivity.class);
        waitFor(() -> "NoodleHouse".equals(((TextView) page.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals(View.GONE, page.findViewById(R.id.iv_auth).getVisibility());
        RecyclerView rv = page.findViewById(R.id.rv_video);
        // Waits until both videos are bound and the second row has a view holder laid out, so the
        // tap at position 1 has a view to hit.
        waitFor(() -> rv.getAdapter().getItemCount() >= 2 && rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Lets the click's handler run before the started activity is read.
        idle(200);
        assertEquals(VideoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldMarketingToolOpensThePageOfTheLoginId() throws Exception {
        Main2Activity main = openOwnerConsole(shop);
        OldMarketingToolActivity tool = openTile(main, 1, R.id.lyt_func_system_marketing, OldMarketingToolActivity.class);
        android.webkit.WebView web = tool.findViewById(R.id.wv_home);
        // The marketing page URL is built from the server base and the user id of PHONE, prefixed
        // with mt.
        String expected = server.baseUrl() + "/MTMS/thirdParty/login?type=03&loginId=mt" + server.user(PHONE).userId;
        waitFor(() -> expected.equals(shadowOf(web).getLastLoadedUrl()));
        assertTrue(fetch(expected).contains("营销工具")); // the page it shows (Robolectric's WebView loads none)
        // the page's JS bridge calls, as the page would make them
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // Looked up on the runtime class of the bridge object; setAccessible allows the call even
        // when that class is not public.
        java.lang.reflect.Method share = bridge.getClass().getMethod("shareToWx", String.class);
        share.setAccessible(true);
        // The share payload is JSON with title, description, picture, page, channel and market id;
        // sharing is expected to open the mass message manager page.
        share.invoke(bridge, "{\"FriTitle\":\"Sale\",\"FriDesc\":\"Half price\",\"sharePic\":\"\",\"sharePage\":\"p\",\"channel\":\"app\",\"marketId\":\"9\"}");
        idle(200);
        assertEquals(com.belrelor.mddmerchant.activity.groupinfo.MassMsgManagerActivity.class.getName(),
                waitForNextActivity(tool).getComponent().getClassName());
        // goBackApp is the bridge call that should close the marketing tool page.
        java.lang.reflect.Method back = bridge.getClass().getMethod("goBackApp");
        back.setAccessible(true);
        back.invoke(bridge);
        idle(200);
        assertTrue(tool.isFinishing());
    }

    @Test
    public void shopInfoNewLogoLabelAndHoursSavedAndShownAgain() throws Exception {
        // The id of the first label is kept to compare with the saved labelId; the second label
        // makes the search filter, since only the first contains "pulled".
        int label = server.part(OnboardingRoutes.class).addLabel(0, "Hand-pulled noodles");
        server.part(OnboardingRoutes.class).addLabel(0, "Noodles");
        Main2Activity main = openOwnerConsole(shop);
        ShopInfoActivity info = openInfo(main);
        click(info, R.id.lyt_logo);
        // Answers the logo picker with a PNG, and the page then starts the cropper for a result.
        pick(info);
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        UCropActivity cropper = show(crop.intent, UCropActivity.class);
        waitFor(cropper::isFinishing);
        // Robolectric does not deliver the cropper's result by itself, so its result code and
        // Intent are passed back to the shop info page by hand.
        shadowOf(info).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The logo URL changes to an uploaded file URL containing /files/ once the cropped image
        // has been sent to the server.
        waitFor(() -> String.valueOf(info.getMViewModel().getMLogoUrl().getValue()).contains("/files/"));
        ShopLabelActivity labels = searchLabel(info, "pulled");
        assertEquals(1, labels.getMAdapter().getData().size());
        // No header means the search found matches, unlike the empty search in the next test,
        // which shows one header above the recommended labels.
        assertEquals(0, labels.getMAdapter().getHeaderLayoutCount());
        tapItem(labels.findViewById(R.id.recyclerView), 0);
        // The label page was started for a result from shop info; its result Intent is handed back
        // so shop info takes the chosen label.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(labels).getResultIntent());
        idle(200);
        // The first call opens the picker from lyt_time and sets the opening hour to 9; the second
        // passes 0 to use the dialog already open and sets the closing hour to 21.
        pickTime(info, R.id.lyt_time, 9);
        pickTime(info, 0, 21);
        click(info, R.id.tv_save);
        waitFor(info::isFinishing);
        assertEquals(label, shopRoutes.info(shop).get("labelId").getAsInt());
        // Hours are stored as one "HH:mm-HH:mm" string, so 9 and 21 with minutes 0 give
        // "09:00-21:00".
        assertEquals("09:00-21:00", shopRoutes.info(shop).get("businessHours").getAsString());

        ShopInfoActivity again = openInfo(main);
        assertTrue(shows(again, "Hand-pulled noodles"));
        assertTrue(shows(again, "09:00-21:00"));
        // The reopened page must show the same logo URL the first page uploaded.
        assertEquals(info.getMViewModel().getMLogoUrl().getValue(), again.getMViewModel().getMLogoUrl().getValue());
    }

    @Test
    public void labelSearchWithoutResultShowsTheRecommendedLabels() throws Exception {
        server.part(OnboardingRoutes.class).addLabel(0, "Noodles");
        // "sushi" matches no label, so the page falls back to a header and the recommended list,
        // whose first entry is the only label added here.
        ShopLabelActivity labels = searchLabel(openInfo(openOwnerConsole(shop)), "sushi");
        assertEquals(1, labels.getMAdapter().getHeaderLayoutCount());
        assertEquals("Noodles", labels.getMAdapter().getData().get(0).getLabelName());
    }

    @Test
    public void settingsFeedbackStoredAboutContactAndLogOut() throws Exception {
        SettingActivity setting = openTile(openOwnerConsole(shop), 1, R.id.lyt_func_system_setting, SettingActivity.class);
        FeedbackActivity feedback = MineTest.tap(setting, R.id.lyt_feedback, FeedbackActivity.class);
        // Tapping the first cell of the image grid starts the picker that pick answers.
        tapItem(feedback.findViewById(R.id.recycler_view), 0);
        pick(feedback);
        // The grid holds two items once the picked image has been added.
        waitFor(() -> ((RecyclerView) feedback.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        type(feedback, R.id.et_input, "The menu page is slow");
        type(feedback, R.id.et_contact, "wx: noodle");
        click(feedback, R.id.tv_submit);
        waitFor(() -> shopRoutes.feedback().size() == 1);
        Map<String, String> stored = shopRoutes.feedback().get(0);
        assertEquals(String.valueOf(shop.businessId), stored.get("businessId"));
        assertEquals("wx: noodle", stored.get("contact"));
        assertEquals("The menu page is slow", stored.get("content"));
        // extraImg can hold JSON-escaped slashes, so they are unescaped before checking that it
        // points at an uploaded file.
        assertTrue(stored.get("extraImg"), stored.get("extraImg").replace("\\/", "/").contains("/files/"));
        waitFor(feedback::isFinishing);

        AboutActivity about = MineTest.tap(setting, R.id.lyt_about, AboutActivity.class);
        assertEquals(View.VISIBLE, about.findViewById(R.id.header_mdd).getVisibility());
        MineTest.tap(setting, R.id.lyt_contact, ContactActivity.class);
        click(setting, R.id.tv_logout);
        // Logging out needs a confirmation in a dialog fragment; confirming it should start the
        // login page.
        MineTest.dialog(setting, androidx.fragment.app.DialogFragment.class).requireView().findViewById(R.id.tv_confirm).performClick();
        idle(200);
        assertEquals(LoginActivity.class.getName(), waitForNextActivity(setting).getComponent().getClassName());
    }

    @Test
    public void noticesOfEachTypeOpenTheirTargets() throws Exception {
        // addNotice returns the stored JSON, so extra fields are added to it afterwards: a video
        // id for the interaction notice and an order id for the consumption notice.
        shopRoutes.addNotice(shop, 1, 1, "liked").addProperty("bmsVideoId", VideoRoutes.addVideo(server, shop, "Our kitchen"));
        shopRoutes.addNotice(shop, 2, 3, "used").addProperty("bmsOrderId", 5);
        for (int i = 0; i < 12; i++) {
            shopRoutes.addNotice(shop, 0, 1, "system " + i);
        }
        // Added after the twelve system notices, this account notice is the one expected at
        // position 0 of the system list, as the dialog cast below requires.
        JsonObject pay = shopRoutes.addNotice(shop, 0, 15, "account");
        pay.addProperty("contentAlipayAccount", "noodle@example.com");
        NoticeActivity notices = openTile(openOwnerConsole(shop), 1, R.id.lyt_func_system_msg, NoticeActivity.class);

        RecyclerView system = openList(notices, R.id.lyt_system);
        tapItem(system, 0);
        // The visible notice list fragment hosts the pay info dialog in its child fragment
        // manager, not in the activity's manager.
        Fragment list = top(notices);
        waitFor(() -> !list.getChildFragmentManager().getFragments().isEmpty() && list.getChildFragmentManager().getFragments().get(0).getView() != null);
        SysMsgPayInfoDialogFragment dialog = (SysMsgPayInfoDialogFragment) list.getChildFragmentManager().getFragments().get(0);
        assertEquals("noodle@example.com", ((TextView) dialog.requireView().findViewById(R.id.tv_account)).getText().toString());
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        // Confirming the dialog must mark this notice confirmed on the server as "1".
        waitFor(() -> "1".equals(shopRoutes.confirmed(pay.get("id").getAsInt())));
        idle(200);
        // Confirming also saves a local flag under TAG_IS_HAVING_PAY_UID.
        assertTrue(com.britetix.util.SPUtils.getBoolean(TagUtil.TAG_IS_HAVING_PAY_UID));
        // Back closes the system list so the next type row can be opened.
        notices.onBackPressed();
        idle(200);

        tapItem(openList(notices, R.id.lyt_consumption), 0);
        waitFor(() -> top(notices) instanceof OrderGroupBuyDetailFragment);
        // Two backs are needed here, one for the order detail and one for the consumption list,
        // before the interaction row is visible again.
        notices.onBackPressed();
        notices.onBackPressed();
        idle(200);

        tapItem(openList(notices, R.id.lyt_interact), 0);
        assertEquals(VideoActivity.class.getName(), waitForNextActivity(notices).getComponent().getClassName());
    }

    @Test
    public void onlineContractSignedAtTheServiceThenShown() throws Exception {
        Main2Activity main = openOwnerConsole(shop);
        click(main, R.id.tv_online_sign);
        OnlineSignActivity sign = show(waitForNextActivity(main), OnlineSignActivity.class);
        android.webkit.WebView web = sign.findViewById(R.id.web_view);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The contract starts unsigned, with flowStatus "0".
        assertEquals("0", ConsoleRoutes.console(server, shop).flowStatus);
        click(sign, R.id.tv_submit);
        // Submitting before signing is refused with this toast.
        waitForToast("合同尚未签署完成～");
        // Robolectric's WebView loads nothing, so fetching the sign URL it was given performs the
        // signing on the server.
        fetch(shadowOf(web).getLastLoadedUrl());
        click(sign, R.id.tv_submit);
        ViewContractActivity contract = show(waitForNextActivity(sign), ViewContractActivity.class);
        waitFor(() -> "1".equals(ConsoleRoutes.console(server, shop).flowStatus));
        android.webkit.WebView doc = contract.findViewById(R.id.web_view);
        waitFor(() -> shadowOf(doc).getLastLoadedUrl() != null);
        // The contract page URL serves a document that names the flow id, which is built from the
        // shop's business id.
        assertTrue(fetch(shadowOf(doc).getLastLoadedUrl()).contains("Contract flow" + shop.businessId));
    }

    @Test
    public void onlineSignTileOpensContractWhenSignedElseSigning() throws Exception {
        // With flowStatus "0" the tile must open the signing page; after the sign URL is fetched
        // it must open the signed contract instead.
        ConsoleRoutes.console(server, shop).flowStatus = "0";
        Main2Activity main = openOwnerConsole(shop);
        click(main, R.id.tv_online_sign);
        assertEquals(OnlineSignActivity.class.getName(), waitForNextActivity(main).getComponent().getClassName());
        fetch(server.baseUrl() + "/esign/sign?flowId=flow" + shop.businessId);
        click(main, R.id.tv_online_sign);
        assertEquals(ViewContractActivity.class.getName(), waitForNextActivity(main).getComponent().getClassName());
        waitFor(() -> "1".equals(ConsoleRoutes.console(server, shop).flowStatus));
    }

    // ------------------------------------------------------------------------------ helpers

    /** Selects the console tab, taps the tile and shows the activity it starts. */
    private static <T extends Activity> T openTile(Main2Activity main, int tab, int id, Class<T> cls) {
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // Lets the tab switch lay out its tiles before the click looks for the tile's id.
        idle(200);
        click(main, id);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Fails early with a clear message when the tile starts a different page than expected.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T activity = show(next, cls);
        idle(200);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
    private ShopInfoActivity openInfo(Main2Activity main) throws InterruptedException {
        ShopInfoActivity info = openTile(main, 1, R.id.lyt_func_shop_info, ShopInfoActivity.class);
        // Waits for the view model's name to arrive, which marks the shop info as loaded, before
        // any field is edited.
        waitFor(() -> info.getMViewModel().getMName().getValue() != null);
        idle(200);
        return info;
    }

    /** Opens the label search from shop info, searches the text and waits for the answer. */
    private static ShopLabelActivity searchLabel(ShopInfoActivity info, String text) throws InterruptedException {
        ShopLabelActivity labels = MineTest.tap(info, R.id.lyt_label, ShopLabelActivity.class);
        // Records the first page result, then waits for a new object after the search; the check
        // is by reference, so a new answer is noticed even when its content is equal.
        waitFor(() -> labels.getMViewModel().getPageBean().getValue() != null);
        Object first = labels.getMViewModel().getPageBean().getValue();
        type(labels, R.id.et_search, text);
        click(labels, R.id.tv_search);
        waitFor(() -> labels.getMViewModel().getPageBean().getValue() != first);
        idle(200);
        return labels;
    }

    /** Picks the hour in the time picker the view opens (0: the one already open), minutes 00, and completes it. */
    private static void pickTime(Activity activity, int id, int hour) throws Exception {
        if (id != 0) {
            click(activity, id);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // setValueInternal is private; calling it with notify true fires the value-change
        // listeners as scrolling the wheel would.
        java.lang.reflect.Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        List<View> wheels = new ArrayList<>();
        // Wheels are collected in layout order, with the hour first and the minutes second.
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        set.invoke(wheels.get(0), hour, true);
        set.invoke(wheels.get(1), 0, true);
        dialog.findViewById(R.id.tv_complete).performClick();
        idle(300);
    }

    /** The views of that class under root, in order. */
    private static void collect(View root, Class<?> cls, List<View> into) {
        // A matching view is added without searching its children, so nested views of the same
        // class are not collected twice.
        if (cls.isInstance(root)) {
            into.add(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), cls, into);
            }
        }
    }

    private static boolean shows(Activity activity, String text) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, views);
        // Only views that are shown count, so text in hidden layouts does not satisfy the check.
        return views.stream().anyMatch(v -> v.isShown() && text.equals(((TextView) v).getText().toString()));
    }

    /** Opens the notice list of a type row and waits for its first page. */
    private static RecyclerView openList(NoticeActivity notices, int row) throws InterruptedException {
        // Waits for the type row to be visible, because the rows appear only after the notice page
        // has loaded.
        waitFor(() -> notices.findViewById(row) != null && notices.findViewById(row).isShown());
        click(notices, row);
        waitFor(() -> top(notices) instanceof NoticeListFragment && top(notices).getView() != null);
        List<View> found = new ArrayList<>();
        // Takes the first RecyclerView inside the list fragment, which holds the notices.
        collect(top(notices).requireView(), RecyclerView.class, found);
        RecyclerView rv = (RecyclerView) found.get(0);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /** The last visible fragment of the activity. */
    private static Fragment top(FragmentActivity activity) {
        Fragment last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Keeps the last visible fragment in the manager's order; returns null when none is
            // visible.
            last = f.isVisible() ? f : last;
        }
        return last;
    }

    private static void tapItem(RecyclerView rv, int position) throws InterruptedException {
        // Waits for the row to be laid out, since a view holder exists only for rows on screen.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(300);
    }

    private static String fetch(String url) throws Exception {
        // A plain HTTP GET whose whole body is read as UTF-8; the tests use it to do what the
        // WebView would do with a URL.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Answers the picker the activity started with a small PNG file. */
    private static void pick(Activity activity) throws Exception {
        // Takes the picker the activity started for a result, then answers it with a 40 by 30 PNG
        // written to the cache directory.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(activity.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // The file path goes under Matisse's selection path extra, the key the pages read the
        // chosen image from.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        idle(200);
    }
}
