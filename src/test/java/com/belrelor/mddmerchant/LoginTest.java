/*
 * Runs the login screen's flows under Robolectric: SMS-code login, password login, registration
 * and password reset. Each test opens LoginActivity, types into its fields and clicks its buttons.
 * It then checks the next started activity, toasts, dialogs, stored login state and which requests
 * reached the server. waitForCode obtains the code the server issued for the phone, so code-based
 * flows use a real code.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.login.LoginActivity;
import com.belrelor.mddmerchant.storage.ConfigSPRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The four jobs of login.LoginActivity, from the program's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {
    private static final String PHONE = "13800138000";
    private static final String PASSWORD = "abc12345";
    /** Main3Activity.start opens the guide first on a device that has not shown it. */
    private static final String HOME = GuideActivity.class.getName();

    @Test
    public void smsCodeLoginStoresLoginAndOpensMain3() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        LoginActivity login = openLogin();
        type(login, R.id.et_mobile, PHONE);
        click(login, R.id.tv_send);
        // The code is read back from the server for this phone, so the login uses exactly what was
        // issued.
        String code = waitForCode(PHONE, "203");
        type(login, R.id.et_code, code);
        click(login, R.id.tv_login);
        assertEquals(HOME, waitForNextActivity(login).getComponent().getClassName());
        assertTrue(ConfigSPRepository.IsLogin.get());
        assertFalse(ConfigSPRepository.Token.get().isEmpty());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        LoginActivity login = openLogin();
        type(login, R.id.et_mobile, PHONE);
        click(login, R.id.tv_send);
        String code = waitForCode(PHONE, "203");
        // Picks a code that cannot match the issued one: if the server issued 111111 it types
        // 222222, otherwise 111111.
        type(login, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        click(login, R.id.tv_login);
        waitForToast("Wrong verification code");
        assertFalse(ConfigSPRepository.IsLogin.get());
    }

    @Test
    public void emptyOrMalformedPhoneSendsNoCode() throws Exception {
        LoginActivity login = openLogin();
        // First with the phone field empty, then with the four-digit 1234; both must stop at the
        // format toast.
        click(login, R.id.tv_send);
        assertEquals(login.getString(R.string.tips_login_mobile_format_error), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_mobile, "1234");
        click(login, R.id.tv_send);
        assertEquals(login.getString(R.string.tips_login_mobile_format_error), ShadowToast.getTextOfLatestToast());
        // Neither attempt may reach the server: no getIdentifyingCode request is recorded.
        assertFalse(server.requests().stream().anyMatch(p -> p.endsWith("/getIdentifyingCode")));
    }

    @Test
    public void passwordLoginOpensMain3AndPasswordRuleHolds() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        LoginActivity login = openLogin();
        click(login, R.id.to_psw);
        type(login, R.id.et_mobile, PHONE);
        // This all-digit password is turned down on the device: the assertion below finds no
        // /login request.
        type(login, R.id.et_psw, "12345678");
        click(login, R.id.tv_login);
        assertFalse(server.requests().stream().anyMatch(p -> p.endsWith("/login")));
        type(login, R.id.et_psw, PASSWORD);
        click(login, R.id.tv_login);
        assertEquals(HOME, waitForNextActivity(login).getComponent().getClassName());
    }

    @Test
    public void registerNeedsProtocolThenLogsIn() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_register);
        type(login, R.id.et_mobile, PHONE);
        click(login, R.id.tv_send);
        type(login, R.id.et_code, waitForCode(PHONE, "201"));
        type(login, R.id.et_psw, PASSWORD);
        click(login, R.id.tv_confirm);
        // Registration is refused locally until the protocol box is ticked; the second confirm
        // then goes through.
        assertEquals("请勾选协议按钮", ShadowToast.getTextOfLatestToast());
        click(login, R.id.iv_protocol);
        click(login, R.id.tv_confirm);
        assertEquals(HOME, waitForNextActivity(login).getComponent().getClassName());
        // The server now holds a user for the phone, so registration created it there.
        assertNotNull(server.user(PHONE));
    }

    @Test
    public void registeredPhoneGetsTheDialog() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        LoginActivity login = openLogin();
        click(login, R.id.tv_register);
        type(login, R.id.et_mobile, PHONE);
        // No code is requested here; the test only waits for the dialog to appear, whatever it
        // says.
        type(login, R.id.et_code, "123456");
        type(login, R.id.et_psw, PASSWORD);
        click(login, R.id.iv_protocol);
        click(login, R.id.tv_confirm);
        waitFor(() -> login.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AlertDialogFragment));
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        LoginActivity login = openLogin();
        click(login, R.id.tv_forget_psw);
        type(login, R.id.et_mobile, PHONE);
        click(login, R.id.tv_send);
        type(login, R.id.et_code, waitForCode(PHONE, "202"));
        type(login, R.id.et_psw, "new#pass99");
        click(login, R.id.tv_confirm);
        // An empty back stack means the reset form has closed and the password login screen is
        // back.
        waitFor(() -> login.getSupportFragmentManager().getBackStackEntryCount() == 0);

        click(login, R.id.to_psw);
        type(login, R.id.et_mobile, PHONE);
        type(login, R.id.et_psw, PASSWORD);
        click(login, R.id.tv_login);
        // After the reset the old password is rejected by the server; only the new one opens the
        // next screen.
        waitForToast("Wrong phone number or password");
        type(login, R.id.et_psw, "new#pass99");
        click(login, R.id.tv_login);
        Intent next = waitForNextActivity(login);
        assertEquals(HOME, next.getComponent().getClassName());
    }
}
