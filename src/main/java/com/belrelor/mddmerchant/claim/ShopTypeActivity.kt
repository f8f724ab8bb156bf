/*
 * Shows shop types in a three-column grid, lets the user mark one, and on confirm returns it to
 * the caller under "shopType". The view model takes the "id" extra, and refreshData launches
 * ShopTypeRefreshData. Results arrive on pageBean, and the observer passes them to the adapter.
 * observeMultipleStatus links the loading state to the MultipleStatusView and reloads on retry.
 * Tapping a cell only marks the choice in the adapter; the confirm button closes the screen with
 * it.
 */
package com.belrelor.mddmerchant.claim

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.britetix.util.widget.CustomTextView
import com.classic.common.MultipleStatusView
import com.belrelor.common.adapter.CommonGridItemDecoration
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.claim.adapter.ShopTypeGridAdapter
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.entity.shop.ShopTypeBean
import com.belrelor.mddmerchant.ext.genViewModel

class ShopTypeActivity : BaseActivity() {

    val mViewModel: ShopTypeViewModel by lazy {
        genViewModel(ShopTypeViewModel::class.java).also {
            // There is no seeded flag here, so each time this lazy body runs, id is set again from
            // the extra, and a missing extra gives 0.
            it.id = intent.getIntExtra("id", 0)
        }
    }

    val mAdapter: ShopTypeGridAdapter by lazy {
        ShopTypeGridAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses plain setContentView with no data binding, so views are looked up with
        // findViewById.
        setContentView(R.layout.activity_shop_type)
        initView()
        initData()
    }

    fun initView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        val padding = recyclerView.resources.getDimensionPixelSize(R.dimen.xxhdpi_14dp)
        recyclerView.addItemDecoration(
                CommonGridItemDecoration.create()
                        .setTop(padding)
                        .setLeft(padding)
                        .setSpacing(padding)
                        .setRight(padding)
                        .setBottom(padding)
        )
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.choose(position)
        }
        mAdapter.setOnLoadMoreListener({
            // Passing false marks this as a load-more request rather than a full refresh.
            mViewModel.refreshData(false)
        }, recyclerView)
        recyclerView.adapter = mAdapter
        ClickUtils.applyGlobalDebouncing(arrayOf(findViewById<CustomTextView>(R.id.tv_confirm))) {
            if (it.id == R.id.tv_confirm)
                confirm()
        }
    }

    fun initData() {
        // Registered before the first load, with a retry action that runs a full refresh.
        mViewModel.observeMultipleStatus(this@ShopTypeActivity, findViewById<MultipleStatusView>(R.id.multipleStatusView)) {
            mViewModel.refreshData()
        }
        mViewModel.pageBean.observe(this@ShopTypeActivity, Observer {
            it.simpleHandle(adapter = mAdapter)
        })
        mViewModel.refreshData()
    }

    fun confirm() {
        // A negative mIndex means no type is chosen yet, so the user sees a toast asking for a
        // shop type and the screen stays open.
        if (mAdapter.mIndex < 0) {
            CommonMsgToast.showShort("请选择店铺类型")
            return
        }
        Intent().apply {
            putExtra("shopType", mAdapter.getItem(mAdapter.mIndex))
            setResult(Activity.RESULT_OK, this)
        }
        // setResult runs before finish, so the caller receives the chosen type with RESULT_OK
        // under REQUEST_CODE_TYPE.
        finish()
    }

    class ShopTypeViewModel : BaseKtxViewModel() {
        var id = 0
        val pageBean = MutableLiveData<PageBean<ShopTypeBean>>()
        var indexCallback: (Int) -> Unit = {}
        fun refreshData(isRefresh: Boolean = true) {
            launchIO(ShopTypeRefreshData(this, isRefresh))
        }
    }

    companion object {
        /**
         * The caller matches this code in onActivityResult to read the "shopType" extra.
         */
        const val REQUEST_CODE_TYPE = 2250

        @JvmStatic
        fun start(activity: Activity, id: Int) {
            Intent(activity, ShopTypeActivity::class.java).apply {
                putExtra("id", id)
                activity.startActivityForResult(this, REQUEST_CODE_TYPE)
            }
        }
    }
}
