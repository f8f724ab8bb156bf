/*
 * Holds the shop-creation form as LiveData and plain fields, and converts between a typed address
 * and map coordinates with AMap geocoding. searchAddress joins city, district and address into a
 * query and posts the first match into mLatLng, or null on failure. searchLatLng does the reverse,
 * posting province, city, district and the remaining street text. upload and createShop pass this
 * view model to UploadTask and CreateShopTask through launchIO. createShop checks the required
 * fields in a fixed order before starting its task.
 */
package com.belrelor.mddmerchant.claim

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.Utils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.Business
import androidx.lifecycle.MutableLiveData

class CreateShopViewModel : BaseKtxViewModel() {

    val mLogoUrl = MutableLiveData<String>()
    val mName = MutableLiveData<String?>()
    val mTypeName = MutableLiveData<String?>()
    val mLabelName = MutableLiveData<String?>()
    val mProvince = MutableLiveData<String?>()
    val mCity = MutableLiveData<String?>()
    val mDistrict = MutableLiveData<String?>()
    val mAddress = MutableLiveData<String?>()
    /**
     * Starts with a fixed coordinate rather than null, but a failed forward geocode later posts
     * null, so observers must handle null.
     */
    val mLatLng = MutableLiveData(LatLng(22.253328, 113.519306))
    val mContactName = MutableLiveData<String?>()
    val mContactPhone = MutableLiveData<String?>()
    val mTimeStr = MutableLiveData<String?>()

    /**
     * Zero means nothing has been chosen yet, and createShop rejects zero for both ids.
     */
    var mTypeId: Int = 0
    var mLabelId: Int = 0
    /**
     * Both times stay null until set, and createShop refuses to continue while either one is null.
     */
    var mStartTime: Long? = null
    var mEndTime: Long? = null

    fun upload(path: String) {

        launchIO(UploadTask(this, path))
    }

    fun searchAddress() {

        // Each call creates its own GeocodeSearch and listener, so the result is handled by this
        // call's callback.
        val geocodeSearch = GeocodeSearch(getApplication())
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                // 1000 is the AMap success code
                if (rCode != 1000) {
                    mLatLng.postValue(null)
                    return
                }
                // A successful result is assumed to be non-null, and only the first match is used.
                // An empty list leaves mLatLng unchanged.
                if (result!!.geocodeAddressList.size > 0) {
                    val geocodeAddress = result.geocodeAddressList[0]
                    mLatLng.postValue(
                        LatLng(
                            geocodeAddress.latLonPoint.latitude,
                            geocodeAddress.latLonPoint.longitude
                        )
                    )
                }
            }

            override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {}
        })
        // Null parts become empty strings, so city "A", district null and address "C" give "AC".
        // The city, possibly null, also limits the search.
        val address = "${mCity.value.orEmpty()}${mDistrict.value.orEmpty()}${mAddress.value.orEmpty()}"
        val query = GeocodeQuery(address, mCity.value)
        geocodeSearch.getFromLocationNameAsyn(query)
    }

    fun searchLatLng(latLng: LatLng) {

        val geocodeSearch = GeocodeSearch(getApplication())
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            
            override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
                // 1000 is the AMap success code
                if (rCode != 1000) {
                    return
                }
                val regeocodeAddress = result.regeocodeAddress
                val province = regeocodeAddress.province
                val city = regeocodeAddress.city
                val district = regeocodeAddress.district
                val township = regeocodeAddress.township
                mProvince.postValue(province)
                mCity.postValue(city)
                // When the district is empty, the township is used in its place.
                mDistrict.postValue(if (district.isNotEmpty()) district else township)
                // Removes the first "province+city" run and then the district or township, so
                // formatAddress "PCDX" with province "P", city "C" and district "D" leaves "X".
                mAddress.postValue(
                    regeocodeAddress.formatAddress
                        .replaceFirst("$province$city", "")
                        .replaceFirst(if (district.isNotEmpty()) district else township, "")
                )
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

            }
        })
        // Searches within a 200-metre radius, and the point is given in AMap's own coordinate
        // type.
        val query = RegeocodeQuery(LatLonPoint(latLng.latitude, latLng.longitude), 200F, "autonavi")
        geocodeSearch.getFromLocationAsyn(query)
    }

    fun createShop(successBlock: (business: Business?) -> Unit) {
        // The checks stop at the first missing field and toast only that field's hint. Only null
        // is rejected, so empty strings pass.
        if (mLogoUrl.value == null) {
            CommonMsgToast.showShort(Utils.getApp().getString(R.string.tips_create_shop_logo))
            return
        }
        if (mName.value == null) {
            CommonMsgToast.showShort(Utils.getApp().getString(R.string.hint_create_shop_name))
            return
        }
        if (mTypeId == 0) {
            CommonMsgToast.showShort(Utils.getApp().getString(R.string.hint_create_shop_type))
            return
        }
        if (mLabelId == 0) {
            CommonMsgToast.showShort(Utils.getApp().getString(R.string.hint_create_shop_label))
            return
        }
        // A missing province, city or district each gives the same city hint.
        if (mProvince.value == null || mCity.value == null || mDistrict.value == null) {
            CommonMsgToast.showShort(Utils.getApp().getString(R.string.hint_create_shop_city))
            return
        }
        if (mAddress.value == null) {
            CommonMsgToast.showShort(Utils.getApp().getString(R.string.hint_create_shop_address))
            return
        }
        if (mContactName.value == null) {
            CommonMsgToast.showShort(Utils.getApp().getString(R.string.hint_create_shop_contact_name))
            return
        }
        if (mContactPhone.value == null) {
            CommonMsgToast.showShort(Utils.getApp().getString(R.string.hint_create_shop_contact_phone))
            return
        }
        if (mStartTime == null || mEndTime == null) {
            CommonMsgToast.showShort(Utils.getApp().getString(R.string.tips_create_shop_time))
            return
        }
        // The progress dialog appears only after every check has passed.
        showProgressDialog()
        launchIO(CreateShopTask(this, successBlock))
    }
}
