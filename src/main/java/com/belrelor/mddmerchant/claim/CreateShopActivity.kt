/*
 * Screen where a merchant fills in and submits a new shop, with every field held as LiveData or
 * plain properties in CreateShopViewModel. The contact name and phone are seeded when the view
 * model is first created. Dialogs and child screens write their choices back into the view model:
 * the district and time pickers do it directly, while type, label and logo arrive through
 * onActivityResult. The logo goes through a permission check, then the Matisse picker, then UCrop
 * cropping, then upload. Map taps post a LatLng that an observer turns into a single marker, and a
 * successful create returns RESULT_OK to the caller and finishes.
 */
package com.belrelor.mddmerchant.claim

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.belrelor.common.helper.MapHelper
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.databinding.CreateShopBinding
import com.belrelor.mddmerchant.db.DistrictBean
import com.belrelor.mddmerchant.entity.shop.ShopLabelBean
import com.belrelor.mddmerchant.entity.shop.ShopTypeBean
import com.belrelor.mddmerchant.ext.genDataBinding
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.helper.MatisseHelper
import com.belrelor.mddmerchant.helper.UCropHelper
import com.belrelor.mddmerchant.helper.filter.CharFormatFilter
import com.belrelor.mddmerchant.storage.UserSPRepository
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.util.DialogUtil
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Calendar
import java.util.Date
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class CreateShopActivity : BaseActivity() {

    companion object {
        /**
         * Request code the caller receives in its onActivityResult when this screen finishes after
         * a successful create.
         */
        const val REQUEST_CODE_CREATE = 4280

        /**
         * Gallery pick code; it must differ from UCrop.REQUEST_CROP and the child screens' codes,
         * since onActivityResult routes on it.
         */
        const val REQUEST_CODE_CHOOSE = 4281


        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivityForResult(
                    Intent(activity, CreateShopActivity::class.java),
                    REQUEST_CODE_CREATE
            )
        }
    }

    /**
     * Assigned in onCreate before initData registers the observers that call it; touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAMap: AMap

    /**
     * Created on first access, which is the binding assignment in onCreate. The contact name is
     * surname followed by given name. postValue defers delivery to the main thread, so observers
     * see these values shortly after onCreate rather than immediately.
     */
    val mViewModel by lazy {
        genViewModel(this@CreateShopActivity, CreateShopViewModel::class.java).apply {
            mContactName.postValue(DataUtil.getUserSurName() + DataUtil.getUserName())
            mContactPhone.postValue(UserSPRepository.Phone.get())
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        genDataBinding<CreateShopBinding>(this,R.layout.activity_create_shop).apply {
            // Hands the view model to the layout so its bindings read and write the LiveData
            // fields; this is also what forces the lazy view model into existence.
            this.viewModel = mViewModel
        }
        // The map must exist before initData, because the mLatLng observer calls mAMap.clear and
        // moveCamera.
        mAMap =MapHelper.MapLifecycleObserver.onCreate(findViewById(R.id.mapView),savedInstanceState)

        // The block runs once, when the lifecycle first reaches RESUMED; from then on each map tap
        // posts a new position, which the mLatLng observer draws.
        lifecycleScope.launchWhenResumed {
            lifecycle.addObserver(MapHelper.MapLifecycleObserver(findViewById(R.id.mapView)))
            mAMap.setOnMapClickListener { latLng ->
                mViewModel.mLatLng.postValue(latLng)
            }
        }

        initView()
        initData()
    }

    fun initView() {
        findViewById<EditText>(R.id.et_name).apply {
            // Only characters accepted by the shop-name pattern get through, and input is capped
            // at 40 characters.
            filters = arrayOf(
                    CharFormatFilter(CharFormatFilter.SHOP_NAME_FORMAT_PATTERN),
                    InputFilter.LengthFilter(40)
            )
        }

        findViewById<EditText>(R.id.et_address).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Any non-empty edit starts an address search; clearing the field starts none.
                    if (editable.toString().length > 0) {
                        mViewModel.searchAddress()
                    }
                }

                override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

            })
        }

        // The listed views share one global debounce, so a quick second tap on any of them is
        // dropped, which keeps dialogs or child screens from opening twice.
        ClickUtils.applyGlobalDebouncing(arrayOf(findViewById(R.id.lyt_logo), findViewById(R.id.lyt_city),
                findViewById(R.id.lyt_district), findViewById(R.id.lyt_type),
                findViewById(R.id.lyt_label), findViewById(R.id.lyt_time),
                findViewById(R.id.tv_create)),
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        when (v.id) {
                            R.id.lyt_logo -> {
                                //选择shop logo
                                checkPermission()
                            }
                            R.id.lyt_city, R.id.lyt_district -> {
                                DialogUtil.showGuangdongDistrictPicker(this@CreateShopActivity,
                                        object : DialogUtil.OnCityOptionsSelectListener {
                                            // All three levels are stored together. The address is
                                            // cleared because an address typed for the old
                                            // district no longer fits. A null from the picker
                                            // would throw at the !! operators.
                                            override fun onCityOptionsSelect(province: DistrictBean?, city: DistrictBean?, area: DistrictBean?) {
                                                mViewModel.mProvince.postValue(province!!.pro_name)
                                                mViewModel.mCity.postValue(city!!.city_name)
                                                mViewModel.mDistrict.postValue(area!!.distinct_name)
                                                mViewModel.mAddress.postValue("")
                                            }
                                        }, 3)
                            }
                            R.id.lyt_type -> {
                                //选择行业分类
                                ShopTypeActivity.start(this@CreateShopActivity, mViewModel.mTypeId)
                            }
                            R.id.lyt_label -> {
                                // A type id of 0 means no type has been picked yet, and labels
                                // depend on the type, so the user is prompted and onClick returns
                                // early.
                                if (mViewModel.mTypeId == 0) {
                                    CommonMsgToast.showShort(getString(R.string.hint_create_shop_type))
                                    return
                                }
                                //选择行业标签
                                ShopLabelActivity.start(this@CreateShopActivity, mViewModel.mLabelName.value
                                        ?: "", mViewModel.mTypeId)
                            }
                            R.id.lyt_time -> {
                                //选择商家营业时间
                                setTime()
                            }
                            R.id.tv_create -> {
                                //创建商家
                                mViewModel.createShop {
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            }

                        }
                    }
                })
    }

    fun initData() {
        mViewModel.apply {
            observeProgressDialog(this@CreateShopActivity)
            observeProgressDialog2(this@CreateShopActivity)
            mLogoUrl.observe(this@CreateShopActivity, object : Observer<String> {
                override fun onChanged(url: String?) {
                    // withNull may return null, in which case the safe calls skip loading
                    // entirely.
                    GlideLoad.withNull(this@CreateShopActivity)?.load(url)?.into(findViewById<CircleImageView>(R.id.iv_logo))
                }
            })

            mLatLng.observe(this@CreateShopActivity, object : Observer<LatLng> {
                override fun onChanged(lng: LatLng?) {
                    // Clearing removes the previous marker, so at most one marker is on the map; a
                    // null position leaves the map empty.
                    mAMap.clear()
                    lng?.let {
                        moveCamera(it)
                    }
                }
            })
        }
    }


    /**
     * EasyPermissions calls this method again once every permission asked for under code 1 is
     * granted, so the picker opens without another tap; the 1 here must match the code given to
     * the builder.
     */
    @AfterPermissionGranted(1)
    fun checkPermission() {
        val permissions = arrayOf<String>(
                Manifest.permission.CAMERA ,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
        if(EasyPermissions.hasPermissions(this,*permissions)){
            //有权限
            MatisseHelper.getPic(this, requestCode = REQUEST_CODE_CHOOSE)
        }else{
            EasyPermissions.requestPermissions(
                    PermissionRequest.Builder(this,1,*permissions)
                            .setRationale(R.string.tips_permission_camera)
                            .setPositiveButtonText(R.string.tips_permission_confirm)
                            .setNegativeButtonText(R.string.tips_permission_cancel)
                            .build()
            )
        }
    }

    /**
     * 跳转到截图页面
     * @param path String
     */
    fun crop(path: String) {
        // UCrop reports back under UCrop.REQUEST_CROP, with RESULT_OK or RESULT_ERROR.
        UCropHelper.genDefaultUCrop(this, path).start(this)
    }

    fun moveCamera(latLng: LatLng) {
        // Anchor (1,1) pins the icon's bottom-right corner to the point; the camera then centres
        // on it at zoom 14.
        mAMap.addMarker(MarkerOptions()
                .position(latLng)
                .anchor(1f, 1f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker)))
        mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(latLng, 14f)))
    }

    /**
     * Two chained pickers: choosing a start time opens the end picker, preset to that start, and
     * both values are saved only when the end time is confirmed. Cancelling the second picker
     * therefore keeps the old times.
     */
    fun setTime(){
        DialogUtil.showTimePicker(
                this,
                object : OnTimeSelectListener {
                    override fun onTimeSelect(startDate: Date?, v: View?) {
                        DialogUtil.showTimePicker(
                                this@CreateShopActivity,
                                object : OnTimeSelectListener {
                                    override fun onTimeSelect(endDate: Date?, v: View?) {
                                        mViewModel.mStartTime = startDate!!.time
                                        mViewModel.mEndTime = endDate!!.time
                                        val start = TimeUtils.date2String(startDate, "HH:mm")
                                        val end = TimeUtils.date2String(endDate, "HH:mm")
                                        // The start and end times in millis decide whether to add
                                        // the next-day prefix. Example: start 22:00 and end 02:00
                                        // on the same date gives a start greater than the end, so
                                        // the text is "22:00-" + the morrow string + "02:00". For
                                        // equal times no prefix is added.
                                        mViewModel.mTimeStr.postValue("$start-${if (mViewModel.mStartTime!! > mViewModel.mEndTime!!) {
                                            "${getString(R.string.morrow)}$end"
                                        } else {
                                            end
                                        }}")
                                    }
                                },
                                booleanArrayOf(false, false, false, true, true, false),
                                getString(R.string.label_create_shop_end_time),
                                Calendar.getInstance().apply {
                                    this.time = startDate
                                },
                                null,
                                null
                        )
                    }
                },
                booleanArrayOf(false, false, false, true, true, false),
                getString(R.string.label_create_shop_start_time),
                Calendar.getInstance().apply {
                    // Reopens at the previously chosen start, or at the current time on first use.
                    this.time = Date(mViewModel.mStartTime ?: TimeUtils.getNowMills())
                },
                null,
                null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Routes on the result code first. Only RESULT_OK and UCrop.RESULT_ERROR are handled, and
        // an OK result with no data is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (data == null) return

                when (requestCode) {
                    REQUEST_CODE_CHOOSE -> {
                        Matisse.obtainPathResult(data).apply {
                            // Only the first picked path is cropped, and an empty selection does
                            // nothing.
                            if (this.size > 0) {
                                crop(this[0])
                            }
                        }
                    }
                    UCrop.REQUEST_CROP -> {
                        // A missing or empty output path counts as a failed crop and shows the
                        // same toast as a crop error.
                        val path = UCrop.getOutput(data)!!.path
                        if (path == null || path.isEmpty()) {
                            CommonMsgToast.showShort(getString(R.string.tips_crop_failed))
                        } else {
                            //上传logo
                            mViewModel.upload(path)
                        }
                    }
                    ShopTypeActivity.REQUEST_CODE_TYPE -> {
                        data.apply {
                            val type = this.getParcelableExtra<ShopTypeBean>("shopType")!!
                            // A different type invalidates the chosen label, so the label id goes
                            // back to 0 and its name is cleared. Picking the same type again keeps
                            // the label.
                            if (mViewModel.mTypeId != type.id) {
                                mViewModel.mTypeId = type.id
                                mViewModel.mTypeName.postValue(type.typeName)
                                mViewModel.mLabelId = 0
                                mViewModel.mLabelName.postValue("")
                            }
                        }
                    }
                    ShopLabelActivity.REQUEST_CODE_SEARCH -> {
                        data.apply {
                            val label = this.getParcelableExtra<ShopLabelBean>("shopLabel")!!
                            mViewModel.mLabelId = label.id
                            mViewModel.mLabelName.postValue(label.labelName)
                        }

                    }
                }
            }
            UCrop.RESULT_ERROR -> {
                // The message is shown only for the crop request.
                if (requestCode == UCrop.REQUEST_CROP) {
                    CommonMsgToast.showShort(getString(R.string.tips_crop_failed))
                }
            }
        }

    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Passes low-memory events on to the map view.
        MapHelper.MapLifecycleObserver.onLowMemory(findViewById(R.id.mapView))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The map state is written into the bundle before super saves the rest, so onCreate can
        // restore it through the savedInstanceState it passes to the map.
        MapHelper.MapLifecycleObserver.onSaveInstanceState(findViewById(R.id.mapView),outState)
        super.onSaveInstanceState(outState)
    }
}
