/*
 * Edits a poster as a fixed base image with movable image and text stickers drawn over it on a
 * sticker panel, then saves it as a server-side work. The base image and its elements come either
 * from a template fetched by id or from a saved work whose element list is stored as JSON, and
 * template coordinates are multiplied by the display scale to place stickers on screen. Editing
 * tools sit in bottom sheets kept on a stack: the main panel is always at the bottom, and opening
 * a tool collapses the current sheet and pushes the new one. Saving renders every sticker onto a
 * copy of the base bitmap through the inverse of the image view's matrix. It uploads that bitmap
 * and each image sticker, converts sticker geometry back into template units, and submits the
 * poster before opening its preview.
 */
package com.belrelor.mddmerchant.activity.imgedit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.base.model.bean.ImageResponse;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.utils.CheckBoxListUtils;
import com.belrelor.chatlib.base.utils.RxObservableUtils;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.core.utils.ImageDownloader;
import com.belrelor.chatlib.core.view.widget.CustomProgressDialog;
import com.belrelor.common.helper.GsonHelper;
import com.belrelor.mddmerchant.Constant;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.machine.MyUploadPosterActivity;
import com.belrelor.mddmerchant.activity.machine.PosterPreviewActivity;
import com.belrelor.mddmerchant.activity.machine.entity.MacMyWorksItem;
import com.belrelor.mddmerchant.activity.machine.entity.MacPosterUpload;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplateContent;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplateDetail;
import com.belrelor.mddmerchant.databinding.ActivityStickerImageBinding;
import com.belrelor.mddmerchant.model.viewmodel.MachinePosterViewModel;
import com.belrelor.mddmerchant.util.ColorSelectorUtils;
import com.belrelor.mddmerchant.util.DataUtil;
import com.xinlan.imageeditlibrary.editimage.model.StickerData;
import com.xinlan.imageeditlibrary.editimage.task.StickerTask;
import com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils;
import com.xinlan.imageeditlibrary.editimage.utils.CustomGlideEngine;
import com.xinlan.imageeditlibrary.editimage.utils.Matrix3;
import com.xinlan.imageeditlibrary.editimage.view.ISticker;
import com.xinlan.imageeditlibrary.editimage.view.ImageStickerItem;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;
import com.xinlan.imageeditlibrary.editimage.view.TextStickerItem;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 贴纸
 */
public class StickerImageActivity extends BaseDataBindingActivity<ActivityStickerImageBinding, MachinePosterViewModel> {

    /**
     * Editing modes held in status; the text typer's submit button reads it to choose between
     * creating a new text sticker and rewriting the current one.
     */
    private static final int STATUS_DEFAULT = 5;
    private static final int STATUS_ADD_IMG = 3;
    private static final int STATUS_EDIT_IMG = 4;
    private static final int STATUS_ADD_TEXT = 1;
    private static final int STATUS_EDIT_TEXT = 2;

    /**
     * Intent extra keys and the two launch types; the static start methods write them and
     * initIntentData reads them back, so the values must stay in step.
     */
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_TEMPLATE_ID = "templateId";
    private static final String EXTRA_MY_WORKS_DATA = "myWorks";
    private static final String TYPE_TEMPLATE = "type_template";
    private static final String TYPE_MY_WORKS = "type_my_works";
    /**
     * Launch type; initTrendsView switches on it to pick the content source, so it must hold one
     * of the two TYPE_ values.
     */
    private String type;
    private String templateId;
    private MacMyWorksItem myWorksItem;


    //底部弹出面板
    private Stack<BottomSheetBehavior> behaviorStack;
    /**
     * The bottom sheets pushed onto behaviorStack; the stack's bottom entry is always
     * mainFuncBehavior, and the top entry is the panel meant to be expanded.
     */
    private BottomSheetBehavior<LinearLayout> mainFuncBehavior;
    private BottomSheetBehavior<ConstraintLayout> textTypeBehavior;
    private BottomSheetBehavior<ConstraintLayout> textColorBehavior;
    private BottomSheetBehavior<LinearLayout> textEditBehavior;

    /**
     * Colour swatches, aligned index for index with colorStrings; the setup loop indexes both
     * arrays with the same i, so they must have equal length.
     */
    private CheckBox[] checkBoxes;

    /**
     * Base bitmap that applyStickers copies and draws stickers onto; it is replaced when a
     * template loads or a new background is chosen.
     */
    private Bitmap mainBitmap;
    /**
     * Screen pixels per template unit, returned by setImageBitmap when the template base loads;
     * template coordinates are multiplied by it on load and divided by it on save.
     */
    private float scale;
    /**
     * One of the STATUS_ values; set before the text typer opens so its submit button knows
     * whether it is adding or editing.
     */
    private int status;

    /**
     * Request codes: the permission code lets EasyPermissions re-run checkPermission after a
     * grant, and the three picker codes route the Matisse result in onActivityResult.
     */
    private static final int RC_PHOTO_PERMISSION = 87;
    private static final int RC_CHOOSE_PHOTO = 52;
    private static final int RC_CHOOSE_ADD_IMG_ITEM = 56;
    private static final int RC_CHOOSE_CHANGE_IMG_ITEM = 57;
    /**
     * Picker request code for the next checkPermission call; each caller sets it first, because
     * the permission callback re-enters checkPermission with no argument.
     */
    private int requestPhotoCode;

    /**
     * Palette for text colours as #RRGGBB strings with no alpha; entry 0 is the default colour for
     * new text and the fallback when a swatch has no String tag.
     */
    private final String[] colorStrings = {
            "#333333",
            "#E02020",
            "#FA6400",
            "#F7B500",
            "#6DD400",
            "#44D7B6",
            "#32C5FF",
            "#0091FF",
            "#6236FF",
            "#6D7278",
            "#B620E0",
            "#FFFFFF",
            "#D8D8D8",
            "#666666",
            "#1B9A60",
            "#FF7B9C",
    };

    private SaveStickersTask mSaveTask;


