/*
 * Robolectric tests that drive the message centre from the home screen, checking what the app
 * shows against what `server` holds. Each test seeds messages through `MessageRoutes` and logs in
 * with `openHome`. It then taps views or sends JPush-shaped broadcasts, and waits for the
 * asynchronous answers before reading adapters, badges and started intents. `@Before` clears
 * `DataUtil`'s user and roles, registers the one user and binds `msgs` to the server, so every
 * test begins logged out with an empty inbox. The helpers share one rhythm: wait for a condition
 * or idle before reading a view, and idle about a second before taps that open screens or dialogs.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.mddmerchant.activity.Main3Activity;
import com.belrelor.mddmerchant.activity.MessageActivity;
import com.belrelor.mddmerchant.activity.MessageSettingActivity;
import com.belrelor.mddmerchant.activity.OrderGroupBuyDetailFragActivity;
import com.belrelor.mddmerchant.activity.OrderOnlinePayDetailFragActivity;
import com.belrelor.mddmerchant.activity.VideoActivity;
import com.belrelor.mddmerchant.activity.notice.fragment.SysMsgPayInfoDialogFragment;
import com.belrelor.mddmerchant.dialog.MessageDetailDialogFragment;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.fragment.HomeFragment;
import com.belrelor.mddmerchant.fragment.MessageListFragment;
import com.belrelor.mddmerchant.marketing_tool.MarketingToolApi;
import com.belrelor.mddmerchant.marketing_tool.activity.MarketingToolActivity;
import com.belrelor.mddmerchant.server.MessageRoutes;
import com.belrelor.mddmerchant.server.ShopOpsRoutes;
import com.belrelor.mddmerchant.server.StandInServer;
import com.belrelor.mddmerchant.server.VideoRoutes;
import com.belrelor.mddmerchant.storage.ConfigSPRepository;
import com.belrelor.mddmerchant.util.DataUtil;
import com.britetix.util.widget.CustomHeader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Messages from the home screen, their types and read state, settings, push, the assistant. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends AppTestBase {
    private static final String PHONE = "13900139000";
    private static final String PASSWORD = "abc12345";
    private MessageRoutes msgs;

    @Before
    public void user() {
        // Without these resets, a user left in `DataUtil`'s statics by an earlier test in the same
        // JVM would be taken as already logged in.
        DataUtil.setAppUserInfo(null);
        DataUtil.setBusinessRoles(null);
        // Role "4" is the role that `MineTest` shows reaching the SMS and quick-access settings,
        // where role "3" is refused.
        server.addUser(PHONE, PASSWORD, "4");
        msgs = MessageRoutes.of(server);
    }

    @Test
    public void messagesArePagedAndReadingThemLowersTheHomeCount() throws Exception {
        // Odd `i` gives type 4 and even `i` gives type 2, so 12 messages split into 6 of each; the
        // MDD tab later relies on this split.
        for (int i = 1; i <= 12; i++) {
            msgs.addMessage(PHONE, i % 2 == 0 ? 2 : 4, "Notice " + i, "Text " + i, 0, 0);
        }
        Main3Activity main = openMain3();
        HomeFragment home = home(main);
        View header = home.getMHeaderView();
        // All 12 seeded messages are unread, so the home badge shows 12.
        waitFor(() -> "12".equals(text(header, R.id.tv_msg_tips)));

        idle(1100);
        header.findViewById(R.id.lyt_msg).performClick();
        MessageActivity messages = show(waitForNextActivity(main), MessageActivity.class);
        MessageListFragment all = page(messages, 0);
        // The first page holds 10 of the 12 messages, so the server pages by ten; the rest arrive
        // only on scrolling, at the end of this test.
        waitFor(() -> all.getMAdapter().getData().size() == 10);
        assertEquals("Notice 1", all.getMAdapter().getData().get(0).getTitle());
        idle(200);
        // Listing the first ten marks them read, and the badge hides. Messages 11 and 12 are still
        // unread, but the home does not ask again until the push below.
        assertEquals(View.INVISIBLE, header.findViewById(R.id.tv_msg_tips).getVisibility());

        // a new message arrives: the push makes the home ask again; the 2 not yet listed and the new one are unread
        msgs.addMessage(PHONE, 2, "Notice 13", "", 0, 0);
        sendPush("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{}");
        waitFor(() -> "3".equals(text(header, R.id.tv_msg_tips)));

        // Scrolling to the last row loads the next page: the 10 already shown plus Notice 11,
        // Notice 12 and Notice 13 make 13.
        RecyclerView rv = all.requireView().findViewById(R.id.recyclerView);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor(() -> all.getMAdapter().getData().size() == 13);
        // Once every message has been listed, a second push makes the home find none unread: the
        // badge hides and the row shows the no-unread text.
        sendPush("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{}");
        waitFor(() -> header.findViewById(R.id.tv_msg_tips).getVisibility() == View.INVISIBLE);
        assertEquals("暂无未读消息", text(header, R.id.tv_msg));

        // the MDD tab lists only MDD messages
        click(messages, R.id.lyt_mdd);
        // Page index 2 is the MDD range. It holds the six even-numbered notices plus Notice 13,
        // both of type 2, which makes 7.
        MessageListFragment mdd = page(messages, 2);
        waitFor(() -> mdd.getMAdapter().getData().size() == 7);
        assertTrue(mdd.getMAdapter().getData().stream().allMatch(m -> m.getType() == 2));
    }

    @Test
    public void eachMessageTypeOpensWhatTheCodeOpens() throws Exception {
        // Seven messages, one for each path a tap can take. The trailing arguments choose what a
        // tap opens, as the assertions below show in list order.
        msgs.addMessage(PHONE, 4, "System maintenance tonight", "", 0, 0);
        msgs.addMessage(PHONE, 2, "Confirm your collection account", "", 0, 15);
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Noodle House", 4);
        long videoId = VideoRoutes.addVideo(server, shop, "Shop video");
        // Carries the real video's id and the comment id 30, which must reach the video screen as
        // the `commentId` extra.
        msgs.addMessage(PHONE, 2, "New comment", "", 1, 2, videoId, 30);
        // `videoId + 1` names a video that was never added, so the tap must toast and open
        // nothing.
        msgs.addMessage(PHONE, 2, "Comment on a removed video", "", 1, 1, videoId + 1);
        // The order's third amount, 48, is the figure the online-pay detail screen later shows.
        int order = ShopOpsRoutes.of(server).addOrder(shop.businessId, 1, "", 50, 50, 48, 0);
        msgs.addMessage(PHONE, 2, "Online payment", "", 2, 1, order, 0);
        msgs.addMessage(PHONE, 2, "Group deal used", "", 2, 3, 42, 9);
        msgs.addMessage(PHONE, 2, "Order note", "", 2, 9, 43);
        MessageActivity messages = openMessages();
        MessageListFragment all = page(messages, 0);
        waitFor(() -> all.getMAdapter().getData().size() == 7);

        tap(all, 0);
        assertEquals("System maintenance tonight", detailText(messages));
        tap(all, 1);
        // The pay-info dialog is looked up on the list fragment's child manager under the tag
        // "ssss", not on the activity.
        waitFor(() -> all.getChildFragmentManager().findFragmentByTag("ssss") instanceof SysMsgPayInfoDialogFragment);

        tap(all, 2);
        Intent video = waitForNextActivity(messages);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(30L, video.getLongExtra("commentId", 0));
        tap(all, 3);
        waitForToast("The video does not exist");
        // A null next intent proves the video screen was not started for the removed video.
        assertNull(shadowOf(messages).getNextStartedActivity());

        tap(all, 4);
        // Read without waiting: `tap` has already idled after the click, so the intent is recorded
        // by then.
        OrderOnlinePayDetailFragActivity pay = show(shadowOf(messages).getNextStartedActivity(), OrderOnlinePayDetailFragActivity.class);
        // The amount view exists only once the detail screen has loaded its layout, so the null
        // check comes before the text check.
        waitFor(() -> pay.findViewById(R.id.tv_amount) != null && "¥48".equals(text(pay.getWindow().getDecorView(), R.id.tv_amount)));
        tap(all, 5);
        assertEquals(OrderGroupBuyDetailFragActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        tap(all, 6);
        assertEquals("Order note", detailText(messages));
    }

    @Test
    public void settingsAreKeptAndClearingEmptiesTheList() throws Exception {
        msgs.addMessage(PHONE, 2, "Group deal sold", "", 0, 0);
        MessageActivity messages = openMessages();
        MessageListFragment all = page(messages, 0);
        waitFor(() -> all.getMAdapter().getData().size() == 1);

        MessageSettingActivity settings = openSettings(messages);
        // The MDD switch starts on for a new user.
        assertTrue(((Switch) settings.findViewById(R.id.sw_mdd)).isChecked());
        click(settings, R.id.lyt_mdd);
        // The server records 0 for type 2 once the tap's request has been answered.
        waitFor(() -> msgs.switchOf(PHONE, 2) == 0);
        idle(300);

        // A second settings screen reads the switches back from the server, so only MDD is off
        // while mini and system stay on.
        MessageSettingActivity again = openSettings(messages);
        waitFor(() -> !((Switch) again.findViewById(R.id.sw_mdd)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.sw_mini)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.sw_system)).isChecked());

        click(again, R.id.tv_clear);
        // The confirm dialog has no tag here, so it is found by class among the settings screen's
        // fragments.
        AlertDialogFragment dialog = (AlertDialogFragment) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlertDialogFragment).findFirst().get();
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        waitForToast("已清空");
        // The message centre's list under the settings screen empties too, so clearing reaches the
        // screen behind it.
        waitFor(() -> all.getMAdapter().getData().isEmpty());
    }

    @Test
    public void openedNotificationShowsItsMessageOnlyWhenLoggedIn() throws Exception {
        msgs.addMessage(PHONE, 2, "Older", "", 0, 0);
        int id = msgs.addMessage(PHONE, 4, "Pushed notice", "", 0, 0);
        msgs.addMessage(PHONE, 4, "Newest", "", 0, 0);
        // The extra is JSON whose "data" field is itself a JSON string, holding the message type
        // and id, so the id is escaped twice.
        String extra = "{\"data\":\"{\\\"type\\\":4,\\\"dxshMessageId\\\":" + id + "}\"}";
        sendPush("cn.jpush.android.intent.NOTIFICATION_OPENED", extra);
        // With no home screen open, an opened notification starts nothing.
        assertNull(shadowOf(app()).getNextStartedActivity());

        openMain3();
        // An extra that cannot be parsed is ignored, with no activity started and no crash.
        sendPush("cn.jpush.android.intent.NOTIFICATION_OPENED", "not json");
        assertNull(shadowOf(app()).getNextStartedActivity());
        sendPush("cn.jpush.android.intent.NOTIFICATION_OPENED", extra);
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), opened.getComponent().getClassName());
        // The activity is started from the application rather than an activity, which requires
        // `FLAG_ACTIVITY_NEW_TASK`.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MessageActivity messages = show(opened, MessageActivity.class);
        // Page index 4 is the system range, which holds the two type-4 messages; the type-2
        // "Older" is not among them.
        MessageListFragment system = page(messages, 4);
        waitFor(() -> system.getMAdapter().getData().size() == 2);
        assertEquals("Pushed notice", system.getMAdapter().getData().get(0).getTitle());
        assertEquals(id, system.getMAdapter().getData().get(0).getDxshMessageId());
        // Opening from the notification also selects the system tab.
        assertTrue(messages.findViewById(R.id.lyt_system).isSelected());
    }

    @Test
    public void assistantOpensItsPageWithTheToken() throws Exception {
        Main3Activity main = openMain3();
        View assistant = home(main).getMHeaderView().findViewById(R.id.iv_assistant);
        // Only the assistant icon is tapped; the assistant row in the header stays hidden.
        assertEquals(View.GONE, home(main).getMHeaderView().findViewById(R.id.lyt_assistant).getVisibility());
        idle(1100);
        assistant.performClick();
        Intent started = waitForNextActivity(main);
        assertEquals(MarketingToolActivity.class.getName(), started.getComponent().getClassName());
        MarketingToolActivity tool = show(started, MarketingToolActivity.class);
        // `MarketingToolActivity` starts the web page immediately on creation and then finishes,
        // as the last assertion checks.
        Intent page = shadowOf(tool).getNextStartedActivity();
        assertEquals(ServiceWebActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        // The URL is `ASSISTANT_WEBPAGE` with the stored login token put into its format.
        assertEquals(String.format(MarketingToolApi.INSTANCE.getASSISTANT_WEBPAGE(), ConfigSPRepository.Token.get()), url);
        // The non-empty check makes sure the login stored a token, not just that the format
        // matched.
        assertTrue(url, url.startsWith(server.baseUrl() + "/MTMS/thirdParty/login?type=04&token=") && !ConfigSPRepository.Token.get().isEmpty());
        assertTrue(tool.isFinishing());
    }

    // ------------------------------------------------------------------------------ helpers

    private Main3Activity openMain3() throws InterruptedException {
        return openHome(PHONE, PASSWORD);
    }

    private static HomeFragment home(Main3Activity main) {
        // The home fragment is found by its tag, not by position, so tab order does not matter.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(Main3Activity.TAG_HOME);
    }

    /** From the start: the home's message row opens the message centre. */
    private MessageActivity openMessages() throws InterruptedException {
        Main3Activity main = openMain3();
        // Waits past the login's own taps before clicking the message row, as the first test does.
        idle(1100);
        home(main).getMHeaderView().findViewById(R.id.lyt_msg).performClick();
        return show(waitForNextActivity(main), MessageActivity.class);
    }

    private static MessageSettingActivity openSettings(MessageActivity messages) throws InterruptedException {
        idle(1100);
        ((CustomHeader) messages.findViewById(R.id.header)).getRightIv().performClick();
        MessageSettingActivity settings = show(waitForNextActivity(messages), MessageSettingActivity.class);
        // the switches' ids arrive with the answer; a tap before it would send id 0
        waitFor(() -> settings.getMViewModel().getSystemId() != 0);
        return settings;
    }

    /** The resumed list page of a range in the message centre. */
    private static MessageListFragment page(MessageActivity messages, int range) throws InterruptedException {
        // A one-slot array holds the result, because the lambda can only capture effectively final
        // locals.
        MessageListFragment[] found = new MessageListFragment[1];
        waitFor(() -> {
            for (Fragment f : messages.getSupportFragmentManager().getFragments()) {
                // Several list pages can be attached at once; only the resumed one with the wanted
                // "range" argument is the page on screen.
                if (f instanceof MessageListFragment && f.requireArguments().getInt("range") == range && f.isResumed()) {
                    found[0] = (MessageListFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void tap(MessageListFragment list, int position) throws InterruptedException {
        RecyclerView rv = list.requireView().findViewById(R.id.recyclerView);
        // Rows far down are not bound until scrolled to, and the view holder stays null until
        // then.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        // The idle before the click spaces it from the previous tap; the idle after lets the
        // click's work run.
        idle(1100);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(300);
    }

    /** The text of the message detail dialog, which is then closed. */
    private static String detailText(Activity activity) throws InterruptedException {
        FragmentManager fm = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
        // The dialog is added under the "messageDetail" tag before its view exists, so both must
        // hold before its text is read.
        waitFor(() -> fm.findFragmentByTag("messageDetail") instanceof MessageDetailDialogFragment
                && fm.findFragmentByTag("messageDetail").getView() != null);
        MessageDetailDialogFragment dialog = (MessageDetailDialogFragment) fm.findFragmentByTag("messageDetail");
        String text = text(dialog.requireView(), R.id.tv_content);
        // Confirming closes the dialog, so a later `detailText` call cannot find this one again.
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        idle(300);
        assertFalse(dialog.isAdded());
        return text;
    }

    /** Sends the broadcast the JPush SDK sends, with its EXTRA. */
    private static void sendPush(String action, String extra) {
        Intent intent = new Intent(action);
        // Setting the package limits delivery to this app's receivers, the way the JPush SDK's
        // broadcasts arrive.
        intent.setPackage(app().getPackageName());
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        app().sendBroadcast(intent);
        // Gives the receiver and any request it starts time to run before the caller asserts.
        idle(300);
    }

    private static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
