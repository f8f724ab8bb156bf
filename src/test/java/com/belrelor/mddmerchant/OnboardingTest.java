/*
 * Drives the merchant app's onboarding screens end to end under Robolectric: claiming a listed
 * shop, creating one, authenticating it, and setting up payment collection or a mini program. Each
 * test seeds the server inherited from AppTestBase (users and shops) and its OnboardingRoutes part
 * (listings, types, labels, templates, banks). It then walks real activities and fragments with
 * taps, typing, dialog wheels and activity results handed back by hand. Finally it asserts on view
 * models, started intents and what the routes recorded. The private helpers chain from login and
 * the guide to the channel list, then to the claim and authentication screens. Most steps are
 * followed by inherited waiting helpers, because the app answers asynchronously.
 */
package com.belrelor.mddmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.mddmerchant.activity.Main2Activity;
import com.belrelor.mddmerchant.activity.Main3Activity;
import com.belrelor.mddmerchant.activity.ShopInfoActivity;
import com.belrelor.mddmerchant.activity.order.OrderManagerActivity;
import com.belrelor.mddmerchant.auth.AuthActivity;
import com.belrelor.mddmerchant.claim.ClaimActivity;
import com.belrelor.mddmerchant.claim.CreateShopActivity;
import com.belrelor.mddmerchant.claim.ShopLabelActivity;
import com.belrelor.mddmerchant.claim.ShopTypeActivity;
import com.belrelor.mddmerchant.collection.CollectionActivity;
import com.belrelor.mddmerchant.collection.CollectionMiniTemplateActivity;
import com.belrelor.mddmerchant.collection.CollectionMiniTipsActivity;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.fragment.ChannelFragment;
import com.belrelor.mddmerchant.fragment.ChannelListFragment;
import com.belrelor.mddmerchant.server.OnboardingRoutes;
import com.belrelor.mddmerchant.server.StandInServer;
import com.belrelor.mddmerchant.util.DataUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Claim a shop, create one, authenticate it, set up collection and the mini program, from the start. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends AppTestBase {
    /**
     * Account registered in setUp; logins use it, and server.shops(PHONE) reads the shops that end
     * up owned by it.
     */
    private static final String PHONE = "13800138000";
    private static final String PASSWORD = "abc12345";
    /**
     * Fetched anew in each setUp from the server; tests seed listings through it and read back the
     * uploads, certifications, pay info and mini-program forms it recorded.
     */
    private OnboardingRoutes onboarding;

    @Before
    public void setUp() {
        // Both static stores are emptied so that no user or role set by an earlier test is visible
        // to the next one.
        DataUtil.setAppUserInfo(null);
        DataUtil.setBusinessRoles(null);
        onboarding = server.part(OnboardingRoutes.class);
        server.addUser(PHONE, PASSWORD, "4");
        // Camera and storage are granted up front, because pickPicture asserts that the tap on a
        // picture row starts the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void claimAShopFoundByTextOpensAuthAndTheShopJoinsTheList() throws Exception {
        // Two names contain "Noodle", but one is in another city. claim() waits for exactly one
        // result, so the search must return only this listing.
        OnboardingRoutes.Listing noodle = onboarding.addListing("Noodle House", "珠海市", "1 Harbour Road");
        onboarding.addListing("Tea Corner", "珠海市", "2 Harbour Road");
        onboarding.addListing("Noodle Bar", "广州市", "3 River Road");
        AuthActivity auth = claim("Noodle", "INV42");

        assertEquals(noodle.businessId, auth.getMViewModel().getBusinessId());
        // fromType 2 is the status openClaim(2) put on the claim intent, carried through to the
        // authentication screen.
        assertEquals(2, auth.getMViewModel().getFromType());
        // The code typed into the claim dialog is stored on the listing that was claimed.
        assertEquals("INV42", noodle.invitationCode);
        List<StandInServer.Shop> shops = server.shops(PHONE);
        // Claiming adds exactly one shop to the user, on channel 2 with business role 4.
        assertEquals(1, shops.size());
        assertEquals(noodle.businessId, shops.get(0).businessId);
        assertEquals(2, shops.get(0).channel);
        assertEquals(4, shops.get(0).businessRole);
    }

    @Test
    public void alreadyClaimedShopOffersCustomerService() throws Exception {
        OnboardingRoutes.Listing taken = onboarding.addListing("Noodle House", "珠海市", "1 Harbour Road");
        // Any owner other than PHONE makes the listing already claimed, so claiming it is answered
        // with a dialog instead.
        taken.owner = "13900000000";
        ClaimActivity claim = openClaim(2);
        // A null code leaves the dialog's invitation field untouched.
        tapClaim(claim, 0, null);
        AlertDialogFragment dialog = dialog(claim);
        assertEquals(claim.getString(R.string.tips_claim_shop_claimed), text(dialog.requireView(), R.id.tv_content));
        assertEquals(claim.getString(R.string.text_claim_shop_dialog_ownership), text(dialog.requireView(), R.id.tv_cancel));
        // Nothing is started and no shop is added while the claimed-shop dialog is shown.
        assertNull(shadowOf(claim).getNextStartedActivity());
        assertTrue(server.shops(PHONE).isEmpty());
    }

    @Test
    public void ownedShopDialogAuthenticatesAShopAlreadyOwned() throws Exception {
        // Two owned shops, so the pick at adapter position 1 must select the second and not the
        // first.
        server.addShop(PHONE, 2, "Old Shop", 4);
        StandInServer.Shop second = server.addShop(PHONE, 2, "Second Shop", 4);
        ClaimActivity claim = openClaim(2);
        tap(claim.findViewById(R.id.tv_claimed));
        Fragment owned = fragment(claim, com.belrelor.mddmerchant.ownedShop.OwnedShopDialogFragment.class);
        RecyclerView rv = owned.requireView().findViewById(R.id.recyclerView);
        // Both rows must be bound, and position 1 laid out, before its view holder can be clicked.
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        
        tap(owned.requireView().findViewById(R.id.tv_confirm));
        Intent next = shadowOf(claim).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        // The started intent identifies the chosen shop by its businessId and passes its id as
        // channelId.
        assertEquals(second.businessId, next.getIntExtra("businessId", 0));
        assertEquals(second.id, next.getIntExtra("channelId", 0));
    }

    @Test
    public void authenticateAClaimedShopThenAlipayCollection() throws Exception {
        onboarding.addListing("Noodle House", "珠海市", "1 Harbour Road");
        // An empty search skips searching, so the first listing on the claim screen is claimed
        // with an empty code.
        AuthActivity auth = claim("", "");
        int businessId = auth.getMViewModel().getBusinessId();
        // the claimed shop's console asks to verify it first
        StandInServer.Shop shop = server.shops(PHONE).get(0);
        // Before verification, the console's order tile answers with a dialog asking for
        // authentication, not with the order screen.
        Main2Activity console = openOwnerConsole(shop);
        click(console, R.id.tv_view_all_order);
        assertEquals(auth.getString(R.string.tips_check_is_auth), text(dialog(console).requireView(), R.id.tv_content));
        // Submitting before any license image is uploaded is refused with a toast.
        tap(auth.findViewById(R.id.tv_submit));
        waitForToast("请上传营业执照附件");

        pickPicture(auth, R.id.lyt_license_adjunct);
        waitForToast(auth.getString(R.string.tips_upload_success));
        // The license URL arrives after the upload toast, so it is awaited separately.
        waitFor(() -> auth.getMViewModel().getMLicenseImgUrl().getValue() != null);
        // OCR recognised nothing: the fields stay as they were
        assertTrue(auth.getMViewModel().getMLicenseNo().getValue() == null || auth.getMViewModel().getMLicenseNo().getValue().isEmpty());
        assertEquals("102", onboarding.uploads().get(0)[0]);
        tap(auth.findViewById(R.id.tv_submit));
        AlertDialogFragment done = dialog(auth);
        assertEquals(auth.getString(R.string.tips_auth_submit_success), text(done.requireView(), R.id.tv_content));
        done.requireView().findViewById(R.id.tv_confirm).performClick();
        // Lets the confirm tap's submission reach the routes before the stored certification is
        // read.
        idle(200);
        assertEquals(auth.getMViewModel().getMLicenseImgUrl().getValue(), onboarding.certification(businessId).get("licenseImg").getAsString());
        Intent next = shadowOf(auth).getNextStartedActivity();
        // The next screen keeps the MDD fromType; it is opened below as CollectionActivity.
        assertEquals(2, next.getIntExtra("fromType", 0));
        // sent: the console opens the tile
        Main2Activity verified = openOwnerConsole(shop);
        click(verified, R.id.tv_view_all_order);
        assertEquals(OrderManagerActivity.class.getName(), shadowOf(verified).getNextStartedActivity().getComponent().getClassName());

        // collection: the Alipay account, empty fields refused first
        CollectionActivity collection = show(next, CollectionActivity.class);
        // The collection form is the fragment tagged "2", the same value as fromType.
        Fragment mdd = collection.getSupportFragmentManager().findFragmentByTag("2");
        View root = mdd.requireView();
        idle(500);
        
        // With every field empty, submission is refused with a toast before anything is sent.
        tap(root.findViewById(R.id.tv_submit));
        waitForToast("请将所有项目\n填写完毕后再提交");
        
        tap(root.findViewById(R.id.lyt_type));
        // Row 1 on the first wheel of the type dialog; the confirm dialog then shows it as
        // "Business Alipay".
        pick(1);
        // These fields have no ids, so they are filled by their position among the EditTexts under
        // the fragment's view.
        typeNth(root, 0, "shop@example.com");
        typeNth(root, 1, "Li Lei");
        typeNth(root, 2, "2088000000000001");
        
        tap(root.findViewById(R.id.tv_submit));
        Fragment confirm = fragment(collection, com.belrelor.mddmerchant.collection.fragment.CollectionMddSubmitDialogFragment.class);
        assertEquals("Business Alipay", text(confirm.requireView(), R.id.tv_type));
        
        tap(confirm.requireView().findViewById(R.id.tv_confirm));
        waitForToast("Saved");
        // After saving, the activity finishes on its own, and the routes hold the account and UID
        // that were typed.
        waitFor(collection::isFinishing);
        assertEquals("shop@example.com", onboarding.payInfo(businessId).get("account").getAsString());
        assertEquals("2088000000000001", onboarding.payInfo(businessId).get("UID").getAsString());

        // shown again when it reopens
        CollectionActivity again = show(new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class)
                .putExtra("fromType", 2).putExtra("businessId", businessId), CollectionActivity.class);
        View root2 = again.getSupportFragmentManager().findFragmentByTag("2").requireView();
        waitFor(() -> "Li Lei".equals(editTexts(root2).get(1).getText().toString()));
    }

    @Test
    public void miniProgramShopAuthenticatedThenCreatedFromItsListItem() throws Exception {
        onboarding.addListing("Tea Mini", "珠海市", "5 Beach Road");
        onboarding.addTemplate(7, "Tea shop", 0);
        // The first argument is the prefix of the bank account typed later, so that the account
        // lookup finds this bank.
        onboarding.addBank("622202", "ICBC", "440400", "ICBC Zhuhai Branch");
        Main3Activity main = openMain3();
        // Status 1 is the mini-program list; its footer starts the claim screen.
        ClaimActivity claim = show(tapFooter(main, 1), ClaimActivity.class);
        tapClaim(claim, 0, null);
        waitForToast(claim.getString(R.string.tips_claim_shop_success));
        StandInServer.Shop shop = server.shops(PHONE).get(0);
        // A shop claimed from the mini-program list gets channel 1.
        assertEquals(1, shop.channel);

        // the shop list item: not authorised yet, so authentication
        AuthActivity auth = show(tapItem(main, 1), AuthActivity.class);
        assertEquals(1, auth.getMViewModel().getFromType());
        // the stored (empty) authentication is loaded before the license is picked
        waitFor(() -> auth.getMViewModel().isContentStatus());
        pickPicture(auth, R.id.lyt_license_adjunct);
        // the toast follows the license's recognition, which would otherwise answer after the tap below
        waitForToast(auth.getString(R.string.tips_upload_success));
        waitFor(() -> auth.getMViewModel().getMLicenseImgUrl().getValue() != null);
        tap(auth.findViewById(R.id.tv_submit));
        // With only the license uploaded, submission is refused until the license number is
        // filled.
        waitForToast(auth.getString(R.string.hint_auth_license_no));
        type(auth, R.id.et_license_num, "91440400MA00000000");
        type(auth, R.id.et_license_name, "Tea Mini Ltd");
        type(auth, R.id.et_identity_name, "Han Meimei");
        View root = auth.findViewById(android.R.id.content);
        // The account name and phone fields have no ids; they are found three and four positions
        // after the bank-account field, in view traversal order.
        int bank = editTexts(root).indexOf(auth.findViewById(R.id.et_bank_account));
        typeNth(root, bank + 3, "teamini");
        typeNth(root, bank + 4, "07568123456");
        type(auth, R.id.et_bank_account, "6222020000000001");
        // The focus listener is called directly with false, as leaving the field would, which
        // starts the bank lookup awaited next.
        auth.findViewById(R.id.et_bank_account).getOnFocusChangeListener().onFocusChange(auth.findViewById(R.id.et_bank_account), false);
        waitFor(() -> "ICBC".equals(auth.getMViewModel().getMBankName().getValue()));
        tap(auth.findViewById(R.id.tv_submit));
        // A full submission sends the certification and moves on to collection, still with
        // fromType 1.
        Intent next = waitForNextActivity(auth);
        assertEquals(CollectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("fromType", 0));
        assertEquals("Han Meimei", onboarding.certification(shop.businessId).get("identityName").getAsString());
        assertEquals("ICBC", onboarding.certification(shop.businessId).get("openBankName").getAsString());
        assertEquals("07568123456", onboarding.certification(shop.businessId).get("phone").getAsString());

        // the mini program: template from the SaaS list, logo, name and introduction
        CollectionActivity collection = show(next, CollectionActivity.class);
        // The mini-program form is the fragment tagged "1".
        com.belrelor.mddmerchant.collection.fragment.CollectionMiniFragment mini =
                (com.belrelor.mddmerchant.collection.fragment.CollectionMiniFragment) collection.getSupportFragmentManager().findFragmentByTag("1");
        View form = mini.requireView();
        waitFor(() -> mini.getMViewModel().isContentStatus());

        tap(form.findViewById(R.id.lyt_template));
        Intent templates = shadowOf(collection).getNextStartedActivity();
        CollectionMiniTemplateActivity list = show(templates, CollectionMiniTemplateActivity.class);
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(list.findViewById(R.id.tv_confirm));
        // The template list's result is handed back to the collection screen by hand, then the
        // result handling gets time to run.
        shadowOf(collection).receiveResult(templates, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle(200);
        pickPicture(collection, R.id.lyt_logo);
        // Taps the agreement checkbox, and the form waits for the uploaded logo's URL.
        tap(collection.findViewById(R.id.iv_protocol));
        waitFor(() -> mini.getMViewModel().getMLogoUrl().getValue() != null);
        assertEquals("100", onboarding.uploads().get(onboarding.uploads().size() - 1)[0]);
        type(collection, R.id.et_name, "Tea Mini Shop");
        type(collection, R.id.et_intro, "Fresh tea every day");
        
        tap(form.findViewById(R.id.tv_submit));
        Intent tips = waitForNextActivity(collection);
        assertEquals(CollectionMiniTipsActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals("Tea Mini Shop", onboarding.miniApp(shop.businessId).get("appName").getAsString());
        // The template chosen at position 0 is the one added with id 7.
        assertEquals("7", onboarding.miniApp(shop.businessId).get("appDemoId").getAsString());
        // Submitting the form leaves the shop's appStatus at 0.
        assertEquals(0, shop.appStatus);
        // the list item follows: under review
        assertNull(tapItem(main, 1));
        waitForToast("小程序审核中，请耐心等候");
    }

    @Test
    public void createAShopFromTheClaimScreenThenItStandsInTheList() throws Exception {
        CreateShopActivity create = openCreateShop();
        pickPicture(create, R.id.lyt_logo);
        // The logo must be uploaded before the rest of the form is filled.
        waitFor(() -> create.getMViewModel().getMLogoUrl().getValue() != null);
        fillAfterLogo(create, "NoodleCorner");
        // AMap's geocoding can't reach its servers: the point is cleared, and the shop is created without one
        waitFor(() -> create.getMViewModel().getMLatLng().getValue() == null);
        // Creating finishes the screen with RESULT_OK, and the new shop is listed on channel 2
        // under the given name.
        tap(create.findViewById(R.id.tv_create));
        waitFor(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        StandInServer.Shop shop = server.shops(PHONE).get(0);
        assertEquals("NoodleCorner", shop.vendorName);
        assertEquals(2, shop.channel);
        // its info screen shows the label and hours the form sent
        Main2Activity console = openOwnerConsole(shop);
        ((com.google.android.material.tabs.TabLayout) console.findViewById(R.id.tab_layout)).getTabAt(1).select();
        click(console, R.id.lyt_func_shop_info);
        ShopInfoActivity info = show(shadowOf(console).getNextStartedActivity(), ShopInfoActivity.class);
        // The label comes from openCreateShop's single label. The hours must equal what the create
        // form held.
        waitFor(() -> "Noodles".equals(info.getMViewModel().getMLabelName().getValue()));
        assertEquals(create.getMViewModel().getMTimeStr().getValue(), info.getMViewModel().getMTimeStr().getValue());
    }

    @Test
    public void createAShopWithoutALogoIsRefused() throws Exception {
        CreateShopActivity create = openCreateShop();
        // Everything but the logo is filled; creating is refused with the logo toast and no shop
        // is added.
        fillAfterLogo(create, "NoodleCorner");
        tap(create.findViewById(R.id.tv_create));
        waitForToast(create.getString(R.string.tips_create_shop_logo));
        assertTrue(server.shops(PHONE).isEmpty());
    }

    @Test
    public void miniProgramWhoseAuthFailedOpensAuthToEditTheAbnormalInformation() throws Exception {
        StandInServer.Shop shop = server.addShop(PHONE, 1, "Tea Mini", 4);
        // appStatus 7 on a channel-1 shop makes its list item open authentication with status 2,
        // for the same businessId.
        shop.appStatus = 7;
        AuthActivity auth = show(tapItem(openMain3(), 1), AuthActivity.class);
        assertEquals(2, auth.getMViewModel().getStatus());
        assertEquals(shop.businessId, auth.getMViewModel().getBusinessId());
        List<TextView> texts = new ArrayList<>();
        collect(auth.findViewById(android.R.id.content), TextView.class, texts);
        // The screen must show a TextView with exactly this text.
        assertTrue(texts.stream().anyMatch(t -> "修改资质异常信息".equals(t.getText().toString())));
    }

    // ------------------------------------------------------------------------------ helpers

    /** From the start: the MDD claim screen with no shops found, its empty view, the create screen. */
    private CreateShopActivity openCreateShop() throws Exception {
        // Exactly one type and one label, so the first row that chooseFirst taps is the only
        // choice.
        int type = onboarding.addType("Food");
        onboarding.addLabel(type, "Noodles");
        ClaimActivity claim = openClaim(2);
        // With no listings found, the claim screen's empty view is what leads to the create
        // screen.
        tap(claim.getMEmptyView());
        return show(shadowOf(claim).getNextStartedActivity(), CreateShopActivity.class);
    }

    /** Name, type and label from the server's lists, region, address, contact and hours. */
    private static void fillAfterLogo(CreateShopActivity create, String name) throws Exception {
        type(create, R.id.et_name, name);
        tap(create.findViewById(R.id.lyt_type));
        // The type list needs its confirm button; the label list returns on the item click alone.
        chooseFirst(create, ShopTypeActivity.class, true);
        tap(create.findViewById(R.id.lyt_label));
        chooseFirst(create, ShopLabelActivity.class, false);
        tap(create.findViewById(R.id.lyt_city));
        // The region picker is a dialog; its wheels are set only once it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Row 0 on each of the three region wheels.
        pick(0, 0, 0);
        type(create, R.id.et_address, "8 Lovers Road");
        type(create, R.id.et_contact_name, "Li Lei");
        tap(create.findViewById(R.id.lyt_time));
        // With no rows, pick only confirms the latest dialog. Each of the two calls confirms
        // whichever dialog is latest at that moment.
        pick();
        pick();
    }


    /** From the start: login, the guide walked through, Main3Activity shown. */
    private Main3Activity openMain3() throws Exception {
        GuideActivity guide = show(loginWithPassword(PHONE, PASSWORD), GuideActivity.class);
        Intent next = null;
        // At most five taps on "next"; the loop stops at the first tap that starts an activity. If
        // none does, next stays null.
        for (int i = 0; i < 5 && next == null; i++) {
            tap(guide.findViewById(R.id.tv_next));
            next = shadowOf(guide).getNextStartedActivity();
        }
        Main3Activity main = show(next, Main3Activity.class);
        idle(200);
        return main;
    }

    /** The shop list page of a status (1 mini programs, 2 MDD stores) on the channel tab. */
    private static ChannelListFragment shopList(Main3Activity main, int status) throws Exception {
        tap(main.findViewById(R.id.lyt_channel));
        ChannelFragment channel = (ChannelFragment) main.getSupportFragmentManager().findFragmentByTag(Main3Activity.TAG_CHANNEL);
        
        // Any status other than 1 selects the MDD tile.
        tap(channel.requireView().findViewById(status == 1 ? R.id.lyt_mini : R.id.lyt_mdd));
        // A one-element array, because the lambda cannot assign a local variable.
        ChannelListFragment[] found = new ChannelListFragment[1];
        waitFor(() -> {
            for (Fragment f : channel.getChildFragmentManager().getFragments()) {
                // Several list fragments can be attached, so only a resumed one whose "status"
                // argument matches is taken. If more than one matches, the last one wins.
                if (f instanceof ChannelListFragment && f.requireArguments().getInt("status") == status && f.isResumed()) {
                    found[0] = (ChannelListFragment) f;
                }
            }
            // The page must also have loaded its first data, not merely exist.
            return found[0] != null && found[0].getMViewModel().getMPageBean().getValue() != null;
        });
        idle(200);
        return found[0];
    }

    /** Taps the list footer's add button; returns what it started. */
    private static Intent tapFooter(Main3Activity main, int status) throws Exception {
        ChannelListFragment list = shopList(main, status);
        
        tap(list.getMFooterView().findViewById(R.id.tv_footer_add));
        // Null when the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the first shop of the list page (reloaded); returns what it started. */
    private static Intent tapItem(Main3Activity main, int status) throws Exception {
        ChannelListFragment list = shopList(main, status);
        // emptied first, so that the wait below sees the refreshed item and not the one shown before
        list.getMAdapter().getData().clear();
        list.getMAdapter().notifyDataSetChanged();
        // true is passed to refreshData. The wait then needs exactly one item and a bound view
        // holder at position 0 before clicking.
        list.getMViewModel().refreshData(true);
        RecyclerView rv = list.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getMAdapter().getData().size() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(200);
        // Null when the click started nothing, as for a mini program under review.
        return shadowOf(main).getNextStartedActivity();
    }

    /** From the start: the MDD list's footer, the claim screen. */
    private ClaimActivity openClaim(int status) throws Exception {
        Intent intent = tapFooter(openMain3(), status);
        // The footer must start the claim screen with the same status as its fromType.
        assertEquals(ClaimActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(status, intent.getIntExtra("fromType", 0));
        ClaimActivity claim = show(intent, ClaimActivity.class);
        // Waits for the first page of listings before returning.
        waitFor(() -> claim.getMViewModel().getMPageBean().getValue() != null);
        return claim;
    }

    /** From the start: the MDD claim screen, a search, the first result claimed; the authentication screen shown. */
    private AuthActivity claim(String search, String invitationCode) throws Exception {
        ClaimActivity claim = openClaim(2);
        // An empty search keeps the unfiltered first page.
        if (!search.isEmpty()) {
            type(claim, R.id.et_search, search);
            EditText et = claim.findViewById(R.id.et_search);
            // The search runs on the keyboard's search action, not on typing, so the action is
            // fired directly.
            et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> claim.getMAdapter().getData().size() == 1);
        }
        tapClaim(claim, 0, invitationCode);
        waitForToast(claim.getString(R.string.tips_claim_shop_success));
        // After the success toast, the claim screen starts the authentication screen. The helper
        // returns only once its content has loaded.
        Intent next = waitForNextActivity(claim);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        AuthActivity auth = show(next, AuthActivity.class);
        waitFor(() -> auth.getMViewModel().isContentStatus());
        return auth;
    }

    /** Taps "claim" on a result and confirms the dialog, with an invitation code when the dialog shows its field. */
    private static void tapClaim(ClaimActivity claim, int position, String invitationCode) throws Exception {
        RecyclerView rv = claim.findViewById(R.id.recyclerView);
        // The list must hold the position and have it laid out before its claim button can be
        // clicked.
        waitFor(() -> claim.getMAdapter().getData().size() > position && rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_claim).performClick();
        idle(200);
        Fragment confirm = fragment(claim, com.belrelor.mddmerchant.claim.fragment.ClaimConfirmDialogFragment.class);
        EditText code = confirm.requireView().findViewById(R.id.et_invitationCode);
        // The code view is looked up anyway, but it is only written when a code is given.
        if (invitationCode != null) {
            code.setText(invitationCode);
        }
        
        tap(confirm.requireView().findViewById(R.id.tv_confirm));
    }

    /** Taps the first item of the list screen the caller started (then its confirm button) and hands its result back. */
    private static void chooseFirst(FragmentActivity caller, Class<? extends Activity> cls, boolean confirm) throws Exception {
        Intent started = shadowOf(caller).getNextStartedActivity();
        Activity list = show(started, cls);
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        if (confirm) {
            tap(list.findViewById(R.id.tv_confirm));
        }
        // Robolectric does not carry the list's result back to the caller, so its result code and
        // intent are forwarded by hand.
        shadowOf(caller).receiveResult(started, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle(200);
    }

    /** Taps the picture row, answers the picker with a small JPEG, and lets a crop (if started) finish. */
    private void pickPicture(FragmentActivity activity, int rowId) throws Exception {
        
        tap(activity.findViewById(rowId));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull(picker);
        // nanoTime keeps file names distinct when one test picks several pictures.
        File file = new File(activity.getCacheDir(), "picked" + System.nanoTime() + ".jpg");
        // A 40×40 RGB image written as JPEG with ImageIO, so the app receives a real decodable
        // file.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(image, "jpg", file);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // Answers the picker as a successful selection of one path under Matisse's result key.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        idle(200);
        // Some screens start a crop after the pick and some do not. If a crop starts, its screen
        // runs until it finishes, and its result is forwarded.
        Intent crop = shadowOf(activity).getNextStartedActivity();
        if (crop != null) {
            Activity ucrop = show(crop, com.yalantis.ucrop.UCropActivity.class);
            waitFor(ucrop::isFinishing);
            shadowOf(activity).receiveResult(crop, shadowOf(ucrop).getResultCode(), shadowOf(ucrop).getResultIntent());
        }
        idle(200);
    }

    /** Chooses the given rows in the picker dialog shown last and confirms it. */
    private static void pick(int... rows) {
        // Acts on the dialog shown last. Wheels are found in view traversal order, and rows[i]
        // goes to the i-th wheel.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        // Fewer rows than wheels leave the remaining wheels as they were; an empty call only
        // confirms.
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setValue(rows[i]);
        }
        dialog.findViewById(R.id.tv_complete).performClick();
        idle(200);
    }

    /**
     * Depth-first walk in child order that appends every view of cls. The children of a view that
     * matches are not searched.
     */
    private static <T extends View> void collect(View view, Class<T> cls, List<T> into) {
        if (cls.isInstance(view)) {
            into.add(cls.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cls, into);
            }
        }
    }

    /**
     * Taps a view. The app's debounced clicks share one static switch that a click turns off until a runnable posted
     * to the clicked view runs; for a view Robolectric never attached (a list footer) it never runs, so the switch
     * is turned on first, as a second passing would.
     */
    private static void tap(View view) throws Exception {
        // The switch is a static field, read by reflection and set with a null target.
        java.lang.reflect.Field enabled = com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        view.performClick();
        idle(200);
    }

    /** Types into the n-th EditText under root (data-bound fields without ids). */
    private static void typeNth(View root, int n, String text) {
        // Fails on a field that is not shown, so a hidden form cannot be filled by mistake.
        assertTrue("a field the user can't see", editTexts(root).get(n).isShown());
        // The tree is walked again, so n must still index the same field.
        editTexts(root).get(n).setText(text);
        idle(50);
    }

    private static List<EditText> editTexts(View root) {
        List<EditText> into = new ArrayList<>();
        collect(root, EditText.class, into);
        return into;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if it is
        // absent.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) throws InterruptedException {
        List<T> found = new ArrayList<>();
        // Waits until an instance of cls with a created view is in the activity's manager, then
        // returns the first one found in manager order.
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    found.add(cls.cast(f));
                }
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static AlertDialogFragment dialog(FragmentActivity activity) throws InterruptedException {
        // The first alert dialog fragment whose view exists, awaited the same way.
        return fragment(activity, AlertDialogFragment.class);
    }
}
