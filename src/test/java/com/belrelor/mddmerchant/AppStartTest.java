/*
 * Robolectric tests of the app's launch, each starting from an empty server and cleared settings
 * set up by AppTestBase. startSplash runs the splash screen until it starts the next activity; the
 * tests then check which activity that is and what the splash stored from the server's answers.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrelor.mddmerchant.activity.PromptActivity;
import com.belrelor.mddmerchant.login.LoginActivity;
import com.belrelor.mddmerchant.storage.ConfigSPRepository;
import com.belrelor.mddmerchant.storage.MiniProgramSPRepository;
import com.belrelor.mddmerchant.storage.OcrSPRepository;
import com.belrelor.mddmerchant.storage.ServiceSPRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program's start: Splash, the privacy prompt, the login screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestBase {

    @Test
    public void firstStartGetsDeviceIdAndConfigThenShowsPrompt() throws Exception {
        Intent next = startSplash();
        assertEquals(PromptActivity.class.getName(), next.getComponent().getClassName());
        // A non-empty id shows that the device id was fetched and stored.
        assertFalse(ConfigSPRepository.DevId.get().isEmpty());
        assertEquals(server.baseUrl() + "/minapp/index", MiniProgramSPRepository.MinappUrl.get());
        assertTrue(ServiceSPRepository.IsWork.get());
        assertEquals(server.baseUrl(), OcrSPRepository.Domain.get());

        PromptActivity prompt = show(next, PromptActivity.class);
        // Tapping tv_4 accepts the prompt, which starts the login screen and finishes itself.
        prompt.findViewById(R.id.tv_4).performClick();
        Intent login = shadowOf(prompt).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void secondStartSkipsPromptAndKeepsDeviceId() throws Exception {
        // The prompt is accepted on the first start so that the second start goes straight to
        // login.
        show(startSplash(), PromptActivity.class).findViewById(R.id.tv_4).performClick();
        String devId = ConfigSPRepository.DevId.get();
        Intent next = startSplash();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(devId, ConfigSPRepository.DevId.get());
        // Over two starts the device id is requested once: the second start reuses the stored id.
        assertEquals(1, server.requests().stream().filter(p -> p.endsWith("/getDevId")).count());
    }

    @Test
    public void serverDownStillReachesPrompt() throws Exception {
        // With the server stopped the splash still moves on to the prompt, but stores no device
        // id; AppTestBase restarts the server after the test.
        stopServer();
        Intent next = startSplash();
        assertEquals(PromptActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ConfigSPRepository.DevId.get().isEmpty());
    }

    @Test
    public void serviceOffInConfigTurnsServiceOff() throws Exception {
        server.setServiceOn(false);
        startSplash();
        assertFalse(ServiceSPRepository.IsWork.get());
    }
}
