/*
 * Drives the poster screens end to end against routes added to the server through PosterRoutes.
 * Each test gives openMachines a setup Runnable, which runs after the owner's console opens and
 * before the machine tile is clicked, so the machine screen loads whatever the Runnable adds.
 * openMachines also sets the shop field, which is later used to read the shop's works back from
 * the server. From there each screen is reached by clicking a view, taking the intent Robolectric
 * recorded with getNextStartedActivity and showing it. Results are checked both in the views and
 * in what the server stored.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.mddmerchant.activity.Main2Activity;
import com.belrelor.mddmerchant.activity.MachineActivity;
import com.belrelor.mddmerchant.activity.imgedit.StickerImageActivity;
import com.belrelor.mddmerchant.activity.machine.MyPosterActivity;
import com.belrelor.mddmerchant.activity.machine.PosterPreviewActivity;
import com.belrelor.mddmerchant.activity.machine.PosterTemplateLibActivity;
import com.belrelor.mddmerchant.activity.machine.SearchTemplateActivity;
import com.belrelor.mddmerchant.activity.machine.fragment.PosterFlexBoxListFragment;
import com.belrelor.mddmerchant.activity.machine.fragment.SearchTemplateHistoryTagFragment;
import com.belrelor.mddmerchant.server.PosterRoutes;
import com.belrelor.mddmerchant.server.StandInServer;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;
import com.google.android.material.tabs.TabLayout;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The poster machine: templates, search, the editor, my posters; from the console's machine tile. */
@RunWith(RobolectricTestRunner.class)
public class PosterTest extends AppTestBase {
    /**
     * Set by openMachines and null until it runs, so works(shop.businessId) may only be read after
     * that.
     */
    private StandInServer.Shop shop;

