/*
 * Lets the user pick a bank sub-branch and hands its name back to the activity that started it.
 * The caller passes a bank name, which goes to the view model. Picking a district in a dialog sets
 * the view model's city code and triggers a fetch. The fetched list reaches the adapter through
 * LiveData. Tapping a row returns that row's subBranchName as "branchName" with RESULT_OK and
 * closes the screen. No list is requested until a district is chosen.
 */
package com.belrelor.mddmerchant.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ClickUtils
import com.belrelor.common.adapter.CommonLinearItemDecoration
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.auth.adapter.AuthBranchListAdapter
import com.belrelor.mddmerchant.auth.entity.BankBranchBean
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.db.DistrictBean
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.util.DialogUtil

import kotlinx.android.synthetic.main.activity_auth_branch_list.*

class AuthBranchListActivity : BaseActivity() {
    // The view model is built on first access and given the caller's bank name, so the intent must
    // already be set when that happens.
    val mViewModel by lazy {
        genViewModel(AuthBranchListViewModel::class.java).apply {
            bankName = intent.getStringExtra("bankName")
        }
    }
    val mAdapter by lazy { AuthBranchListAdapter(null) }

    companion object {
        /**
         * Request code used with startActivityForResult, so the calling activity gets the chosen
         * branch back under this code.
         */
        const val REQUEST_CODE = 5070
        @JvmStatic
        fun start(activity: Activity, bankName: String) {
            val intent = Intent(activity, AuthBranchListActivity::class.java)
            intent.putExtra("bankName", bankName)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_branch_list)
        initView()
        initData()
    }

    fun initView() {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AuthBranchListActivity)
            val spacing14 = resources.getDimensionPixelSize(R.dimen.xxhdpi_14dp)
            addItemDecoration(
                CommonLinearItemDecoration.create()
                    .setSpacing(resources.getDimensionPixelSize(R.dimen.xxhdpi_1dp))
                    .setColor(ContextCompat.getColor(context, R.color.color_divider))
                    .setLeft(spacing14)
                    .setRight(spacing14)
            )
        }

        mAdapter.apply {
            // The empty view shows while the adapter has no rows, which is the state until a
            // district is picked and a response arrives.
            emptyView = layoutInflater.inflate(R.layout.view_empty_auth_branch, recyclerView, false)
            setOnItemClickListener { _, _, position ->
                Intent().apply {
                    // The row's subBranchName goes back as "branchName". This includes the extra
                    // entry with id "0" that the view model always adds at the end.
                    putExtra("branchName", (getItem(position) as BankBranchBean).subBranchName)
                    this@AuthBranchListActivity.setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }
        }
        recyclerView.adapter = mAdapter

        // Any click within 2000 ms of the last debounced click is dropped, so fast repeat taps
        // open only one picker.
        ClickUtils.applyGlobalDebouncing(lyt_district, 2000){
            when (it.id) {
                R.id.lyt_district -> {
                    DialogUtil.showDistrictPicker(this, object : DialogUtil.OnCityOptionsSelectListener {
                        override fun onCityOptionsSelect(province: DistrictBean, city: DistrictBean, area: DistrictBean) {
                            // Only the city's code goes into the query; the province and area
                            // names appear only in the label.
                            mViewModel.code = city.code_id
                            tv_district.text = province.pro_name + " " + city.city_name + " " + area.distinct_name
                            // The code must be set before the refresh, since refreshData stops
                            // with a toast while the code is still 0.
                            mViewModel.refreshData()
                        }
                    }, 3)
                }
                else -> {
                }
            }
        }
    }


    fun initData() {
        // This observe is the first access to mViewModel, so it is what creates the view model.
        // Each posted list replaces the adapter's data as a whole.
        mViewModel.mBeanList.observe(this, {
            mAdapter.setNewData(it)
        })
    }
}
