/*
 * Shows a two-column grid of mini templates loaded from the server, preselects the one whose id
 * matches the templateId passed in by the launching fragment, and returns the chosen bean as the
 * activity result. start() puts the id in the intent and opens the screen for a result. onCreate
 * builds the grid and confirm button first, then initData observes the view model's list and
 * triggers refreshData. On success, the view model finds the matching index, hands it to the
 * adapter through mIndexCallback, and posts the list for the observer to load. confirm() reads the
 * adapter's selected index, so it only returns a result once some item is chosen.
 */
package com.belrelor.mddmerchant.collection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.belrelor.common.adapter.CommonGridItemDecoration
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.RegisterApi
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.collection.adapter.CollectionMiniTemplateGridAdapter
import com.belrelor.mddmerchant.collection.entity.CollectionMiniTemplateBean
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.ext.handleResultWithException
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback

class CollectionMiniTemplateActivity : BaseActivity() {
    class CollectionMiniTemplateViewModel : BaseKtxViewModel() {
        /**
         * Read from the "templateId" intent extra when the view model is created, and 0 when that
         * extra is absent.
         */
        var templateId = 0
        val mBeanList = MutableLiveData<List<CollectionMiniTemplateBean?>?>()
        /**
         * A no-op by default; the activity's lazy initializer replaces it so the matched index is
         * forwarded to the adapter.
         */
        var mIndexCallback: (Int) -> Unit = {}
        fun refreshData() {
            launchIO {
                handleResultWithException(
                    RegisterApi.GET_MINI_TEMPLATE_LIST_URL, object : SimpleHandleResultCallback() {
                        override fun onSuccess(msg: String?) {
                            val list: List<CollectionMiniTemplateBean> = getDataList(CollectionMiniTemplateBean::class.java)
                            // 查找与当前模板 id 一致的项，未找到时为 -1
                            var chooseIndex = -1
                            for (index in list.indices) {
                                if (list[index].templateId == templateId) {
                                    chooseIndex = index
                                    break
                                }
                            }
                            // Runs before postValue, so the adapter gets the index before the
                            // observer receives the list; postValue delivers the list later on the
                            // main thread.
                            mIndexCallback(chooseIndex)
                            mBeanList.postValue(list)
                            showContentStatus()
                        }

                        override fun onFailOrCatchException() {
                            showErrorStatus()
                        }
                    }, isShowLoading = false
                )
            }
        }
    }

    /**
     * Created on first access in initData, where the intent extra and the adapter callback are
     * wired in before refreshData runs.
     */
    val mViewModel: CollectionMiniTemplateViewModel by lazy {
        genViewModel(CollectionMiniTemplateViewModel::class.java).apply {
            templateId = intent.getIntExtra("templateId", 0)
            mIndexCallback = { mAdapter.choose(it) }
        }
    }

    val mAdapter: CollectionMiniTemplateGridAdapter by lazy { CollectionMiniTemplateGridAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection_mini_template)
        initView()
        initData()
    }

    fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(context, 2)
            resources.getDimensionPixelSize(R.dimen.xxhdpi_14dp).let {
                addItemDecoration(CommonGridItemDecoration.create().setLeft(it).setRight(it).setTop(it).setBottom(it).setSpacing(it))
            }
            adapter = mAdapter.apply {
                // Tapping a cell changes the selection, overriding any preselected index.
                setOnItemClickListener { _, _, position -> choose(position) }
            }
        }
        // Global debouncing ignores rapid repeat taps, so a quick double tap cannot run confirm
        // twice.
        ClickUtils.applyGlobalDebouncing(arrayOf(findViewById<TextView>(R.id.tv_confirm)), View.OnClickListener {
            when (it.id) {
                R.id.tv_confirm -> confirm()
                else -> Unit
            }
        })
    }

    fun initData() {
        mViewModel.run {
            mBeanList.observe(this@CollectionMiniTemplateActivity, Observer {
                mAdapter.setNewData(it)
            })
            refreshData()
        }
    }

    /**
     * 点击确认
     */
    fun confirm() {
        // A negative index means nothing is selected, for example -1 after a refresh found no
        // matching templateId and the user has not tapped an item.
        if (mAdapter.mIndex < 0) {
            CommonMsgToast.showShort("请选择模板")
            return
        }
        val intent = Intent()
        intent.putExtra("template", mAdapter.getItem(mAdapter.mIndex))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * start() passes this code to startActivityForResult, so the caller can tell this screen's
         * result apart from others.
         */
        const val REQUEST_CODE = 5290

        /**
         * 启动页面
         */
        fun start(fragment: Fragment, templateId: Int) {
            val intent = Intent(fragment.context, CollectionMiniTemplateActivity::class.java)
            intent.putExtra("templateId", templateId)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
