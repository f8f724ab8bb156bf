package com.belrelor.mddmerchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belrelor.mddmerchant.server.StandInServer;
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
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return waitForNextActivity(splash);
    }

    /** Runs the main looper, letting background work post back, until the activity starts another one. */
    protected static Intent waitForNextActivity(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Shows the activity an intent names, as the host would. */
    protected static <T extends Activity> T show(Intent intent, Class<T> cls) {
        return Robolectric.buildActivity(cls, intent).setup().get();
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

    protected static void type(Activity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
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
}
