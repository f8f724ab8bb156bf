/*
 * Screen for choosing a front and a back identity photo, uploading both, and returning the results
 * to the caller. Tapping an area checks camera and storage permissions, then opens a single-image
 * Matisse picker. Its result lands in onActivityResult, which stores the local path in
 * mFrontPicPath or mBgPicPath and shows a preview. Save requires both paths. On one background
 * thread it uploads both files, sends each to the OCR service through analyzeIdCard, then sets a
 * result holding the two returned URLs and the front OCR data, and finishes. start launches the
 * screen for result, and any URLs it passes are only previewed by initData.
 */
package com.belrelor.mddmerchant.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.britetix.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.common.helper.NetHelper;
import com.belrelor.common.helper.OkHttpHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.common.util.CommonToastUtil;
import com.belrelor.mddmerchant.MDDApplication;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.helper.CustomGlideEngine;
import com.belrelor.mddmerchant.util.NetUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.util.EnumSet;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class AuthUploadIdentityActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The picker request codes tell onActivityResult which side a chosen image belongs to.
     */
    private static final int REQUEST_CODE_CHOOSE_FRONT = 7073;
    private static final int REQUEST_CODE_CHOOSE_BACKGROUND = 7074;
    /**
     * Public so the launching activity can match this code when the result comes back.
     */
    public static final int REQUEST_CODE_UPLOAD = 7072;
    /**
     * The tip groups are hidden once a preview is shown in the matching image view.
     */
    private Group mAddFrontPicTipsGroup, mAddBgPicTipsGroup;
    private ImageView mFrontPicAttachmentIv, mBgPicAttachmentIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_upload_identity);
        initView();
        initData();
    }

    private void initView() {
        v(R.id.lyt_add_front_pic, this);
        mAddFrontPicTipsGroup = v(R.id.group_tips_add_front_pic);
        mFrontPicAttachmentIv = v(R.id.iv_attachment_front_pic);

        v(R.id.lyt_add_bg_pic, this);
        mAddBgPicTipsGroup = v(R.id.group_tips_add_bg_pic);
        mBgPicAttachmentIv = v(R.id.iv_attachment_bg_pic);

        v(R.id.tv_save, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both picture areas go through checkPermission with their view id, and the id picks
            // which request code the picker uses.
            case R.id.lyt_add_front_pic:
                checkPermission(view.getId());
                break;
            case R.id.lyt_add_bg_pic:
                checkPermission(view.getId());
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * Request code 1 is the same code used for the permission request in the else branch below.
     */
    @AfterPermissionGranted(1)
    private void checkPermission(int viewId) {
        // The camera is needed because the picker allows capture; storage access is needed to read
        // the picked files.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // The value -1 marks an id with no picker, so unknown ids open nothing.
            int code = -1;
            switch (viewId) {
                case R.id.lyt_add_front_pic:
                    code = REQUEST_CODE_CHOOSE_FRONT;
                    break;
                case R.id.lyt_add_bg_pic:
                    code = REQUEST_CODE_CHOOSE_BACKGROUND;
                    break;
            }
            if (code != -1) {
                // Opens a picker limited to one JPEG, PNG or BMP image, with camera capture stored
                // through the app's file provider authority. The choice comes back in
                // onActivityResult under the request code chosen above.
                Matisse.from(this)
                        .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP))
                        .showSingleMediaType(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, getString(R.string.file_provider_name)))
                        .maxSelectable(1)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new CustomGlideEngine())
                        .forResult(code);
            }
        } else {
            // Missing permissions only trigger the request dialog with its rationale; this branch
            // does not open the picker.
            EasyPermissions.requestPermissions(new PermissionRequest
                    .Builder(this, 1, permissions)
                    .setRationale(R.string.tips_permission_camera)
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel)
                    .build());
        }
    }

    private void save() {
        // The paths are set only after a local pick succeeds. URLs passed in through start are
        // previewed but do not fill them, so save refuses until both sides are picked on this
        // screen.
        if (TextUtils.isEmpty(mFrontPicPath) || TextUtils.isEmpty(mBgPicPath)) {
            ToastUtils.show(getString(R.string.tips_select_pic));
            return;
        }
        // Not cancelable, so the dialog stays up until the finally block dismisses it.
        final CommonDialogUtil.ProgressDialogFragment progressDialogFragment = CommonDialogUtil.ProgressDialogFragment.showDialog(getSupportFragmentManager(), getString(R.string.tips_pic_uploading));
        progressDialogFragment.setCancelable(false);
        // Uploading and OCR both block on network calls, so they run off the main thread. Any
        // dialog update is posted back with ThreadUtils.post.
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both files go in one upload, front first and back second; the listener
                    // reports bytes written as the body is sent.
                    JSONObject jsonObject = new JSONObject(NetUtil.uploadImageFile("103", new String[]{mFrontPicPath,mBgPicPath}, new OkHttpHelper.ProgressRequestListener() {
                        @Override
                        public void onRequestProgress(final long bytesWritten, final long contentLength, boolean done) {
                            if(progressDialogFragment != null){
                                ThreadUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Converts bytes to a percentage. For example, 512 of 2048
                                        // bytes gives 0.25 × 100 = 25.
                                        progressDialogFragment.setProgress((int) ((double) bytesWritten / contentLength * 100));
                                    }
                                });
                            }
                        }
                    }));
                    // Any status other than "00" throws, and the catch block shows the failure
                    // toast.
                    if (!jsonObject.getString("status").equals("00")) {
                        throw new RuntimeException("upload failed");
                    }
                    // The data array follows the upload order: index 0 is the front URL and index
                    // 1 is the back URL.
                    String frontPicUrl = jsonObject.getJSONArray("data").getString(0), bgPicUrl = jsonObject.getJSONArray("data").getString(1);

                    // 识别照片信息
                    IdCard idCardFront = analyzeIdCard(true), idCardBack = analyzeIdCard(false);

                    // frontIdCard is null when OCR fails, so the caller must allow a result that
                    // has URLs but no card data.
                    Intent intent = new Intent();
                    intent.putExtra("frontPicUrl", frontPicUrl);
                    intent.putExtra("bgPicUrl", bgPicUrl);
                    intent.putExtra("frontIdCard", idCardFront);
                    setResult(RESULT_OK, intent);
                    finish();
                    // The toast uses the application context because this activity has just been
                    // asked to finish.
                    CommonToastUtil.showSuccessInfoToast(MDDApplication.getInstance(), getString(R.string.tips_upload_success));
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonToastUtil.showFailInfoToast(MDDApplication.getInstance(), getString(R.string.tips_upload_failed));
                }finally {
                    // The dismiss runs on both success and failure, and is posted to the main
                    // thread. dismissAllowingStateLoss still works after the activity's state has
                    // been saved during finishing.
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            if(progressDialogFragment != null){
                                progressDialogFragment.dismissAllowingStateLoss();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends one picked image to the OCR endpoint and parses the card fields. It reads the local
     * file for the chosen side, base64-encodes it, and posts it as a form together with the side
     * name. It returns null on an HTTP error, a non-zero status or any exception. The call uses a
     * blocking execute, so it must run off the main thread, as it does inside save.
     */
    private IdCard analyzeIdCard(boolean isFront) {
        String ts = String.valueOf(TimeUtils.getNowMills());
        // The path read here must already be set by onActivityResult; save checks this before
        // calling.
        final String data = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(isFront ? mFrontPicPath : mBgPicPath)).replaceAll("\\\\", "");
        FormBody body = new FormBody.Builder()
                .add("image", data)
                .add("id_card_side", isFront ? "front" : "back")
                .build();
        Request.Builder builder = new Request.Builder()
                .post(body)
                .addHeader("ts", ts)
                .addHeader("token", EncryptUtils.encryptMD5ToString("/SmartBHOCRService/rs/ocr/getIdCardInfo" + "TOKEN_SALT_PLACEHOLDER" + ts).toLowerCase())
                .url("http://api.example/smbh/SmartBHOCRService/rs/ocr/getIdCardInfo");
        try {
            Response response = NetHelper.getOkHttpClient().newCall(builder.build()).execute();
            // An unsuccessful response is closed before throwing, and the catch below turns it
            // into a null result.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            }
            JSONObject jsonObject = new JSONObject(response.body().string());
            IdCard idCard = null;
            // Only status 0 is parsed; any other status leaves idCard null.
            if (jsonObject.getInt("status") == 0) {
                idCard = NetUtil.analyzeObject(jsonObject.getString("data"), IdCard.class);
            }
            return idCard;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous path and preview unchanged.
        if (resultCode == RESULT_OK){
            if(requestCode == REQUEST_CODE_CHOOSE_FRONT) {
                List<String> pathList = Matisse.obtainPathResult(data);
                // An empty selection is ignored.
                if (pathList.size() > 0) {
                    // The path and preview update only in onSuccess, so if compression does not
                    // report success, the earlier picture stays in place.
                    AuthUploadLicenseActivity.compress(this, pathList.get(0), new AuthUploadLicenseActivity.SimpleOnCompressListener() {
                        @Override
                        public void onSuccess(File file) {
                            super.onSuccess(file);
                            mFrontPicPath = pathList.get(0);
                            mAddFrontPicTipsGroup.setVisibility(View.GONE);
                            Glide.with(AuthUploadIdentityActivity.this).load(mFrontPicPath).into(mFrontPicAttachmentIv);
                        }
                    });
                }
            } else if(requestCode == REQUEST_CODE_CHOOSE_BACKGROUND) {
                List<String> pathList = Matisse.obtainPathResult(data);
                if (pathList.size() > 0) {
                    // Same flow as the front side, but it fills the back path and preview.
                    AuthUploadLicenseActivity.compress(this, pathList.get(0), new AuthUploadLicenseActivity.SimpleOnCompressListener() {
                        @Override
                        public void onSuccess(File file) {
                            super.onSuccess(file);
                            mBgPicPath = pathList.get(0);
                            mAddBgPicTipsGroup.setVisibility(View.GONE);
                            Glide.with(AuthUploadIdentityActivity.this).load(mBgPicPath).into(mBgPicAttachmentIv);
                        }
                    });
                }
            }
        }
    }

    /**
     * Both paths are null until a pick succeeds. onActivityResult writes them, and the save thread
     * reads them.
     */
    private String mFrontPicPath, mBgPicPath;

    /**
     * Launches with REQUEST_CODE_UPLOAD. Null or empty URLs leave the tip groups visible in
     * initData.
     */
    public static void start(Activity context, String frontPicUrl, String bgPicUrl) {
        Intent intent = new Intent(context, AuthUploadIdentityActivity.class);
        intent.putExtra("frontPicUrl", frontPicUrl);
        intent.putExtra("bgPicUrl", bgPicUrl);
        context.startActivityForResult(intent, REQUEST_CODE_UPLOAD);
    }

    /**
     * Shows any previously uploaded pictures. RGB_565 decoding uses 2 bytes per pixel instead of
     * the 4 that ARGB_8888 needs.
     */
    private void initData() {
        String frontPicUrl = getIntent().getStringExtra("frontPicUrl");
        if(!TextUtils.isEmpty(frontPicUrl)) {
            mAddFrontPicTipsGroup.setVisibility(View.GONE);
            Glide.with(this).load(frontPicUrl)
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                    .into(mFrontPicAttachmentIv);
        }
        String bgPicUrl = getIntent().getStringExtra("bgPicUrl");
        if(!TextUtils.isEmpty(bgPicUrl)) {
            mAddBgPicTipsGroup.setVisibility(View.GONE);
            Glide.with(this).load(bgPicUrl)
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                    .into(mBgPicAttachmentIv);
        }
    }

    /**
     * OCR result for one side of the card. NetUtil.analyzeObject fills it from the reply's data
     * string, and it is parcelable so it can travel in the result Intent.
     */
    public static class IdCard implements Parcelable {
        private String birthday, address, nation, sex, cardNum, name;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the read order in the Parcel constructor. Swapping two fields
         * here would swap their values on the receiving side.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.birthday);
            dest.writeString(this.address);
            dest.writeString(this.nation);
            dest.writeString(this.sex);
            dest.writeString(this.cardNum);
            dest.writeString(this.name);
        }

        public IdCard() {
        }

        protected IdCard(Parcel in) {
            this.birthday = in.readString();
            this.address = in.readString();
            this.nation = in.readString();
            this.sex = in.readString();
            this.cardNum = in.readString();
            this.name = in.readString();
        }

        /**
         * Parcelable needs this CREATOR to rebuild IdCard objects and arrays from a Parcel.
         */
        public static final Parcelable.Creator<IdCard> CREATOR = new Parcelable.Creator<IdCard>() {
            @Override
            public IdCard createFromParcel(Parcel source) {
                return new IdCard(source);
            }

            @Override
            public IdCard[] newArray(int size) {
                return new IdCard[size];
            }
        };
    }
}
