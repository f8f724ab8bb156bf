/*
 * Robolectric tests that drive the merchant app's group-buy, write-off and dish-library screens
 * against the shared `server` and then check both what the screens show and what the server
 * stored. Each test first seeds the server through `GroupBuyRoutes`, with shops, group buys, sold
 * orders, tickets and dish libraries. It then opens the owner console and taps through activities,
 * launching each next screen from the intent Robolectric recorded with `show`. Screens started for
 * a result get their answer back through `receiveResult`, in the order a user would cause it. Most
 * checks poll with `waitFor`, because list loads and requests finish asynchronously.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrelor.chatlib.base.view.adapter.FragmentPagerTitleAdapter;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.mddmerchant.activity.Main2Activity;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyCreateEditActivity;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyPreviewActivity;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuySelectTimeActivity;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyViewContainerActivity;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;
import com.belrelor.mddmerchant.activity.order.OrderManagerActivity;
import com.belrelor.mddmerchant.activity.vegetable.activity.AddProjectDishActivity;
import com.belrelor.mddmerchant.activity.vegetable.activity.AddProjectDishLibActivity;
import com.belrelor.mddmerchant.activity.vegetable.activity.ManagerProjectDishLibActivity;
import com.belrelor.mddmerchant.activity.vegetable.activity.ProjectDishLibActivity;
import com.belrelor.mddmerchant.activity.writeoff.ScanActivity;
import com.belrelor.mddmerchant.activity.writeoff.WriteOffActivity;
import com.belrelor.mddmerchant.activity.writeoff.WriteOffLogDetailActivity;
import com.belrelor.mddmerchant.activity.writeoff.WriteOffLogListActivity;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.gallery.GalleryActivity;
import com.belrelor.mddmerchant.server.GroupBuyRoutes;
import com.belrelor.mddmerchant.server.MineRoutes;
import com.belrelor.mddmerchant.server.PosterRoutes;
import com.belrelor.mddmerchant.server.StandInServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhihu.matisse.Matisse;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Group buys by status, preview and gallery, write-off by QR picture and by code, the write-off log. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest extends AppTestBase {
    /**
     * Every `shop()` call registers its shop under this one number, so all tests sign in the same
     * way.
     */
    private static final String PHONE = "13800138000";

    /**
     * Group buys seeded with statuses 1, 0 and 3 appear on tabs 0, 1 and 3, and tab 2 stays empty.
     * So the tab index is not the status: status 1 is tab 0, 0 is tab 1, 2 is tab 2 and 3 is tab
     * 3. Taking the listed set offline sets its status to 2 and moves it from tab 0 to tab 2.
     */
    @Test
    public void listsPerStatusAndOfflineMovesToOfflineList() throws Exception {
        StandInServer.Shop shop = shop();
        int lunch = groupBuys().addGroupBuy(shop.businessId, "Lunch Set", 39, 1);
        groupBuys().addGroupBuy(shop.businessId, "Dinner Set", 59, 0);
        groupBuys().addGroupBuy(shop.businessId, "Draft Set", 19, 3);
        GroupBuyViewContainerActivity c = openGroupBuys(shop);
        waitForNames(c, 0, "Lunch Set");
        waitForNames(c, 1, "Dinner Set");
        waitForNames(c, 2);
        waitForNames(c, 3, "Draft Set");
        tapRow(c, 0, 0, R.id.tv_view_detail);
        // The intent goes through `parceled`, so the preview works on its own copy of the GroupBuy
        // extra, as a separately started screen would, rather than on objects shared with the list
        // rows.
        GroupBuyPreviewActivity preview = show(parceled(waitForNextActivity(c)), GroupBuyPreviewActivity.class);

        tapRow(c, 0, 0, R.id.tv_offline);
        confirm(c, c.getString(R.string.order_group_buy_line_tips));
        // The server is polled until it records status 2; only then is the list expected to have
        // reloaded.
        waitFor(() -> groupBuys().groupBuy(lunch).get("status").getAsInt() == 2);
        waitForNames(c, 0);
        waitForNames(c, 2, "Lunch Set");

        // the preview opened before: its edit can't take the group buy offline again, so no editor opens
        shadowOf(preview).clearNextStartedActivities();
        click(preview, R.id.tv_edit);
        confirm(preview, preview.getString(R.string.order_group_buy_change_tips));
        // The latest dialog is the loading dialog shown once the confirm is tapped. Waiting for it
        // to close means the request has finished before the test checks that nothing was started.
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals(null, shadowOf(preview).getNextStartedActivity());
    }

    /**
     * Withdrawing the review of a status-0 set turns it into a status-3 draft on tab 3. Putting
     * the draft back online returns it to status 0 on tab 1, where it is listed again ahead of the
     * other set.
     */
    @Test
    public void withdrawnReviewGoesToDraftsAndDraftBackToReview() throws Exception {
        StandInServer.Shop shop = shop();
        int dinner = groupBuys().addGroupBuy(shop.businessId, "Dinner Set", 59, 0);
        groupBuys().addGroupBuy(shop.businessId, "Brunch Set", 29, 0);
        GroupBuyViewContainerActivity c = openGroupBuys(shop);
        waitForNames(c, 1, "Dinner Set", "Brunch Set");
        waitForNames(c, 3);
        tapRow(c, 1, 0, R.id.tv_cancel_check);
        confirm(c, c.getString(R.string.order_group_buy_check_tips));
        waitFor(() -> groupBuys().groupBuy(dinner).get("status").getAsInt() == 3);
        waitForNames(c, 1, "Brunch Set");
        // the drafts tab was empty: the row comes with the list's load-more row, and both go with it
        waitForNames(c, 3, "Dinner Set");
        // the draft row shows when it was withdrawn
        RecyclerView drafts = list(c, 3);
        waitFor(() -> drafts.findViewHolderForAdapterPosition(0) != null);
        // Today's date in the `yyyy-MM-dd` pattern is filled into the `edit_time` string. The
        // row's time text only has to start with that result, so anything after the date is
        // ignored.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
        assertTrue(((TextView) drafts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time)).getText().toString()
                .startsWith(c.getString(R.string.edit_time, today)));

        tapRow(c, 3, 0, R.id.tv_online);
        waitFor(() -> groupBuys().groupBuy(dinner).get("status").getAsInt() == 0);
        waitForNames(c, 3);
        waitForNames(c, 1, "Dinner Set", "Brunch Set");
    }

    /**
     * Deleting an offline set removes the record entirely: `groupBuy(old)` returns null and tab 2
     * empties.
     */
    @Test
    public void offlineGroupBuyDeleted() throws Exception {
        StandInServer.Shop shop = shop();
        int old = groupBuys().addGroupBuy(shop.businessId, "Old Set", 9, 2);
        GroupBuyViewContainerActivity c = openGroupBuys(shop);
        waitForNames(c, 2, "Old Set");
        tapRow(c, 2, 0, R.id.tv_del);
        confirm(c, c.getString(R.string.order_group_buy_delete_tips));
        waitFor(() -> groupBuys().groupBuy(old) == null);
        waitForNames(c, 2);
    }

    /**
     * Creates a set from scratch with a cover and one extra photo. Uploads are recorded in call
     * order, and element 1 of each record is the file name, so the expected list is face then
     * room. No records are seeded, so the new set gets id 1. `pick` writes each file's own name as
     * its contents, so the stored bytes read back as "face.png" and "room.png". Choosing the third
     * month option stores `expireWay` 1 with `customExpireTime` "3", which the assertion joins as
     * "1/3".
     */
    @Test
    public void groupBuyCreatedWithPicturesStandsUnderReview() throws Exception {
        GroupBuyViewContainerActivity c = openGroupBuys(shop());
        waitForNames(c, 1);
        click(c, R.id.tv_create);
        GroupBuyCreateEditActivity e = show(waitForNextActivity(c), GroupBuyCreateEditActivity.class);
        pick(e, R.id.iv_face, "face.png");
        pick(e, R.id.tv_add_img, "room.png");
        fill(e, "Family Set", "99", "150", "4");
        type(e, R.id.et_remark, "No takeaway");
        click(e, R.id.tv_expiry);
        click(e, R.id.tv_select);
        Intent expiry = shadowOf(e).getNextStartedActivityForResult().intent;
        GroupBuySelectTimeActivity months = show(expiry, GroupBuySelectTimeActivity.class);
        months.findViewById(R.id.available_time_group_three).performClick();
        click(months, R.id.available_time_save);
        // The month screen's result intent is handed to the editor as its activity result, which
        // is how the chosen expiry reaches the form.
        shadowOf(e).receiveResult(expiry, Activity.RESULT_OK, shadowOf(months).getResultIntent());
        click(e, R.id.tv_submit);
        waitFor(e::isFinishing);
        List<String> sent = new ArrayList<>();
        for (String[] u : MineRoutes.of(server).uploads()) {
            sent.add(u[1]);
        }
        assertEquals(Arrays.asList("face.png", "room.png"), sent);
        JsonObject g = groupBuys().groupBuy(1);
        assertEquals(0, g.get("status").getAsInt());
        assertEquals("No takeaway", g.get("remark").getAsString());
        JsonObject expires = com.google.gson.JsonParser.parseString(g.get("expireTimeArgs").getAsString()).getAsJsonObject();
        assertEquals("1/3", expires.get("expireWay").getAsString() + "/" + expires.get("customExpireTime").getAsString());
        assertEquals(150.0, g.get("groupValue").getAsDouble(), 0);
        assertEquals("face.png", new String(PosterRoutes.of(server).stored(g.get("groupImg").getAsString())));
        String photo = com.google.gson.JsonParser.parseString(g.get("groupPhotos").getAsString()).getAsJsonArray().get(0).getAsString();
        assertEquals("room.png", new String(PosterRoutes.of(server).stored(photo)));
        waitForNames(c, 1, "Family Set");
    }

    /**
     * The seeded library holds Noodles at 12 and Rice at 8.5. Both dishes are ticked, then
     * `iv_add` raises the first one to two portions, so the value is 2 × 12 + 8.5 = 32.5. That
     * matches the stored content "Noodlesx2", "Ricex1". The value field was left empty in `fill`,
     * and saving the content step writes 32.5 into it.
     */
    @Test
    public void groupBuyCreatedThroughItsPages() throws Exception {
        StandInServer.Shop shop = shop();
        groupBuys().addLibrary(shop.businessId, "Mains", "Noodles", "12", "Rice", "8.5");
        GroupBuyViewContainerActivity c = openGroupBuys(shop);
        click(c, R.id.tv_create);
        GroupBuyCreateEditActivity e = show(waitForNextActivity(c), GroupBuyCreateEditActivity.class);
        pick(e, R.id.iv_face, "face.png");
        fill(e, "Family Set", "99", "", "4");
        click(e, R.id.tv_content);
        click(e, R.id.tv_add);
        waitFor(() -> find(e.getWindow().getDecorView(), "Rice ¥8.5") != null);
        find(e.getWindow().getDecorView(), "Noodles ¥12").performClick();
        find(e.getWindow().getDecorView(), "Rice ¥8.5").performClick();
        click(e, R.id.tv_confirm);
        click(e, R.id.iv_add);
        assertEquals("32.5", text(e, R.id.tv_value));
        click(e, R.id.tv_save);
        assertEquals("32.5", text(e, R.id.et_value));

        click(e, R.id.tv_expiry);
        click(e, R.id.tv_select);
        Intent expiry = shadowOf(e).getNextStartedActivityForResult().intent;
        GroupBuySelectTimeActivity months = show(expiry, GroupBuySelectTimeActivity.class);
        months.findViewById(R.id.available_time_group_six).performClick();
        click(months, R.id.available_time_save);
        shadowOf(e).receiveResult(expiry, Activity.RESULT_OK, shadowOf(months).getResultIntent());
        // Backs out of the expiry step before the notes step is opened from the editor.
        e.onBackPressed();

        click(e, R.id.tv_notes);
        // The notes rows are found by their label text, and each row's switch is the `sw` view
        // under the label's parent. The list is scrolled to position 8 so that the later row is
        // bound before it is searched. The stored flags are expected as "1/0/3/1" for
        // refund-any-time, free package, other services and no-use-date.
        idle(300);
        ((View) find(e.getWindow().getDecorView(), e.getString(R.string.refund_any_time)).getParent()).findViewById(R.id.sw).performClick();
        ((RecyclerView) e.findViewById(R.id.rv_notes)).scrollToPosition(8);
        idle(100);
        ((View) find(e.getWindow().getDecorView(), "赠送其他服务").getParent()).findViewById(R.id.sw).performClick();
        idle(100);
        find(e.getWindow().getDecorView(), e.getString(R.string.free_stop)).performClick();
        click(e, R.id.tv_save);

        click(e, R.id.tv_usable_time);
        click(e, R.id.rb_custom);
        // A custom usable time from 11:00 to 14:00 is stored as the exact JSON string asserted
        // below, with `useType` 1.
        click(e, R.id.tv_add_time);
        type(e, R.id.et_start, "11:00");
        type(e, R.id.et_end, "14:00");
        click(e, R.id.sw_useless);
        click(e, R.id.rb_useless_1);
        click(e, R.id.tv_save);
        click(e, R.id.tv_submit);
        waitFor(e::isFinishing);
        JsonObject g = groupBuys().groupBuy(4); // after the library and its two dishes
        assertEquals(32.5, g.get("groupValue").getAsDouble(), 0);
        List<String> content = new ArrayList<>();
        for (com.google.gson.JsonElement f : g.getAsJsonArray("groupContentRpDto").get(0).getAsJsonObject().getAsJsonArray("bmsDxSubFoods")) {
            content.add(f.getAsJsonObject().get("foodName").getAsString() + "x" + f.getAsJsonObject().get("foodNum").getAsInt());
        }
        assertEquals(Arrays.asList("Noodlesx2", "Ricex1"), content);
        assertTrue(g.get("expireTimeArgs").getAsString().contains("\"customExpireTime\":\"6\""));
        assertEquals("1/0/3/1", g.get("isRefundAnyTime").getAsString() + "/" + g.get("isFreePackage").getAsString() + "/"
                + g.get("ortherServices").getAsString() + "/" + g.get("noUseDate").getAsString());
        assertEquals("{\"useType\":1,\"useTimes\":[{\"startTime\":\"11:00\",\"endTime\":\"14:00\"}]}", g.get("useTimeArgs").getAsString());

        // its preview's edit withdraws the review and opens the editor with the content
        waitForNames(c, 1, "Family Set");
        // Opening the preview of the new review-stage set and tapping edit asks to withdraw the
        // review first. Confirming sets status 3 before the editor opens with the GroupBuy in the
        // "datattt" extra, still holding its one content group.
        tapRow(c, 1, 0, R.id.tv_view_detail);
        GroupBuyPreviewActivity preview = show(waitForNextActivity(c), GroupBuyPreviewActivity.class);
        shadowOf(preview).clearNextStartedActivities();
        click(preview, R.id.tv_edit);
        confirm(preview, "团购券取消审核后才能修改，是否确认撤销审核？");
        GroupBuy edited = waitForNextActivity(preview).getParcelableExtra("datattt");
        assertEquals(3, groupBuys().groupBuy(4).get("status").getAsInt());
        assertEquals(1, edited.getGroupContentRpDto().size());
    }

    /**
     * An end time earlier than the start time is refused with the `group_buy_start_times_tip`
     * toast. The custom option is still on screen, so the usable-time step stays open.
     */
    @Test
    public void usableTimeEndingBeforeItStartsRefused() throws Exception {
        GroupBuyViewContainerActivity c = openGroupBuys(shop());
        click(c, R.id.tv_create);
        GroupBuyCreateEditActivity e = show(waitForNextActivity(c), GroupBuyCreateEditActivity.class);
        click(e, R.id.tv_usable_time);
        click(e, R.id.rb_custom);
        click(e, R.id.tv_add_time);
        type(e, R.id.et_start, "14:00");
        type(e, R.id.et_end, "11:00");
        click(e, R.id.tv_save);
        waitForToast(e.getString(R.string.group_buy_start_times_tip));
        assertTrue(e.findViewById(R.id.rb_custom).isShown());
    }

    /**
     * The draft is seeded with one picture URL, and the editor is given 200 ms to fill its fields
     * from the draft before they are read. Submitting only a new name keeps `groupImg` as the same
     * URL, with no new upload. It also sets status 0, which moves the set from tab 3 to tab 1.
     */
    @Test
    public void draftEditedKeepsItsPicturesAndGoesToReview() throws Exception {
        StandInServer.Shop shop = shop();
        int draft = groupBuys().addGroupBuy(shop.businessId, "Old Set", 19, 3, server.baseUrl() + "/img/p1.png");
        GroupBuyViewContainerActivity c = openGroupBuys(shop);
        waitForNames(c, 3, "Old Set");
        tapRow(c, 3, 0, R.id.tv_edit);
        GroupBuyCreateEditActivity e = show(waitForNextActivity(c), GroupBuyCreateEditActivity.class);
        idle(200);
        assertEquals("19", text(e, R.id.et_price));
        type(e, R.id.et_name, "New Set");
        click(e, R.id.tv_submit);
        waitFor(e::isFinishing);
        JsonObject g = groupBuys().groupBuy(draft);
        assertEquals("New Set", g.get("groupName").getAsString());
        assertEquals(0, g.get("status").getAsInt());
        assertEquals(server.baseUrl() + "/img/p1.png", g.get("groupImg").getAsString());
        waitForNames(c, 3);
        waitForNames(c, 1, "New Set");
    }

    /**
     * With an empty name the server's "groupName is required" message is shown. The editor does
     * not finish and no record with id 1 exists.
     */
    @Test
    public void groupBuyWithoutNameRefused() throws Exception {
        GroupBuyViewContainerActivity c = openGroupBuys(shop());
        click(c, R.id.tv_create);
        GroupBuyCreateEditActivity e = show(waitForNextActivity(c), GroupBuyCreateEditActivity.class);
        pick(e, R.id.iv_face, "face.png");
        fill(e, "", "99", "150", "4");
        click(e, R.id.tv_submit);
        waitFor(() -> shown(e, "groupName is required"));
        assertTrue(!e.isFinishing() && groupBuys().groupBuy(1) == null);
    }

    /**
     * Two stored photo URLs give the preview's pager two pages. Tapping the first picture starts
     * GalleryActivity, whose content's first child is a ViewPager over the same two pictures.
     */
    @Test
    public void previewShowsStoredPicturesAndOpensGallery() throws Exception {
        StandInServer.Shop shop = shop();
        String p1 = server.baseUrl() + "/img/p1.png";
        String p2 = server.baseUrl() + "/img/p2.png";
        groupBuys().addGroupBuy(shop.businessId, "Lunch Set", 39, 1, p1, p2);
        GroupBuyViewContainerActivity c = openGroupBuys(shop);
        waitForNames(c, 0, "Lunch Set");
        tapRow(c, 0, 0, R.id.tv_view_detail);
        GroupBuyPreviewActivity preview = show(waitForNextActivity(c), GroupBuyPreviewActivity.class);
        idle(300);
        assertTrue(shows(preview.getWindow().getDecorView(), "Lunch Set"));
        ViewPager pager = preview.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        pager.getChildAt(0).findViewById(R.id.iv).performClick();
        Intent gallery = shadowOf(preview).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        ViewGroup content = show(gallery, GalleryActivity.class).findViewById(android.R.id.content);
        assertEquals(2, ((ViewPager) content.getChildAt(0)).getAdapter().getCount());
    }

    /**
     * The sold order holds three codes at 30 each. The count starts at 1, since one `add` gives
     * "2" in the over-count test, and it stops at the three codes left, so three taps show "3".
     * One `min` brings it to "2", which writes off the first two codes in order, A1 then A2, and
     * sets `useNum` to 2. The orders screen then shows 2 × 30 = 60.
     */
    @Test
    public void qrPictureOfOrderWritesOffTheChosenNumber() throws Exception {
        StandInServer.Shop shop = shop();
        int set = groupBuys().addGroupBuy(shop.businessId, "Lunch Set", 39, 1);
        int order = groupBuys().addSoldOrder(shop.businessId, set, "Amy", 30, "A1", "A2", "A3");
        Main2Activity console = openOwnerConsole(shop);
        WriteOffActivity w = scanPicture(console, String.valueOf(order));
        waitFor(() -> w.findViewById(R.id.cv_scan_count).getVisibility() == View.VISIBLE);
        click(w, R.id.add);
        click(w, R.id.add);
        click(w, R.id.add);
        assertEquals("3", text(w, R.id.tv_num));
        click(w, R.id.min);
        assertEquals("2", text(w, R.id.tv_num));
        click(w, R.id.tv_write_off);
        waitFor(() -> groupBuys().used(order).size() == 2);
        assertEquals(Arrays.asList("A1", "A2"), groupBuys().used(order));
        assertEquals(2, groupBuys().groupBuy(set).get("useNum").getAsInt());
        // the order screens count what the shop received for the two codes
        click(console, R.id.tv_view_all_order);
        OrderManagerActivity orders = show(waitForNextActivity(console), OrderManagerActivity.class);
        waitFor(() -> shown(orders, com.belrelor.common.util.CommonUtils.formatMoney(60) + "元"));
    }

    /**
     * A QR text made of the "syni_coupon_" prefix and the ticket id opens the ticket instead of an
     * order. The count card is hidden, and one write-off uses the ticket's single code.
     */
    @Test
    public void qrPictureOfCouponOpensCouponAndWritesItOff() throws Exception {
        StandInServer.Shop shop = shop();
        int coupon = groupBuys().addTicket(shop.businessId, "1", "Ten Off", 0, "C9");
        Main2Activity console = openOwnerConsole(shop);
        WriteOffActivity w = scanPicture(console, "syni_coupon_" + coupon);
        waitFor(() -> shows(w.getWindow().getDecorView(), "Ten Off"));
        assertEquals(View.GONE, w.findViewById(R.id.cv_scan_count).getVisibility());
        click(w, R.id.tv_write_off);
        waitFor(() -> groupBuys().used(coupon).size() == 1);
    }

    /**
     * The screen asks for 2, but A2 is written off directly on the server in between, leaving 1.
     * The request is refused with "Only 1 left to write off", and the used list stays just A2.
     */
    @Test
    public void writingOffMoreThanLeftIsRefused() throws Exception {
        StandInServer.Shop shop = shop();
        int set = groupBuys().addGroupBuy(shop.businessId, "Lunch Set", 39, 1);
        int order = groupBuys().addSoldOrder(shop.businessId, set, "Amy", 30, "A1", "A2");
        Main2Activity console = openOwnerConsole(shop);
        WriteOffActivity w = scanPicture(console, String.valueOf(order));
        waitFor(() -> w.findViewById(R.id.cv_scan_count).getVisibility() == View.VISIBLE);
        click(w, R.id.add);
        assertEquals("2", text(w, R.id.tv_num));
        // meanwhile a clerk writes one code off
        groupBuys().writeOff(order, "A2");
        click(w, R.id.tv_write_off);
        waitFor(() -> shown(w, "Only 1 left to write off"));
        assertEquals(Collections.singletonList("A2"), groupBuys().used(order));
    }

    /**
     * An unknown code shows "No such code" in the empty view. A known code needs two taps on the
     * same button: the first looks it up and shows the set, the second writes it off. In the log
     * detail the order number is zero-padded to eight digits, so order 7 shows as "NO00000007".
     * The detail also shows ¥39 as the set's price and ¥30 as the amount paid. Entering the same
     * code again in a new write-off screen gives "Already written off".
     */
    @Test
    public void codeWriteOffUnknownCodeThenKnownCodeAndLog() throws Exception {
        StandInServer.Shop shop = shop();
        int set = groupBuys().addGroupBuy(shop.businessId, "Lunch Set", 39, 1);
        int order = groupBuys().addSoldOrder(shop.businessId, set, "Amy", 30, "K100", "K200");
        Main2Activity console = openOwnerConsole(shop);
        click(console, R.id.lyt_func_code_write_off);
        WriteOffActivity w = show(waitForNextActivity(console), WriteOffActivity.class);
        EditText code = ((ViewGroup) w.findViewById(R.id.ll_code)).getChildAt(0).findViewById(R.id.et_code);
        code.setText("Z999");
        click(w, R.id.tv_write_off);
        waitFor(() -> "No such code".equals(text(w, R.id.tv_empty_tips)) && w.findViewById(R.id.ll_empty).isShown());

        code.setText("K200");
        click(w, R.id.tv_write_off);
        waitFor(() -> shows(w.getWindow().getDecorView(), "Lunch Set"));
        click(w, R.id.tv_write_off);
        waitFor(() -> groupBuys().used(order).equals(Collections.singletonList("K200")));

        click(w, R.id.tv_view_log);
        WriteOffLogListActivity log = show(shadowOf(w).getNextStartedActivity(), WriteOffLogListActivity.class);
        RecyclerView rv = ((CustomPullToRefresh) log.findViewById(R.id.refresh_layout)).getRecyclerView();
        // The written-off row is read at adapter position 1, so the list must hold at least two
        // items and that holder must be bound.
        waitFor(() -> rv.getAdapter().getItemCount() >= 2 && rv.findViewHolderForAdapterPosition(1) != null);
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Lunch Set", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        WriteOffLogDetailActivity detail = show(shadowOf(log).getNextStartedActivity(), WriteOffLogDetailActivity.class);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "K200"));
        View shownDetail = detail.getWindow().getDecorView();
        assertTrue(shows(shownDetail, String.format("NO%08d", order)) && shows(shownDetail, "Amy") && shows(shownDetail, "¥39") && shows(shownDetail, "¥30"));

        // the code is refused once written off
        click(console, R.id.lyt_func_code_write_off);
        WriteOffActivity again = show(waitForNextActivity(console), WriteOffActivity.class);
        ((EditText) ((ViewGroup) again.findViewById(R.id.ll_code)).getChildAt(0).findViewById(R.id.et_code)).setText("K200");
        click(again, R.id.tv_write_off);
        waitFor(() -> "Already written off".equals(text(again, R.id.tv_empty_tips)));
    }

    /**
     * A dish priced 0 is refused: the library still holds only Noodles right after submit. With
     * 8.5 the dish is added after Noodles. An OK result with no data is fed back so the library
     * page reloads. Deleting row 0 removes Noodles. `names(shop, 0)` lists the libraries
     * themselves, so adding "Drinks" and deleting row 0 leaves only "Drinks".
     */
    @Test
    public void dishLibraryAddAndDeleteDishesAndLibraries() throws Exception {
        StandInServer.Shop shop = shop();
        int mains = groupBuys().addLibrary(shop.businessId, "Mains", "Noodles", "12");
        Main2Activity console = openOwnerConsole(shop);
        click(console, R.id.lyt_func_vegetable);
        ProjectDishLibActivity libs = show(waitForNextActivity(console), ProjectDishLibActivity.class);
        ViewPager pager = libs.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        RecyclerView dishes = ((CustomPullToRefresh) ((FragmentPagerTitleAdapter) pager.getAdapter()).getItem(0).requireView()
                .findViewById(R.id.refreshLayout)).getRecyclerView();
        waitFor(() -> dishes.getAdapter().getItemCount() > 0 && dishes.findViewHolderForAdapterPosition(0) != null);

        click(libs, R.id.frame_add);
        Intent addIntent = shadowOf(libs).getNextStartedActivityForResult().intent;
        AddProjectDishActivity add = show(addIntent, AddProjectDishActivity.class);
        type(add, R.id.et_project, "Dumplings");
        type(add, R.id.et_price, "0");
        click(add, R.id.btn_submit);
        assertEquals(Collections.singletonList("Noodles"), groupBuys().names(shop.businessId, mains));
        type(add, R.id.et_price, "8.5");
        idle(1000);
        click(add, R.id.btn_submit);
        waitFor(() -> groupBuys().names(shop.businessId, mains).equals(Arrays.asList("Noodles", "Dumplings")));
        waitFor(add::isFinishing);
        shadowOf(libs).receiveResult(addIntent, Activity.RESULT_OK, null);
        waitFor(() -> dishes.getAdapter().getItemCount() >= 2 && dishes.findViewHolderForAdapterPosition(1) != null);

        idle(2100);
        dishes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        confirm(libs, libs.getString(R.string.vegetable_delete_tips, com.belrelor.mddmerchant.util.DataUtil.getProjectDishTypeStr()));
        waitFor(() -> groupBuys().names(shop.businessId, mains).equals(Collections.singletonList("Dumplings")));

        click(libs, R.id.tv_manager_type);
        ManagerProjectDishLibActivity manager = show(shadowOf(libs).getNextStartedActivityForResult().intent, ManagerProjectDishLibActivity.class);
        RecyclerView rows = ((CustomPullToRefresh) manager.findViewById(R.id.refreshLayout)).getRecyclerView();
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        click(manager, R.id.frame_add);
        AddProjectDishLibActivity addLib = show(shadowOf(manager).getNextStartedActivityForResult().intent, AddProjectDishLibActivity.class);
        type(addLib, R.id.et_project, "Drinks");
        click(addLib, R.id.btn_submit);
        waitFor(() -> groupBuys().names(shop.businessId, 0).equals(Arrays.asList("Mains", "Drinks")));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        confirm(manager, manager.getString(R.string.vegetable_type_delete_tips, com.belrelor.mddmerchant.util.DataUtil.getProjectDishTypeStr()));
        waitFor(() -> groupBuys().names(shop.businessId, 0).equals(Collections.singletonList("Drinks")));
    }

    // ------------------------------------------------------------------------------ helpers

    private static GroupBuyRoutes groupBuys() {
        // Route helper bound to the shared `server`, used both to seed data and to read back what
        // the screens sent.
        return GroupBuyRoutes.of(server);
    }

    private static StandInServer.Shop shop() {
        // Each call adds a new shop to the server, so a test calls it once and passes the result
        // around.
        return server.addShop(PHONE, 2, "Noodle House", 4);
    }

    /** From the start to the owner console, then its group-buy tile. */
    private GroupBuyViewContainerActivity openGroupBuys(StandInServer.Shop shop) throws InterruptedException {
        // Signs in as the shop's owner, taps the group-buy tile, and returns the container whose
        // four tabs the helpers below read.
        Main2Activity console = openOwnerConsole(shop);
        click(console, R.id.lyt_func_group_buy);
        return show(waitForNextActivity(console), GroupBuyViewContainerActivity.class);
    }

    /** The console's QR tile, then a picture of a QR code holding text chosen from the album: the write-off screen opened. */
    private static WriteOffActivity scanPicture(Main2Activity console, String text) throws Exception {
        // Granting camera and storage up front keeps the scan screen from stopping on a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(console, R.id.lyt_func_qrcode_write_off);
        Intent scanIntent = shadowOf(console).getNextStartedActivityForResult().intent;
        ScanActivity scan = show(scanIntent, ScanActivity.class);
        // The album option starts a picker for a result. Answering it with the file URI of a
        // generated QR picture makes the scan screen decode it and finish, which `assertTrue`
        // checks. Its result is then passed to the console, which opens the write-off screen.
        click(scan, R.id.iv_write_off_local);
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture(text))));
        assertTrue(scan.isFinishing());
        shadowOf(console).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        return show(waitForNextActivity(console), WriteOffActivity.class);
    }

    private static File qrPicture(String text) throws Exception {
        // Encodes the text as a 240×240 QR matrix and paints each set module black and the rest
        // white, pixel by pixel. The picture is written as PNG in the app's cache directory so the
        // app can open it from a file URI.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Taps the view that opens the picture picker and answers it with a small file of that name (holding its name). */
    private static void pick(GroupBuyCreateEditActivity e, int id, String name) throws Exception {
        // The tapped view starts the picker for a result. The answer carries a single path in
        // Matisse's selection-path extra, as the picker library returns it.
        idle(200);
        e.findViewById(id).performClick();
        Intent picker = shadowOf(e).getNextStartedActivityForResult().intent;
        File file = new File(e.getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), name.getBytes());
        shadowOf(e).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH,
                new ArrayList<>(Collections.singletonList(file.getPath()))));
    }

    /** The intent as another screen gets it: through a parcel, so that it holds copies of its extras. */
    private static Intent parceled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The position is reset to 0 after writing, so `createFromParcel` reads from the start.
        // The extras class loader is set so the GroupBuy parcelable can be unmarshalled from the
        // copy.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(GroupBuy.class.getClassLoader());
        return copy;
    }

    /**
     * Fills name, price, value and use count in that order; an empty string leaves that field
     * blank.
     */
    private static void fill(GroupBuyCreateEditActivity e, String name, String price, String value, String useNum) {
        type(e, R.id.et_name, name);
        type(e, R.id.et_price, price);
        type(e, R.id.et_value, value);
        type(e, R.id.et_use_num, useNum);
    }

    private static RecyclerView list(GroupBuyViewContainerActivity c, int page) {
        ViewPager pager = c.findViewById(R.id.viewPager);
        // Switches the pager to the tab and idles so that tab's fragment has a view. Otherwise
        // `requireView` would throw.
        pager.setCurrentItem(page);
        idle(100);
        Fragment f = ((FragmentPagerTitleAdapter) pager.getAdapter()).getItem(page);
        return ((CustomPullToRefresh) f.requireView().findViewById(R.id.refreshLayout)).getRecyclerView();
    }

    /**
     * Polls until the tab's adapter data holds exactly these names in this order. Passing no names
     * waits for an empty list.
     */
    private static void waitForNames(GroupBuyViewContainerActivity c, int page, String... names) throws InterruptedException {
        List<String> want = Arrays.asList(names);
        waitFor(() -> {
            List<String> got = new ArrayList<>();
            for (Object item : ((BaseQuickAdapter<?, ?>) list(c, page).getAdapter()).getData()) {
                got.add(((GroupBuy) item).getGroupName());
            }
            return got.equals(want);
        });
    }

    private static void tapRow(GroupBuyViewContainerActivity c, int page, int position, int id) throws InterruptedException {
        RecyclerView rv = list(c, page);
        // Waits for the row to be bound, lets 1100 ms pass before tapping the view inside it, and
        // then idles 200 ms so the tap's work can run.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        idle(1100);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle(200);
    }

    /** Waits for the AlertDialogFragment with this content (in the activity or a fragment of it) and taps confirm. */
    private static void confirm(FragmentActivity a, String content) throws InterruptedException {
        // The one-element array lets the polling lambda hand back the dialog's view. The confirm
        // is tapped after the same 1100 ms pause used in `tapRow`.
        View[] found = new View[1];
        waitFor(() -> (found[0] = dialog(a.getSupportFragmentManager().getFragments(), content)) != null);
        idle(1100);
        found[0].findViewById(R.id.tv_confirm).performClick();
        idle(200);
    }

    /**
     * Searches depth-first: an AlertDialogFragment whose view shows the content is returned
     * directly. Otherwise only fragments that are added have their child fragments searched.
     */
    private static View dialog(List<Fragment> fragments, String content) {
        for (Fragment f : fragments) {
            if (f instanceof AlertDialogFragment && f.getView() != null && shows(f.getView(), content)) {
                return f.getView();
            }
            View inner = f.isAdded() ? dialog(f.getChildFragmentManager().getFragments(), content) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Whether the text shows in the activity, one of its fragments or a dialog shown so far. */
    private static boolean shown(FragmentActivity a, String text) {
        if (shows(a.getWindow().getDecorView(), text)) {
            return true;
        }
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && shows(d.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && shows(f.getView(), text)) {
                return true;
            }
        }
        return false;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The TextView with this text under root, or null. */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
