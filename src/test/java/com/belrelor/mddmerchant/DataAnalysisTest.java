/*
 * Checks the mini-program data analysis screens reached from the home screen, with figures the
 * test server computes from orders and customers seeded in each test. The @Before step registers a
 * user and a shop and fixes the start of today. today() adds customers, visits and orders, from
 * which each test derives its exact totals, rates, list sizes and detail rows. Navigation starts
 * with openAnalysis. Fragments are found with the recursive find, and rows are clicked with
 * tapRow. Waits use waitFor and idle, because data arrives after the screens appear.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrelor.common.util.CommonUtils;
import com.belrelor.mddmerchant.activity.Main3Activity;
import com.belrelor.mddmerchant.activity.MiniProgramActivity;
import com.belrelor.mddmerchant.activity.order.fragment.OrderGroupBuyDetailFragment;
import com.belrelor.mddmerchant.activity.order.fragment.OrderOnlinePayDetailFragment;
import com.belrelor.mddmerchant.dataanalysis.mini.activity.DataManagerActivity;
import com.belrelor.mddmerchant.dataanalysis.mini.activity.MiniDataAnalysisActivity;
import com.belrelor.mddmerchant.dataanalysis.mini.activity.OrderDataActivity;
import com.belrelor.mddmerchant.dataanalysis.mini.fragment.DataManagerMainFragment;
import com.belrelor.mddmerchant.dataanalysis.mini.fragment.ImportDataFragment;
import com.belrelor.mddmerchant.dataanalysis.mini.fragment.MiniDataAnalysisMainFragment;
import com.belrelor.mddmerchant.dataanalysis.mini.fragment.MiniDataStatisticsFragment;
import com.belrelor.mddmerchant.dataanalysis.mini.fragment.MiniUserAnalysisFragment;
import com.belrelor.mddmerchant.dataanalysis.mini.fragment.OrderDataListFragment;
import com.belrelor.mddmerchant.dataanalysis.mini.fragment.UserAnalysisDetailFragment;
import com.belrelor.mddmerchant.dataanalysis.mini.fragment.UserAnalysisDetailListFragment;
import com.belrelor.mddmerchant.dataanalysis.mini.fragment.UserAnalysisGalaxyDetailFragment;
import com.belrelor.mddmerchant.entity.AllChannelOrder;
import com.belrelor.mddmerchant.entity.AnalysisUser;
import com.belrelor.mddmerchant.entity.Commodity;
import com.belrelor.mddmerchant.entity.UserAnalysisDetail;
import com.belrelor.mddmerchant.fragment.HomeFragment;
import com.belrelor.mddmerchant.server.AnalysisRoutes;
import com.belrelor.mddmerchant.server.ShopOpsRoutes;
import com.belrelor.mddmerchant.util.DataUtil;
import com.britetix.util.widget.CustomHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Data analysis from the home screen, computed by the stand-in server from its orders and customers. */
@RunWith(RobolectricTestRunner.class)
public class DataAnalysisTest extends AppTestBase {
    /**
     * Phone and password that openHome logs in with.
     */
    private static final String PHONE = "13700137000";
    private static final String PASSWORD = "abc12345";
    /**
     * Route helper bound to this test's server, set again in merchant before each test.
     */
    private AnalysisRoutes analysis;
    private long midnight;

    @Before
    public void merchant() {
        // Static user info and business roles are set to null before each test, so nothing left by
        // an earlier test is read.
        DataUtil.setAppUserInfo(null);
        DataUtil.setBusinessRoles(null);
        server.addUser(PHONE, PASSWORD, "4");
        server.addShop(PHONE, 1, "Tea Mini", 4);
        analysis = AnalysisRoutes.of(server);
        // Only hour and minute are zeroed; seconds and milliseconds keep their current values.
        // midnight can thus lie up to a minute after the true start of the day, which still keeps
        // every offset in today() within today.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        midnight = c.getTimeInMillis();
    }