    /**
     * Reads the template id, the launch type and the saved work from the launching intent; extras
     * a launch did not set come back as null.
     */
    @Override
    protected void initIntentData(Intent intent) {
        templateId = intent.getStringExtra(EXTRA_TEMPLATE_ID);
        type = intent.getStringExtra(EXTRA_TYPE);
        myWorksItem = intent.getParcelableExtra(EXTRA_MY_WORKS_DATA);
    }

    /**
     * Reuses the running instance for a new launch: it reads the new extras, collapses every panel
     * down to the main one, and reloads the content.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntentData(intent);
        clearToBase();
        initTrendsView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sticker_image;
    }

    /**
     * Builds the panels and swatches and wires every click, colour and selection listener; the
     * listeners share behaviorStack, status and the sticker panel's currentItem.
     */
    @Override
    protected void initStaticView() {
        mBinding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

        // Sixteen swatches, matching the sixteen entries in colorStrings.
        checkBoxes = new CheckBox[]{mBinding.cb0, mBinding.cb1, mBinding.cb2, mBinding.cb3,
                        mBinding.cb4, mBinding.cb5, mBinding.cb6, mBinding.cb7,
                        mBinding.cb8, mBinding.cb9, mBinding.cb10, mBinding.cb11,
                        mBinding.cb12, mBinding.cb13, mBinding.cb14, mBinding.cb15};
        // All sheets get peek height 0 and a callback that blocks dragging, so each one is either
        // fully expanded or fully hidden.
        behaviorStack = new Stack<>();
        //底部弹出面板
        textTypeBehavior = BottomSheetBehavior.from(mBinding.consLayoutTextType);
        initBottomSheetBehavior(textTypeBehavior);
        mainFuncBehavior = BottomSheetBehavior.from(mBinding.llMainFunc);
        initBottomSheetBehavior(mainFuncBehavior);
        textColorBehavior = BottomSheetBehavior.from(mBinding.consLayoutTextColor);
        initBottomSheetBehavior(textColorBehavior);
        textEditBehavior = BottomSheetBehavior.from(mBinding.llTextFunc);
        initBottomSheetBehavior(textEditBehavior);
        // Local because only the selection listener below uses it, to open the image tools when an
        // image sticker is selected.
        BottomSheetBehavior editImgBehavior = BottomSheetBehavior.from(mBinding.llImgFunc);
        initBottomSheetBehavior(editImgBehavior);
        // The main panel seeds the stack and stays at its bottom; clearToBase and destroyTop rely
        // on at least this one entry.
        behaviorStack.push(mainFuncBehavior);
        // Deferred with post so the expand request runs after the root view is attached and laid
        // out.
        mBinding.getRoot().post(() -> behaviorStack.peek().setState(BottomSheetBehavior.STATE_EXPANDED));
        //不允许缩放
        mBinding.mainImage.setScaleEnabled(false);
        // The image view stays fixed, so its matrix, scale and margins keep matching the values
        // used to place stickers and to render the saved poster.
        mBinding.mainImage.setScrollEnabled(false);


        // Keeps one swatch checked at a time and reports the checked index, which the alpha
        // listener uses to read the chosen base colour.
        final CheckBoxListUtils checkBoxListUtils = new CheckBoxListUtils(checkBoxes, 0);


        // Each swatch shows a drawable for its colour, and its tag keeps the hex string that the
        // colour and alpha listeners parse.
        for (int i = 0; i < checkBoxes.length; i++) {
            checkBoxes[i].setCompoundDrawables(ColorSelectorUtils.colorSelector(getResources(), colorStrings[i]),
                    null, null, null);
            checkBoxes[i].setTag(colorStrings[i]);
        }


        // All three photo actions only set requestPhotoCode and go through checkPermission; the
        // picked image is handled in onActivityResult under that code.
        mBinding.btnAddBg.setOnClickListener((View.OnClickListener) view -> {
            requestPhotoCode = RC_CHOOSE_PHOTO;
            checkPermission();
        });

        mBinding.frameAddImg.setOnClickListener(
                (View.OnClickListener) view -> {
                    requestPhotoCode = RC_CHOOSE_ADD_IMG_ITEM;
                    checkPermission();
                });

        // Opens the text typer in add mode with an empty field; the typer panel is shared with
        // editing, so status must be set before it opens.
        mBinding.frameAddText.setOnClickListener(
                (View.OnClickListener) view -> {
                    status = STATUS_ADD_TEXT;
                    createNew(textTypeBehavior);
                    mBinding.etAddTextTyper.setText("");
                });

        // applyStickers renders and uploads asynchronously, while the panels collapse back to the
        // main one right away.
        mBinding.tvSave.setOnClickListener(
                (View.OnClickListener) view -> {
                    applyStickers();
                    clearToBase();
                });

        // Closes the typer; in add mode the draft is cleared, while in edit mode the field keeps
        // its text.
        mBinding.ivCancelTextTyper.setOnClickListener(
                (View.OnClickListener) view -> {
                    destroyTop();
                    if (status == STATUS_ADD_TEXT) mBinding.etAddTextTyper.setText("");
                    KeyboardUtils.hideSoftInput(getActivity());
                });

        // Empty input shows an error and leaves the typer open. Otherwise the typer is closed, and
        // the text either becomes a new sticker or replaces the current one's text.
        mBinding.ivSubmitTextTyper.setOnClickListener(
                (View.OnClickListener) v -> {
                    String text = mBinding.etAddTextTyper.getText().toString();
                    if (StringUtils.isEmpty(text)) {
                        showErrorDialog("输入内容不能为空～");
                        return;
                    }
                    destroyTop();
                    // New text starts in palette colour 0, size 40, at the image view's top-left
                    // corner; location takes the vertical offset first, then the horizontal one.
                    if (status == STATUS_ADD_TEXT) {
                        TextStickerItem text_item = new TextStickerItem(getActivity());
                        text_item.setmData(new StickerData.Builder()
                                .textColor(Color.parseColor(colorStrings[0]))
                                .text(text)
                                .textSize(40)
                                .location(getVerMargin(), getHorMargin())
                                .build());
                        mBinding.stickerPanel.addTextItem(text_item);
                        mBinding.setCurrentItem(text_item);
                    } else  if (status == STATUS_EDIT_TEXT) {
                        mBinding.stickerPanel.currentItem.getData().setText(text);
                        mBinding.setCurrentItem(mBinding.stickerPanel.currentItem);
                        mBinding.stickerPanel.invalidate();
                    }
                    mBinding.etAddTextTyper.setText("");
                    KeyboardUtils.hideSoftInput(getActivity());
                });


        // Applies a swatch as a live preview: the paint changes but the sticker data does not
        // until the colour is submitted. With no current item, the colour panel is closed instead.
        checkBoxListUtils.setCheckChangeListener(checkBox -> {
            TextStickerItem current = (TextStickerItem) mBinding.stickerPanel.currentItem;
            if (current == null) {
                destroyTop();
                return;
            }
            // Takes the current alpha from the #AARRGGBB hex and inserts it after the '#' of the
            // swatch colour. For example, alpha "80" and swatch "#0091FF" give "#800091FF", so
            // changing hue keeps the transparency.
            String s = ColorSelectorUtils.getHexString(current.getData().getTextColor()).substring(1, 3);
            String color = checkBox.getTag() instanceof String ? (String) checkBox.getTag() : colorStrings[0];
            String result = new StringBuilder(color).insert(1, s).toString();
            int parseColor = Color.parseColor(result);
            setTextColorShow(current, parseColor);
            mBinding.setCurrentItem(current);
        });

        // The alpha slider previews transparency on the paint only, keeping the RGB of the checked
        // swatch; with no current item, the colour panel is closed instead.
        mBinding.progressAlpha.getProgressLiveData().observe(getActivity(),
                p -> {
                    TextStickerItem current = (TextStickerItem) mBinding.stickerPanel.currentItem;
                    if (current == null) {
                        destroyTop();
                        return;
                    }
                    String s = (String) checkBoxes[checkBoxListUtils.getCheckIndex()].getTag();
                    String substring = s.substring(1);
                    // Slider progress p maps to the index floor(p*100); for example, p = 0.5 reads
                    // ALPHA_ARRAY[50], which is prefixed to the six RGB digits to form an
                    // #AARRGGBB colour.
                    int index = (int) (p * 100);
                    int parseColor = Color.parseColor("#" + Constant.ALPHA_ARRAY[index] + substring);
                    setTextColorShow(current, parseColor);
                    setupAlphaShow(parseColor);
                    mBinding.setCurrentItem(current);
                });

        // Cancel closes the colour panel and resets the paint to the colour stored in the sticker
        // data, dropping any preview.
        mBinding.ivCancelTextColor.setOnClickListener(
                (View.OnClickListener) v -> {
                    destroyTop();
                    TextStickerItem current = (TextStickerItem) mBinding.stickerPanel.currentItem;
                    setTextColorShow(current, current.getData().getTextColor());
                });

        // Submit commits the previewed colour: the paint's current colour is copied into the
        // sticker data, which the save step and later cancels read.
        mBinding.ivSubmitTextColor.setOnClickListener(
                (View.OnClickListener) v -> {
                    destroyTop();
                    TextStickerItem current = (TextStickerItem) mBinding.stickerPanel.currentItem;
                    int textColor = ((TextStickerItem) mBinding.stickerPanel.currentItem).mPaint.getColor();
                    ((TextStickerItem) mBinding.stickerPanel.currentItem).mPaint.setColor(textColor);
                    current.getData().setTextColor(textColor);
                    mBinding.setCurrentItem(current);
                });


        // Selecting a sticker opens the tool panel for its kind; deselecting collapses back to the
        // main panel.
        mBinding.stickerPanel.setStickerItemSelectListener(new StickerView.OnStickerItemSelectListener() {
                    @Override
                    public void onSelect(ISticker sticker) {
                        // The colour dot is filled with the sticker's stored colour before the
                        // text tools open.
                        if (sticker instanceof TextStickerItem) {
                            //设置当前文本颜色
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setColor(sticker.getData().getTextColor());
                            gradientDrawable.setShape(GradientDrawable.OVAL);
                            mBinding.ivTextColor.setBackground(gradientDrawable);
                            createNew(textEditBehavior);
                            mBinding.setCurrentItem(sticker);
                        } else if (sticker instanceof ImageStickerItem) {
                            mBinding.setCurrentItem(sticker);
                            createNew(editImgBehavior);
                        }
                    }

                    // Deselection also resets the paint of a current text sticker to its stored
                    // colour, so an unsubmitted preview does not remain.
                    @Override
                    public void onDeselect(ISticker sticker) {
                        clearToBase();
                        if (mBinding.stickerPanel.currentItem instanceof TextStickerItem) {
                            TextStickerItem current = (TextStickerItem) mBinding.stickerPanel.currentItem;
                            setTextColorShow(current, current.getData().getTextColor());
                        }
                    }
                }
        );

        // Opens the shared typer in edit mode for the selected text sticker.
        mBinding.llEditTextContent.setOnClickListener(
                (View.OnClickListener) v -> {
                    status = STATUS_EDIT_TEXT;
                    createNew(textTypeBehavior);
                    mBinding.setCurrentItem(mBinding.stickerPanel.currentItem);
                });

        // Sets the swatch and slider to match the current colour before the colour panel opens.
        // The RGB part picks the palette entry, and the alpha part picks the slider position.
        mBinding.llEditTextColor.setOnClickListener(
                (View.OnClickListener) v -> {
                    ISticker current = mBinding.stickerPanel.currentItem;
                    String colorCode = ColorSelectorUtils.getHexString(current.getData().getTextColor());
                    String alpha = colorCode.substring(1, 3);
                    String originalColor = "#" + colorCode.substring(3);

                    // If the RGB matches no palette entry, swatch 0 is checked; if several match,
                    // the last one wins.
                    int initPos = 0;
                    for (int i = 0; i < colorStrings.length; i++) {
                        if (colorStrings[i].equalsIgnoreCase(originalColor))
                            initPos = i;
                    }
                    checkBoxListUtils.setCheckByIndex(initPos);
                    createNew(textColorBehavior);
                    // A matching alpha at index i sets progress i/100; for example, index 50 gives
                    // 0.5, which the slider listener maps back to index 50.
                    for (int i = 0; i < Constant.ALPHA_ARRAY.length; i++) {
                        if (alpha.equalsIgnoreCase(Constant.ALPHA_ARRAY[i])) {
                            mBinding.progressAlpha.setProgress(i / 100f);
                        }
                    }
                    setupAlphaShow(current.getData().getTextColor());

                    mBinding.setCurrentItem(current);
                });

        // Replaces the bitmap of the selected image sticker through the picker; the result is
        // handled under RC_CHOOSE_CHANGE_IMG_ITEM.
        mBinding.llChangImg.setOnClickListener(
                (View.OnClickListener) v -> {
                    requestPhotoCode = RC_CHOOSE_CHANGE_IMG_ITEM;
                    checkPermission();
                });

        //我的作品
        mBinding.frameMyWorks.setOnClickListener(
                (View.OnClickListener) v -> MyUploadPosterActivity.start(getActivity())
        );

    }