    @Test
    public void templateLibraryShowsNavigationsAndGroupsAndOpensATemplate() throws Exception {
        // A one-slot array lets the setup lambda, which can only capture effectively final locals,
        // hand back the template it created.
        PosterRoutes.Template[] t = new PosterRoutes.Template[1];
        MachineActivity machines = openMachines(() -> {
            PosterRoutes.of(server).addNavigation("Food");
            PosterRoutes.of(server).addNavigation("Sale");
            // This template's id is kept for the editor intent's check; the second template only
            // fills the second group.
            t[0] = PosterRoutes.of(server).addTemplate("Food", "Restaurants", 90, 160, 0xCC3333);
            PosterRoutes.of(server).addTemplate("Sale", "Discounts", 90, 160, 0x33CC33);
        });
        click(machines, R.id.tv_template);
        PosterTemplateLibActivity lib = show(shadowOf(machines).getNextStartedActivity(), PosterTemplateLibActivity.class);
        ViewGroup groups = lib.findViewById(R.id.ll_content);
        // Two navigations give two groups in ll_content.
        waitFor(() -> groups.getChildCount() == 2);
        // Once both groups have loaded, the navigation flex box must hold exactly four children.
        assertEquals(4, ((ViewGroup) lib.findViewById(R.id.flex_box_layout)).getChildCount());

        // 1100 ms of idle time is let pass before the click; the same wait comes before each
        // template, navigation, tag and row click in this class.
        idle(1100);
        firstTemplateCell(groups.getChildAt(0)).performClick();
        Intent editor = shadowOf(lib).getNextStartedActivity();
        assertEquals(StickerImageActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the template id as a string extra, so the int id is compared in its
        // String form.
        assertEquals(String.valueOf(t[0].id), editor.getStringExtra("templateId"));
    }

    @Test
    public void searchFindsByNavigationAndWordsKeepsHistoryTagsAndShowsNoResult() throws Exception {
        MachineActivity machines = openMachines(() -> {
            PosterRoutes.of(server).addNavigation("Food");
            // Two templates go under Food and one under Sale, which gets no navigation of its own.
            PosterRoutes.of(server).addTemplate("Food", "Restaurants", 90, 160, 0xCC3333);
            PosterRoutes.of(server).addTemplate("Food", "Cafes", 90, 160, 0xCC9933);
            PosterRoutes.of(server).addTemplate("Sale", "Discounts", 90, 160, 0x33CC33);
        });
        click(machines, R.id.tv_template);
        PosterTemplateLibActivity lib = show(shadowOf(machines).getNextStartedActivity(), PosterTemplateLibActivity.class);
        ViewGroup navigations = lib.findViewById(R.id.flex_box_layout);
        waitFor(() -> navigations.getChildCount() == 4);
        idle(1100);
        // Clicking the first navigation opens the search screen; two results are expected,
        // matching the two templates added under Food.
        navigations.getChildAt(0).performClick();
        SearchTemplateActivity search = show(shadowOf(lib).getNextStartedActivity(), SearchTemplateActivity.class);
        assertEquals(2, results(search).size());

        type(search, R.id.et_search, "nothing like it");
        click(search, R.id.tv_submit);
        // A search with no match leaves the adapter empty and makes the empty parent view visible.
        CustomPullToRefresh none = resultList(search);
        waitFor(() -> none.getEmptyParent().getVisibility() == View.VISIBLE);
        assertEquals(0, none.getRecyclerView().getAdapter().getItemCount());
        // This search then finds exactly one template.
        type(search, R.id.et_search, "cafe");
        click(search, R.id.tv_submit);
        assertEquals(1, results(search).size());

        // emptied, the field shows the history, newest first; a tag searches again
        type(search, R.id.et_search, "");
        // After the field is emptied, the content frame holds the history fragment, found by its
        // container id once 200 ms of pending work has run.
        idle(200);
        SearchTemplateHistoryTagFragment history = (SearchTemplateHistoryTagFragment)
                search.getSupportFragmentManager().findFragmentById(R.id.frame_layout_content);
        ViewGroup tags = history.requireView().findViewById(R.id.flex_box_layout);
        // Two earlier searches give two tags, and cafe at index 0 shows that the later search
        // comes first.
        waitFor(() -> tags.getChildCount() == 2);
        assertEquals("cafe", ((TextView) tags.getChildAt(0)).getText().toString());
        idle(1100);
        // Tag 1 is the older search; clicking it refills the field and runs that search again,
        // which again finds nothing.
        tags.getChildAt(1).performClick();
        assertEquals("nothing like it", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        assertTrue(results(search).isEmpty());
    }

    @Test
    public void editorSavesATemplateAsAWorkThatMyPostersList() throws Exception {
        // The same one-slot holder as in the first test.
        PosterRoutes.Template[] t = new PosterRoutes.Template[1];
        MachineActivity machines = openMachines(() -> {
            t[0] = PosterRoutes.of(server).addTemplate("Food", "Restaurants", 90, 160, 0xCC3333);
            // The template gets one text and one picture element, so the sticker panel's bank
            // holds two items once it has loaded.
            PosterRoutes.of(server).addText(t[0], "Grand opening", 10, 20, 12, "FFFFFF");
            PosterRoutes.of(server).addPicture(t[0], 10, 100, 40, 40);
        });
        StickerImageActivity editor = openFirstTemplate(machines);
        StickerView panel = editor.findViewById(R.id.sticker_panel);
        waitFor(() -> panel.getBank().size() == 2);

        // a text and a picture of one's own, then save
        click(editor, R.id.frame_add_text);
        type(editor, R.id.et_add_text_typer, "Open daily");
        click(editor, R.id.iv_submit_text_typer);
        // Submitting the typed text adds a third item to the bank.
        assertEquals(3, panel.getBank().size());
        // Permissions are granted before the add-picture click, which is then expected to have
        // started the picker for a result.
        grantPictures();
        click(editor, R.id.frame_add_img);
        // receiveResult is given the very intent the editor started for a result, so Robolectric
        // matches the request code; the reply carries one 30×30 picture path.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked(30, 30));
        waitFor(() -> panel.getBank().size() == 4);
        // The picture items' matrices are taken before saving, to compare with the matrices after
        // it.
        java.util.List<String> shownAt = pictureMatrices(panel);
        // ll_main_bottom_bar acts as the save control; the editor finishes once saving is done.
        click(editor, R.id.ll_main_bottom_bar);
        waitFor(editor::isFinishing);
        // drawing the poster leaves the pictures on the screen where they stand
        assertEquals(shownAt, pictureMatrices(panel));
        assertEquals(PosterPreviewActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // get(0) is read as the work just saved, since the shop had no works before.
        PosterRoutes.Work work = PosterRoutes.of(server).works(shop.businessId).get(0);
        assertTrue(work.element, work.element.contains("Grand opening") && work.element.contains("Open daily"));
        assertTrue(PosterRoutes.of(server).stored(work.media) != null);
        int pictures = 0;
        // Elements of type 1 are pictures: the template's own and the added one, hence 2, each
        // with a previewImg the server stored.
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(work.element).getAsJsonArray()) {
            if (e.getAsJsonObject().get("type").getAsInt() == 1) {
                pictures++;
                assertTrue(PosterRoutes.of(server).stored(e.getAsJsonObject().get("previewImg").getAsString()) != null);
            }
        }
        assertEquals(2, pictures);

        click(machines, R.id.tv_works_more);
        MyPosterActivity mine = show(shadowOf(machines).getNextStartedActivity(), MyPosterActivity.class);
        // The tab labels carry counts: one work in the first tab, one in the second and none in
        // the third.
        waitFor(() -> tabs(mine).equals("全部(1)|图片(1)|视频(0)"));
    }

    @Test
    public void templateWithNoElementsSavesAsThePictureAlone() throws Exception {
        MachineActivity machines = openMachines(() -> PosterRoutes.of(server).addTemplate("Food", "Restaurants", 90, 160, 0xCC3333));
        StickerImageActivity editor = openFirstTemplate(machines);
        // Saving waits until the main image has a drawable, so the poster is drawn from the loaded
        // picture.
        waitFor(() -> ((android.widget.ImageView) editor.findViewById(R.id.main_image)).getDrawable() != null);
        click(editor, R.id.ll_main_bottom_bar);
        waitFor(editor::isFinishing);
        // With no text or picture elements, the saved element list is an empty JSON array.
        assertEquals("[]", PosterRoutes.of(server).works(shop.businessId).get(0).element);
    }

    @Test
    public void myPostersCountByMediaTypeDeleteOneAndUploadOwnPicture() throws Exception {
        PosterRoutes.Work[] w = new PosterRoutes.Work[1];
        MachineActivity machines = openMachines(() -> {
            // Works of types 0, 1 and 0: the tabs then read 3, 2 and 1, so type 0 counts under the
            // second tab and type 1 under the third.
            PosterRoutes.of(server).addWork(shop.businessId, 0);
            PosterRoutes.of(server).addWork(shop.businessId, 1);
            w[0] = PosterRoutes.of(server).addWork(shop.businessId, 0);
        });
        click(machines, R.id.tv_works_more);
        MyPosterActivity mine = show(shadowOf(machines).getNextStartedActivity(), MyPosterActivity.class);
        waitFor(() -> tabs(mine).equals("全部(3)|图片(2)|视频(1)"));
        // Page 0 is the first tab; page() takes its fragment from the pager's adapter.
        CustomPullToRefresh all = ((PosterFlexBoxListFragment) page(mine, 0)).requireView().findViewById(R.id.refresh_layout);
        waitFor(() -> all.getRecyclerView().getAdapter().getItemCount() >= 3);

        // the newest work: its preview, the menu's delete
        RecyclerView rv = all.getRecyclerView();
        // The list is measured and laid out at 1080×1920 by hand, so that position 0 has a bound
        // view holder to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        idle(1100);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The preview is started for a result, and its intent is kept so the result can be
        // delivered back later.
        Intent previewIntent = shadowOf(mine).getNextStartedActivityForResult().intent;
        PosterPreviewActivity preview = show(previewIntent, PosterPreviewActivity.class);
        preview.findViewById(R.id.iv_more).performClick();
        // Robolectric keeps the latest popup window shown in the application; lyt_item_2 in its
        // content is the delete item.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.lyt_item_2).performClick();
        waitFor(preview::isFinishing);
        // Deleting removes one of the three works, and the removed one is w[0].
        assertEquals(2, PosterRoutes.of(server).works(shop.businessId).size());
        assertTrue(PosterRoutes.of(server).works(shop.businessId).stream().noneMatch(x -> x.id == w[0].id));
        // After RESULT_OK is delivered, the tabs must show 2, 1 and 1, since the deleted work was
        // of type 0.
        shadowOf(mine).receiveResult(previewIntent, Activity.RESULT_OK, null);
        waitFor(() -> tabs(mine).equals("全部(2)|图片(1)|视频(1)"));

        // one's own picture
        grantPictures();
        click(mine, R.id.tv_upload_poster);
        // A 90×200 picture is uploaded and counts as a type 0 work, bringing the tabs back to 3, 2
        // and 1.
        shadowOf(mine).receiveResult(shadowOf(mine).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked(90, 200));
        waitFor(() -> tabs(mine).equals("全部(3)|图片(2)|视频(1)"));
        // The upload is read back at index 0, and its media must be stored on the server.
        PosterRoutes.Work uploaded = PosterRoutes.of(server).works(shop.businessId).get(0);
        assertTrue(PosterRoutes.of(server).stored(uploaded.media) != null);
    }

    // ------------------------------------------------------------------------------------------------ helpers

    /** From the start: the owner's console, its machine tile; the machine screen once loaded. */
    private MachineActivity openMachines(Runnable setup) throws Exception {
        // Creates the shop and stores it in the shop field before anything else reads it.
        shop = server.addShop(MachineTest.PHONE, 2, "Screens", 4);
        Main2Activity console = openOwnerConsole(shop);
        setup.run();
        click(console, R.id.lyt_func_machine);
        MachineActivity machines = show(shadowOf(console).getNextStartedActivity(), MachineActivity.class);
        // Returns only once the screen's view model reports its content state.
        waitFor(() -> machines.getMViewModel().isContentStatus());
        return machines;
    }

    /** The machine screen's template library, its one group's first template: the editor opened on it. */
    private static StickerImageActivity openFirstTemplate(MachineActivity machines) throws InterruptedException {
        click(machines, R.id.tv_template);
        PosterTemplateLibActivity lib = show(shadowOf(machines).getNextStartedActivity(), PosterTemplateLibActivity.class);
        ViewGroup groups = lib.findViewById(R.id.ll_content);
        // Waits for exactly one group, so setup must leave templates under one navigation only;
        // with two groups this condition stays false.
        waitFor(() -> groups.getChildCount() == 1);
        idle(1100);
        firstTemplateCell(groups.getChildAt(0)).performClick();
        return show(shadowOf(lib).getNextStartedActivity(), StickerImageActivity.class);
    }

    /**
     * Copies the nine values of each image sticker item's matrix into a string, in the bank's
     * iteration order. Text items are skipped, so equal lists mean every picture kept its exact
     * position and scale.
     */
    private static java.util.List<String> pictureMatrices(StickerView panel) {
        java.util.List<String> matrices = new ArrayList<>();
        for (Object item : panel.getBank().values()) {
            if (item instanceof com.xinlan.imageeditlibrary.editimage.view.ImageStickerItem) {
                float[] values = new float[9];
                ((com.xinlan.imageeditlibrary.editimage.view.ImageStickerItem) item).matrix.getValues(values);
                matrices.add(java.util.Arrays.toString(values));
            }
        }
        return matrices;
    }

    private static void grantPictures() {
        // Grants the camera and storage permissions on the application's shadow, so permission
        // checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The picker's answer: a picture file of that size. */
    private Intent picked(int width, int height) throws Exception {
        // Writes a real picture file: picture makes one of the given width and height on the
        // server, and stored returns its bytes.
        File own = File.createTempFile("own", ".png");
        java.nio.file.Files.write(own.toPath(), PosterRoutes.of(server).stored(PosterRoutes.of(server).picture(width, height, 0x2255AA)));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(own.getPath());
        // The picker's result lists the chosen file paths under Matisse's selection-path extra;
        // here that list holds one path.
        return new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
    }

    private static View firstTemplateCell(View group) {
        // Returns the group's first cell, or null when the group's flex box has no children.
        ViewGroup cells = group.findViewById(R.id.flex_box_layout);
        return cells.getChildAt(0);
    }

    private static CustomPullToRefresh resultList(SearchTemplateActivity search) {
        // Lets 200 ms of pending work run so that fragment changes are done; the cast fails if the
        // history fragment is showing instead of the result list.
        idle(200);
        Fragment f = search.getSupportFragmentManager().findFragmentById(R.id.frame_layout_content);
        return ((PosterFlexBoxListFragment) f).requireView().findViewById(R.id.refresh_layout);
    }

    /** The search results once loaded. */
    private static java.util.List<?> results(SearchTemplateActivity search) throws Exception {
        CustomPullToRefresh list = resultList(search);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        // Waits until the data is non-empty or the empty view shows, so an empty list returned
        // here means a finished search, not an unfinished load.
        waitFor(() -> !adapter.getData().isEmpty() || list.getEmptyParent().getVisibility() == View.VISIBLE);
        return adapter.getData();
    }

    private static String tabs(MyPosterActivity mine) {
        TabLayout tabs = mine.findViewById(R.id.tab_layout);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tab texts are joined by '|' with none before the first, so three tabs give "A|B|C".
            s.append(i == 0 ? "" : "|").append(tabs.getTabAt(i).getText());
        }
        return s.toString();
    }

    private static Fragment page(MyPosterActivity mine, int index) {
        androidx.viewpager.widget.ViewPager pager = mine.findViewById(R.id.view_pager);
        // instantiateItem returns the fragment for the page at that index from the adapter; the
        // cast assumes the pager's pages are fragments.
        return (Fragment) pager.getAdapter().instantiateItem(pager, index);
    }
}
