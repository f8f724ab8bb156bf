package com.belrelor.mddmerchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belrelor.mddmerchant.server.StandInServer;
import com.belrelor.mddmerchant.activity.Main3Activity;
import com.belrelor.mddmerchant.storage.ConfigSPRepository;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * Runs the app against the stand-in server. NetUtil fixes its base URLs once per JVM from the devDomain setting,
 * so the server keeps one loopback port for all tests; each test starts from an empty server.
 */
public abstract class AppTestBase {
    protected static StandInServer server;
    private static int port;
    private boolean stopped;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = StandInServer.start(port);
            port = server.port();
        }
        server.reset();
        // blankj's SPUtils keeps its instances (and so their values) across tests in one JVM
        for (String name : new String[] {"merchant_config", "merchant_ocr", "merchant_mini_program", "merchant_service", "merchant_user"}) {
            SPUtils.getInstance(name).clear(true);
        }
        ConfigSPRepository.DevDomain.put(server.baseUrl());
        ConfigSPRepository.SaasDomain.put(server.baseUrl());
        // ClickUtils' global debouncing is a static flag that a test ending within its second leaves off
        java.lang.reflect.Field enabled = ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // DataUtil keeps the last shop's business, auth record, permissions and pay info in statics
        com.belrelor.mddmerchant.util.DataUtil.setBusiness(null);
        com.belrelor.mddmerchant.util.DataUtil.setBusinessAuth(null);
        com.belrelor.mddmerchant.util.DataUtil.setPermissionCode(null);
        com.belrelor.mddmerchant.util.DataUtil.setPayInfo(null);
        com.belrelor.mddmerchant.util.DataUtil.flowId = com.belrelor.mddmerchant.util.DataUtil.flowStatus = com.belrelor.mddmerchant.util.DataUtil.accountId = null;
    }

    /**
     * A LiveData kept in a static (the home's unread messages, the group-buy bus) whose postValue went to the main
     * looper just before the previous test ended lost that post with the looper's queue, stays "pending", and then
     * posts no more values to the main thread: drop the pending value.
     */
    @Before
    public void dropPendingStaticLiveDataPosts() throws Exception {
        java.lang.reflect.Field pending = androidx.lifecycle.LiveData.class.getDeclaredField("mPendingData");
        java.lang.reflect.Field notSet = androidx.lifecycle.LiveData.class.getDeclaredField("NOT_SET");
        pending.setAccessible(true);
        notSet.setAccessible(true);
        for (Class<?> owner : new Class<?>[] {com.belrelor.mddmerchant.viewmodel.HomeViewModel.class,
                com.belrelor.mddmerchant.util.LiveDataBus.class, com.belrelor.mddmerchant.viewmodel.MineViewModel.class}) {
            for (java.lang.reflect.Field field : owner.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && androidx.lifecycle.LiveData.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    pending.set(field.get(null), notSet.get(null));
                }
            }
        }
    }

    /**
     * EventBus's main-thread poster stays "active" when a test ends before its message ran (the next test's looper
     * no longer holds it), and then delivers no more events to main-thread subscribers: wake it.
     */
    @Before
    public void wakeEventBusMainThreadPoster() throws Exception {
        java.lang.reflect.Field poster = org.greenrobot.eventbus.EventBus.class.getDeclaredField("mainThreadPoster");
        poster.setAccessible(true);
        java.lang.reflect.Field active = org.greenrobot.eventbus.HandlerPoster.class.getDeclaredField("handlerActive");
        active.setAccessible(true);
        active.set(poster.get(org.greenrobot.eventbus.EventBus.getDefault()), false);
    }

    /** Activities the test showed, closed after it so that late answers reach no live screen in the next test. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> shown = new java.util.ArrayList<>();

    /** Lets the events the app posted at the end of a test reach their subscribers, then closes the activities. */
    @After
    public void deliverLastEvents() {
        idle(500);
        for (int i = shown.size() - 1; i >= 0; i--) {
            shown.get(i).close();
        }
        shown.clear();
    }

    @After
    public void restartServerIfStopped() throws Exception {
        if (stopped) {
            server = StandInServer.start(port);
        }
    }

    protected void stopServer() {
        server.stop();
        stopped = true;
    }

    /** Opens the launcher activity and waits (at most 10 s) for the activity it starts next. */
    protected Intent startSplash() throws InterruptedException {
        return waitForNextActivity(show(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class), SplashActivity.class));
    }

    /** Runs the main looper, letting background work post back, until the activity starts another one. */
    protected static Intent waitForNextActivity(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Shows the activity an intent names, as the host would. */
    protected static <T extends Activity> T show(Intent intent, Class<T> cls) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        shown.add(controller);
        return controller.setup().get();
    }

    /** From the start: Splash, the prompt accepted, the login screen. */
    protected com.belrelor.mddmerchant.login.LoginActivity openLogin() throws InterruptedException {
        com.belrelor.mddmerchant.activity.PromptActivity prompt =
                show(startSplash(), com.belrelor.mddmerchant.activity.PromptActivity.class);
        prompt.findViewById(R.id.tv_4).performClick();
        com.belrelor.mddmerchant.login.LoginActivity login =
                show(shadowOf(prompt).getNextStartedActivity(), com.belrelor.mddmerchant.login.LoginActivity.class);
        idle(200);
        return login;
    }

    /** From the start: the login screen, a password login; returns what the login screen starts next. */
    protected Intent loginWithPassword(String phone, String password) throws InterruptedException {
        com.belrelor.mddmerchant.login.LoginActivity login = openLogin();
        click(login, R.id.to_psw);
        type(login, R.id.et_mobile, phone);
        type(login, R.id.et_psw, password);
        click(login, R.id.tv_login);
        return waitForNextActivity(login);
    }

    /** From the start: the login, the guide walked through, the home screen shown. */
    protected com.belrelor.mddmerchant.activity.Main3Activity openHome(String phone, String password) throws InterruptedException {
        GuideActivity guide = show(loginWithPassword(phone, password), GuideActivity.class);
        Intent next = null;
        for (int i = 0; i < 5 && next == null; i++) {
            click(guide, R.id.tv_next);
            next = shadowOf(guide).getNextStartedActivity();
        }
        com.belrelor.mddmerchant.activity.Main3Activity main = show(next, com.belrelor.mddmerchant.activity.Main3Activity.class);
        idle(200);
        return main;
    }

    protected static void type(Activity activity, int id, String text) {
        android.widget.EditText field = activity.findViewById(id);
        org.junit.Assert.assertTrue("a field the user can't see", field.isShown());
        field.setText(text);
        idle(50);
    }

    /** Taps a view after the app's one-second click debouncing has passed, then lets the main thread run. */
    protected static void click(Activity activity, int id) {
        idle(1100);
        activity.findViewById(id).performClick();
        idle(200);
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (at most 10 s), background work included. */
    protected static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            idle(100);
            Thread.sleep(20);
        }
    }

    protected static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** The SMS code the server sent to the phone for that purpose. */
    protected String waitForCode(String phone, String codeType) throws InterruptedException {
        waitFor(() -> server.lastCode(phone, codeType) != null);
        idle(200);
        return server.lastCode(phone, codeType);
    }

    /** Password of the users the console helpers register. */
    protected static final String CONSOLE_PASSWORD = "abc12345";

    /** From the start (login, guide, home), the owner taps the store shop (channel 2, role 4) on home: its Main2Activity, idle and filled. */
    protected com.belrelor.mddmerchant.activity.Main2Activity openOwnerConsole(StandInServer.Shop shop) throws InterruptedException {
        com.belrelor.mddmerchant.activity.Main2Activity console = show(tapHomeShop(shop), com.belrelor.mddmerchant.activity.Main2Activity.class);
        waitFor(() -> console.getMyEarningsLiveData().getValue() != null);
        idle(200);
        return console;
    }

    /** From the start (login, guide, home), the clerk taps the store shop (channel 2, role 3) on home: its ClerkMain2Activity, idle and filled. */
    protected com.belrelor.mddmerchant.activity.ClerkMain2Activity openClerkConsole(StandInServer.Shop shop) throws InterruptedException {
        com.belrelor.mddmerchant.activity.ClerkMain2Activity console = show(tapHomeShop(shop), com.belrelor.mddmerchant.activity.ClerkMain2Activity.class);
        waitFor(() -> console.getMViewModel().getMFinishRefresh().getValue() != null);
        idle(200);
        return console;
    }

    /** Logs the shop's user in with CONSOLE_PASSWORD (registered with it if new), walks the guide, taps the shop on home's quick-access row. */
    private Intent tapHomeShop(StandInServer.Shop shop) throws InterruptedException {
        if (server.user(shop.phone) == null) {
            server.addUser(shop.phone, CONSOLE_PASSWORD, String.valueOf(shop.businessRole));
        }
        shop.isShow = true;
        Intent next = loginWithPassword(shop.phone, CONSOLE_PASSWORD);
        if (next.getComponent().getClassName().equals(GuideActivity.class.getName())) {
            GuideActivity guide = show(next, GuideActivity.class);
            next = null;
            for (int i = 0; i < 5 && next == null; i++) {
                click(guide, R.id.tv_next);
                next = shadowOf(guide).getNextStartedActivity();
            }
        }
        Main3Activity main = show(next, Main3Activity.class);
        com.belrelor.mddmerchant.fragment.HomeFragment home =
                (com.belrelor.mddmerchant.fragment.HomeFragment) main.getSupportFragmentManager().findFragmentByTag(Main3Activity.TAG_HOME);
        int[] at = {-1};
        waitFor(() -> {
            java.util.List<com.belrelor.mddmerchant.entity.ChannelBean> row = home.getMAccessAdapter().getData();
            for (int i = 0; i < row.size(); i++) {
                at[0] = row.get(i).getBusinessId() == shop.businessId ? i : at[0];
            }
            return at[0] >= 0;
        });
        androidx.recyclerview.widget.RecyclerView rv = home.getMHeaderView().findViewById(R.id.rv_access);
        waitFor(() -> rv.findViewHolderForAdapterPosition(at[0]) != null);
        rv.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
        return waitForNextActivity(main);
    }
}
