/*
 * Drives the home screen end to end under Robolectric. Every test seeds the server with a user,
 * and where needed with shops, messages, banners and examples. Most tests then log in through
 * openMain3 and click tabs, list rows and dialog buttons. They check which fragment is shown, what
 * the adapters hold, which activity was started and what login state is stored. Static DataUtil
 * state is cleared before each test. Asynchronous loads are awaited with waitFor before any
 * assertion reads the screen.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belrelor.mddmerchant.activity.ClerkMain2Activity;
import com.belrelor.mddmerchant.activity.Main2Activity;
import com.belrelor.mddmerchant.activity.Main3Activity;
import com.belrelor.mddmerchant.entity.ChannelBean;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.fragment.ChannelFragment;
import com.belrelor.mddmerchant.fragment.ChannelListFragment;
import com.belrelor.mddmerchant.fragment.HomeFragment;
import com.belrelor.mddmerchant.fragment.MineFragment;
import com.belrelor.mddmerchant.login.LoginActivity;
import com.belrelor.mddmerchant.server.StandInServer;
import com.belrelor.mddmerchant.storage.ConfigSPRepository;
import com.belrelor.mddmerchant.storage.UserSPRepository;
import com.belrelor.mddmerchant.util.DataUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home screen: the guide, the tabs of Main3Activity and their jobs, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {
    private static final String PHONE = "13800138000";
    /**
     * openMain3 always logs in with this password, so every user a test adds must be created with
     * it.
     */
    private static final String PASSWORD = "abc12345";

    @Before
    public void forgetLoggedInUser() {
        // DataUtil keeps the user and roles in statics, which outlive a test in one JVM
        DataUtil.setAppUserInfo(null);
        DataUtil.setBusinessRoles(null);
    }

    @Test
    public void guideShowsOnceThenMain3OpensDirectly() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        // On a device that has not shown the guide yet, the login's next intent is the guide
        // rather than Main3Activity.
        Intent next = loginWithPassword(PHONE, PASSWORD);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity guide = show(next, GuideActivity.class);
        ViewPager2 pager = guide.findViewById(R.id.viewPager);
        TextView tvNext = guide.findViewById(R.id.tv_next);
        // Four taps move the pager from item 0 to item 4, checking each step. After them the
        // button reads confirm and nothing has been started; only the fifth tap leaves the guide.
        for (int page = 1; page <= 4; page++) {
            click(guide, R.id.tv_next);
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(guide.getString(R.string.confirm), tvNext.getText().toString());
        assertNull(shadowOf(guide).getNextStartedActivity());
        click(guide, R.id.tv_next);
        assertEquals(Main3Activity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // the next start of the program: logged in, guide seen
        assertEquals(Main3Activity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchFragments() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        Main3Activity main = openMain3(PHONE);
        assertShown(main, Main3Activity.TAG_HOME, HomeFragment.class, R.id.lyt_home);
        // Kept so the end of the test can prove that switching tabs hid this instance and later
        // showed it again, rather than replacing it.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(Main3Activity.TAG_HOME);
        click(main, R.id.lyt_channel);
        assertShown(main, Main3Activity.TAG_CHANNEL, ChannelFragment.class, R.id.lyt_channel);
        assertTrue(home.isHidden());
        assertFalse(main.findViewById(R.id.lyt_home).isSelected());
        click(main, R.id.lyt_service);
        assertShown(main, Main3Activity.TAG_SERVICE, ServiceFragment.class, R.id.lyt_service);
        click(main, R.id.lyt_mine);
        assertShown(main, Main3Activity.TAG_MINE, MineFragment.class, R.id.lyt_mine);
        click(main, R.id.lyt_home);
        assertShown(main, Main3Activity.TAG_HOME, HomeFragment.class, R.id.lyt_home);
        // assertSame fails if returning to the home tab created a new fragment under the same tag.
        assertSame(home, main.getSupportFragmentManager().findFragmentByTag(Main3Activity.TAG_HOME));
    }

    @Test
    public void serviceTabWithoutServiceConfigOnlyToasts() throws Exception {
        server.setServiceOn(false);
        server.addUser(PHONE, PASSWORD, "4");
        Main3Activity main = openMain3(PHONE);
        // Moving to the channel tab first lets the check after the toast show that the selection
        // stayed where it was, not on the default home tab.
        click(main, R.id.lyt_channel);
        click(main, R.id.lyt_service);
        assertEquals(main.getString(R.string.tips_service_not_work), ShadowToast.getTextOfLatestToast());
        assertShown(main, Main3Activity.TAG_CHANNEL, ChannelFragment.class, R.id.lyt_channel);
        // With service switched off the service fragment is never even added, not just hidden.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(Main3Activity.TAG_SERVICE));
    }

    @Test
    public void ownerDashboardFromServerAndShopOpensMain2() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        // Only this shop is marked isShow, so the quick-access row is expected to hold it alone,
        // not the second shop added below.
        StandInServer.Shop store = server.addShop(PHONE, 2, "Noodle House", 4);
        store.isShow = true;
        store.groupBuyNum = 3;
        server.addShop(PHONE, 1, "Tea Mini", 4);
        // Two messages a minute apart; the header time is asserted against newest, so it must come
        // from the later message, not the first one added.
        long newest = 1_700_000_000_000L;
        server.addMessage(PHONE, 4, "System notice", newest - 60_000);
        server.addMessage(PHONE, 2, "New group deal order", newest);
        server.addBanner(server.baseUrl() + "/b1.png", "");
        server.addBanner(server.baseUrl() + "/b2.png", "");
        server.addExample("Hot pot case", server.baseUrl() + "/c.png", "A fine case", 1);
        Main3Activity main = openMain3(PHONE);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(Main3Activity.TAG_HOME);
        View header = home.getMHeaderView();
        // Waits for both the quick-access row and the message badge, since they arrive from
        // separate requests.
        waitFor(() -> home.getMAccessAdapter().getData().size() == 1 && "2".equals(text(header, R.id.tv_msg_tips)));

        assertEquals(View.VISIBLE, header.findViewById(R.id.lyt_access).getVisibility());
        assertEquals("Noodle House", home.getMAccessAdapter().getData().get(0).getVendorName());
        assertEquals("未读消息", text(header, R.id.tv_msg));
        // Formatted with the JVM's default locale, so the expectation follows whatever locale the
        // test runs in.
        assertEquals(new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).format(new Date(newest)), text(header, R.id.tv_msg_time));
        assertEquals(View.VISIBLE, header.findViewById(R.id.tv_msg_time).getVisibility());
        // The 3 in the text matches the groupBuyNum set on the store above.
        waitFor(() -> "3 deals".equals(text(header, R.id.tv_mdd_num)));
        waitFor(() -> header.findViewById(R.id.ll_data_statistics).getVisibility() == View.VISIBLE);
        waitFor(() -> home.getMAdapter().getData().size() == 1);
        assertEquals("Hot pot case", home.getMAdapter().getData().get(0).getTitle());
        assertEquals(View.VISIBLE, header.findViewById(R.id.lyt_example).getVisibility());
        // Two banners were added, so the banner's real item count must reach 2.
        waitFor(() -> ((com.youth.banner.Banner<?, ?>) header.findViewById(R.id.banner)).getRealCount() == 2);

        Intent opened = tapAccessShop(main, home);
        assertEquals(Main2Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals(store.businessId, opened.getIntExtra("businessId", 0));
        // The tap is also reported to the server, which counts one quick-access use for this shop
        // id.
        waitFor(() -> server.quickAccessUses(store.id) == 1);
    }

    @Test
    public void clerkShopOpensClerkMain2FromHomeAndList() throws Exception {
        server.addUser(PHONE, PASSWORD, "3");
        StandInServer.Shop store = server.addShop(PHONE, 2, "Corner Cafe", 3);
        store.isShow = true;
        Main3Activity main = openMain3(PHONE);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(Main3Activity.TAG_HOME);
        waitFor(() -> home.getMAccessAdapter().getData().size() == 1);
        waitFor(() -> home.getMViewModel().getMIsHaveChannel().getValue() != null);
        // Lets the UI work posted after the channel answer run before the statistics block's
        // visibility is read.
        idle(100);
        assertEquals(View.GONE, home.getMHeaderView().findViewById(R.id.ll_data_statistics).getVisibility());
        assertEquals(ClerkMain2Activity.class.getName(), tapAccessShop(main, home).getComponent().getClassName());

        // The same shop, reached from the channel tab's list instead of the home row, must also
        // open the clerk screen.
        click(main, R.id.lyt_channel);
        ChannelListFragment list = myShops(main);
        waitFor(() -> list.getMAdapter().getData().size() == 1);
        RecyclerView rv = list.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(100);
        assertEquals(ClerkMain2Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myShopsArePagedByTen() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        // Twelve shops against a page of ten: the first load shows 10 rows plus a load-more view,
        // and the second brings the other 2.
        for (int i = 1; i <= 12; i++) {
            server.addShop(PHONE, 2, "Shop " + i, 4);
        }
        Main3Activity main = openMain3(PHONE);
        click(main, R.id.lyt_channel);
        ChannelListFragment list = myShops(main);
        BaseQuickAdapter<ChannelBean, ?> adapter = list.getMAdapter();
        waitFor(() -> adapter.getData().size() == 10);
        assertEquals(1, adapter.getLoadMoreViewCount());

        RecyclerView rv = list.requireView().findViewById(R.id.recyclerView);
        scrollToEnd(rv);
        waitFor(() -> adapter.getData().size() == 12);
        assertEquals("Shop 12", adapter.getData().get(11).getVendorName());
        waitFor(() -> adapter.getLoadMoreViewCount() == 0);
        // The request count is taken once everything is loaded. Scrolling to the end again must
        // add no getMyChannel request and no rows.
        long asked = server.requests().stream().filter(p -> p.endsWith("/getMyChannel")).count();
        scrollToEnd(rv);
        idle(500);
        assertEquals(asked, server.requests().stream().filter(p -> p.endsWith("/getMyChannel")).count());
        assertEquals(12, adapter.getData().size());
    }

    @Test
    public void myShopsEmptyViewForUserWithoutShops() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        Main3Activity main = openMain3(PHONE);
        click(main, R.id.lyt_channel);
        ChannelListFragment list = myShops(main);
        // A non-null page bean means the first reply has been handled, so an empty view shown now
        // reflects an empty result, not a pending one.
        waitFor(() -> list.getMViewModel().getMPageBean().getValue() != null);
        idle(100);
        assertEquals(1, list.getMAdapter().getEmptyViewCount());
        assertEquals("当前暂无相关门店", ((TextView) list.getMEmptyView().findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void logoutClearsLoginAndReturnsToLogin() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        Main3Activity main = openMain3(PHONE);
        click(main, R.id.lyt_mine);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag(Main3Activity.TAG_MINE);
        // Waits past the one-second click debounce started by the tab click, or the logout tap
        // could be ignored.
        idle(1100);
        mine.requireView().findViewById(R.id.tv_logout).performClick();
        confirmDialog(main, main.getString(R.string.tips_logout));

        assertEquals(LoginActivity.class.getName(), waitForNextActivity(main).getComponent().getClassName());
        // Logging out must clear the login flag, the token and the stored user. The splash start
        // afterwards then goes to login.
        assertFalse(ConfigSPRepository.IsLogin.get());
        assertTrue(ConfigSPRepository.Token.get().isEmpty());
        assertTrue(UserSPRepository.AppUserInfo.get().isEmpty());
        assertEquals(LoginActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void expiredTokenBringsBackTheLoginDialog() throws Exception {
        server.addUser(PHONE, PASSWORD, "4");
        Main3Activity main = openMain3(PHONE);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(Main3Activity.TAG_HOME);
        // The first home load must finish with a valid token. Only the channel tab's request made
        // after expireTokens then fails and raises the dialog.
        waitFor(() -> home.getMViewModel().getMIsHaveChannel().getValue() != null);
        server.expireTokens();
        click(main, R.id.lyt_channel);
        confirmDialog(main, main.getString(R.string.tips_login_again));

        assertEquals(LoginActivity.class.getName(), waitForNextActivity(main).getComponent().getClassName());
        assertFalse(ConfigSPRepository.IsLogin.get());
    }

    // ------------------------------------------------------------------------------ helpers

    /** From the start: login, the guide walked through, Main3Activity shown. */
    private Main3Activity openMain3(String phone) throws InterruptedException {
        // Always uses PASSWORD, whatever user the test added.
        return openHome(phone, PASSWORD);
    }

    /**
     * Checks four things for one tab: fragment class, added and not hidden, the activity's mTag,
     * and the selected tab view. The tag labels any failure.
     */
    private static void assertShown(Main3Activity main, String tag, Class<? extends Fragment> cls, int tabId) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, cls.isInstance(fragment));
        assertTrue(tag, fragment.isAdded() && !fragment.isHidden());
        assertEquals(tag, main.getMTag());
        assertTrue(main.findViewById(tabId).isSelected());
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView, and
     * NullPointerException if none is found.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the first shop of the home quick-access row; returns what it started. */
    private static Intent tapAccessShop(Main3Activity main, HomeFragment home) throws InterruptedException {
        // A view holder exists only after the RecyclerView has laid out and bound row 0, so the
        // click waits for it.
        RecyclerView row = home.getMHeaderView().findViewById(R.id.rv_access);
        waitFor(() -> row.findViewHolderForAdapterPosition(0) != null);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(100);
        // Robolectric's getNextStartedActivity yields null when nothing was started, which the
        // callers' assertions then turn into a failure.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The "all shops" page (status 0) of the channel tab. */
    private static ChannelListFragment myShops(Main3Activity main) throws InterruptedException {
        ChannelFragment channel = (ChannelFragment) main.getSupportFragmentManager().findFragmentByTag(Main3Activity.TAG_CHANNEL);
        // A one-element array lets the lambda hand its result out, since a captured local cannot
        // be assigned.
        ChannelListFragment[] found = new ChannelListFragment[1];
        waitFor(() -> {
            for (Fragment f : channel.getChildFragmentManager().getFragments()) {
                // Child fragments of the channel tab can include several lists; only the resumed
                // one with status 0 is taken. If several match, the last one found wins.
                if (f instanceof ChannelListFragment && f.requireArguments().getInt("status") == 0 && f.isResumed()) {
                    found[0] = (ChannelListFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void scrollToEnd(RecyclerView rv) {
        // Scrolls to the adapter's last position, so any load-more row at the end comes into view
        // and can start the next page.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle(200);
    }

    /** Waits for the AlertDialogFragment with this text in the activity and taps its confirm button. */
    private static void confirmDialog(Main3Activity main, String text) throws InterruptedException {
        AlertDialogFragment[] found = new AlertDialogFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof AlertDialogFragment && f.getView() != null) {
                    found[0] = (AlertDialogFragment) f;
                }
            }
            return found[0] != null;
        });
        View view = found[0].requireView();
        // Title and content are joined, so the expected text may appear in either field.
        String shown = text(view, R.id.tv_title) + text(view, R.id.tv_content);
        assertTrue(shown, shown.contains(text));
        view.findViewById(R.id.tv_confirm).performClick();
        idle(200);
    }
}