    /**
     * Loads the base image and elements for the launch type. Template mode fetches the template
     * detail from the view model, while my-works mode parses the element JSON carried in the
     * intent.
     */
    @Override
    protected void initTrendsView() {
        // A switch on a null String throws NullPointerException, so type must be set by one of the
        // static start methods.
        switch (type) {
            case TYPE_TEMPLATE:
                mViewModel.getTemplateDetail(templateId, getActivity()).observe(
                        getActivity(), new Observer<Response<MacTemplateDetail>>() {
                            @Override
                            public void onChanged(Response<MacTemplateDetail> templateDetailResponse) {
                                // A failed detail response leaves the stage as it was, with
                                // nothing loaded.
                                if (templateDetailResponse.isSuccess()) {
                                    MacTemplateDetail templateDetail = templateDetailResponse.getData();
                                    String thumbnailImg = templateDetail.getThumbnailImg();
                                    List<MacTemplateContent> maTemplateContentList = templateDetail.getMaTemplateContentList();
                                    initStickerItem(thumbnailImg, maTemplateContentList);
                                }
                            }
                        }
                );
                break;
            // The saved work's element field is a JSON list of MacTemplateContent, the same form
            // checkNUpload writes when a poster is saved.
            case TYPE_MY_WORKS:
                Gson gson = GsonHelper.generateDefaultGson();
                List<MacTemplateContent> content = gson.fromJson(myWorksItem.getElement(),
                        new TypeToken<List<MacTemplateContent>>() {
                        }.getType());
                initStickerItem(myWorksItem.getUrl(), content);
                break;
        }

    }

