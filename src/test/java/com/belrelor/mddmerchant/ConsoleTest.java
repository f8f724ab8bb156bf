package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrelor.mddmerchant.activity.ClerkMain2Activity;
import com.belrelor.mddmerchant.activity.Main2Activity;
import com.belrelor.mddmerchant.server.ConsoleRoutes;
import com.belrelor.mddmerchant.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop console from the start: the owner's Main2Activity, the clerk's ClerkMain2Activity, their gates. */
@RunWith(RobolectricTestRunner.class)
public class ConsoleTest extends AppTestBase {
    private static final String PHONE = "13800138000";

    @Test
    public void ownerConsoleIsFilledFromServer() throws Exception {
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Noodle House", 4);
        ConsoleRoutes.Console console = ConsoleRoutes.console(server, shop);
        console.todayTotal = 12.5;
        console.monthTotal = 300;
        Main2Activity main = openOwnerConsole(shop);
        assertEquals("Noodle House", text(main.getWindow().getDecorView(), R.id.tv_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_auth).getVisibility());
        assertTrue(shows(main.getWindow().getDecorView(), "12.50"));
        assertTrue(shows(main.getWindow().getDecorView(), "300.00"));
    }

    @Test
    public void clerkConsoleShowsTappedShop() throws Exception {
        server.addShop(PHONE, 2, "Other Shop", 3).isShow = true;
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Corner Cafe", 3);
        ConsoleRoutes.console(server, shop).assistantName = "Ann";
        ClerkMain2Activity clerk = openClerkConsole(shop);
        assertEquals(Boolean.TRUE, clerk.getMViewModel().getMFinishRefresh().getValue());
        assertEquals("Corner Cafe", text(clerk.getWindow().getDecorView(), R.id.tv_name));
        assertTrue(text(clerk.getWindow().getDecorView(), R.id.tv_clerk_name).contains("Ann"));
    }

    // ------------------------------------------------------------------------------ helpers

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a shown TextView under root has this text. */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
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
