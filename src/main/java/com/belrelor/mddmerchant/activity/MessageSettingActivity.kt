/*
 * Shows four notification switches and a clear-all action, keeping each switch in step with a
 * LiveData flag in MessageSettingViewModel. Tapping a row posts the negated switch state to its
 * flag. The observer copies the flag onto the switch, and the switch's checked-change listener
 * then sends the new state to the view model's switch() with that row's id. initView runs before
 * initData so the listeners exist when refreshData() delivers the stored states.
 */
package com.belrelor.mddmerchant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClickUtils
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.fragment.AlertDialogFragment
import com.belrelor.mddmerchant.viewmodel.MessageSettingViewModel
import kotlinx.android.synthetic.main.activity_message_setting.*

class MessageSettingActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MessageSettingActivity::class.java)
            context.startActivity(starter)
        }
    }

    val mViewModel by lazy {
        genViewModel(MessageSettingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_setting)
        initView()
        initData()
    }

    fun initView() {
        // CompoundButton calls this listener only when the state actually changes. Each observer
        // update that flips a switch, including updates from refreshData(), therefore reaches
        // switch() once.
        sw_mini.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.switch(mViewModel.miniId, isChecked)
        }
        sw_mdd.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.switch(mViewModel.mddId, isChecked)
        }
        sw_machine.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.switch(mViewModel.machineId, isChecked)
        }
        sw_system.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.switch(mViewModel.systemId, isChecked)
        }

        // Rows change state through the LiveData flags rather than by touching the switch
        // directly. The debouncing drops rapid repeat taps across all five views.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(lyt_mini, lyt_mdd, lyt_machine, lyt_system, tv_clear)) {
            when (it.id) {
                R.id.lyt_mini -> {
                    // Example: with sw_mini off, a tap posts true, the observer checks the switch,
                    // and switch(miniId, true) follows.
                    mViewModel.miniChecked.postValue(!sw_mini.isChecked)
                }
                R.id.lyt_mdd -> {
                    mViewModel.mddChecked.postValue(!sw_mdd.isChecked)
                }
                R.id.lyt_machine -> {
                    mViewModel.machineChecked.postValue(!sw_machine.isChecked)
                }
                R.id.lyt_system -> {
                    mViewModel.systemChecked.postValue(!sw_system.isChecked)
                }
                R.id.tv_clear -> {
                    // deleteAll() is called only from the confirm listener of this dialog.
                    AlertDialogFragment.build(supportFragmentManager)
                        .setTitle("是否清空全部消息")
                        .setOnConfirmClickListener(View.OnClickListener {
                            //删除
                            mViewModel.deleteAll()
                        })
                        .show()
                }
            }
        }
    }


    fun initData() {

        mViewModel.miniChecked.observe(this, Observer {
            sw_mini.isChecked = it
        })
        mViewModel.mddChecked.observe(this, Observer {
            sw_mdd.isChecked = it
        })
        mViewModel.machineChecked.observe(this, Observer {
            sw_machine.isChecked = it
        })
        mViewModel.systemChecked.observe(this, Observer {
            sw_system.isChecked = it
        })
        // This is called after all four observers are registered, so its results update the
        // switches.
        mViewModel.refreshData()
    }
}
