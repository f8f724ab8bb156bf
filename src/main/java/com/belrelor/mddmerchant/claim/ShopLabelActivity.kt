/*
 * Lets the user search shop labels and pick one, which is handed back to the caller as the
 * activity result. The view model is seeded from the launch extras and bound to the layout. The
 * search button and load-more both call refreshData, which launches ShopLabelRefreshData on the
 * view model. Each page comes back through pageBean, and the observer passes it to the grid
 * adapter, first adding or removing a header according to isNoResult. Tapping a label hides the
 * keyboard, returns that label under "shopLabel" and closes the screen.
 */
package com.belrelor.mddmerchant.claim

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.britetix.util.widget.CustomTextView
import com.belrelor.common.adapter.CommonGridItemDecoration
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.claim.adapter.ShopLabelGridAdapter
import com.belrelor.mddmerchant.databinding.ShopLabelBinding
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.entity.shop.ShopLabelBean
import com.belrelor.mddmerchant.ext.genDataBinding
import com.belrelor.mddmerchant.ext.genViewModel

class ShopLabelActivity : BaseActivity() {

    /**
     * Seeds a new view model from the launch extras on first access. searchStr is null if the extra
     * is missing. The lazy body runs only once per activity instance.
     */
    val mViewModel: ShopLabelViewModel by lazy {
        genViewModel(ShopLabelViewModel::class.java).also {
            // isSeeded is stored on the view model, not the activity. So if genViewModel returns
            // an instance that was already seeded, its current searchStr and typeId are kept
            // rather than reset from the extras.
            if (!it.isSeeded) {
                it.searchStr.value = intent.getStringExtra("searchStr")
                it.typeId = intent.getIntExtra("typeId", 0)
                it.isSeeded = true
            }
        }
    }

    val mAdapter: ShopLabelGridAdapter by lazy {
        ShopLabelGridAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mViewModel is created here on first access, so it is seeded before the layout reads it
        // and before initData observes it.
        genDataBinding<ShopLabelBinding>(R.layout.activity_shop_label).also {
            it.viewModel = mViewModel
        }
        initView()
        initData()
    }

    fun initView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Four columns, with the same dimension resource used for the outer padding on every edge
        // and for the spacing between cells.
        recyclerView.layoutManager = GridLayoutManager(this, 4)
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
            KeyboardUtils.hideSoftInput(this@ShopLabelActivity)
            Intent().apply {
                // A null item throws right away, and an item that is not Parcelable fails the
                // cast, so the caller never receives an empty extra.
                putExtra("shopLabel", (mAdapter.getItem(position)
                        ?: throw NullPointerException()) as Parcelable)
                setResult(Activity.RESULT_OK, this)
            }
            // setResult runs before finish, so the caller's onActivityResult gets RESULT_OK with
            // the label under REQUEST_CODE_SEARCH.
            finish()
        }
        mAdapter.setOnLoadMoreListener({
            // Passing false marks this as a load-more request. For such requests a failed call
            // posts a fail page, which lets the adapter end its loading state.
            mViewModel.refreshData(false)
        }, recyclerView)
        recyclerView.adapter = mAdapter
        ClickUtils.applyGlobalDebouncing(arrayOf(findViewById<CustomTextView>(R.id.tv_search))) {
            if (it.id == R.id.tv_search) {
                // Uses the default isRefresh of true, so a failed search posts nothing and the
                // grid keeps what it showed before.
                mViewModel.refreshData()
            }
        }
    }

    fun initData() {
        // The header is decided before simpleHandle runs, so it matches the page being shown.
        // isNoResult is written by the callback before it posts the page.
        mViewModel.pageBean.observe(this@ShopLabelActivity, Observer {
            // No matching labels: show the header above the recommended labels
            if (mViewModel.isNoResult == 1)
                mAdapter.setHeaderView(layoutInflater.inflate(R.layout.view_header_shop_label, findViewById<RecyclerView>(R.id.recyclerView), false))
            else
                mAdapter.removeAllHeaderView()
            it.simpleHandle(adapter = mAdapter)
        })
        // The first load runs only after the observer is registered, so the first page is not
        // missed.
        mViewModel.refreshData()
    }

    class ShopLabelViewModel : BaseKtxViewModel() {
        /**
         * Set from the server reply, where 1 means the list holds recommended labels rather than
         * search matches.
         */
        var isNoResult = 0
        var isSeeded = false
        var typeId = 0
        val searchStr = MutableLiveData<String>("")
        val pageBean = MutableLiveData<PageBean<ShopLabelBean>>()
        fun refreshData(isRefresh: Boolean = true) {
            launchIO(ShopLabelRefreshData(this, isRefresh))
        }
    }

    companion object {
        /**
         * The caller matches this code in onActivityResult to read the "shopLabel" extra.
         */
        const val REQUEST_CODE_SEARCH = 5300

        @JvmStatic
        fun start(activity: Activity, searchStr: String, typeId: Int) {
            Intent(activity, ShopLabelActivity::class.java).apply {
                putExtra("searchStr", searchStr)
                putExtra("typeId", typeId)
                activity.startActivityForResult(this, REQUEST_CODE_SEARCH)
            }
        }
    }
}
