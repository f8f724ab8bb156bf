/*
 * Lets a merchant pick or photograph one business-license image, shrinks it, uploads it, and
 * returns the stored image URL with OCR-read license fields to the calling activity. Callers
 * launch it through start, which passes any earlier picture URL for preview and expects a result
 * under REQUEST_CODE_UPLOAD. Tapping the add area checks camera and storage permissions and then
 * opens the picker. The picked file is compressed by Luban, and only the compressed path is kept
 * in mPicPath. Saving needs that path and runs the upload and then the OCR call, one after the
 * other, on a background thread behind a progress dialog that cannot be cancelled.
 */
package com.belrelor.mddmerchant.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.britetix.util.LogUtils;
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
import com.belrelor.mddmerchant.util.FileUtil;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AuthUploadLicenseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the picker result handled in onActivityResult. It is kept distinct from
     * REQUEST_CODE_UPLOAD, which callers use to recognise this activity's own result.
     */
    private static final int REQUEST_CODE_CHOOSE = 7071;
    public static final int REQUEST_CODE_UPLOAD = 7070;

    /**
     * Hint views over the empty attachment area; they are hidden once either a passed-in URL or a
     * newly compressed picture is shown.
     */
    private Group mAddTipsGroup;
    private ImageView mAttachmentIv;

    /**
     * Path of the compressed local image, empty until a compression succeeds; save refuses to
     * upload while it is empty. A URL passed to start only previews and never sets this, so a
     * screen reopened with an existing picture still needs a new pick before saving.
     */
    private String mPicPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_upload_license);
        initView();
        initData();
    }

    private void initView() {
        v(R.id.lyt_add, this);
        mAddTipsGroup = v(R.id.group_tips_add);
        mAttachmentIv = v(R.id.iv_attachment);
        v(R.id.tv_save, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lyt_add:
                checkPermission();
                break;
            case R.id.tv_save:
                save();
                break;

        }
    }

    /**
     * The annotation makes EasyPermissions call this method again once request code 1 is fully
     * granted, so the same entry asks for permissions and, on the second pass, opens the picker.
     * The 1 must match the code given to the PermissionRequest builder below.
     */
    @AfterPermissionGranted(1)
    private void checkPermission() {
        // Camera is needed because capture is enabled in the picker; the storage pair covers
        // reading gallery files and writing the captured photo.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Picker limited to one JPEG, PNG or BMP image, with a camera tile whose photos are
            // stored through the app's file provider; the result comes back under
            // REQUEST_CODE_CHOOSE.
            Matisse.from(this)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP))
                    .showSingleMediaType(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.file_provider_name)))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new CustomGlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        } else {
            PermissionRequest request = new PermissionRequest
                    .Builder(this, 1, perms)
                    .setRationale(R.string.tips_permission_camera)
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel)
                    .build();
            EasyPermissions.requestPermissions(request);
        }
    }

    /**
     * Uploads the compressed image, then has the OCR service read the same file, and returns both
     * results. Network work runs on a single background executor so the UI thread is not blocked,
     * and the finally block dismisses the dialog on the main thread whether the upload succeeds or
     * throws.
     */
    private void save() {
        if (TextUtils.isEmpty(mPicPath)) {
            ToastUtils.show(getString(R.string.tips_select_pic));
            return;
        }
        final CommonDialogUtil.ProgressDialogFragment progressDialogFragment = CommonDialogUtil.ProgressDialogFragment.showDialog(getSupportFragmentManager(), getString(R.string.tips_pic_uploading));
        progressDialogFragment.setCancelable(false);
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                try {
                    // "102" is passed as-is to the upload helper along with a one-element path
                    // array; the listener reports the bytes written so far.
                    JSONObject jsonObject = new JSONObject(NetUtil.uploadImageFile("102", new String[]{mPicPath}, new OkHttpHelper.ProgressRequestListener() {
                        @Override
                        public void onRequestProgress(final long bytesWritten, final long contentLength, final boolean done) {
                            if (progressDialogFragment == null) {
                                return;
                            }
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The percentage is computed in double to avoid integer
                                    // division: 150000 of 600000 bytes gives 0.25 * 100 = 25.
                                    progressDialogFragment.setProgress((int) ((double) bytesWritten / contentLength * 100f));
                                }
                            });
                        }
                    }));
                    // A status of "00" is the only success case; any other status is turned into
                    // an exception so the catch block shows the failure toast.
                    if (jsonObject.getString("status").equals("00")) {
                        // The first element of the data array is taken as the stored URL of the
                        // single uploaded file.
                        String url = jsonObject.getJSONArray("data").getString(0);

                        // Runs synchronously on this background thread after the upload. It
                        // returns null if OCR fails, and the result is still delivered with a null
                        // license extra, so callers must handle a missing license.
                        BusinessLicense businessLicense = analyzeBusinessLicense();

                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("businessLicense", businessLicense);
                        setResult(RESULT_OK, intent);

                        finish();
                        CommonToastUtil.showSuccessInfoToast(MDDApplication.getInstance(), getString(R.string.tips_upload_success));
                    } else {
                        throw new RuntimeException("upload failed");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonToastUtil.showFailInfoToast(MDDApplication.getInstance(), getString(R.string.tips_upload_failed));
                } finally {
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialogFragment != null) {
                                progressDialogFragment.dismissAllowingStateLoss();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the local image, base64-encoded, to a business-license OCR endpoint and maps the
     * reply's data field to a BusinessLicense. It must run off the main thread because execute()
     * blocks. It returns null on a non-2xx response, a nonzero status or any exception, including
     * an unreadable file.
     */
    private BusinessLicense analyzeBusinessLicense() {
        // The same timestamp goes into the ts header and into the token hash, so the server can
        // recompute the token; the two must stay equal.
        String ts = String.valueOf(TimeUtils.getNowMills());
        // Backslashes are stripped from the encoded image string, and "accuracy" is sent as
        // "high".
        FormBody body = new FormBody.Builder().add("image", EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(mPicPath)).replaceAll("\\\\", "")).add("accuracy", "high").build();
        // token is the lower-case MD5 of the service path, a signing salt and the timestamp
        Request.Builder builder = new Request.Builder().post(body)
                .addHeader("ts", ts)
                .addHeader("token", EncryptUtils.encryptMD5ToString("/SmartBHOCRService/rs/ocr/getBusinessLicenseInfo" + "YOUR_SIGN_SALT" + ts).toLowerCase())
                .url("http://ocr.example/smbh/SmartBHOCRService/rs/ocr/getBusinessLicenseInfo");
        try {
            Response response = NetHelper.getOkHttpClient().newCall(builder.build()).execute();
            // A failed response is closed before throwing so its connection is released; the catch
            // below turns the exception into a null result.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            }
            JSONObject jsonObject = new JSONObject(response.body().string());
            // Here a numeric status of 0 means success, unlike the string "00" used by the upload
            // reply.
            if (jsonObject.getInt("status") == 0) {
                return NetUtil.analyzeObject(jsonObject.getString("data"), BusinessLicense.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows a previously uploaded picture when the caller passed one; an empty or missing URL
     * leaves the add hint visible.
     */
    private void initData() {
        String url = getIntent().getStringExtra("picUrl");
        if (!TextUtils.isEmpty(url)) {
            mAddTipsGroup.setVisibility(View.GONE);
            // RGB_565 uses two bytes per pixel instead of four for ARGB_8888, which is enough for
            // a preview.
            Glide.with(this)
                    .load(url)
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                    .into(mAttachmentIv);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled; other request codes get only the superclass call.
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                if (resultCode == RESULT_OK) {
                    List<String> pathList = Matisse.obtainPathResult(data);
                    // Only the first path is used, matching maxSelectable(1); an empty list does
                    // nothing.
                    if (pathList.size() > 0) {
                        // Compression is asynchronous, and mPicPath and the preview change only in
                        // onSuccess. A failed compression keeps any earlier selection and shows
                        // the toast from the base listener.
                        compress(this, pathList.get(0), new SimpleOnCompressListener() {
                            @Override
                            public void onSuccess(File file) {
                                super.onSuccess(file);
                                mPicPath = file.getPath();
                                mAddTipsGroup.setVisibility(View.GONE);
                                Glide.with(AuthUploadLicenseActivity.this)
                                        .load(mPicPath)
                                        .into(mAttachmentIv);
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Opens the screen for a result; picUrl may be null or empty, in which case no preview is
     * shown. The caller's onActivityResult receives REQUEST_CODE_UPLOAD with "url" and
     * "businessLicense" extras.
     */
    public static void start(Activity activity, String picUrl) {
        Intent intent = new Intent(activity, AuthUploadLicenseActivity.class);
        intent.putExtra("picUrl", picUrl);
        activity.startActivityForResult(intent, REQUEST_CODE_UPLOAD);
    }

    /**
     * ignoreBy sets a size threshold, in kilobytes, below which Luban leaves the file
     * uncompressed; output goes to the app's cache directory and the listener gets the resulting
     * file.
     */
    public static void compress(Context context, String path, SimpleOnCompressListener listener) {
        Luban.with(context)
                .load(path)
                .ignoreBy(500)
                .setTargetDir(FileUtil.getCacheDirPath(context))
                .setCompressListener(listener)
                .launch();
    }

    /**
     * Base listener that only logs start and success; subclasses override onSuccess and still call
     * super. Its onError shows the compression-failed toast, so a subclass that overrides onError
     * without calling super loses that toast.
     */
    public static class SimpleOnCompressListener implements OnCompressListener {

        @Override
        public void onStart() {
            LogUtils.test("onStart");
        }

        @Override
        public void onSuccess(File file) {
            LogUtils.test("onSuccess");
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.test("onError = " + e.toString());
            ToastUtils.show(MDDApplication.getInstance().getString(R.string.tips_auth_upload_compress_failed));
        }
    }

    /**
     * Parcelable holder for the OCR fields. NetUtil.analyzeObject fills it from the reply's data
     * JSON, and it travels back to the caller in the result intent.
     */
    public static class BusinessLicense implements Parcelable {

        private String address;
        private String licenseNum;
        private String socialCreditCode;
        private String validityPeriod;
        private String organization;
        private String legalPerson;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLicenseNum() {
            return licenseNum;
        }

        public void setLicenseNum(String licenseNum) {
            this.licenseNum = licenseNum;
        }

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public void setSocialCreditCode(String socialCreditCode) {
            this.socialCreditCode = socialCreditCode;
        }

        public String getValidityPeriod() {
            return validityPeriod;
        }

        public void setValidityPeriod(String validityPeriod) {
            this.validityPeriod = validityPeriod;
        }

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order here must match the read order in the Parcel constructor; a new field has to
         * be added at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.address);
            dest.writeString(this.licenseNum);
            dest.writeString(this.socialCreditCode);
            dest.writeString(this.validityPeriod);
            dest.writeString(this.organization);
            dest.writeString(this.legalPerson);
        }

        public BusinessLicense() {
        }

        protected BusinessLicense(Parcel in) {
            this.address = in.readString();
            this.licenseNum = in.readString();
            this.socialCreditCode = in.readString();
            this.validityPeriod = in.readString();
            this.organization = in.readString();
            this.legalPerson = in.readString();
        }

        /**
         * The framework uses CREATOR to rebuild the object from the result intent; it delegates to
         * the Parcel constructor.
         */
        public static final Parcelable.Creator<BusinessLicense> CREATOR = new Parcelable.Creator<BusinessLicense>() {
            @Override
            public BusinessLicense createFromParcel(Parcel source) {
                return new BusinessLicense(source);
            }

            @Override
            public BusinessLicense[] newArray(int size) {
                return new BusinessLicense[size];
            }
        };
    }
}
