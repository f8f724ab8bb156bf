/*
 * Shows the merchant's own posters in three tabs and lets them upload a new image poster.
 * initTrendsView fetches the poster counts, builds tab titles that include the totals, and places
 * one PosterFlexBoxListFragment per media type in a ViewPager tied to the tab layout. The upload
 * button runs checkPermission, which opens the Matisse picker. onActivityResult then crops the
 * chosen image, uploads it, and wraps the returned URL in a one-element template JSON. It submits
 * that through uploadPoster and on success reloads the counts and tabs. fragTagList and
 * mediaTypeList are index-aligned, which the show and hide helpers rely on to pair a tag with a
 * media type.
 */
package com.belrelor.mddmerchant.activity.machine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.model.bean.ImageResponse;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.adapter.FragmentPagerTitleAdapter;
import com.belrelor.common.helper.GsonHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.machine.entity.MacMyWorksItem;
import com.belrelor.mddmerchant.activity.machine.entity.MacPosterUpload;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplateContent;
import com.belrelor.mddmerchant.activity.machine.entity.MyPosterCount;
import com.belrelor.mddmerchant.activity.machine.fragment.PosterFlexBoxListFragment;
import com.belrelor.mddmerchant.databinding.ActivityMyPosterBinding;
import com.belrelor.mddmerchant.model.viewmodel.MachinePosterViewModel;
import com.belrelor.mddmerchant.util.DataUtil;
import com.xinlan.imageeditlibrary.editimage.utils.CustomGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class MyPosterActivity extends BaseDataBindingActivity<ActivityMyPosterBinding, MachinePosterViewModel> {

    private static final int RC_PHOTO_PERMISSION = 0x57;
    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    private static final int RC_CHOOSE_PHOTO = 0x34;

    /**
     * Filled only by showFragmentByIndex; the list built in initTrendsView is a separate local
     * variable.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index 0 is "all", 1 is "img", 2 is "video"; each index lines up with the same index in
     * mediaTypeList.
     */
    private List<String> fragTagList;
    private List<String> mediaTypeList;
    private FragmentPagerTitleAdapter fragmentPagerTitleAdapter;

    @Override
    protected Class<MachinePosterViewModel> getViewModelClass() {
        return MachinePosterViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_poster;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initStaticView() {

        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTrendsView();
            }
        });
        fragTagList = new ArrayList<>(3);
        fragTagList.add("all");
        fragTagList.add("img");
        fragTagList.add("video");
        mediaTypeList = new ArrayList<>(3);
        // An empty media type at index 0 serves the "all" tab, next to the image and video codes.
        mediaTypeList.add("");
        mediaTypeList.add("0");//1：视频，0：图片
        mediaTypeList.add("1");
        // Taps within 1000 ms of the previous one are dropped, so the permission check and picker
        // are not started twice.
        mBinding.tvUploadPoster.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                checkPermission();
            }
        });
        // Starts with no titles; the titles and fragments are filled in once the counts arrive.
        fragmentPagerTitleAdapter = new FragmentPagerTitleAdapter(getSupportFragmentManager(), new String[0], getActivity());

        mBinding.tvGoTemplateLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PosterTemplateLibActivity.start(getActivity());
            }
        });
    }

    @Override
    protected void initTrendsView() {
        // Loading stays visible until the count response switches to content or error.
        mBinding.multipleStatusView.showLoading();
        mViewModel.getMyPosterCount(getActivity()).observe(getActivity(), new Observer<Response<MyPosterCount>>() {
            @Override
            public void onChanged(Response<MyPosterCount> response) {
                if (response.isSuccess()) {

                    MyPosterCount myPosterCount = response.getData();
                    // For example, counts 12, 8 and 4 give the titles "全部(12)", "图片(8)" and
                    // "视频(4)", in the same order as mediaTypeList.
                    fragmentPagerTitleAdapter.setmTitles(new String[]{"全部(" + myPosterCount.getCount() + ")", "图片(" + myPosterCount.getImgCount() + ")", "视频(" + myPosterCount.getVideoCount() + ")"});
                    // Every successful load builds three new fragments, one per mediaTypeList
                    // entry, so the tab order matches the titles.
                    ArrayList<Fragment> fragmentList = new ArrayList<>(3);
                    for (String mediaType : mediaTypeList) {
                        fragmentList.add(PosterFlexBoxListFragment.newMyUploadInstance(mediaType));
                    }
                    fragmentPagerTitleAdapter.setFragments(fragmentList);
                    // The adapter is set again on each reload, and setupWithViewPager rebuilds the
                    // tabs from the adapter's current titles.
                    mBinding.viewPager.setAdapter(fragmentPagerTitleAdapter);
                    mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
                    mBinding.multipleStatusView.showContent();
                } else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }


    /**
     * The transaction is committed even when no fragment carries the tag, in which case it changes
     * nothing.
     */
    private void hideFragmentByIndex(int currentIndex) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(fragTagList.get(currentIndex));
        if (fragment != null) {
            transaction.hide(fragment);
        }
        transaction.commit();
    }

    /**
     * Shows the fragment with the index's tag if it exists. Otherwise it creates one for the
     * matching media type and adds it under that tag in frame_layout_content, so the next call
     * finds it.
     */
    private void showFragmentByIndex(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(fragTagList.get(index));
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            PosterFlexBoxListFragment fragmentTemp = PosterFlexBoxListFragment.newMyUploadInstance(mediaTypeList.get(index));
            fragmentList.add(fragmentTemp);
            transaction.add(R.id.frame_layout_content, fragmentTemp, fragTagList.get(index));
        }
        transaction.commit();
    }

    /**
     * EasyPermissions calls this method again after all three permissions are granted for this
     * request code, so the picker opens without a second tap.
     */
    @AfterPermissionGranted(RC_PHOTO_PERMISSION)
    private void checkPermission() {

        String[] perms = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        // With every permission held, the picker allows a single JPEG, PNG or BMP image or a
        // camera capture saved through the app's file provider, and returns it under
        // RC_CHOOSE_PHOTO.
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            //条件筛选图片
            Matisse
                    .from(this)              //上下文
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP)) //选择的资源（图片）
                    .showSingleMediaType(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.file_provider_name)))
                    .maxSelectable(1)    //最大图片选择数量
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)    //方向
                    .thumbnailScale(0.85f)        //缩略图比例
                    .imageEngine(new CustomGlideEngine())
                    .forResult(RC_CHOOSE_PHOTO);    //请求码
        } else {
            // If do not have permissions, request them now
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_PHOTO_PERMISSION, perms)
                    .setRationale("\"觅东东\"想要请求权限用于拍照以及拍照后保存图片")
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel)
                    .build());
        }
    }

    /**
     * A cancelled or failed result is ignored before the request code is examined.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            // Request code 5 only reloads the counts and tabs.
            case 5:
                initTrendsView();
                break;
            case RC_CHOOSE_PHOTO:
                //图片选择的返回
                List<String> resultList = Matisse.obtainPathResult(data);     //得到选择的图片的路径的集合
                // The picker allows one selection, so only the first path is read.
                String path = resultList.get(0);
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                // crop to at most a 9:16 portrait ratio
                float imgWidth = bitmap.getWidth() / 9.0f * 16.0f;
                // For example, a 900x2000 image gives 900/9*16 = 1600, which is below 2000, so it
                // is cut to 900x1600. A 1080x1920 image gives exactly 1920 and stays unchanged, as
                // do wider images.
                if (imgWidth < bitmap.getHeight()) {
                    // The crop starts at y = 0, so it keeps the top part of the image.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), (int) imgWidth);
                }

                // An effectively final copy that the anonymous observer below can capture.
                Bitmap finalBitmap = bitmap;
                // The observer may receive several responses. Only a finished one is used for its
                // URL list; any other unsuccessful one shows the image upload error.
                mViewModel.uploadBitmap(bitmap, "0", getActivity(), true).observe(getActivity(), new Observer<ImageResponse<List<String>>>() {
                    @Override
                    public void onChanged(ImageResponse<List<String>> imageResponse) {
                        if (imageResponse.isFinished()) {
                            // Only the first returned URL is used, for both the preview and the
                            // media URL.
                            String imgUrl = imageResponse.getData().get(0);
                            MacTemplateContent macTemplateContent = new MacTemplateContent();
                            macTemplateContent.setPreviewImg(imgUrl);
                            // The content element sits at the origin and takes the size of the
                            // bitmap after any crop.
                            macTemplateContent.setPictureX("0");
                            macTemplateContent.setPictureY("0");
                            macTemplateContent.setPictureWidth(finalBitmap.getWidth());
                            macTemplateContent.setPictureHeight(finalBitmap.getHeight());
                            macTemplateContent.setType(1);
                            List<MacTemplateContent> contentList = new ArrayList<>();
                            contentList.add(macTemplateContent);
                            MacPosterUpload macPosterUpload = new MacPosterUpload();
                            // The business id is sent as a string.
                            macPosterUpload.setBusinessId(String.valueOf(DataUtil.getBusinessId()));
                            // "0" marks an image, matching the image tab's media type.
                            macPosterUpload.setMediaType("0");
                            macPosterUpload.setMediaUrl(imgUrl);
                            // The element field holds the one-item content list serialised as a
                            // JSON array string.
                            macPosterUpload.setElement(GsonHelper.generateDefaultGson().toJson(contentList));
                            mViewModel.uploadPoster(macPosterUpload, getActivity())
                                    .observe(getActivity(), new Observer<Response<MacMyWorksItem>>() {
                                        @Override
                                        public void onChanged(Response<MacMyWorksItem> macMyWorksItemResponse) {
                                            if (macMyWorksItemResponse.isSuccess()) {
                                                CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "上传成功～");
                                                // Reloading rebuilds the counts and tabs so the new
                                                // poster appears.
                                                initTrendsView();
                                            } else {
                                                showErrorDialog("海报上传异常，请稍后重试～");
                                            }
                                        }
                                    });
                        } else if (!imageResponse.isSuccess()) {
                            showErrorDialog("图片上传异常，请稍后重试～");
                        }
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * Starts the screen with a plain intent carrying no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyPosterActivity.class);
        context.startActivity(starter);
    }
}