    /** Today: Amy (mini program, who spent 99 forty days ago) buys two milk teas and leaves one unpaid, the MDD shop is paid online and sells a noodle set; 5 visits. */
    private void today() {
        // Two customers registered today, which gives the 2 registrations expected in the
        // statistics.
        AnalysisRoutes.Customer amy = analysis.addCustomer(PHONE, "Amy Zhang", 1, midnight);
        AnalysisRoutes.Customer bob = analysis.addCustomer(PHONE, "Bob Li", 2, midnight);
        // Three visits here plus two below give the 5 visits expected.
        amy.visits.add(midnight);
        amy.visits.add(midnight + 60_000);
        amy.visits.add(midnight + 120_000);
        bob.visits.add(midnight);
        bob.visits.add(midnight + 60_000);
        // Forty days before today. It counts in this customer's total spend (99 + 12.5 + 12.5 =
        // 124) but not in today's figures.
        analysis.addOrder(amy, "Milk tea", 99, midnight - 40 * 24 * 3600_000L);
        analysis.addOrder(amy, "Milk tea", 12.5, midnight + 1000);
        analysis.addOrder(amy, "Milk tea", 12.5, midnight + 2000);
        // Status 2 leaves this order unpaid. It counts as placed but not as paid, and stays out of
        // the 124 total.
        analysis.addOrder(amy, "Milk tea", 8, midnight + 3000).status = 2;
        // Second shop, whose orders join today's all-channel figures.
        int shop = server.addShop(PHONE, 2, "Noodle House", 4).businessId;
        // Type 1 order for 30, then a type 3 order for 20 named Noodles. In the order list these
        // open the online-pay and group-buy details.
        ShopOpsRoutes.of(server).addOrder(shop, 1, "", 30, 30, 30, 0);
        ShopOpsRoutes.of(server).addOrder(shop, 3, "Noodles", 20, 20, 20, 0);
    }

    @Test
    public void statisticsAreComputedFromTheOrdersAndVisits() throws Exception {
        today();
        MiniDataAnalysisActivity screen = openAnalysis();
        MiniDataStatisticsFragment stats = find(screen, MiniDataStatisticsFragment.class);
        LinearLayout content = stats.requireView().findViewById(R.id.ll_content);
        // Total 75 is today's paid orders: 12.5 + 12.5 + 30 + 20. The unpaid 8 and the order from
        // forty days ago are left out. The child indexes of ll_content are fixed positions of the
        // statistic rows.
        waitFor(() -> text(content.getChildAt(1), R.id.tv_sum_data).equals(screen.getString(R.string.data_statistics_total_order, CommonUtils.formatMoney(75))));
        waitFor(() -> text(content.getChildAt(5), R.id.tv_sum_data).equals(screen.getString(R.string.data_statistics_total_visit, "5")));
        // 5 placed orders (three mini orders plus two shop orders), 4 of them paid.
        waitFor(() -> text(content.getChildAt(6), R.id.tv_sum_data).equals(screen.getString(R.string.data_statistics_total_place_order, "5")));
        waitFor(() -> text(content.getChildAt(7), R.id.tv_sum_data).equals(screen.getString(R.string.data_statistics_total_pay, "4")));
        waitFor(() -> text(content.getChildAt(3), R.id.tv_sum_data).equals(screen.getString(R.string.data_statistics_total_register, "2")));
        // Order rate is 5 placed / 5 visits = 100.0%. Pay and deal rates are 4 / 5 = 80.0%.
        waitFor(() -> text(content.getChildAt(8), R.id.tv_order_rate).endsWith("100.0%"));
        assertTrue(text(content.getChildAt(8), R.id.tv_pay_rate).endsWith("80.0%"));
        assertTrue(text(content.getChildAt(8), R.id.tv_deal_rate).endsWith("80.0%"));

        RecyclerView commodities = content.getChildAt(10).findViewById(R.id.rv_commodity);
        // Two best sellers: Milk tea with 2 paid units first, then one with 1. The unpaid milk tea
        // is not counted.
        waitFor(() -> commodities.getAdapter().getItemCount() == 2);
        List<Commodity> best = ((BaseQuickAdapter<Commodity, ?>) commodities.getAdapter()).getData();
        assertEquals("Milk tea", best.get(0).getCommodityName());
        assertEquals(2, best.get(0).getSalesVolume());
        assertEquals(1, best.get(1).getSalesVolume());

        // the header's right icon manages the data sources
        ((CustomHeader) find(screen, MiniDataAnalysisMainFragment.class).requireView().findViewById(R.id.header)).getRightIv().performClick();
        // The header icon starts DataManagerActivity, whose import tile must add
        // ImportDataFragment.
        DataManagerActivity manager = show(waitForNextActivity(screen), DataManagerActivity.class);
        find(manager, DataManagerMainFragment.class).requireView().findViewById(R.id.tv_import_data).performClick();
        assertTrue(find(manager, ImportDataFragment.class).isAdded());
    }

