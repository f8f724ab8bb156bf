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
import com.belrelor.mddmerchant.server.StandInServer;
import com.belrelor.mddmerchant.util.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 12: the shop's own pages opened from the owner console, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShopPagesTest extends AppTestBase {
    private static final String PHONE = "13800138000";
    private ShopRoutes shopRoutes;
    private StandInServer.Shop shop;

    @Before
    public void setUp() {
        DataUtil.setAppUserInfo(null);
        DataUtil.setBusinessRoles(null);
        // a saved shop info posts a sticky event, which would reach the next test's console
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        shopRoutes = server.part(ShopRoutes.class);
        shop = server.addShop(PHONE, 2, "NoodleHouse", 4);
    }

    @Test
    public void shopInfoIsRenamedAndShownAgainWhenReopened() throws Exception {
        Main2Activity main = openOwnerConsole(shop);
        ShopInfoActivity info = openTile(main, 1, R.id.lyt_func_shop_info, ShopInfoActivity.class);
        waitFor(() -> "NoodleHouse".equals(text(info, R.id.et_name)));
        type(info, R.id.et_name, "");
        click(info, R.id.tv_save);
        waitForToast("The shop name must not be empty");
        assertEquals("NoodleHouse", shopRoutes.info(shop).get("vendorName").getAsString());

        type(info, R.id.et_name, "NoodlePalace");
        click(info, R.id.tv_save);
        waitFor(info::isFinishing);
        assertEquals(info.getString(R.string.tips_shop_info_save_success), ShadowToast.getTextOfLatestToast());
        assertEquals("NoodlePalace", shopRoutes.info(shop).get("vendorName").getAsString());
        ShopInfoActivity again = show(new Intent(main, ShopInfoActivity.class), ShopInfoActivity.class);
        waitFor(() -> "NoodlePalace".equals(text(again, R.id.et_name)));
    }

    @Test
    public void changedPasswordIsTheOnlyOneThatLogsIn() throws Exception {
        Main2Activity main = openOwnerConsole(shop);
        SettingActivity setting = openTile(main, 1, R.id.lyt_func_system_setting, SettingActivity.class);
        click(setting, R.id.lyt_psw);
        PswSettingActivity psw = show(shadowOf(setting).getNextStartedActivity(), PswSettingActivity.class);
        click(psw, R.id.tv_send);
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
        waitFor(() -> shopRoutes.logsIn(PHONE, "newpass99"));
        assertTrue(!shopRoutes.logsIn(PHONE, CONSOLE_PASSWORD));
    }

    @Test
    public void publicPageShowsTheShopAndItsVideos() throws Exception {
        shopRoutes.addVideo(shop, "Hand-pulled noodles");
        shopRoutes.addVideo(shop, "Our kitchen");
        Main2Activity main = openOwnerConsole(shop);
        click(main, R.id.lyt_business);
        BusinessActivity page = show(shadowOf(main).getNextStartedActivity(), BusinessActivity.class);
        waitFor(() -> "NoodleHouse".equals(((TextView) page.findViewById(R.id.tv_title)).getText().toString()));
        RecyclerView rv = page.findViewById(R.id.rv_video);
        waitFor(() -> rv.getAdapter().getItemCount() >= 2 && rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(200);
        assertEquals(VideoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldMarketingToolOpensThePageOfTheLoginId() throws Exception {
        Main2Activity main = openOwnerConsole(shop);
        OldMarketingToolActivity tool = openTile(main, 1, R.id.lyt_func_system_marketing, OldMarketingToolActivity.class);
        android.webkit.WebView web = tool.findViewById(R.id.wv_home);
        String expected = server.baseUrl() + "/MTMS/thirdParty/login?type=03&loginId=mt" + server.user(PHONE).userId;
        waitFor(() -> expected.equals(shadowOf(web).getLastLoadedUrl()));
    }

    // ------------------------------------------------------------------------------ helpers

    /** Selects the console tab, taps the tile and shows the activity it starts. */
    private static <T extends Activity> T openTile(Main2Activity main, int tab, int id, Class<T> cls) {
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        idle(200);
        click(main, id);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T activity = show(next, cls);
        idle(200);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
