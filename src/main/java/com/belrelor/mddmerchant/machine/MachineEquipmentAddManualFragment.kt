/*
 * Collects an equipment MAC address typed by hand and passes it to the view model's bindEquipment.
 * The screen works in two steps on one button. The first tap of tv_submit rewrites the prompt,
 * reveals the MAC input and relabels the button. Every later tap validates and submits. No field
 * records the step. It is read back from whether lyt_mac is currently shown.
 */
package com.belrelor.mddmerchant.machine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseFragment
import com.belrelor.mddmerchant.ext.genViewModel

class MachineEquipmentAddManualFragment : BaseFragment() {

    companion object {
        fun newInstance(): MachineEquipmentAddManualFragment {
            return MachineEquipmentAddManualFragment()
        }
    }

    /**
     * Created on first access, which happens only in submit, using the hosting activity's
     * viewModelStore; activity!! throws if the fragment is detached at that moment.
     */
    val mViewModel: MachineEquipmentAddViewModel by lazy { genViewModel(this, MachineEquipmentAddViewModel::class.java, activity!!.viewModelStore) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_machine_equipment_add_manual, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        // Debouncing stops a quick double tap from running next and then submit before the user
        // has typed anything.
        ClickUtils.applyGlobalDebouncing(arrayOf(requireView().findViewById<TextView>(R.id.tv_submit))) {
            when (it.id) {
                R.id.tv_submit -> {
                    // The MAC input is only shown on the second step
                    if (requireView().findViewById<LinearLayout>(R.id.lyt_mac).isShown) {
                        submit()
                    } else {
                        next()
                    }

                }
            }
        }
    }

    /**
     * Changes only view state, and nothing hides lyt_mac again, so once this runs every later tap
     * goes to submit.
     */
    fun next() {
        requireView().findViewById<TextView>(R.id.tv).text = getString(R.string.text_machine_equipment_add_manual_2)
        requireView().findViewById<LinearLayout>(R.id.lyt_mac).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_submit).text = getString(R.string.finish)
    }

    fun submit() {
        // Only an empty field is rejected here; a value made of spaces passes through unchanged to
        // bindEquipment.
        if (requireView().findViewById<EditText>(R.id.et_mac).text.isNullOrEmpty()) {
            CommonMsgToast.showShort(getString(R.string.hint_machine_equipment_add_manual))
            return
        }
        mViewModel.bindEquipment(requireView().findViewById<EditText>(R.id.et_mac).text.toString())
    }
}
