/*
 * Robolectric tests of the Mine tab's screens. Each test starts from login, goes through the guide
 * into `Main3Activity`, opens the Mine tab, and then drives one screen. Outcomes are checked both
 * in the views and in what `MineRoutes` recorded on `server`. Screens are reached through `tap`,
 * which reads the intent the shadow activity recorded and builds the next activity with `show`, so
 * navigation follows the order of those intents. `openMine`, `openMain3`, `tap`, `assertPage`,
 * `dialog` and `text` are static and package-visible, with the login helper taken from the
 * `AppTestBase` passed in, so other tests in the package can reuse them.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.mddmerchant.activity.AccountInfoActivity;
import com.belrelor.mddmerchant.activity.FeedbackAllActivity;
import com.belrelor.mddmerchant.activity.Main3Activity;
import com.belrelor.mddmerchant.activity.ModifyPwdActivity;
import com.belrelor.mddmerchant.activity.PersonalInfoActivity;
import com.belrelor.mddmerchant.activity.PromptActivity;
import com.belrelor.mddmerchant.activity.QuickAccessSettingActivity;
import com.belrelor.mddmerchant.activity.ServiceInfoActivity;
import com.belrelor.mddmerchant.activity.ShortMsgSettingActivity;
import com.belrelor.mddmerchant.activity.WebActivity;
import com.belrelor.mddmerchant.activity.setting.AboutActivity;
import com.belrelor.mddmerchant.fragment.HomeFragment;
import com.belrelor.mddmerchant.fragment.PayBottomSheetDialogFragment;
import com.belrelor.mddmerchant.fragment.ShortMsgBuyFragment;
import com.belrelor.mddmerchant.login.LoginActivity;
import com.belrelor.mddmerchant.server.MineRoutes;
import com.belrelor.mddmerchant.server.StandInServer;
import com.belrelor.mddmerchant.storage.UserSPRepository;
import com.belrelor.mddmerchant.util.DataUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's jobs, each from the start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestBase {
    /**
     * Shared with the static helpers; `openMain3` always logs in with this password.
     */
    static final String PHONE = "13800138000";
    static final String PASSWORD = "abc12345";
    private MineRoutes mine;

    @Before
    public void forgetLoggedInUser() {
        // DataUtil keeps the user and roles in statics, which outlive a test in one JVM
        DataUtil.setAppUserInfo(null);
        DataUtil.setBusinessRoles(null);
        // Bound afresh for each test, so uploads, feedback and orders are counted only within the
        // current test.
        mine = MineRoutes.of(server);
        // Grants these up front, so camera and storage code on the avatar and feedback screens
        // runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void profileNewAvatarAndNamesSavedShownOnMineAndStored() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        Main3Activity main = openMine(this, PHONE);
        PersonalInfoActivity info = tap(main, R.id.iv_setting, PersonalInfoActivity.class);
        click(info, R.id.ll_avatar);
        pick(info, "face.png");
        // Waits both for the login's user info and for the single upload the pick starts.
        waitFor(() -> DataUtil.getAppUserInfo() != null && mine.uploads().size() == 1);
        // The upload is recorded as a pair, and the picked file's name arrives unchanged as the
        // second field.
        assertEquals(Arrays.asList("101", "face.png"), Arrays.asList(mine.uploads().get(0)));
        // the screen keeps the uploaded picture's address once the upload's answer is back
        java.lang.reflect.Field pending = PersonalInfoActivity.class.getDeclaredField("userInfo");
        pending.setAccessible(true);
        waitFor(() -> {
            try {
                return String.valueOf(((com.belrelor.mddmerchant.entity.AppUserInfo) pending.get(info)).getHeadImg()).startsWith(server.baseUrl());
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        type(info, R.id.et_sur_name, "王");
        type(info, R.id.et_name, "小明");
        click(info, R.id.tv_save);
        waitForToast("保存成功～");
        // After saving, the in-memory user holds the server-side picture address under "/files/"
        // plus the new surname.
        assertTrue(DataUtil.getAppUserInfo().getHeadImg().startsWith(server.baseUrl() + "/files/"));
        assertEquals("王", DataUtil.getAppUserInfo().getSurName());
        // The stored user info is a string, so the given name is checked by containment.
        assertTrue(UserSPRepository.AppUserInfo.get().contains("小明"));
        waitFor(info::isFinishing);
        // The Mine tab's name line is built from the surname and a title, not the given name.
        assertEquals("王女士", text(main, R.id.tv_name));
    }

    @Test
    public void passwordChangedByCode204ThenOldRefusedNewLogsIn() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        Main3Activity main = openMine(this, PHONE);
        AccountInfoActivity account = tap(main, R.id.ll_account_info, AccountInfoActivity.class);
        ModifyPwdActivity modify = tap(account, R.id.ll_modify_pwd, ModifyPwdActivity.class);
        modify.findViewById(R.id.tv_get_verify).performClick();
        // Waits until the server has issued a code of type "204" for this phone and returns it.
        String code = waitForCode(PHONE, "204");
        type(modify, R.id.et_verify, code);
        type(modify, R.id.et_pwd, "newpass99");
        type(modify, R.id.et_new_pwd, "newpass99");
        click(modify, R.id.tv_save);
        // A successful change sends the user to the login screen, with the success toast as the
        // latest one.
        assertEquals(LoginActivity.class.getName(), waitForNextActivity(modify).getComponent().getClassName());
        assertEquals("密码修改成功，请重新登录～", ShadowToast.getTextOfLatestToast());

        LoginActivity login = openLogin();
        // Switches the login screen to its password form before typing.
        click(login, R.id.to_psw);
        type(login, R.id.et_mobile, PHONE);
        type(login, R.id.et_psw, PASSWORD);
        click(login, R.id.tv_login);
        // The old password is refused by the server and the new one logs in; `waitForNextActivity`
        // fails if nothing starts.
        waitForToast("Wrong phone number or password");
        type(login, R.id.et_psw, "newpass99");
        click(login, R.id.tv_login);
        waitForNextActivity(login);
    }

    @Test
    public void refusedPasswordsAndEmptyFeedback() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        Main3Activity main = openMine(this, PHONE);
        ModifyPwdActivity modify = tap(tap(main, R.id.ll_account_info, AccountInfoActivity.class),
                R.id.ll_modify_pwd, ModifyPwdActivity.class);
        // The code "123456" was never requested, so only the server can catch it, after the local
        // checks below pass.
        type(modify, R.id.et_verify, "123456");
        type(modify, R.id.et_pwd, "newpass99");
        type(modify, R.id.et_new_pwd, "newpass98");
        click(modify, R.id.tv_save);
        // Mismatched passwords are caught on the screen before any request is sent.
        assertEquals("两次输入不一致～", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.et_new_pwd, "");
        // Consecutive saves are spaced a second apart, as is every repeated tap in these tests.
        idle(1000);
        click(modify, R.id.tv_save);
        assertEquals("密码不能为空～", ShadowToast.getTextOfLatestToast());
        // a wrong code: the server refuses, the user stays logged in
        type(modify, R.id.et_new_pwd, "newpass99");
        idle(1000);
        click(modify, R.id.tv_save);
        waitForToast("Wrong verification code");
        // The refused code leaves the user on the screen, with no login screen started.
        assertNull(shadowOf(modify).getNextStartedActivity());

        FeedbackAllActivity feedback = tap(main, R.id.ll_feedback, FeedbackAllActivity.class);
        // Text of only spaces counts as empty. `ed_other` is the submit control, and nothing
        // reaches the server.
        typeFeedback(feedback, "   ");
        click(feedback, R.id.ed_other);
        assertEquals("反馈文字内容不能为空～", ShadowToast.getTextOfLatestToast());
        assertTrue(mine.feedback(PHONE).isEmpty());
    }

    @Test
    public void feedbackWithScreenshotsStoredByServer() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        Main3Activity main = openMine(this, PHONE);
        FeedbackAllActivity feedback = tap(main, R.id.ll_feedback, FeedbackAllActivity.class);
        ViewGroup images = feedback.findViewById(R.id.flex_box_layout);
        // The first child of the picture box is the add tile, which opens the picker.
        images.getChildAt(0).performClick();
        idle(100);
        pick(feedback, "a.png", "b.png");
        // Two pictures plus the add tile make 3 children.
        assertEquals(3, images.getChildCount());
        typeFeedback(feedback, "The app is slow");
        click(feedback, R.id.ed_other);
        waitForToast("提交成功～");
        List<String[]> stored = mine.feedback(PHONE);
        assertEquals(1, stored.size());
        assertEquals("The app is slow", stored.get(0)[0]);
        // The stored pictures field is a JSON array of exactly two server addresses, each ending
        // in "/files/<digits>.png".
        assertTrue(stored.get(0)[1], stored.get(0)[1].matches("\\[\".*/files/\\d+\\.png\",\".*/files/\\d+\\.png\"\\]"));
        // The second upload is the second picked file; its first field differs from the avatar
        // upload's.
        assertEquals(Arrays.asList("0", "b.png"), Arrays.asList(mine.uploads().get(1)));

        // five pictures leave the add tile last: only the five are sent
        FeedbackAllActivity again = tap(main, R.id.ll_feedback, FeedbackAllActivity.class);
        ViewGroup five = again.findViewById(R.id.flex_box_layout);
        five.getChildAt(0).performClick();
        idle(100);
        pick(again, "c.png", "d.png", "e.png", "f.png", "g.png");
        // Five pictures plus the add tile make 6; the existing comment above says only the
        // pictures are sent.
        assertEquals(6, five.getChildCount());
        typeFeedback(again, "Five screenshots");
        click(again, R.id.ed_other);
        waitFor(() -> mine.feedback(PHONE).size() == 2);
        // Splitting the stored array on commas counts its entries, since the addresses hold no
        // commas.
        assertEquals(5, mine.feedback(PHONE).get(1)[1].split(",").length);
    }

    @Test
    public void smsSwitchesSavedAndShownAgain() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        StandInServer.Shop store = server.addShop(PHONE, 2, "Noodle House", 4);
        // A quota of 120 makes the count line read "120条".
        mine.setSmsLeft(PHONE, 120);
        Main3Activity main = openMine(this, PHONE);
        ShortMsgSettingActivity sms = tap(main, R.id.ll_short_msg, ShortMsgSettingActivity.class);
        // The rows are built after the server answers, so the test waits for at least the notice
        // row and the shop row.
        waitFor(() -> ((ViewGroup) sms.findViewById(R.id.ll_content)).getChildCount() >= 2);
        assertEquals("120条", text(sms, R.id.tv_msg_count));
        ViewGroup rows = sms.findViewById(R.id.ll_content);
        // Row 1 is the shop's switch; checking it fires its listener, which saves the change to
        // the server.
        switchOf(rows.getChildAt(1)).setChecked(true);
        waitForToast("操作成功～");
        assertTrue(mine.shopSmsOn(store.id));
        // Clears the first success toast, so the next wait sees a new toast rather than the old
        // one.
        ShadowToast.reset();
        // Row 0 is the account-wide SMS notice switch.
        switchOf(rows.getChildAt(0)).setChecked(false);
        waitForToast("操作成功～");
        assertFalse(mine.smsNoticesOn(PHONE));

        ShortMsgSettingActivity again = tap(main, R.id.ll_short_msg, ShortMsgSettingActivity.class);
        ViewGroup rows2 = again.findViewById(R.id.ll_content);
        waitFor(() -> rows2.getChildCount() >= 2);
        // A fresh screen reads the saved states back: notices off and the shop on.
        assertFalse(switchOf(rows2.getChildAt(0)).isChecked());
        assertTrue(switchOf(rows2.getChildAt(1)).isChecked());
    }

    @Test
    public void smsPackOrderedButUnpaidLeavesQuota() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        mine.addSmsPack("100 SMS", "for a month", 9.9, 100);
        mine.addSmsPack("500 SMS", "for a season", 39.0, 500);
        mine.setSmsLeft(PHONE, 5);
        Main3Activity main = openMine(this, PHONE);
        ShortMsgSettingActivity sms = tap(main, R.id.ll_short_msg, ShortMsgSettingActivity.class);
        // The buy button gets its listener only after the screen's data has loaded.
        waitFor(() -> sms.findViewById(R.id.tv_buy_msg).hasOnClickListeners());
        click(sms, R.id.tv_buy_msg);
        ShortMsgBuyFragment buy = dialog(sms, ShortMsgBuyFragment.class);
        ViewGroup packs = buy.requireView().findViewById(R.id.flex_box_layout);
        // One tile for each pack added above.
        assertEquals(2, packs.getChildCount());
        // Picks the second pack, 39.0, which the pay sheet shows as "¥ 39".
        packs.getChildAt(1).performClick();
        idle(1100);
        buy.requireView().findViewById(R.id.tv_save).performClick();
        PayBottomSheetDialogFragment pay = dialog(sms, PayBottomSheetDialogFragment.class);
        assertEquals("¥ 39", text(pay.requireView(), R.id.tv_money));
        MineRoutes.Order order = mine.orders().get(0);
        // Saving in the pack dialog creates exactly one order on the server before any payment is
        // tried.
        assertEquals(1, mine.orders().size());

        // WeChat (first): no WeChat installed
        idle(2100);
        pay.requireView().findViewById(R.id.tv_save).performClick();
        waitForToast("请先安装微信");
        // Alipay: the stand-in ends unpaid, the sheet stays, the quota is as it was
        ViewGroup channels = pay.requireView().findViewById(R.id.ll_pay_channel);
        // The second channel is Alipay.
        channels.getChildAt(1).performClick();
        idle(2100);
        pay.requireView().findViewById(R.id.tv_save).performClick();
        waitForToast("支付宝支付在此版本中不可用");
        assertTrue(pay.isAdded());
        assertFalse(order.paid);
        // An unpaid order leaves the quota unchanged on both the server and the screen.
        assertEquals(5, mine.smsLeft(PHONE));
        assertEquals("5条", text(sms, R.id.tv_msg_count));
        // Both channels sent their prepay request to the server even though neither payment
        // completed.
        assertTrue(server.requests().stream().anyMatch(p -> p.endsWith("/dxshapp/wechatPay/prepay")));
        assertTrue(server.requests().stream().anyMatch(p -> p.endsWith("/dxshapp/aliPay/prepay")));
    }

    @Test
    public void quickAccessSwitchSavedAndHomeRowFollows() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        StandInServer.Shop store = server.addShop(PHONE, 2, "Noodle House", 4);
        Main3Activity main = openMine(this, PHONE);
        QuickAccessSettingActivity quick = tap(main, R.id.ll_quick_access, QuickAccessSettingActivity.class);
        ViewGroup list = quick.findViewById(R.id.ll_content);
        // The single shop added above gives one row.
        waitFor(() -> list.getChildCount() == 1);
        switchOf(list.getChildAt(0)).setChecked(true);
        waitForToast("操作成功～");
        // The switch's request sets the shop's `isShow` flag on the server.
        assertTrue(store.isShow);
        click(main, R.id.lyt_home);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(Main3Activity.TAG_HOME);
        RecyclerView row = home.getMHeaderView().findViewById(R.id.rv_access);
        // After returning to the home tab, its quick-access row lists that one shop.
        waitFor(() -> row.getAdapter() != null && row.getAdapter().getItemCount() == 1);
    }

    @Test
    public void clerkHasNoSmsOrQuickAccessSettings() throws Exception {
        // Role "3" is refused both settings screens below.
        server.addUser(PHONE, PASSWORD, "3");
        Main3Activity main = openMine(this, PHONE);
        for (int id : new int[]{R.id.ll_short_msg, R.id.ll_quick_access}) {
            // Reset on each pass, so the assertion reads the toast from this click and not the
            // previous one.
            ShadowToast.reset();
            click(main, id);
            assertEquals(main.getString(R.string.tips_clerk_notwork_func), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void customerServiceWithoutWechatStaysOnScreen() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        Main3Activity main = openMine(this, PHONE);
        ServiceInfoActivity service = tap(main, R.id.ll_contract_customer_service, ServiceInfoActivity.class);
        click(service, R.id.tv_contract_service);
        // the served OpenSDK finds no WeChat: the request is not sent, nothing opens
        assertNull(shadowOf(service).getNextStartedActivity());
        assertFalse(service.isFinishing());
    }

    @Test
    public void helpAboutAndPromptLinksOpenTheirPages() throws Exception {
        // The prompt shown at first start is reached from the splash screen without any login.
        PromptActivity prompt = show(startSplash(), PromptActivity.class);
        TextView links = prompt.findViewById(R.id.tv_2);
        // The prompt text carries clickable spans: the first opens the protocol page and the
        // second the privacy page.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        spans[0].onClick(links);
        assertPage(prompt, R.string.label_about_protocol, "http://w.merchant.example/userProtocolShd/");
        spans[1].onClick(links);
        assertPage(prompt, R.string.label_about_privacy, "http://w.merchant.example/privacyProtocolShd/");

        server.addUser(PHONE, PASSWORD, "4");
        Main3Activity main = openMine(this, PHONE);
        click(main, R.id.ll_use_guide);
        assertPage(main, R.string.label_console_system_guide, "https://w.example/dsp_wx_pages/#/bus/first");
        AboutActivity about = tap(main, R.id.ll_about_us, AboutActivity.class);
        // The About screen shows its general header and hides the MDD one.
        assertEquals(View.VISIBLE, about.findViewById(R.id.header_all).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.header_mdd).getVisibility());
        click(about, R.id.lyt_privacy);
        // The About screen's addresses are on a different host from the prompt's.
        assertPage(about, R.string.label_about_privacy, "http://w.merchant-site.example/privacyProtocolShd/");
        click(about, R.id.lyt_protocol);
        assertPage(about, R.string.label_about_protocol, "http://w.merchant-site.example/userProtocolShd/");
    }

    // ---------------------------------------------------------------------------------- helpers

    /** From the start: login, the guide, Main3 with the Mine tab open. */
    static Main3Activity openMine(AppTestBase test, String phone) throws InterruptedException {
        Main3Activity main = openMain3(test, phone);
        click(main, R.id.lyt_mine);
        return main;
    }

    static Main3Activity openMain3(AppTestBase test, String phone) throws InterruptedException {
        // `loginWithPassword` returns the intent for the guide, which `show` builds into the
        // activity.
        GuideActivity guide = show(test.loginWithPassword(phone, PASSWORD), GuideActivity.class);
        Intent next = null;
        // Taps "next" at most five times, stopping at the first tap that starts an activity; that
        // intent must be the home screen.
        for (int i = 0; i < 5 && next == null; i++) {
            click(guide, R.id.tv_next);
            next = shadowOf(guide).getNextStartedActivity();
        }
        Main3Activity main = show(next, Main3Activity.class);
        // Lets the home screen's first requests start before the caller clicks anything.
        idle(200);
        return main;
    }

    /** Taps a view and shows the activity it starts, which must be of that class. */
    static <T extends Activity> T tap(Activity from, int id, Class<T> cls) {
        click(from, id);
        Intent next = shadowOf(from).getNextStartedActivity();
        // Asserts the class before building the activity, so a wrong screen fails with a clear
        // message.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T shown = show(next, cls);
        idle(300);
        return shown;
    }

    /** The WebActivity started last by the activity: its title and the address its WebView was given. */
    static void assertPage(Activity from, int titleId, String url) {
        WebActivity web = show(shadowOf(from).getNextStartedActivity(), WebActivity.class);
        assertEquals(web.getString(titleId), text(web, R.id.leftTitleTv));
        // The WebView's shadow records the last URL loaded, which is the address the page was
        // given.
        assertEquals(url, shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** Answers the picker the activity started with new image files of those names. */
    private static void pick(Activity activity, String... names) throws Exception {
        // The screen must already have started the picker for a result; that request is the one
        // answered.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File file = new File(activity.getCacheDir(), name);
            // Writes a small four-byte file under each name, so the paths handed back exist on
            // disk.
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            paths.add(file.getPath());
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        idle(200);
    }

    /** The dialog fragment of that class once it shows. */
    static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> cls) throws InterruptedException {
        // A one-slot array lets the lambda hand back the match. A later match in the list replaces
        // an earlier one, and a fragment counts only once its view exists.
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return cls.cast(found[0]);
    }

    /** Types into the feedback text box (the TextInputLayout's own EditText, which has no id). */
    private static void typeFeedback(FeedbackAllActivity feedback, String text) {
        ((com.google.android.material.textfield.TextInputLayout) feedback.findViewById(R.id.text_input_layout)).getEditText().setText(text);
        // A short idle lets text watchers react before the next step.
        idle(50);
    }

    private static Switch switchOf(View row) {
        return row.findViewById(R.id.sw);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
