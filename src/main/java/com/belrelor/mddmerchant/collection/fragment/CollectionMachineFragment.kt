/*
 * Provides a fragment that only inflates a fixed layout and adds no behaviour once the view is
 * created; newInstance builds it with no arguments.
 */
package com.belrelor.mddmerchant.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseFragment

class CollectionMachineFragment : BaseFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_collection_machine, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    companion object {
        fun newInstance(): CollectionMachineFragment {
            return CollectionMachineFragment()
        }
    }
}
