package com.belrelor.mddmerchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrelor.mddmerchant.activity.PromptActivity;
import com.belrelor.mddmerchant.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program as a user does (README: mvn -B -q test -Dtest=StartProgram): the stand-in server, then
 * SplashActivity under Robolectric; accepts the privacy prompt and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server at " + server.baseUrl());
        System.out.println("screen: " + SplashActivity.class.getName());
        Intent next = startSplash();
        PromptActivity prompt = show(next, PromptActivity.class);
        print(prompt);
        prompt.findViewById(R.id.tv_4).performClick();
        print(show(shadowOf(prompt).getNextStartedActivity(), LoginActivity.class));
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
    }
}
