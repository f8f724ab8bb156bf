/*
 * Shows a paged list of machine ad income records with pull-to-refresh and load-more. Both
 * gestures call the view model's refreshData, and each page published through mPageBean is applied
 * by its simpleHandle to the refresh layout and the adapter.
 */
package com.belrelor.mddmerchant.machine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.ext.genViewModel
import kotlinx.android.synthetic.main.activity_machine_ad_income.*
import kotlinx.coroutines.launch

class MachineAdIncomeActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MachineAdIncomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    val mViewModel by lazy { genViewModel(MachineAdIncomeViewModel::class.java) }
    val mAdapter by lazy { MachineAdIncomeListAdapter(null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = resources.getColor(android.R.color.white)
        setContentView(R.layout.activity_machine_ad_income)
        // initView must run before initData, because it installs the refresh listener that
        // autoRefresh in initData fires for the first load.
        initView()
        initData()
    }

    fun initData() {
        mAdapter.setOnLoadMoreListener({ mViewModel.refreshData() }, recyclerView)
        mViewModel.mPageBean.observe(this, Observer {
            it.simpleHandle(refreshLayout, mAdapter)
        })

        // autoRefresh shows the refresh header and calls the listener set in initView, so the
        // first page loads the same way a manual pull does.
        lifecycleScope.launch { refreshLayout.autoRefresh() }
    }

    fun initView() {
        refreshLayout.setOnRefreshListener { mViewModel.refreshData() }
        recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
    }
}
