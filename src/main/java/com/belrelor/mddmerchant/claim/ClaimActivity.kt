/*
 * Shows a searchable, paged list of businesses that the merchant can claim, with fallbacks to open
 * a new shop or to pick a shop they already own. User actions (the search key, the city picker,
 * scrolling to load more, and retry) all call ClaimViewModel.refreshData with the current search
 * text. true restarts the list and false fetches the next page. The view model's LiveData then
 * drives the city label, the status view and the adapter. The fromType from the launch intent is
 * read once and passed on to every dialog and AuthActivity launch. claim() is public: on success
 * it opens AuthActivity, and if the business is already claimed it shows an alert.
 */
package com.belrelor.mddmerchant.claim

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrelor.common.adapter.CommonLinearItemDecoration
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.auth.AuthActivity
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.claim.adapter.ClaimBusinessListAdapter
import com.belrelor.mddmerchant.claim.fragment.ClaimConfirmDialogFragment
import com.belrelor.mddmerchant.db.district.DistrictDbRepository
import com.belrelor.mddmerchant.entity.Business
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.fragment.AlertDialogFragment
import com.belrelor.mddmerchant.helper.BeanHelper
import com.belrelor.mddmerchant.ownedShop.OwnedShopDialogFragment
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.util.DialogUtil
import kotlinx.android.synthetic.main.activity_claim.*
import kotlinx.coroutines.launch

/**
 * 认领商家
 */
class ClaimActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, fromType: Int) {
            val intent = Intent(context, ClaimActivity::class.java)
            // The "fromType" key must match the one read in mViewModel, which falls back to 1 when
            // the extra is absent.
            intent.putExtra("fromType", fromType)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is read only on first access, after the activity is attached, and
     * fromType is set just once per instance.
     */
    val mViewModel: ClaimViewModel by lazy {
        genViewModel(this, ClaimViewModel::class.java).apply {
            fromType = intent.getIntExtra("fromType", 1)
        }
    }
    val mAdapter: ClaimBusinessListAdapter by lazy { ClaimBusinessListAdapter() }
    /**
     * The empty view is shown by the adapter when the list has no rows. It is also a debounced
     * click target that leads to self-service shop creation, as is the footer.
     */
    val mEmptyView: View by lazy {
        layoutInflater.inflate(R.layout.view_empty_claim_shop, null).apply {
            View.generateViewId()
        }
    }
    val mFooterView: View by lazy {
        layoutInflater.inflate(R.layout.view_footer_claim_shop, null).apply {
            View.generateViewId()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claim)

        initView()
        initData()
    }