    /**
     * Clears the panel, downloads the base image to size the stage, then adds the elements one by
     * one; a null list returns before anything is cleared.
     */
    private void initStickerItem(String imgUrl, List<MacTemplateContent> maTemplateContentList) {
        if(maTemplateContentList == null) return;
        //清空贴纸
        mBinding.stickerPanel.clear();
        ImageDownloader.downloadSingleImage(getActivity(), imgUrl).observe(
                getActivity(), new Observer<Response<Bitmap>>() {
                    @Override
                    public void onChanged(Response<Bitmap> response) {
                        if (response.isSuccess()) {
                            Bitmap bitmap = response.getData();
                            // The downloaded image supplies only the width and height; the stage
                            // shows a new blank ARGB_8888 bitmap of that size, and this also
                            // becomes mainBitmap.
                            Bitmap bitmap1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                            mainBitmap = bitmap1;
                            // Sets the scale field used to convert every element's template
                            // coordinates, so it must be set before addOriginalContent runs.
                            scale = mBinding.mainImage.setImageBitmap(bitmap1, mBinding.mainImage);
                            //创建自定义贴纸栈
                            Stack<MacTemplateContent> contentStack = new Stack<>();
                            //1--图片; 2--文字
                            //倒序压栈，出栈时按原顺序处理
                            for (int i = maTemplateContentList.size() - 1; i >= 0 ; i--) {
                                contentStack.push(maTemplateContentList.get(i));
                            }
                            // With an empty list nothing is added and showContent is not reached
                            // from here.
                            if (!contentStack.isEmpty()) {
                                addOriginalContent(contentStack);
                            }

                        }
                    }
                }
        );
    }