    @Test
    public void ordersOfTheDayOpenWhatTheCodeOpens() throws Exception {
        today();
        MiniDataAnalysisActivity screen = openAnalysis();
        LinearLayout content = find(screen, MiniDataStatisticsFragment.class).requireView().findViewById(R.id.ll_content);
        // Lets the statistics rows bind before the detail link is clicked.
        idle(300);
        content.getChildAt(1).findViewById(R.id.tv_view_detail).performClick();
        OrderDataActivity orders = show(waitForNextActivity(screen), OrderDataActivity.class);
        OrderDataListFragment list = find(orders, OrderDataListFragment.class);
        RecyclerView rv = list.requireView().<com.belrelor.chatlib.base.view.widget.CustomPullToRefresh>findViewById(R.id.refresh_layout).getRecyclerView();
        // Waits for at least 5 rows, then asserts exactly 5, one for each of today's orders across
        // both shops.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 5);
        List<AllChannelOrder> data = ((BaseQuickAdapter<AllChannelOrder, ?>) rv.getAdapter()).getData();
        assertEquals(5, data.size());
        // Row 0 is the order for 20, and row 2 is the unpaid one.
        assertEquals(20, data.get(0).getShopConsum(), 0.001);
        assertEquals("待支付", data.get(2).getOrderStatusStr());

        // Each row opens what its type calls for: row 0 a group-buy detail fragment, row 1 the
        // online-pay detail showing ¥30, row 3 a MiniProgramActivity start.
        tapRow(rv, 0);
        assertTrue(find(orders, OrderGroupBuyDetailFragment.class).isAdded());
        // Back removes the detail, so the list can be tapped again.
        orders.onBackPressed();
        idle(300);
        tapRow(rv, 1);
        OrderOnlinePayDetailFragment pay = find(orders, OrderOnlinePayDetailFragment.class);
        waitFor(() -> "¥30".equals(text(pay.requireView(), R.id.tv_amount)));
        orders.onBackPressed();
        idle(300);
        tapRow(rv, 3);
        Intent mini = shadowOf(orders).getNextStartedActivity();
        assertEquals(MiniProgramActivity.class.getName(), mini.getComponent().getClassName());
    }

