/*
 * Drives the shop-video screens under Robolectric against the local StandInServer, which each test
 * seeds with a shop, videos, music, comments or console settings through server.addShop,
 * VideoRoutes and ConsoleRoutes. Every test opens the owner or clerk console and then moves from
 * screen to screen by reading the intent the current activity (or the application, for ARouter
 * navigation) started and passing it to show. Results arrive asynchronously, so each check on list
 * contents waits with waitFor before asserting. Static state carries over between tests in one
 * process: DataUtil's logged-in user, RecordConstant.MAX_DURATION, ARouter's context and the
 * DBHelper database. The private helpers at the end wrap the repeated steps: opening the video
 * list, tapping the release tile and driving the comment sheet.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrelor.mddmerchant.activity.BusinessActivity;
import com.belrelor.mddmerchant.activity.ClerkMain2Activity;
import com.belrelor.mddmerchant.activity.Main2Activity;
import com.belrelor.mddmerchant.activity.ShopVideoActivity;
import com.belrelor.mddmerchant.activity.VideoActivity;
import com.belrelor.mddmerchant.adapter.CommentListAdapter;
import com.belrelor.mddmerchant.entity.Comment;
import com.belrelor.mddmerchant.entity.Video;
import com.belrelor.mddmerchant.auth.AuthActivity;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.fragment.CommentDialogFragment;
import com.belrelor.mddmerchant.record.activity.RecordDialogActivity;
import com.belrelor.mddmerchant.record.activity.ReleaseVideoActivity;
import com.belrelor.mddmerchant.server.ConsoleRoutes;
import com.belrelor.mddmerchant.server.StandInServer;
import com.belrelor.mddmerchant.server.VideoRoutes;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.record.RecordConstant;
import com.belrelor.record.activity.BgmActivity;
import com.belrelor.record.activity.VideoChooseActivity;
import com.belrelor.record.activity.VideoRecordActivity;
import com.belrelor.record.adapter.BgmListAdapter;
import com.belrelor.record.adapter.LocalVideoGridAdapter;
import com.belrelor.record.fragment.RecordDialogFragment;
import com.belrelor.record.helper.DBHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shop videos: list, release limit, record sheet, drafts, publishing, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest extends AppTestBase {
    /**
     * Owner phone number used for every shop these tests add.
     */
    private static final String PHONE = "13900139000";

    /**
     * DataUtil keeps the user and roles in static fields, so they are cleared here to stop one
     * test's login leaking into the next. The storage permissions are granted to every test up
     * front.
     */
    @Before
    public void forgetLoggedInUser() {
        DataUtil.setAppUserInfo(null);
        DataUtil.setBusinessRoles(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** ARouter is set up once per process, with the application of the test that ran first: give it this test's. */
    private static void routeFromThisApplication() throws Exception {
        // mContext is static, so it is set on a null instance. draftKeptReopenedAndPublished calls
        // this before its first ARouter navigation.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void shopVideosListedAndReleaseOpensRecordSheet() throws Exception {
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Noodle House", 4);
        VideoRoutes.addVideo(server, shop, "old");
        VideoRoutes.addVideo(server, shop, "new");
        ShopVideoActivity videos = openShopVideos(openOwnerConsole(shop));
        BaseQuickAdapter<?, ?> adapter = adapter(videos);
        // Three rows: the release tile at position 0 and the two added videos. View type 2 marks
        // the owner's release tile; the clerk test expects 1 at position 0 once that tile is
        // absent.
        assertEquals(3, adapter.getData().size());
        assertEquals(2, adapter.getItemViewType(0));
        RecordDialogActivity sheet = tapRelease(videos);
        // MAX_DURATION is a static that is set when the sheet opens. It is checked after
        // tapRelease, and releaseLimitOfUnauthenticatedShop expects 30000 in its own case.
        assertEquals(60000, RecordConstant.MAX_DURATION);
        RecordDialogFragment fragment = (RecordDialogFragment) sheet.getSupportFragmentManager().findFragmentByTag(RecordDialogFragment.RECORD_DIALOG_FRAGMENT_TAG);
        // Tapping record must start VideoRecordActivity and finish the sheet, as the next two
        // asserts check.
        fragment.getView().findViewById(com.belrelor.record.R.id.lyt_record).performClick();
        idle(100);
        assertEquals(VideoRecordActivity.class.getName(), shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void musicOfServerListDownloadedAndChosenForRecording() throws Exception {
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Noodle House", 4);
        VideoRoutes.addMusic(server, "Morning", "Band", 30000, "tune".getBytes());
        // Granted on top of the storage permissions from the @Before method, before the recorder
        // screen is reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        RecordDialogActivity sheet = tapRelease(openShopVideos(openOwnerConsole(shop)));
        ((RecordDialogFragment) sheet.getSupportFragmentManager().findFragmentByTag(RecordDialogFragment.RECORD_DIALOG_FRAGMENT_TAG))
                .getView().findViewById(com.belrelor.record.R.id.lyt_record).performClick();
        VideoRecordActivity recorder = show(shadowOf(sheet).getNextStartedActivity(), VideoRecordActivity.class);
        click(recorder, com.belrelor.record.R.id.iv_music);
        BgmActivity bgm = show(shadowOf(recorder).getNextStartedActivity(), BgmActivity.class);
        BgmListAdapter list = (BgmListAdapter) ((RecyclerView) bgm.findViewById(com.belrelor.record.R.id.recyclerView)).getAdapter();
        waitFor(() -> list.getData().size() == 1);
        assertEquals("Morning", list.getData().get(0).getMusicName());
        // The child-click listener is driven with a bare View that carries the button's id, so no
        // laid-out row is needed.
        View fuc = new View(bgm);
        fuc.setId(com.belrelor.record.R.id.iv_fuc);
        // The first tap on a song that is not yet downloaded fetches it; the test then waits for
        // the file and for its row in the Bgm table.
        list.getOnItemChildClickListener().onItemChildClick(list, fuc, 0);
        waitFor(() -> list.getData().get(0).isDownloaded());
        String path = list.getData().get(0).getPath();
        assertEquals("tune", new String(java.nio.file.Files.readAllBytes(new File(path).toPath())));
        waitFor(() -> DBHelper.getDaoSession().getBgmDao().count() == 1);

        // A second tap on the now-downloaded song chooses it for recording.
        list.getOnItemChildClickListener().onItemChildClick(list, fuc, 0);
        // the choice is kept on the app's single background thread: a task queued after it has run once it has
        java.util.concurrent.CountDownLatch chosen = new java.util.concurrent.CountDownLatch(1);
        com.britetix.util.ThreadUtils.executeSingle(chosen::countDown);
        assertTrue(chosen.await(10, java.util.concurrent.TimeUnit.SECONDS));
        click(bgm, com.belrelor.record.R.id.tv_finish);
        // The finish button hands the chosen file back as the "path" extra of the result.
        assertEquals(path, shadowOf(bgm).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void releaseLimitOfUnauthenticatedShop() throws Exception {
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Noodle House", 4);
        // The console object is changed in place, and the screens opened afterwards read the new
        // values. An unauthenticated shop that has already released one video must get an alert
        // instead of the record sheet.
        ConsoleRoutes.Console console = ConsoleRoutes.console(server, shop);
        console.isAuth = 0;
        console.releaseVideoNum = 1;
        ShopVideoActivity videos = openShopVideos(openOwnerConsole(shop));
        // Position 0 is the release tile; the null view is not needed by the listener here.
        adapter(videos).getOnItemClickListener().onItemClick(adapter(videos), null, 0);
        idle(100);
        assertNull(shadowOf(videos).getNextStartedActivity());
        // The alert is the only fragment, so it sits at index 0; its confirm button leads to
        // AuthActivity.
        AlertDialogFragment dialog = (AlertDialogFragment) videos.getSupportFragmentManager().getFragments().get(0);
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(AuthActivity.class.getName(), shadowOf(videos).getNextStartedActivity().getComponent().getClassName());

        // the first video of an unauthenticated shop: 30 s at most
        console.releaseVideoNum = 0;
        // The console is reopened so that the new release count is read again.
        videos = openShopVideos(openOwnerConsole(shop));
        assertNotNull(tapRelease(videos));
        assertEquals(30000, RecordConstant.MAX_DURATION);
    }

    @Test
    public void clerkWithoutUploadPermissionSeesNoReleaseTile() throws Exception {
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Corner Cafe", 3);
        VideoRoutes.addVideo(server, shop, "clip");
        // Only permission code "1" is kept, so the clerk lacks the upload permission this test is
        // named for.
        ConsoleRoutes.console(server, shop).permissionCodes.retainAll(Arrays.asList("1"));
        ClerkMain2Activity clerk = openClerkConsole(shop);
        click(clerk, R.id.lyt_func_shop_video);
        ShopVideoActivity videos = show(shadowOf(clerk).getNextStartedActivity(), ShopVideoActivity.class);
        waitFor(() -> adapter(videos).getData().size() == 1);
        // A single row of view type 1: the video itself, with no release tile in front of it.
        assertEquals(1, adapter(videos).getItemViewType(0));
    }

    @Test
    public void draftKeptReopenedAndPublished() throws Exception {
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Noodle House", 4);
        Main2Activity main = openOwnerConsole(shop);
        ShopVideoActivity videos = openShopVideos(main);
        routeFromThisApplication();
        // what VideoEditActivity hands over when the video is made
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Both files are written into the cache dir first, so the release screen gets real paths
        // to work with.
        ARouter.getInstance().build("/app/releasevideo").withString("coverPath", file(dir, "cover.jpg", "jpeg"))
                .withString("videoPath", file(dir, "clip.mp4", "video")).navigation();
        idle(100);
        // The navigation went through ARouter with the application context, so the started intent
        // is read from the application's shadow, not from an activity's.
        ReleaseVideoActivity release = show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), ReleaseVideoActivity.class);
        ((EditText) release.findViewById(R.id.et_describe)).setText("Our noodles");
        // Saving as a draft must close the release screen. The draft is then found through the
        // record sheet.
        click(release, R.id.tv_draft);
        assertTrue(release.isFinishing());

        // the drafts of the record sheet list it; chosen, it opens the release screen again
        RecordDialogActivity sheet = tapRelease(videos);
        RecordDialogFragment fragment = (RecordDialogFragment) sheet.getSupportFragmentManager().findFragmentByTag(RecordDialogFragment.RECORD_DIALOG_FRAGMENT_TAG);
        // The drafts entry opens VideoChooseActivity, whose grid loads the saved draft
        // asynchronously.
        fragment.getView().findViewById(com.belrelor.record.R.id.lyt_draft).performClick();
        VideoChooseActivity drafts = show(shadowOf(sheet).getNextStartedActivity(), VideoChooseActivity.class);
        RecyclerView list = drafts.findViewById(com.belrelor.record.R.id.recyclerView);
        LocalVideoGridAdapter grid = (LocalVideoGridAdapter) list.getAdapter();
        waitFor(() -> grid.getData().size() == 1);
        grid.getOnItemChildClickListener().onItemChildClick(grid, null, 0);
        click(drafts, com.belrelor.record.R.id.tv_next);
        idle(100);
        release = show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), ReleaseVideoActivity.class);
        // The description typed before saving comes back from the draft.
        assertEquals("Our noodles", ((EditText) release.findViewById(R.id.et_describe)).getText().toString());

        click(release, R.id.tv_release);
        ReleaseVideoActivity releasing = release;
        // Publishing is asynchronous, so the test waits until the screen finishes.
        waitFor(releasing::isFinishing);
        assertEquals("Video released", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Our noodles"), VideoRoutes.videoDescribes(server, shop));
        // Once the video is published, its draft is removed from the local database.
        assertEquals(0, DBHelper.getDaoSession().getDraftDao().count());
        ShopVideoActivity reloaded = show(shadowOf(release).getNextStartedActivity(), ShopVideoActivity.class);
        // Two rows: the release tile and the newly published video.
        waitFor(() -> adapter(reloaded).getData().size() == 2);
        assertEquals(1, ConsoleRoutes.console(server, shop).releaseVideoNum);
        // the shop's public page lists it too
        click(main, R.id.lyt_business);
        BusinessActivity page = show(shadowOf(main).getNextStartedActivity(), BusinessActivity.class);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv_video)).getAdapter();
        // The public page has no release tile, so its only row is the new video.
        waitFor(() -> shown.getData().size() == 1);
        assertEquals("Our noodles", ((Video) shown.getData().get(0)).getVideoDescribe());
    }

    @Test
    public void videoPlayedItsCommentsShownCommentAndAnswerPosted() throws Exception {
        StandInServer.Shop shop = server.addShop(PHONE, 2, "Noodle House", 4);
        long video = VideoRoutes.addVideo(server, shop, "clip");
        // The inner call adds Ann's top-level comment (parent 0) and returns its id, which becomes
        // the parent of Lee's answer.
        VideoRoutes.addComment(server, video, VideoRoutes.addComment(server, video, 0, "Ann", "Tasty?"), "Lee", "Very");
        ShopVideoActivity videos = openShopVideos(openOwnerConsole(shop));
        // Position 1 is the video; position 0 is the release tile.
        adapter(videos).getOnItemClickListener().onItemClick(adapter(videos), null, 1);
        VideoActivity player = show(shadowOf(videos).getNextStartedActivity(), VideoActivity.class);
        idle(100);
        CommentDialogFragment sheet = openComments(player);
        CommentListAdapter list = comments(sheet);
        waitFor(() -> list.getData().size() == 2);
        // The comment list holds comments and their answers in one flat list: Ann's comment, then
        // Lee's answer.
        assertEquals(Arrays.asList("Tasty?", "Very"), contents(list));

        send(sheet, "Thanks");
        waitFor(() -> list.getData().size() == 3);
        assertEquals(Arrays.asList("Thanks", "Tasty?", "Very"), contents(list));
        // A comment sent from this sheet is marked as the shop's: isBussiness is 1.
        assertEquals(1, list.getData().get(0).getIsBussiness());

        // the shop answers Lee's answer: it replaces the one shown, and a row expands the two
        java.lang.reflect.Field helper = CommentDialogFragment.class.getDeclaredField("mKeyboardHelper");
        // Robolectric shows no soft keyboard, so the sheet's keyboard listener is fetched by
        // reflection and called directly.
        helper.setAccessible(true);
        java.lang.reflect.Field listener = com.britetix.util.helper.KeyboardHelper.class.getDeclaredField("mOnKeyboardListener");
        listener.setAccessible(true);
        com.britetix.util.helper.KeyboardHelper.OnKeyboardListener keyboard =
                (com.britetix.util.helper.KeyboardHelper.OnKeyboardListener) listener.get(helper.get(sheet));
        keyboard.onShow(800);
        // Row 2 is Lee's answer, because "Thanks" was inserted at the top.
        list.getOnItemClickListener().onItemClick(list, sheet.getView(), 2);
        send(sheet, "Glad you liked it");
        waitFor(() -> list.getData().size() == 4);
        assertEquals("Glad you liked it", list.getData().get(2).getContent());
        assertEquals("Lee", list.getData().get(2).getAnswerNickName());
        // Row 3 is an expand row (item type 3) that counts both answers under Ann's comment.
        assertEquals(3, list.getData().get(3).getItemType());
        assertEquals(2, list.getData().get(3).getAnswerNum());

        // Lee's answer is folded away, so the next text is a comment of its own
        send(sheet, "Also");
        waitFor(() -> list.getData().size() == 5);
        // The expand row has no content, so contents gives null for it.
        assertEquals(Arrays.asList("Also", "Thanks", "Tasty?", "Glad you liked it", null), contents(list));
        // two answers to Ann's comment: the second goes to the comment too, though the keyboard hid before its answer came
        list.getOnItemClickListener().onItemClick(list, sheet.getView(), 2);
        send(sheet, "Again");
        waitFor(() -> "Again".equals(list.getData().get(3).getContent()));
        send(sheet, "More");
        // The keyboard hides before the server has answered "More". The check below shows the
        // answer is still attached to Ann's comment.
        keyboard.onHide();
        waitFor(() -> "More".equals(list.getData().get(3).getContent()));
        // No answer nickname: these answers go to the comment itself, not to a person.
        assertEquals(null, list.getData().get(3).getAnswerNickName());
        // The expand row, now at index 4, counts four answers: Very, Glad you liked it, Again and
        // More.
        assertEquals(4, list.getData().get(4).getAnswerNum());

        // a row tapped while no soft keyboard shows doesn't hold up loading the comments again
        list.getOnItemClickListener().onItemClick(list, sheet.getView(), 1);
        sheet.dismiss();
        idle(100);
        CommentListAdapter reloaded = comments(openComments(player));
        // The reopened sheet has to load the same five rows again.
        waitFor(() -> reloaded.getData().size() == 5);
    }

    // ------------------------------------------------------------------------------ helpers

    /** The player's comment button: the comment sheet it shows. */
    private static CommentDialogFragment openComments(VideoActivity player) {
        click(player, R.id.iv_comment);
        idle(100);
        // The sheet is found by its tag once the idle has let the fragment transaction run.
        return (CommentDialogFragment) player.getSupportFragmentManager().findFragmentByTag(CommentDialogFragment.COMMENT_DIALOG_FRAGMENT_TAG);
    }

    private static CommentListAdapter comments(CommentDialogFragment sheet) {
        return (CommentListAdapter) ((RecyclerView) sheet.getView().findViewById(R.id.rv_comment)).getAdapter();
    }

    /**
     * Sends without waiting; callers wait for the list to change.
     */
    private static void send(CommentDialogFragment sheet, String text) {
        ((EditText) sheet.getView().findViewById(R.id.et_input)).setText(text);
        sheet.getView().findViewById(R.id.tv_send_answer).performClick();
    }

    /**
     * Rows without text, such as expand rows, add null, so the lists stay aligned with positions.
     */
    private static java.util.List<String> contents(CommentListAdapter list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Comment c : list.getData()) {
            out.add(c.getContent());
        }
        return out;
    }

    private static ShopVideoActivity openShopVideos(Main2Activity console) throws InterruptedException {
        click(console, R.id.lyt_func_shop_video);
        ShopVideoActivity videos = show(shadowOf(console).getNextStartedActivity(), ShopVideoActivity.class);
        // Returns only after the adapter has at least one row, so callers can index into it.
        waitFor(() -> !adapter(videos).getData().isEmpty());
        return videos;
    }

    private static BaseQuickAdapter<?, ?> adapter(ShopVideoActivity videos) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) videos.findViewById(R.id.recyclerView)).getAdapter();
    }

    /** Taps the release tile: the record sheet, shown. */
    private static RecordDialogActivity tapRelease(ShopVideoActivity videos) {
        // Position 0 is the release tile.
        adapter(videos).getOnItemClickListener().onItemClick(adapter(videos), null, 0);
        idle(100);
        Intent next = shadowOf(videos).getNextStartedActivity();
        // The target is checked before show, so a wrong screen fails on this assert.
        assertEquals(RecordDialogActivity.class.getName(), next.getComponent().getClassName());
        RecordDialogActivity sheet = show(next, RecordDialogActivity.class);
        // The second idle lets the sheet add RecordDialogFragment, which callers look up by its
        // tag.
        idle(100);
        return sheet;
    }

    private static String file(File dir, String name, String content) throws Exception {
        File f = new File(dir, name);
        // An existing file of that name is overwritten. The text is written in the platform's
        // default charset.
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes());
        }
        return f.getPath();
    }
}
