/*
 * Collects a new shop's name, region, address, phone, tag and opening hours, and returns the
 * created shop to the caller. Choices made in dialogs, on the tag screen and on the map are stored
 * in the shared mBusiness as they happen. Typed address text is geocoded after a 200 ms pause to
 * move the map marker. createShop checks the fields in order, posts them to the create endpoint on
 * a worker and, on success, finishes with RESULT_OK and a "business" extra. Callers open it with
 * start so the result arrives under REQUEST_CODE_CREATE, and the MapView receives each lifecycle
 * callback.
 */
package com.belrelor.mddmerchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.britetix.util.ToastUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.Business;
import com.belrelor.mddmerchant.entity.ReleaseLabel;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.helper.ShopNameFilter;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.db.DistrictBean;
import com.belrelor.mddmerchant.util.DialogUtil;
import com.belrelor.mddmerchant.util.NetUtil;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 新建店铺
 */
public class CreateShopActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code used by start; the caller matches it in its own onActivityResult to read the
     * returned business.
     */
    public static final int REQUEST_CODE_CREATE = 6300;
    private View mContentLyt;
    private EditText mNameEt;
    private TextView mCityTv;
    private EditText mAddressEt;
    private EditText mPhoneEt;
    private TextView mTagTv;
    private TextView mStartTimeTv;
    private TextView mEndTimeTv;
    private MapView mMapView;
    private TencentMap mTencentMap;
    /**
     * Accumulates the choices made on this screen; createShop treats a latitude, longitude or
     * label id of -1 as not yet chosen.
     */
    private Business mBusiness = new Business();
    /**
     * Geocodes the region label text followed by the typed address, and skips the search when the
     * address is blank.
     */
    private Runnable mSearchAddressRunnable = new Runnable() {
        @Override
        public void run() {
            String address = mAddressEt.getText().toString().trim();
            if (!TextUtils.isEmpty(address)) {
                searchAddress(mCityTv.getText().toString().trim() + address);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_shop_tencent_map);
        initView();
    }

    private void initView() {
        mContentLyt = v(R.id.lyt_content);
        mMapView = (MapView) v(R.id.mapView);
        mTencentMap = mMapView.getMap();
        // A tap on the map replaces the marker and stores the tapped coordinates, overriding any
        // geocoded position.
        mTencentMap.setOnMapClickListener(new TencentMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                addMarker(latLng.latitude, latLng.longitude);
            }
        });
        UiSettings uiSettings = mTencentMap.getUiSettings();
        uiSettings.setScaleViewEnabled(false);
        uiSettings.setLogoScale(0.7f);
        mNameEt = (EditText) v(R.id.et_name);
        mNameEt.setFilters(new InputFilter[] {// 为MDD店铺名称输入框设置限制过滤器
            new ShopNameFilter(),
            new InputFilter.LengthFilter(40)// APP店铺名称长度限制为40
        });
        v(R.id.row_city, this);
        mCityTv = (TextView) v(R.id.tv_city);
        mAddressEt = (EditText) v(R.id.et_address);
        mAddressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // No search is scheduled until a region is chosen, since the query is prefixed
                // with the region text.
                if (TextUtils.isEmpty(mCityTv.getText())) {
                    return;
                }
                // Removing the pending runnable before reposting it debounces typing: only the
                // text present 200 ms after the last edit is geocoded, so five letters typed
                // quickly send one search.
                ThreadUtils.removeCallbacks(mSearchAddressRunnable);
                ThreadUtils.postDelayed(mSearchAddressRunnable, 200);
            }
        });
        mPhoneEt = (EditText) v(R.id.et_phone);
        v(R.id.row_tag, this);
        mTagTv = (TextView) v(R.id.tv_tag);
        v(R.id.row_start_time, this);
        mStartTimeTv = (TextView) v(R.id.tv_start_time);
        v(R.id.row_end_time, this);
        mEndTimeTv = (TextView) v(R.id.tv_end_time);
        v(R.id.tv_create_shop, this);
    }

    @Override
    public void onClick(View v) {
        // Moves focus to the content layout before any picker or screen opens, taking it off the
        // edit field that had it.
        mContentLyt.requestFocus();
        Calendar selectedDate;
        switch (v.getId()) {
            case R.id.row_city:
                DialogUtil.showDistrictPicker(this, new DialogUtil.OnCityOptionsSelectListener() {
                    @Override
                    public void onCityOptionsSelect(DistrictBean p, DistrictBean c, DistrictBean a) {
                        // The three parts are kept separately for the request's addr field and
                        // joined without separators for the label, which the address search then
                        // uses as its prefix.
                        String province = p.toString(), city = c.toString(), area = a.toString();
                        mBusiness.setAddrProvince(province);
                        mBusiness.setAddrCity(city);
                        mBusiness.setAddrDistrict(area);
                        mCityTv.setText(province + city + area);
                    }
                }, 3);
                break;
            case R.id.tv_create_shop:
                createShop();
                break;
            case R.id.row_tag:
                // The chosen tag comes back in onActivityResult under SearchReleaseLabelActivity.REQUEST_CODE_SEARCH.
                SearchReleaseLabelActivity.start(this, mTagTv.getText().toString());
                break;
            case R.id.row_start_time:
                // 已经填充了时间
                selectedDate = null;
                // The picker starts at the current start time when one is shown, and otherwise at
                // its own default.
                if (!TextUtils.isEmpty(mStartTimeTv.getText())) {
                    selectedDate = Calendar.getInstance();
                    selectedDate.setTime(TimeUtils.string2Date(mStartTimeTv.getText().toString(), "HH:mm"));
                }
                DialogUtil.showTimePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = TimeUtils.date2String(date, "HH:mm");
                        mBusiness.setStartTime(time);
                        mStartTimeTv.setText(time);
                        // When an end time is already shown, its label is rebuilt against the new
                        // start time.
                        if (!TextUtils.isEmpty(mEndTimeTv.getText())) {
                            ThreadUtils.executeCached(new Runnable() {
                                @Override
                                public void run() {
                                    // The end label may carry the morrow prefix added below, so it
                                    // goes through filterEndTime before being parsed as HH:mm.
                                    String endTime = filterEndTime();
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                    final long start = TimeUtils.string2Millis(time, sdf);
                                    final long end = TimeUtils.string2Millis(endTime, sdf);
                                    ThreadUtils.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Both times parse onto the same day, so a start later
                                            // than the end means closing on the next day: start
                                            // 22:00 with end 06:00 shows the morrow text before
                                            // 06:00, while start 05:00 shows a plain 06:00.
                                            if (start > end) {
                                                mEndTimeTv.setText(getString(R.string.morrow) + endTime);
                                            } else {
                                                mEndTimeTv.setText(endTime);
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                }, new boolean[] { false, false, false, true, true, false }, selectedDate, null, null);
                break;
            case R.id.row_end_time:
                // 已经填充了时间
                selectedDate = null;
                // Preselects the shown end time, otherwise the start time, otherwise nothing.
                if (!TextUtils.isEmpty(mEndTimeTv.getText())) {
                    selectedDate = Calendar.getInstance();
                    selectedDate.setTime(TimeUtils.string2Date(filterEndTime(), "HH:mm"));
                } else if (!TextUtils.isEmpty(mStartTimeTv.getText())) {
                    selectedDate = Calendar.getInstance();
                    selectedDate.setTime(TimeUtils.string2Date(mStartTimeTv.getText().toString(), "HH:mm"));
                }
                DialogUtil.showTimePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        final String time = TimeUtils.date2String(date, "HH:mm");
                        mBusiness.setEndTime(time);
                        mEndTimeTv.setText(time);
                        // The label has already been set to the plain time; it gains the morrow
                        // prefix only when the start is later.
                        if (!TextUtils.isEmpty(mStartTimeTv.getText())) {
                            ThreadUtils.executeCached(new Runnable() {
                                @Override
                                public void run() {
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                    final long start = TimeUtils.string2Millis(mStartTimeTv.getText().toString(), sdf);
                                    final long end = TimeUtils.string2Millis(time, sdf);
                                    ThreadUtils.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (start > end) {
                                                mEndTimeTv.setText(getString(R.string.morrow) + time);
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                }, new boolean[] { false, false, false, true, true, false }, selectedDate, null, null);
                break;
        }
    }

    /**
     * Returns the end-time label text after BeanHelper.filterShopEndTime, which is the form both
     * picker branches parse as HH:mm.
     */
    private String filterEndTime() {
        String endTime = mEndTimeTv.getText().toString();
        return BeanHelper.filterShopEndTime(endTime);
    }

    private void searchAddress(final String address) {
        // Geocoding runs on the single worker, and the resulting coordinates are posted back
        // before the map is touched.
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                NetUtil.geocoderAddress(CreateShopActivity.this, address, new SimpleHandleResultCallback(CreateShopActivity.this) {
                    @Override
                    public void onSuccess(String content) throws Exception {
                        // Reads the coordinates from result.location in the geocoder response.
                        JSONObject location = result.getJSONObject("result").getJSONObject("location");
                        final double lat = location.getDouble("lat");
                        final double lng = location.getDouble("lng");
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                moveCamera(lat, lng);
                            }
                        });
                    }
                });
            }
        });
    }

    private void moveCamera(double lat, double lng) {
        // addMarker also records the coordinates in mBusiness, so a found address counts as a
        // located shop.
        LatLng latLng = addMarker(lat, lng);
        // Centres the camera on the point at zoom 14.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, 14f));
        mTencentMap.moveCamera(cameraUpdate);
    }

    private LatLng addMarker(double lat, double lng) {
        // Coordinates are stored even when the map is null, so the checks in createShop still see
        // them.
        mBusiness.setLatitude(lat);
        mBusiness.setLongitude(lng);
        LatLng latLng = new LatLng(lat, lng);
        if (mTencentMap != null) {
            // Clearing the map first keeps a single marker on it.
            mTencentMap.clear();
            mTencentMap.addMarker(new MarkerOptions(latLng)
                .anchor(1f, 1f)).setIcon(
                BitmapDescriptorFactory.fromResource(R.mipmap.sy_weirenzhengsj_icon_nor));
        }
        return latLng;
    }

    /**
     * Checks run in field order, and the first empty or unset field shows its hint and stops;
     * nothing is sent until all of them pass.
     */
    private void createShop() {
        final String name = mNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(getString(R.string.hint_create_shop_name));
            return;
        }
        final String city = mCityTv.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            ToastUtils.show(getString(R.string.hint_create_shop_city));
            return;
        }
        String addressDetail = mAddressEt.getText().toString().trim();
        // The address needs both text and a located point; a typed address that was never geocoded
        // or tapped on the map leaves -1 and fails here.
        if (TextUtils.isEmpty(addressDetail) || mBusiness.getLatitude() == -1 || mBusiness.getLongitude() == -1) {
            ToastUtils.show(getString(R.string.hint_create_shop_address));
            return;
        }
        String phone = mPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getString(R.string.hint_create_shop_phone));
            return;
        }
        if (mBusiness.getLabelId() == -1) {
            ToastUtils.show(getString(R.string.hint_create_shop_tag));
            return;
        }
        // Hours are taken from the labels, so an overnight end time keeps its morrow prefix in
        // business_hour.
        final String startTime = mStartTimeTv.getText().toString();
        final String endTime = mEndTimeTv.getText().toString();
        // Both missing-time cases share one hint message.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            ToastUtils.show(getString(R.string.hint_create_shop_start_time));
            return;
        }
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("business_name", name);
                // Region parts are joined with underscores as province_city_district.
                params.put("addr", mBusiness.getAddrProvince() + "_" +
                    mBusiness.getAddrCity() + "_" + mBusiness.getAddrDistrict());
                params.put("addr_detail", mAddressEt.getText().toString());
                params.put("latitude", String.valueOf(mBusiness.getLatitude()));
                params.put("longitude", String.valueOf(mBusiness.getLongitude()));
                params.put("phone", mPhoneEt.getText().toString());
                // Sent as start-end, for example 09:00-21:00.
                params.put("business_hour", startTime + "-" + endTime);
                params.put("label_id", String.valueOf(mBusiness.getLabelId()));
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/userBusiness/createBusiness", params, new SimpleHandleResultCallback(CreateShopActivity.this) {
                    @Override
                    public void onSuccess(String content) throws Exception {
                        // The created shop is read from data.business and handed back to the
                        // caller under the business extra.
                        final Business business = NetUtil.analyzeObject(result.getJSONObject("data").getString("business"), Business.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent();
                                intent.putExtra("business", business);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SearchReleaseLabelActivity.REQUEST_CODE_SEARCH: 标签选择页返回
        if (requestCode == SearchReleaseLabelActivity.REQUEST_CODE_SEARCH && resultCode == RESULT_OK) {
            // The tag screen returns a ReleaseLabel; its id satisfies the label check in
            // createShop and its name fills the tag row.
            ReleaseLabel releaseLabel = data.getParcelableExtra("releaseLabel");
            mBusiness.setLabelId(releaseLabel.getId());
            mBusiness.setLabel(releaseLabel.getLabelName());
            mTagTv.setText(mBusiness.getLabel());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback is passed on to the MapView; the null checks cover a view that
        // was never assigned.
        if (mMapView != null) {
            mMapView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mMapView != null) {
            mMapView.onStop();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mMapView != null) {
            mMapView.onRestart();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            // Errors thrown while the map is torn down are printed rather than allowed to escape
            // onDestroy.
            try {
                mMapView.onDestroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void start(Activity activity) {
        // Opened for a result so the created business reaches the calling activity.
        activity.startActivityForResult(new Intent(activity, CreateShopActivity.class), REQUEST_CODE_CREATE);
    }
}