    @Test
    public void usersArePagedSearchedAndShowTheirDetail() throws Exception {
        today();
        // Ten more customers make 12 in all, which is more than one page.
        for (int i = 1; i <= 10; i++) {
            analysis.addCustomer(PHONE, "Guest " + i, 1, midnight);
        }
        MiniDataAnalysisActivity screen = openAnalysis();
        screen.findViewById(R.id.tv_user).performClick();
        MiniUserAnalysisFragment users = find(screen, MiniUserAnalysisFragment.class);
        RecyclerView rv = users.requireView().<com.belrelor.chatlib.base.view.widget.CustomPullToRefresh>findViewById(R.id.refresh_layout).getRecyclerView();
        // The first page holds 10. Scrolling to its end loads the remaining 2.
        waitFor(() -> rv.getAdapter() != null && adapterData(rv).size() == 10);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor(() -> adapterData(rv).size() == 12);

        search(users, "Zhang");
        waitFor(() -> adapterData(rv).size() == 1);
        AnalysisUser amy = (AnalysisUser) adapterData(rv).get(0);
        // 124 = 99 + 12.5 + 12.5 over all time, with the unpaid 8 left out.
        assertEquals(124, amy.getConsumptionPrice(), 0.001);
        assertEquals(AnalysisUser.ACTIVE_HIGH, amy.getActiveLevel());

        // A search with no match must empty the list, and the next search must fill it again.
        search(users, "Nobody");
        waitFor(() -> adapterData(rv).isEmpty());

        search(users, "Zhang");
        waitFor(() -> adapterData(rv).size() == 1);
        tapRow(rv, 0);
        UserAnalysisDetailFragment detail = find(screen, UserAnalysisDetailFragment.class);
        ViewPager pager = detail.requireView().findViewById(R.id.view_pager);
        // The detail pager has 2 pages, and its first child fragment lists 4 cards.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        UserAnalysisDetailListFragment cards = (UserAnalysisDetailListFragment) detail.getChildFragmentManager().getFragments().get(0);
        RecyclerView cardList = cards.requireView().findViewById(R.id.recyclerView);
        List<?> shown = ((BaseQuickAdapter<?, ?>) cardList.getAdapter()).getData();
        assertEquals(4, shown.size());
        assertEquals("小程序", ((UserAnalysisDetail) shown.get(0)).getContent());

        // The consumption tile is found by its two-line label and clicked through its parent,
        // after a long idle.
        idle(1100);
        ((View) findText(detail.requireView(), "消费\n情况").getParent()).performClick();
        idle(300);
        UserAnalysisGalaxyDetailFragment galaxy = find(screen, UserAnalysisGalaxyDetailFragment.class);
        LinearLayout rows = galaxy.requireView().findViewById(R.id.ll_content);
        // The detail view has two rows: the customer's name and the total spend of ￥124.
        assertEquals(2, rows.getChildCount());
        assertEquals("Amy Zhang", findText(rows.getChildAt(0), "Amy Zhang").getText().toString());
        assertEquals("￥124", findText(rows.getChildAt(1), "￥124").getText().toString());
    }

    // ------------------------------------------------------------------------------ helpers

    /** From the start: login, the guide, home, then the home's "more" of its statistics. */
    private MiniDataAnalysisActivity openAnalysis() throws InterruptedException {
        // Logs in with this class's credentials and returns the home activity.
        Main3Activity main = openHome(PHONE, PASSWORD);
        View header = ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag(Main3Activity.TAG_HOME)).getMHeaderView();
        // The statistics block becomes visible only once loaded, so the test waits for it before
        // tapping "more".
        waitFor(() -> header.findViewById(R.id.ll_data_statistics).getVisibility() == View.VISIBLE);
        idle(1100);
        header.findViewById(R.id.tv_data_statistics_more).performClick();
        MiniDataAnalysisActivity screen = show(waitForNextActivity(main), MiniDataAnalysisActivity.class);
        idle(300);
        return screen;
    }

    /** The newest fragment of that class in the activity or its fragments. */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> cls) throws InterruptedException {
        Object[] found = new Object[1];
        // Polls until a fragment of the class with a view exists anywhere in the tree, then idles
        // so it settles.
        waitFor(() -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), cls)) != null);
        idle(200);
        return cls.cast(found[0]);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> cls) {
        Fragment hit = null;
        for (Fragment f : fragments) {
            // Child fragments are searched only for added fragments.
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            // Later siblings override earlier hits. A fragment of the class with a view beats a
            // match among its own children. A match without a view is skipped.
            hit = cls.isInstance(f) && f.getView() != null ? f : inner != null ? inner : hit;
        }
        return hit;
    }

    private static List<?> adapterData(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static void search(MiniUserAnalysisFragment users, String name) {
        EditText field = users.requireView().findViewById(R.id.et_user_name);
        field.setText(name);
        // Fires the search action as the keyboard's search key would, then idles so results load.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(300);
    }

    private static void tapRow(RecyclerView rv, int position) throws InterruptedException {
        // Scrolls first, because a view holder exists only for laid-out positions, then waits
        // until one is bound.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(300);
    }

    /** The TextView showing exactly this text under the view. */
    private static TextView findText(View root, String text) {
        // Visibility is not checked. The first depth-first match is returned, or null if there is
        // none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView hit = findText(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