    /**
     * 根据预览内容添加元素
     */
    private void addOriginalContent(Stack<MacTemplateContent> contentStack) {
        // Pops one element, adds it, and calls itself again until the stack is empty; image
        // elements continue only in their download callback, so elements are added in list order.
        MacTemplateContent templateContent = contentStack.pop();
        int type = templateContent.getType();
        switch (type) {
            // Type 1 is an image. A failed download skips that element, but the chain still moves
            // on to the next one.
            case 1:
                //下载预览图
                ImageDownloader.downloadSingleImage(getActivity(), templateContent.getPreviewImg()).observe(
                        getActivity(), new Observer<Response<Bitmap>>() {
                            @Override
                            public void onChanged(Response<Bitmap> bitmapResponse) {
                                if (bitmapResponse.isSuccess()) {
                                    // Template position and size become screen values by scaling
                                    // and then adding the margins. For example, pictureX 100 at
                                    // scale 0.5 with horizontal margin 20 gives left 70, and a
                                    // null rotation is read as angle 0.
                                    ImageStickerItem imageStickerItem = new ImageStickerItem(getActivity());
                                    imageStickerItem.init(new StickerData.Builder()
                                            .bitmap(bitmapResponse.getData())
                                            .location((int) (getVerMargin() + Float.parseFloat(templateContent.getPictureY()) * scale),
                                                    (int) (getHorMargin() + Float.parseFloat(templateContent.getPictureX()) * scale))
                                            .size((int) (templateContent.getPictureWidth() * scale), (int) (templateContent.getPictureHeight() * scale))
                                            .angle(Float.parseFloat(templateContent.getRadio() == null ? "0": templateContent.getRadio()))
                                            .build(), mBinding.mainImage
                                    );
                                    mBinding.stickerPanel.addBitmapItem(imageStickerItem);
                                }
                                // The loading view is shown as content only after the last element
                                // is processed.
                                if (!contentStack.empty()) {
                                    addOriginalContent(contentStack);
                                } else {
                                    mBinding.multipleStatusView.showContent();
                                }
                            }
                        }
                );
                break;
            // Type 2 is text. The stored colour code has no '#', and font size and position are
            // multiplied by scale the same way as image elements.
            case 2:
                TextStickerItem text_item = new TextStickerItem(getActivity());
                // Each text sticker becomes the current item as it is added, so after loading the
                // binding points at the last text element added.
                text_item.setmData(new StickerData.Builder()
                        .textColor(Color.parseColor("#" + templateContent.getColorCode()))
                        .text(templateContent.getTextContent())
                        .textSize((int) (Float.parseFloat(templateContent.getFontSize()) * scale))
                        .location((int) (getVerMargin() + Float.parseFloat(templateContent.getFontY()) * scale), (int) (getHorMargin() + Float.parseFloat(templateContent.getFontX()) * scale))
                        .angle(Float.parseFloat(templateContent.getRadio() == null ? "0": templateContent.getRadio()))
                        .build());
                mBinding.stickerPanel.addTextItem(text_item);
                mBinding.setCurrentItem(text_item);
                // A type other than 1 or 2 matches no case, so processing stops there and any
                // elements after it are not added.
                if (!contentStack.empty()) {
                    addOriginalContent(contentStack);
                } else {
                    mBinding.multipleStatusView.showContent();
                }
                break;
        }
    }

