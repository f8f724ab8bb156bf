/*
 * Creates or edits a group-buy item made of an image, a name and a price. Without a "groupBuyList"
 * extra it creates a new item; with one, it fills the form from that item and shows the change
 * label on the header and the save button. The image is picked through Matisse once camera and
 * storage permissions are held, then uploaded on a background thread, and the returned URL is
 * stored in postData. Saving checks image, name and price, then posts to the update or create
 * endpoint. On success it posts MessageEvent(10) on EventBus and finishes after one second.
 */
package com.belrelor.mddmerchant.activity.groupbuy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.britetix.util.widget.CustomHeader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.common.helper.OkHttpHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.common.util.CommonToastUtil;
import com.belrelor.mddmerchant.MDDApplication;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyList;
import com.belrelor.mddmerchant.activity.groupbuy.entity.ParamsCreateGroupBuy;
import com.belrelor.mddmerchant.activity.groupbuy.fragment.GroupBuyPreviewDetailActivity;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.helper.CustomGlideEngine;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class TrainGroupBuyCreateActivity extends BaseActivity {

    /**
     * Request code that onActivityResult checks to recognise the Matisse picker result.
     */
    private static final int REQUEST_CODE_CHOOSE = 7080;
    private ImageView group_image;
    private EditText et_group_buy_name;
    private EditText et_group_buy_price;
    /**
     * The form state sent to the server. The image URL is written by initChangeData or by a
     * successful upload, while name and price are copied from the inputs only when a save passes
     * validation.
     */
    private ParamsCreateGroupBuy postData;
    private CustomHeader uiHeader;
    /**编辑团购商品*/
    private GroupBuyList groupBuyList;
    /**
     * Kept so edit mode can relabel the button with the change title.
     */
    private TextView group_buy_save;
    /**
     * Only assigned in edit mode.
     */
    private String titleString ;
    /**
     * Read from the "code" extra, which only startForResult sets. It stays 0 otherwise, and on a
     * successful update a non-zero value is passed to setResult as the result code.
     */
    private int ACTIVITY_RESULT_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_group_buy_create);
        postData = new ParamsCreateGroupBuy();
        // Null when started through start(Context). That choice switches between create and edit
        // mode in initView and PostGroupBuyData.
        groupBuyList = (GroupBuyList) getIntent().getSerializableExtra("groupBuyList");
        ACTIVITY_RESULT_CODE = getIntent().getIntExtra("code", 0);
        initView();
    }

    private void initView() {
        // Tapping the upload area goes through checkPermission, which either opens the picker or
        // asks for permissions first.
        v(R.id.upload_image_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermission();
            }
        });
        et_group_buy_name = (EditText) v(R.id.et_group_buy_name);
        et_group_buy_price = (EditText) v(R.id.et_group_buy_price);
        group_image = (ImageView) v(R.id.group_image);
        uiHeader = (CustomHeader) v(R.id.header);
        group_buy_save = (TextView) v(R.id.group_buy_save);
        v(R.id.group_buy_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击保存，上传,非空验证
                String priceString = et_group_buy_price.getText().toString().trim();
                String name = et_group_buy_name.getText().toString().trim();
                // Checks stop at the first missing field, in the order image, name, then price,
                // and each has its own toast. The price is sent as the trimmed text without
                // parsing, so "12.5" goes out as "12.5".
                if (TextUtils.isEmpty(postData.getGroupImg())) {
                    ToastUtils.show(getString(R.string.group_buy_group_img));
                } else if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(getString(R.string.group_buy_group_name));
                } else if (TextUtils.isEmpty(priceString)) {
                    ToastUtils.show(getString(R.string.group_buy_price_tip));
                } else {
                    // The inputs are copied into postData only after all three checks pass.
                    postData.setGroupName(name);
                    postData.setGroupPrice(priceString);
                    PostGroupBuyData();
                }
            }

        });

        //更改团购商品
        if (groupBuyList != null) {
            // In edit mode the header and the save button share the change label, and
            // initChangeData fills the form.
            titleString = getString(R.string.group_buy_change);
            uiHeader.setCenterText(titleString);
            group_buy_save.setText(titleString);
            initChangeData();
        }
    }

    /**
     * 修改商品数据
     */
    private void initChangeData() {
        // Copying the existing item into postData first means an unchanged image already satisfies
        // the save check, and untouched fields are resent as they were.
        postData.setGroupImg(groupBuyList.getGroupImg());
        postData.setGroupName(groupBuyList.getGroupName());
        postData.setGroupPrice(String.valueOf(groupBuyList.getGroupPrice()));
        // Edit mode keeps the item's own template id, while create mode takes the stored
        // "groupBuyTempId" instead.
        postData.setGroupTemplateId(groupBuyList.getGroupTemplateId());
        Glide.with(this).load(postData.getGroupImg()).apply(new RequestOptions().placeholder(R.color.white)).into(group_image);
        et_group_buy_name.setText(postData.getGroupName());
        // The price is shown with two decimals in Locale.US, so the separator is always a dot. For
        // example, a stored price of 15 becomes "15.00".
        et_group_buy_price.setText(String.format(Locale.US, "%.2f", Double.valueOf(postData.getGroupPrice())));
    }

    /**
     * 保存数据
     */
    private void PostGroupBuyData() {
        // A non-null groupBuyList selects the update endpoint, which also needs the item id;
        // otherwise the create endpoint is used.
        if (groupBuyList != null) {
            /*修改*/
            ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/dxGroupBuy/updateGroupBuy", new Runnable() {
                @Override
                public void run() {
                    // The parameters are read from postData when the background task runs, and the
                    // item id plus the current business id identify the record.
                    Map<String, String> params = new HashMap<>();
                    params.put("id", String.valueOf(groupBuyList.getId()));
                    params.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                    params.put("groupImg", postData.getGroupImg());
                    params.put("groupName", postData.getGroupName());
                    params.put("groupPrice", postData.getGroupPrice());
                    params.put("groupTemplateId", String.valueOf(postData.getGroupTemplateId()));
                    NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxGroupBuy/updateGroupBuy", params, new SimpleHandleResultCallback(null) {
                        @Override
                        public void onSuccess(String msg) throws Exception {
                            // The data field of the response is parsed into the updated
                            // GroupBuyList that is handed back to a caller expecting a result.
                            final GroupBuyList beanList = NetUtil.analyzeObject(result.getString("data"), GroupBuyList.class);
                            ToastUtils.show(msg);
                            // The event goes out immediately, while this screen is still open,
                            // before the delayed finish.
                            EventBus.getDefault().post(new MessageEvent(10));
                            // finish is delayed by 1000 ms, so the success toast appears while the
                            // form is still on screen.
                            ThreadUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Only startForResult supplies a non-zero code, so callers
                                    // using start receive no result. The updated item travels
                                    // under the same "groupBuyList" key used for input.
                                    if (ACTIVITY_RESULT_CODE != 0) {
                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("groupBuyList", beanList);
                                        intent.putExtras(bundle);
                                        setResult(ACTIVITY_RESULT_CODE, intent);
                                    }
                                    finish();
                                }
                            }, 1000);

                        }

                        @Override
                        public void onFail(String code, String msg) {
                            ToastUtils.show(msg);
                        }
                    });
                }
            }));
        } else {
            /*创建*/
            ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/dxGroupBuy/createGroupBuy", new Runnable() {
                @Override
                public void run() {
                    Map<String, String> params = new HashMap<>();
                    // The create request carries no id, and its template id comes from the stored
                    // "groupBuyTempId", which defaults to 0 when absent.
                    params.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                    params.put("groupImg", postData.getGroupImg());
                    params.put("groupName", postData.getGroupName());
                    params.put("groupPrice", postData.getGroupPrice());
                    params.put("groupTemplateId", String.valueOf(SPUtils.getInt("groupBuyTempId", 0)));
                    NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxGroupBuy/createGroupBuy", params, new SimpleHandleResultCallback(null) {
                        @Override
                        public void onSuccess(String msg) throws Exception {
                            // The created item is parsed from the response and opened in the
                            // preview screen right away, about a second before this screen
                            // finishes.
                            GroupBuyList beanList = NetUtil.analyzeObject(result.getString("data"), GroupBuyList.class);
                            //跳实时预览界面
                            GroupBuyPreviewDetailActivity.start(TrainGroupBuyCreateActivity.this,beanList);
                            ToastUtils.show(msg);
                            EventBus.getDefault().post(new MessageEvent(10));
                            ThreadUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            ToastUtils.show(msg);
                        }
                    });
                }
            }));
        }
    }


    /**
     * EasyPermissions calls this method again once request code 1 is granted, so the picker opens
     * without another tap.
     */
    @AfterPermissionGranted(1)
    private void checkPermission() {
        // All three permissions must be held to reach the picker; a partial grant goes to the
        // request branch.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Allows one JPEG, PNG or BMP image, in portrait only, with camera capture stored
            // through the file_provider_name authority. The chosen path comes back in
            // onActivityResult under REQUEST_CODE_CHOOSE.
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
            // Request code 1 must match the annotation above for the automatic retry to happen.
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, 1, perms)
                    .setRationale(R.string.tips_permission_camera)
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel)
                    .build());
        }
    }


    /**
     * 上传图片
     */
    private void upload(String picPath) {
        // The progress dialog cannot be cancelled, so the screen stays blocked until the finally
        // block dismisses it, whatever the outcome.
        final CommonDialogUtil.ProgressDialogFragment progressDialogFragment = CommonDialogUtil.ProgressDialogFragment.showDialog(getSupportFragmentManager(), getString(R.string.tips_pic_uploading));
        progressDialogFragment.setCancelable(false);
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                try {
                    // The upload runs to completion on a cached pool thread, and its response text
                    // is parsed as JSON; "104" is passed through as given.
                    JSONObject json = new JSONObject(
                            NetUtil.uploadImageFile("104",
                                    new String[]{picPath}, new OkHttpHelper.ProgressRequestListener() {
                                        @Override
                                        public void onRequestProgress(final long bytesWritten, final long contentLength, boolean done) {
                                            // Each update is posted through ThreadUtils.post
                                            // before touching the dialog. The percentage is
                                            // truncated: for example, 512 of 2048 bytes gives 25.
                                            if (progressDialogFragment != null) {
                                                ThreadUtils.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        progressDialogFragment.setProgress((int) ((double) bytesWritten / contentLength * 100));
                                                    }
                                                });
                                            }
                                        }
                                    })
                    );

                    // Only status "00" counts as success, and the first entry of the data array
                    // becomes the image URL. Any other status throws into the same catch used for
                    // network and JSON errors.
                    if (json.getString("status").equals("00")) {
                        postData.setGroupImg(json.getJSONArray("data").getString(0));
                        // The preview is loaded from the new URL on the posted runnable, with a
                        // white placeholder.
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(TrainGroupBuyCreateActivity.this)
                                        .load(postData.getGroupImg())
                                        .apply(new RequestOptions().placeholder(R.color.white))
                                        .into(group_image);
                            }
                        });

                        postData.setGroupImg(json.getJSONArray("data").getString(0));
                    } else {
                        throw new RuntimeException("upload failed");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Every failure shows one generic upload-failed toast, and postData keeps its
                    // previous image. If no image was set before, the save check still stops at
                    // the image step.
                    CommonToastUtil.showFailInfoToast(MDDApplication.getInstance(), getString(R.string.tips_upload_failed));
                } finally {
                    // Runs on success and on failure alike. It uses dismissAllowingStateLoss so
                    // closing still works if the activity state has already been saved.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            // An empty selection uploads nothing; otherwise only the first path is used, which
            // matches the picker's limit of one.
            if (mSelected.size() > 0) {
                upload(mSelected.get(0));
            }
        }
    }

    /**
     * Create mode: no extras, so groupBuyList is null and the code stays 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TrainGroupBuyCreateActivity.class);
        context.startActivity(intent);
    }
    //编辑活动商品
    public static void start(Context context, GroupBuyList r) {
        // Edit mode without a result: the item is passed under "groupBuyList", and because "code"
        // is absent the screen only finishes after saving.
        Intent intent = new Intent(context, TrainGroupBuyCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupBuyList", r);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    //编辑活动商品
    public static void startForResult(Activity context, GroupBuyList r, int requestCode) {
        // requestCode goes both into the "code" extra and to startActivityForResult, so the result
        // code this screen returns equals the caller's request code.
        Intent intent = new Intent(context, TrainGroupBuyCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupBuyList", r);
        intent.putExtras(bundle);
        intent.putExtra("code", requestCode);
        context.startActivityForResult(intent, requestCode);
    }

}