    fun initView() {
        // Returning false leaves the editor action unconsumed, so the default IME handling still
        // runs after the search.
        et_search.setOnEditorActionListener { _, actionId, _ ->
            //键盘搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(et_search)
                // true restarts paging from the first page with the typed keyword.
                mViewModel.refreshData(true, et_search.text.toString())
            }
            false
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            val horizontalSpace = resources.getDimensionPixelSize(R.dimen.xxhdpi_14dp)
            val verticalSpace = resources.getDimensionPixelSize(R.dimen.xxhdpi_12dp)
            val itemDecoration = CommonLinearItemDecoration.create()
                .setLeft(horizontalSpace)
                .setRight(horizontalSpace)
                .setSpacing(verticalSpace)
                .setBottom(verticalSpace)
            addItemDecoration(itemDecoration)

            mAdapter.apply {
                // Only the claim button in a row reacts. It passes that row's business and the
                // screen's fromType to the confirmation dialog.
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.tv_claim) {
                        ClaimConfirmDialogFragment.show(
                            supportFragmentManager,
                            getItem(position)!!, mViewModel.fromType
                        )
                    }
                }
                setEmptyView(mEmptyView)
                addFooterView(mFooterView)
                // false asks for the next page, keeping the current search text as the filter.
                setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                    mViewModel.refreshData(false, et_search.text.toString())
                }, recyclerView)
            }
            adapter = mAdapter
        }

        //防多次点击
        ClickUtils.applyGlobalDebouncing(
            arrayOf<View>(
                lyt_city,
                mEmptyView,
                mFooterView,
                tv_claimed
            ),
            View.OnClickListener {
                when (it.id) {
                    R.id.lyt_city -> {
                        // The city list is loaded inside a lifecycle-bound coroutine, so the work
                        // is cancelled if the activity is destroyed.
                        lifecycleScope.launch {
                            val districtDbRepository = DistrictDbRepository()
                            val optionsItems = districtDbRepository.getGuangDongCityListInThread()
                            DialogUtil.showOptionsPicker(
                                this@ClaimActivity,
                                optionsItems,
                                null,
                                null,
                                OnOptionsSelectListener { options1, _, _, _ ->
                                    val cityName = optionsItems[options1].city_name
                                    // The refresh runs in the updateCity callback so the reload
                                    // uses the newly chosen city.
                                    mViewModel.updateCity(cityName) {
                                        mViewModel.refreshData(true, et_search.text.toString())
                                    }
                                }
                            )
                            // The database is closed right after the picker is shown. The
                            // selection callback only reads optionsItems, which is already in
                            // memory.
                            districtDbRepository.closeDistrictDb()
                        }
                    }
                    mEmptyView.id, mFooterView.id -> {//自助开店
                        // Clerk accounts get a toast instead of the shop creation screen.
                        if (DataUtil.isClerkRole()) {
                            CommonMsgToast.showShort(getString(R.string.tips_clerk_notwork_func))
                        } else {
                            CreateShopActivity.start(this@ClaimActivity)
                        }
                    }
                    R.id.tv_claimed -> {//跳过商家认领
                        // When the user picks an owned shop, authorization starts for that
                        // business using its id and channel.
                        OwnedShopDialogFragment.show(
                            supportFragmentManager,
                            mViewModel.fromType,
                            0
                        ).setCallback { business ->
                            AuthActivity.start(this, mViewModel.fromType, business.businessId, channelId = business.channelId)
                        }
                    }
                }
            }
        )
    }

    fun initData() {
        mViewModel.mCityStr.observe(this, Observer {
            // The city label follows mCityStr on every change.
            findViewById<TextView>(R.id.tv_city).text = it
        })
        // The retry action for the status view reloads from the first page.
        mViewModel.observeMultipleStatus(this, multipleStatusView) {
            mViewModel.refreshData(true, et_search.text.toString())
        }
        // Each page result is applied to the adapter, which covers both a fresh list and appended
        // pages.
        mViewModel.mPageBean.observe(this, Observer { pageBean ->
            pageBean.simpleHandle(adapter = mAdapter)
        })
        //请求列表数据
        mViewModel.refreshData(true, et_search.text.toString())
    }

    /**
     * The two lambdas are the success and already-claimed outcomes of the view model's claim
     * request.
     */
    fun claim(businessId: Int, invitationCode: String) {
        mViewModel.claim(businessId, invitationCode, {
            //认领成功
            CommonMsgToast.showShort(getString(R.string.tips_claim_shop_success))
            // Authorization opens for the business just claimed, with the screen's fromType.
            AuthActivity.start(this, mViewModel.fromType, businessId, 1)
        }, {
            //已被认领
            AlertDialogFragment.build(supportFragmentManager)
                .setContent(getString(R.string.tips_claim_shop_claimed))
                .setConfirmStr(getString(R.string.ok))
                .setCancelStr(getString(R.string.text_claim_shop_dialog_ownership))
                .setOnCancelClickListener(View.OnClickListener {
                    //联系客服
                    BeanHelper.contactService()
                })
                .show()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without an Intent is ignored before the request code is checked.
        data ?: return
        // Only an OK result for CreateShopActivity.REQUEST_CODE_CREATE is handled: the list is replaced by the single
        // returned business, and paging is ended with the end-of-list view hidden, so load-more
        // cannot add other rows back.
        if (resultCode == Activity.RESULT_OK && requestCode == CreateShopActivity.REQUEST_CODE_CREATE) {
            // The returned business is read from the "business" extra.
            val business = data.getParcelableExtra<Business>("business")
            mAdapter.setNewData(listOf(business))
            mAdapter.loadMoreEnd(true)
        }
    }
}