    /**
     * EasyPermissions calls this again once the permissions are granted; the picker then opens
     * with whatever requestPhotoCode was last set.
     */
    @AfterPermissionGranted(RC_PHOTO_PERMISSION)
    private void checkPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The picker allows one JPEG, PNG or BMP image, or a new camera capture stored through the
        // app's file provider; its result comes back under requestPhotoCode.
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            //打开相册
            Matisse.from(this)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP))
                    .showSingleMediaType(true)
                    .capture(true)
                    .captureStrategy(
                            new CaptureStrategy(true, getString(R.string.file_provider_name)))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new CustomGlideEngine())
                    .forResult(requestPhotoCode);
        } else {
            // Without all three permissions, a rationale dialog is shown and the request is sent
            // under RC_PHOTO_PERMISSION.
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(this, RC_PHOTO_PERMISSION, perms)
                            .setRationale("\"觅东东\"想要请求权限用于拍照以及拍照后保存图片")
                            .setPositiveButtonText(R.string.tips_permission_confirm)
                            .setNegativeButtonText(R.string.tips_permission_cancel)
                            .build());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; each code loads the picked file into a Bitmap before
        // changing the stage.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RC_CHOOSE_PHOTO:
                    //从相册得到图片，变化舞台
                    getSelectBitmapObservable(data)
                            .compose(RxObservableUtils.applySchedulers())
                            .subscribe(new Consumer<Bitmap>() {
                                @Override
                                public void accept(Bitmap bitmap) throws Exception {
                                    // A new background replaces the base and gets two default
                                    // stickers at fixed template positions multiplied by the
                                    // returned scale.
                                    mainBitmap = bitmap;
                                    // This local scale places only the two default stickers; the
                                    // scale field used when saving keeps its earlier value.
                                    float scale = mBinding.mainImage.setImageBitmap(
                                            bitmap,
                                            mBinding.mainImage
                                    );
                                    //原作贴纸
                                    TextStickerItem title_item = new TextStickerItem(getActivity());
                                    // Fixed text sticker 64 units down and 123 across, with size
                                    // 20 units; for example, at scale 0.5 it sits 32 and 61 pixels
                                    // inside the margins.
                                    title_item.setmData(new StickerData.Builder()
                                            .text("众志成城     抗击疫情")
                                            .textSize((int) (20 * scale))
                                            .textColor(getResources().getColor(R.color.white))
                                            .location(getVerMargin() + (int) (64 * scale), getHorMargin() + (int) (123 * scale))
                                            .build());
                                    mBinding.stickerPanel.addTextItem(title_item);
                                    // Fixed image sticker from a bundled resource, 330 by 83
                                    // units, placed 583 units down and 60 across.
                                    ImageStickerItem qrcode = new ImageStickerItem(getActivity());
                                    qrcode.init(new StickerData.Builder()
                                            .bitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_poster_text))
                                            .location(getVerMargin() + (int) (583 * scale), getHorMargin() + (int) (60 * scale))
                                            .size((int) (330 * scale), (int) (83 * scale))
                                            .build(), mBinding.mainImage
                                    );
                                    mBinding.stickerPanel.addBitmapItem(qrcode);

                                }
                            });
                    break;
                case RC_CHOOSE_ADD_IMG_ITEM:
                    //向舞台新增图片
                    getSelectBitmapObservable(data)
                            .compose(RxObservableUtils.applySchedulers())
                            .subscribe(new Consumer<Bitmap>() {
                                @Override
                                public void accept(Bitmap bitmap) throws Exception {
                                    // The added image starts at the image view's top-left corner
                                    // at the bitmap's own pixel size, with no scale applied.
                                    ImageStickerItem item = new ImageStickerItem(getActivity());
                                    item.init(new StickerData.Builder()
                                            .bitmap(bitmap)
                                            .location(getVerMargin(), getHorMargin())
                                            .size(bitmap.getWidth(), bitmap.getHeight())
                                            .build(), mBinding.mainImage
                                    );
                                    mBinding.stickerPanel.addBitmapItem(item);
                                }
                            });
                    break;
                // Targets the sticker stored in the binding by the last selection; the new
                // bitmap's size replaces the old one, and the sticker recomputes its rectangle.
                case RC_CHOOSE_CHANGE_IMG_ITEM:
                    //只修改当前item的图片
                    getSelectBitmapObservable(data)
                            .compose(RxObservableUtils.applySchedulers())
                            .subscribe(new Consumer<Bitmap>() {
                                @Override
                                public void accept(Bitmap bitmap) throws Exception {
                                    ISticker current = mBinding.getCurrentItem();
                                    StickerData data = current.getData();
                                    data.setBitmap(bitmap);
                                    data.setWidth(bitmap.getWidth());
                                    data.setHeight(bitmap.getHeight());
                                    current.updateImageRect(mBinding.mainImage);
                                    mBinding.stickerPanel.invalidate();
                                }
                            });
                    break;
            }
        }
    }

    /**
     * 得到选中的多个资源的bitmap，目前功能只需要一张
     */
    private Observable<Bitmap> getSelectBitmapObservable(Intent data) {
        // Only the first picked path is loaded, which matches the picker's single-selection limit.
        List<String> urlList = Matisse.obtainPathResult(data);
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Glide's submit().get() blocks until the decode finishes, so the call runs inside
                // the Observable body on whatever thread subscribes.
                Bitmap bitmap = Glide.with(getActivity()).asBitmap().load(new File(urlList.get(0))).submit().get();
                emitter.onNext(bitmap);
            }
        });
    }


    @Override
    protected Class<MachinePosterViewModel> getViewModelClass() {
        return MachinePosterViewModel.class;
    }

    /**
     * Shows the slider value for a colour by finding its alpha pair in ALPHA_ARRAY; if no entry
     * matches, the label keeps its old text.
     */
    private void setupAlphaShow(int paintColor) {
        String colorCode = ColorSelectorUtils.getHexString(paintColor);
        String alphaStr = colorCode.substring(1, 3);
        for (int i = 0; i < Constant.ALPHA_ARRAY.length; i++) {
            if (Constant.ALPHA_ARRAY[i].equalsIgnoreCase(alphaStr)) {
                mBinding.tvAlpha.setText(i + "");
            }
        }
    }

    /**
     * Pops and collapses every panel above the main one, then makes sure the main panel is
     * expanded.
     */
    private void clearToBase() {
        while (behaviorStack.size() > 1) {
            BottomSheetBehavior bottomSheetBehavior = behaviorStack.pop();
            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
        BottomSheetBehavior bottomSheetBehavior = behaviorStack.peek();
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Preview only: the paint and colour dot change, but the sticker's stored colour does not,
     * which lets cancel and deselect restore the stored value.
     */
    private void setTextColorShow(TextStickerItem stickerItem, int parseColor) {
        stickerItem.mPaint.setColor(parseColor);
        mBinding.stickerPanel.invalidate();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(parseColor);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        mBinding.ivTextColor.setBackground(gradientDrawable);
    }

    /**
     * Peek height 0 makes the collapsed state fully hidden.
     */
    private void initBottomSheetBehavior(BottomSheetBehavior behavior) {
        behavior.setPeekHeight(0);
        behavior.addBottomSheetCallback(getUnSlideCloseCallback(behavior));
    }

    /**
     * Closes the top panel and re-expands the one below it. The stack must have more than one
     * entry, because after popping the main panel, peek on the empty Stack throws
     * EmptyStackException.
     */
    private void destroyTop() {
        BottomSheetBehavior behavior = behaviorStack.pop();
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        BottomSheetBehavior top = behaviorStack.peek();
        if (top.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            top.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Opens a panel above the current one. Reopening the panel already on top is ignored, so
     * repeated taps do not stack duplicates.
     */
    private void createNew(BottomSheetBehavior behavior) {
        BottomSheetBehavior top = behaviorStack.peek();
        if (behavior == top) return;
        if (top.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            top.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        behaviorStack.push(behavior);
        if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * 获取横向的空间大小
     */
    private int getHorMargin() {
        // Half the width left over when the image view is narrower than the panel; for example,
        // panel 1080 and image 900 give 90.
        return (mBinding.stickerPanel.getWidth() - mBinding.mainImage.getWidth()) / 2;
    }

    /**
     * The vertical offset is the image view's top margin, which requires ConstraintLayout params.
     */
    private int getVerMargin() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.mainImage.getLayoutParams();
        return params.topMargin;
    }


    /**
     * 生成海报底图
     */
    public void applyStickers() {
        // Renders on a copy of the base bitmap, then uploads the poster image, each image sticker
        // and finally the poster record, in that order.
        addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {

            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Canvas needs a mutable bitmap, so the base is copied as a mutable ARGB_8888 copy
                // and mainBitmap is left untouched.
                Bitmap bitmap1 = Bitmap.createBitmap(mainBitmap);
                bitmap1 = bitmap1.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmap1);
                float values[] = new float[9];
                // The inverse of the image view matrix maps image-view coordinates back to bitmap
                // pixels, so stickers are drawn at the base image's full resolution.
                mBinding.mainImage.getImageViewMatrix().getValues(values);
                Matrix3 matrix3 = new Matrix3(values);
                Matrix3 inverseMatrix = matrix3.inverseMatrix();
                Matrix m = new Matrix();
                m.setValues(inverseMatrix.getValues());
                handleImage(canvas, m);
                emitter.onNext(bitmap1);
            }
        })
                .compose(RxObservableUtils.applySchedulers(getActivity(), false))
                .subscribe((Consumer<Bitmap>) bitmap -> {
                    //上传图片
                    CustomProgressDialog.show(getActivity());
                    MacPosterUpload macPosterUpload = new MacPosterUpload();
                    // The rendered poster is uploaded first; its URL becomes the poster's media
                    // URL before any element is stored.
                    mViewModel.uploadBitmap(bitmap, "0", getActivity(), false).observe(
                            getActivity(), new Observer<ImageResponse<List<String>>>() {
                                @Override
                                public void onChanged(ImageResponse<List<String>> imgResponse) {
                                    // A success that is not yet finished does nothing; only a
                                    // failure closes the dialog and shows an error.
                                    if (imgResponse.isSuccess() && imgResponse.isFinished()) {
                                        macPosterUpload.setMediaUrl(imgResponse.getData().get(0));
                                        macPosterUpload.setBusinessId(String.valueOf(DataUtil.getBusinessId()));
                                        macPosterUpload.setMediaType("0");
                                        // Each entry becomes one MacTemplateContent. Keys are
                                        // walked in reverse, but image entries join the list only
                                        // when their upload finishes, so list order follows
                                        // completion.
                                        LinkedHashMap<Integer, Object> bank = mBinding.stickerPanel.getBank();
                                        List<MacTemplateContent> templateContentList = new ArrayList<>(bank.size());
                                        Integer[] keys = bank.keySet().toArray(new Integer[0]);
                                        for (int i = keys.length - 1; i >= 0; i--) {
                                            Integer key = keys[i];
                                            MacTemplateContent templateContent = new MacTemplateContent();
                                            Object item = bank.get(key);
                                            if (item instanceof ImageStickerItem) {
                                                ImageStickerItem sticker = (ImageStickerItem) item;
                                                templateContent.setType(1);
                                                templateContent.setPictureWidth((int) Float.parseFloat(reScaleLength((sticker.dstRect.width()), sticker)));
                                                // Geometry is stored in template units, the inverse
                                                // of addOriginalContent: a screen value minus the
                                                // margin, divided by scale. For example, top 120,
                                                // margin 20 and scale 0.5 give 200.
                                                templateContent.setPictureHeight((int) Float.parseFloat(reScaleLength(sticker.dstRect.height(), sticker)));
                                                //获取position
                                                templateContent.setPictureY(reScaleLength((sticker.dstRect.top - getVerMargin()), sticker));
                                                templateContent.setPictureX(reScaleLength((sticker.dstRect.left - getHorMargin()), sticker));
                                                templateContent.setRadio(String.valueOf(sticker.roatetAngle));
                                                templateContent.setLayerOder(String.valueOf(key));
                                                // Each image sticker's bitmap is uploaded
                                                // separately; its URL becomes the element's preview
                                                // image, and the upload check runs after it is
                                                // added.
                                                mViewModel.uploadBitmap(sticker.getData().getBitmap(), "0", getActivity(), false).observe(
                                                        getActivity(), new Observer<ImageResponse<List<String>>>() {
                                                            @Override
                                                            public void onChanged(ImageResponse<List<String>> imageResponse) {
                                                                if (imageResponse.isSuccess() && imageResponse.isFinished()) {
                                                                    templateContent.setPreviewImg(imageResponse.getData().get(0));
                                                                    templateContentList.add(templateContent);
                                                                    checkNUpload(bank, templateContentList, macPosterUpload);
                                                                } else if (!imageResponse.isSuccess()) {
                                                                    CustomProgressDialog.stop();
                                                                    showErrorDialog("资源上传失败～");
                                                                }
                                                            }
                                                        }
                                                );
                                            }
                                            // Text entries are added at once with size, position,
                                            // colour without '#', text and angle; unlike image
                                            // entries they carry no layer order.
                                            if (item instanceof TextStickerItem) {
                                                templateContent.setType(2);
                                                TextStickerItem sticker = (TextStickerItem) item;
                                                templateContent.setFontSize(reScaleTextSize(sticker.getData().getTextSize(), sticker));
                                                templateContent.setFontX(reScaleLength((sticker.helpBox.left - getHorMargin()), sticker));
                                                templateContent.setFontY(reScaleLength((sticker.helpBox.top - getVerMargin()), sticker));
                                                templateContent.setColorCode(ColorSelectorUtils.getHexString(sticker.mPaint.getColor()).substring(1));
                                                templateContent.setTextContent(sticker.getData().getText());
                                                templateContent.setRadio(String.valueOf(sticker.mRotateAngle));
                                                templateContentList.add(templateContent);
                                                checkNUpload(bank, templateContentList, macPosterUpload);
                                            }
                                        }
                                        // An empty bank adds nothing in the loop, so the check is
                                        // called here to submit the poster.
                                        if (keys.length == 0) {
                                            checkNUpload(bank, templateContentList, macPosterUpload);
                                        }
                                    } else if (!imgResponse.isSuccess()) {
                                        CustomProgressDialog.stop();
                                        showErrorDialog("资源上传失败～");
                                    }
                                }
                            }
                    );
                }));
    }

    private void checkNUpload(LinkedHashMap<Integer, Object> bank, List<MacTemplateContent> templateContentList, MacPosterUpload macPosterUpload) {
        // This is called after each element is stored, and the poster is uploaded once the list
        // has reached the bank size. With an empty bank it is called once after the loop, so the
        // poster is submitted with no elements.
        if (templateContentList.size() >= bank.size()) {
            // The element list is stored as JSON, the same form initTrendsView parses for saved
            // works.
            macPosterUpload.setElement(GsonHelper.generateDefaultGson().toJson(templateContentList));
            mViewModel.uploadPoster(macPosterUpload, getActivity()).observe(
                    getActivity(), new Observer<Response<MacMyWorksItem>>() {
                        @Override
                        public void onChanged(Response<MacMyWorksItem> response) {
                            // On success the page finishes and the preview opens with the saved
                            // work; on failure the dialog closes and an error shows.
                            if (response.isSuccess()) {
                                //上传成功，进入预览效果页，并且关闭当前页面
                                getActivity().finish();
                                PosterPreviewActivity.start(getActivity(), response.getData());
                            } else {
                                CustomProgressDialog.stop();
                                showErrorDialog("海报提交失败～");
                            }
                        }
                    }
            );
        }
    }

    /**
     * Converts the sticker's on-screen font size to template units; for example, size 40 with
     * sticker scale 1.5 and stage scale 0.5 gives 120.
     */
    private String reScaleTextSize(float textSize, ISticker sticker) {
        return String.valueOf(textSize * sticker.getScale() / scale);
    }

    /**
     * Divides a screen length by the stage scale; the sticker argument is not used.
     */
    private String reScaleLength(float v, ISticker sticker) {
        return String.valueOf(v / scale);
    }


    /**
     * Draws every sticker onto the canvas in the bank's iteration order, so later entries paint
     * over earlier ones.
     */
    public void handleImage(Canvas canvas, Matrix m) {
        //处理新的底图和栈顶的模板
        LinkedHashMap<Integer, Object> bank = mBinding.stickerPanel.getBank();
        //平移比
        int hor = getHorMargin();
        int ver = getVerMargin();
        Set<Integer> keys = bank.keySet();
        for(Integer key : keys) {
            Object item = bank.get(key);
            if (item instanceof ImageStickerItem) {
                ImageStickerItem sticker = (ImageStickerItem) item;
                // The margin shift and the inverse matrix are applied to a copy of the sticker's
                // matrix, so the sticker on screen stays where it is. The shift moves panel
                // coordinates into image-view coordinates before the inverse is applied.
                Matrix matrix = new Matrix(sticker.matrix);
                matrix.postTranslate(-hor, -ver);
                matrix.postConcat(m);
                RectF rectF = sticker.dstRect;
                canvas.drawBitmap(sticker.getData().getBitmap(), matrix, null);
            }
            // Text is drawn with only the scale and translation entries of m; dx and dy are
            // truncated to whole pixels, and the margins are subtracted from the layout position.
            if (item instanceof TextStickerItem) {
                float values[] = new float[9];
                m.getValues(values);
                int dx = (int) values[2];
                int dy = (int) values[5];
                float x_scale = values[0];
                float y_scale = values[4];
                canvas.save();
                canvas.translate(dx, dy);
                canvas.scale(x_scale, y_scale);
                TextStickerItem sticker = (TextStickerItem) item;
                sticker.drawTextToUpload(canvas, sticker.layout_x - hor, sticker.layout_y - ver, sticker.mScale, sticker.mRotateAngle);
                canvas.restore();
            }
        }
    }

    /**
     * Snaps a sheet back to expanded as soon as the user starts dragging it, so the panels can be
     * closed only by the buttons.
     */
    private BottomSheetBehavior.BottomSheetCallback getUnSlideCloseCallback(BottomSheetBehavior behavior) {

        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
    }

    /**
     * 开始模板生成海报页
     */
    public static void startFromTemplate(Context context, String templateId) {
        // Template launch: only the template id and type are set, so the my-works extra reads back
        // as null.
        Intent intent = new Intent(context, StickerImageActivity.class);
        intent.putExtra(EXTRA_TEMPLATE_ID, templateId);
        intent.putExtra(EXTRA_TYPE, TYPE_TEMPLATE);
        context.startActivity(intent);
    }

    /**
     * My-works launch: the work is passed as a Parcelable and its URL and element JSON are used
     * instead of a template request.
     */
    public static void startFromMyWorks(Context context, MacMyWorksItem worksItem) {
        Intent intent = new Intent(context, StickerImageActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_MY_WORKS);
        intent.putExtra(EXTRA_MY_WORKS_DATA, worksItem);
        context.startActivity(intent);
    }

    public void emptyClick(View view) {

    }

    /**
     * Saves a bitmap as a PNG named by the current time in the external cache directory, with the
     * progress dialog shown while it runs; a false result shows an error.
     */
    private final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Bitmap... bitmaps) {
            return BitmapUtils.saveBitmap(bitmaps[0], getActivity().getExternalCacheDir().getPath() + File.separator + System.currentTimeMillis() + ".png");
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            CustomProgressDialog.stop();
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
            CustomProgressDialog.stop();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            CustomProgressDialog.show(getActivity());
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            CustomProgressDialog.stop();
            if (!aBoolean) showErrorDialog("保存失败～");
        }
    }

    /**
     * A StickerTask variant built from the image view matrix, which draws stickers the same way as
     * handleImage above.
     */
    private final class SaveStickersTask extends StickerTask {

        public SaveStickersTask(Activity context) {
            super(context, mBinding.mainImage.getImageViewMatrix());
        }

        @Override
        public void handleImage(Canvas canvas, Matrix m) {
            //处理新的底图和栈顶的模板
            LinkedHashMap<Integer, Object> bank = mBinding.stickerPanel.getBank();
            //平移比
            int hor = getHorMargin();
            int ver = getVerMargin();
            Set<Integer> keys = bank.keySet();
            for(Integer key : keys) {
                Object item = bank.get(key);
                if (item instanceof ImageStickerItem) {
                    canvas.save();
                    ImageStickerItem sticker = (ImageStickerItem) item;
                    // Here the margin shift and m are applied to the sticker's own matrix rather
                    // than a copy, so the on-screen sticker's matrix is changed as well.
                    sticker.matrix.postTranslate(-hor, -ver);
                    sticker.matrix.postConcat(m);
                    RectF rectF = sticker.dstRect;
                    canvas.drawBitmap(sticker.getData().getBitmap(), sticker.matrix, null);
                    canvas.restore();
                }
                if (item instanceof TextStickerItem) {
                    float values[] = new float[9];
                    m.getValues(values);
                    int dx = (int) values[2];
                    int dy = (int) values[5];
                    float x_scale = values[0];
                    float y_scale = values[4];
                    canvas.save();
                    canvas.translate(dx, dy);
                    canvas.scale(x_scale, y_scale);
                    TextStickerItem sticker = (TextStickerItem) item;
                    sticker.drawTextToUpload(canvas, sticker.layout_x - hor, sticker.layout_y - ver, sticker.mScale, sticker.mRotateAngle);
                    canvas.restore();
                }
            }
        }

        /**
         * Puts the rendered result on the stage and clears the stickers, since they are now part
         * of the bitmap.
         */
        @Override
        public void onPostResult(Bitmap result) {
            mBinding.stickerPanel.clear();
            mBinding.mainImage.setImageBitmap(
                    result,
                    mBinding.mainImage
            );
            // The old base is recycled before the field moves to the result, so it must not be
            // used anywhere after this.
            mainBitmap.recycle();
            mainBitmap = result;
        }
    }
}
