/*
 * Exercises the ad machine screens under Robolectric, starting from the owner's console tile.
 * openMachines adds a shop, opens its console, runs the test's Setup to seed machines, banners,
 * works and ads, and then opens the machine screen. Seeding happens only once the shop exists, so
 * its businessId can be used. Tests then bind machines by typed number or by a QR picture, list
 * and cancel ads, take a new ad and read income. The results are checked in adapters and in
 * MachineRoutes' records. tap and openAdd wait past the one-second click debounce before each
 * click.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrelor.mddmerchant.activity.Main2Activity;
import com.belrelor.mddmerchant.activity.MachineActivity;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.machine.MachineAdActivity;
import com.belrelor.mddmerchant.machine.MachineAdGetActivity;
import com.belrelor.mddmerchant.machine.MachineAdIncomeActivity;
import com.belrelor.mddmerchant.machine.MachineAdListFragment;
import com.belrelor.mddmerchant.machine.MachineEquipmentAddActivity;
import com.belrelor.mddmerchant.machine.MachineEquipmentDetailActivity;
import com.belrelor.mddmerchant.machine.MachineEquipmentMoreActivity;
import com.belrelor.mddmerchant.server.MachineRoutes;
import com.belrelor.mddmerchant.server.PosterRoutes;
import com.belrelor.mddmerchant.server.StandInServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The ad machines and their ads: from the console's machine tile, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MachineTest extends AppTestBase {
    static final String PHONE = "13800138000";

    /**
     * Assigned by openMachines before the Setup runs, so setup lambdas can read shop.businessId
     * safely.
     */
    private StandInServer.Shop shop;

    @Test
    public void machineScreenShowsBannersMachinesAndWorksThenAllMachinesAndOne() throws Exception {
        MachineActivity machines = openMachines(m -> {
            MachineRoutes.of(server).addBanner(server.baseUrl() + "/b.png", "");
            for (int i = 1; i <= 4; i++) {
                // Four machines belong to this shop; N9 is left with no businessId set to it.
                MachineRoutes.of(server).addMachine("N" + i, "Machine " + i, 10).businessId = shop.businessId;
            }
            MachineRoutes.of(server).addMachine("N9", "Other shop's", 10);
            PosterRoutes.of(server).addWork(shop.businessId, 0);
        });
        // The machine screen holds 3 of the shop's 4 machines, with Machine 4, the last added,
        // first. The more screen below lists all 4.
        assertEquals(3, machines.getMEquipmentAdapter().getData().size());
        assertEquals("Machine 4", machines.getMEquipmentAdapter().getData().get(0).getEquipmentName());
        assertEquals(1, machines.getMWorksAdapter().getData().size());
        assertEquals(1, machines.getMBannerAdapter().getRealCount());

        click(machines, R.id.tv_equipment_more);
        MachineEquipmentMoreActivity more = show(shadowOf(machines).getNextStartedActivity(), MachineEquipmentMoreActivity.class);
        waitFor(() -> more.getMAdapter().getData().size() == 4);
        assertEquals(more.getString(R.string.text_format_machine_equipment_list_num, "4"), more.getMNumTv().getText().toString());

        // Calls the item click listener directly with a null view, which the listener must
        // tolerate.
        more.getMAdapter().getOnItemClickListener().onItemClick(more.getMAdapter(), null, 0);
        MachineEquipmentDetailActivity detail = show(shadowOf(more).getNextStartedActivity(), MachineEquipmentDetailActivity.class);
        // The status text is filled only after the detail request returns, so its arrival is
        // awaited before comparing.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_status)).getText().length() > 0);
        assertEquals(detail.getString(R.string.text_machine_equipment_status_1), ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(R.id.rb_type_0, ((RadioGroup) detail.findViewById(R.id.rg_type)).getCheckedRadioButtonId());
    }

    @Test
    public void bindingByTypedNumberPutsTheMachineInTheShopsList() throws Exception {
        MachineActivity machines = openMachines(m -> {
            MachineRoutes.of(server).addMachine("AD-7731", "Lobby screen", 10);
            MachineRoutes.of(server).addMachine("AD-7732", "Door screen", 10);
        });
        MachineEquipmentAddActivity add = openAdd(machines);
        Fragment manual = add.getSupportFragmentManager().findFragmentByTag(MachineEquipmentAddActivity.TAG_MANUAL);
        // Submitting with an empty number first must not bind or close anything; the number is
        // typed only afterwards.
        tap(manual.requireView().findViewById(R.id.tv_submit));
        ((TextView) manual.requireView().findViewById(R.id.et_mac)).setText("AD-7731");
        tap(manual.requireView().findViewById(R.id.tv_submit));
        waitFor(add::isFinishing);
        assertEquals("AD-7731", MachineRoutes.of(server).machines(shop.businessId).get(0).number);

        click(machines, R.id.tv_equipment_more);
        MachineEquipmentMoreActivity more = show(shadowOf(machines).getNextStartedActivity(), MachineEquipmentMoreActivity.class);
        waitFor(() -> more.getMAdapter().getData().size() == 1);
        assertEquals("Lobby screen", more.getMAdapter().getData().get(0).getEquipmentName());

        // a machine bound from the list screen shows there with its name and count
        idle(1100);
        // The more screen's own footer opens a second bind form; after it, that screen's list must
        // grow to 2 with names filled in.
        more.getMFooterView().performClick();
        idle(200);
        MachineEquipmentAddActivity second = show(shadowOf(more).getNextStartedActivity(), MachineEquipmentAddActivity.class);
        Fragment form = second.getSupportFragmentManager().findFragmentByTag(MachineEquipmentAddActivity.TAG_MANUAL);
        idle(1100);
        tap(form.requireView().findViewById(R.id.tv_submit));
        ((TextView) form.requireView().findViewById(R.id.et_mac)).setText("AD-7732");
        idle(1100);
        tap(form.requireView().findViewById(R.id.tv_submit));
        waitFor(() -> more.getMAdapter().getData().size() == 2 && more.getMAdapter().getData().get(0).getEquipmentName() != null);
        assertEquals(more.getString(R.string.text_format_machine_equipment_list_num, "2"), more.getMNumTv().getText().toString());
    }

    @Test
    public void bindingFromAQrPictureReadsTheNumber() throws Exception {
        MachineActivity machines = openMachines(m -> MachineRoutes.of(server).addMachine("QR-5512", "Window screen", 10));
        // Granted up front so picking a picture is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MachineEquipmentAddActivity add = openAdd(machines);
        click(add, R.id.tv_scan);
        Fragment scan = add.getSupportFragmentManager().findFragmentByTag(MachineEquipmentAddActivity.TAG_SCAN);
        tap(scan.requireView().findViewById(R.id.iv_img));
        // Feeds back a picker result holding the path of a freshly drawn QR code of QR-5512, which
        // the scan page must decode and bind.
        Intent result = new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, list(qrPicture("QR-5512")));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        waitFor(add::isFinishing);
        assertEquals(1, MachineRoutes.of(server).machines(shop.businessId).size());
    }

    @Test
    public void bindingFailsForAnUnknownNumberAndAMachineBoundElsewhere() throws Exception {
        // The machine carries businessId 99999, not this shop's, so binding it must be refused.
        MachineActivity machines = openMachines(m -> MachineRoutes.of(server).addMachine("TAKEN-1", "Taken", 10).businessId = 99999);
        MachineEquipmentAddActivity add = openAdd(machines);
        Fragment manual = add.getSupportFragmentManager().findFragmentByTag(MachineEquipmentAddActivity.TAG_MANUAL);
        tap(manual.requireView().findViewById(R.id.tv_submit));
        for (String[] c : new String[][]{{"NOPE-0", "No machine has this number"}, {"TAKEN-1", "This machine is already bound"}}) {
            ((TextView) manual.requireView().findViewById(R.id.et_mac)).setText(c[0]);
            tap(manual.requireView().findViewById(R.id.tv_submit));
            waitForToast(c[1]);
        }
        // After both refusals the form is still open and the shop has no machines.
        assertTrue(!add.isFinishing());
        assertEquals(0, MachineRoutes.of(server).machines(shop.businessId).size());
    }

    @Test
    public void adsByStatusCancelAPendingOneAndTakeAnAdForChosenMachines() throws Exception {
        MachineRoutes.Machine[] m = new MachineRoutes.Machine[3];
        MachineActivity machines = openMachines(x -> {
            for (int i = 0; i < 3; i++) {
                m[i] = MachineRoutes.of(server).addMachine("M" + i, "Screen " + i, 12.5);
                m[i].businessId = shop.businessId;
            }
            MachineRoutes.of(server).addAd(m[0], -10, 4);   // finished: 50.00
            MachineRoutes.of(server).addAd(m[1], -1, 3);    // playing
            MachineRoutes.of(server).addAd(m[2], 5, 2);     // pending
        });
        click(machines, R.id.lyt_type_3_1);
        MachineAdActivity ads = show(shadowOf(machines).getNextStartedActivity(), MachineAdActivity.class);
        MachineAdListFragment all = adList(ads, 0);
        waitFor(() -> all.getMAdapter().getData().size() == 3);
        // The cumulative total equals only the finished ad's amount.
        assertEquals("50.00", ((TextView) ads.findViewById(R.id.tv_cumulative_total)).getText().toString());
        ViewPager pager = ads.findViewById(R.id.view_pager);
        // Index 0 is not used by the loop, since tab 0 was already checked as 3. Tabs 1 to 3 each
        // expect one ad.
        int[] expected = {3, 1, 1, 1};
        for (int tab = 1; tab < 4; tab++) {
            pager.setCurrentItem(tab);
            idle(200);
            MachineAdListFragment list = adList(ads, tab);
            int n = expected[tab];
            waitFor(() -> list.getMAdapter().getData().size() == n);
        }
        MachineAdListFragment pending = adList(ads, 2);
        // The list on tab 2 holds the pending ad, with onStatus 0.
        assertEquals(0, pending.getMAdapter().getData().get(0).getOnStatus());

        // cancel the pending ad: its button, the confirmation
        pager.setCurrentItem(2);
        idle(200);
        RecyclerView rv = pending.requireView().findViewById(R.id.recyclerView);
        // Measures and lays the list out at 1080×1920 by hand so row 0 gets a view holder; without
        // it findViewHolderForAdapterPosition gives null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        View cancel = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        tap(cancel);
        // The confirmation is added to the list fragment's child manager, so it is looked for
        // there.
        waitFor(() -> !pending.getChildFragmentManager().getFragments().isEmpty());
        AlertDialogFragment confirm = (AlertDialogFragment) pending.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> confirm.getView() != null);
        tap(confirm.requireView().findViewById(R.id.tv_confirm));
        waitFor(() -> MachineRoutes.of(server).ads(shop.businessId).size() == 2);
        // Cancelling must remove the ad on the server and then refresh both the pending list and
        // the all list.
        waitFor(() -> pending.getMAdapter().getData().isEmpty() && all.getMAdapter().getData().size() == 2);

        // take an ad for a year from today on the chosen free machine (the playing one is busy)
        click(ads, R.id.tv_get_ad);
        MachineAdGetActivity get = show(shadowOf(ads).getNextStartedActivity(), MachineAdGetActivity.class);
        // Start year moved by 0 and end year by 1, which gives a one-year span from the picker's
        // starting date.
        pickDate(get, R.id.lyt_start_time, 0);
        pickDate(get, R.id.lyt_end_time, 1);
        RecyclerView equipment = get.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> free = (BaseQuickAdapter<?, ?>) equipment.getAdapter();
        waitFor(() -> free.getData().size() == 2);
        click(get, R.id.tv_submit);
        // Submitting with no machine chosen is refused with a toast; choosing row 0 lets the next
        // submit finish.
        waitForToast("请选择设备");
        free.getOnItemClickListener().onItemClick(free, null, 0);
        click(get, R.id.tv_submit);
        waitFor(get::isFinishing);
        assertEquals(3, MachineRoutes.of(server).ads(shop.businessId).size());
        waitFor(() -> all.getMAdapter().getData().size() == 3);

        // the income: one month, the finished ad's, from the server's ads
        click(ads, R.id.lyt_income);
        MachineAdIncomeActivity income = show(shadowOf(ads).getNextStartedActivity(), MachineAdIncomeActivity.class);
        // Income shows one month, whose total is 50.
        waitFor(() -> income.getMAdapter().getData().size() == 1);
        assertEquals(50.0, income.getMAdapter().getData().get(0).getTotalMoney(), 0.001);
    }

    // ------------------------------------------------------------------------------------------------ helpers

    interface Setup {
        /**
         * Seeds the server after the shop and console exist and before the machine screen makes
         * its first load.
         */
        void run(StandInServer s);
    }

    /** From the start: the owner's console, its machine tile; the machine screen once loaded. */
    private MachineActivity openMachines(Setup setup) throws Exception {
        shop = server.addShop(PHONE, 2, "Screens", 4);
        Main2Activity console = openOwnerConsole(shop);
        // Runs after the console is open but before the tile click, so the machine screen's first
        // requests see the seeded data.
        setup.run(server);
        click(console, R.id.lyt_func_machine);
        MachineActivity machines = show(shadowOf(console).getNextStartedActivity(), MachineActivity.class);
        waitFor(() -> machines.getMViewModel().isContentStatus());
        return machines;
    }

    /** Taps a view after the one-second click debouncing has passed. */
    static void tap(View v) {
        idle(1100);
        v.performClick();
        idle(200);
    }

    private static MachineEquipmentAddActivity openAdd(MachineActivity machines) {
        // Waits out the click debounce before the footer tap, as tap does.
        idle(1100);
        machines.getMEquipmentFooterView().performClick();
        idle(200);
        return show(shadowOf(machines).getNextStartedActivity(), MachineEquipmentAddActivity.class);
    }

    private static MachineAdListFragment adList(MachineAdActivity ads, int tab) {
        for (Fragment f : ads.getSupportFragmentManager().getFragments()) {
            // Tab index maps to status tab + 1, so tab 0 is status 1. If no list matches, the
            // AssertionError names the tab.
            if (f instanceof MachineAdListFragment && ((MachineAdListFragment) f).getMStatus() == tab + 1) {
                return (MachineAdListFragment) f;
            }
        }
        throw new AssertionError("no list " + tab);
    }

    /** Opens the date picker behind the view, moves its year by years, confirms. */
    private static void pickDate(Activity activity, int id, int years) throws Exception {
        click(activity, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Takes the first NumberPicker in depth-first order as the year column.
        NumberPicker year = firstPicker(dialog.getWindow().getDecorView());
        // The hidden setValueInternal is called with true so the change notifies the picker's
        // listener; the public setValue does not notify it.
        java.lang.reflect.Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(year, year.getValue() + years, true);
        dialog.findViewById(R.id.tv_complete).performClick();
        idle(200);
    }

    /**
     * Depth-first search of the view tree; returns null when no NumberPicker is found.
     */
    private static NumberPicker firstPicker(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = firstPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** A PNG file holding a QR code of the text. */
    private static String qrPicture(String text) throws Exception {
        // A 240×240 module matrix, copied pixel for pixel: set modules become black (0), all
        // others white (0xFFFFFF).
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // Written to a new temporary PNG whose path is returned for the picker result.
        File file = File.createTempFile("qrcode", ".png");
        javax.imageio.ImageIO.write(image, "png", file);
        return file.getPath();
    }

    private static ArrayList<String> list(String s) {
        // putStringArrayListExtra needs an ArrayList, so the single path is wrapped in one.
        ArrayList<String> l = new ArrayList<>();
        l.add(s);
        return l;
    }
}
