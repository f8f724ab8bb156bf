package com.belrelor.mddmerchant.ext

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Sets [layoutId] as the content of this activity and returns its binding, which observes
 * LiveData with the activity's lifecycle.
 */
fun <B : ViewDataBinding> Activity.genDataBinding(@LayoutRes layoutId: Int): B {
    val binding: B = DataBindingUtil.setContentView(this, layoutId)
    if (this is LifecycleOwner) {
        binding.lifecycleOwner = this
    }
    return binding
}

/**
 * Sets [layoutId] as the content of [activity]; the binding observes LiveData with the
 * activity's lifecycle.
 */
fun <B : ViewDataBinding> genDataBinding(activity: ComponentActivity, @LayoutRes layoutId: Int): B {
    val binding: B = DataBindingUtil.setContentView(activity, layoutId)
    binding.lifecycleOwner = activity
    return binding
}

/**
 * Inflates [layoutId] for (but not attached to) [container] in this fragment's onCreateView; the
 * binding observes LiveData with the fragment's view lifecycle.
 */
fun <B : ViewDataBinding> Fragment.genDataBinding(inflater: LayoutInflater, @LayoutRes layoutId: Int, container: ViewGroup?): B {
    return genDataBinding(this, inflater, layoutId, container)
}

/**
 * Inflates [layoutId] for (but not attached to) [container]; the binding observes LiveData with
 * [owner]'s lifecycle. For a fragment that is its view's lifecycle, so the observers go away with
 * the view.
 */
fun <B : ViewDataBinding> genDataBinding(owner: LifecycleOwner, inflater: LayoutInflater, @LayoutRes layoutId: Int, container: ViewGroup?): B {
    val binding: B = DataBindingUtil.inflate(inflater, layoutId, container, false)
    binding.lifecycleOwner = if (owner is Fragment) owner.viewLifecycleOwner else owner
    return binding
}
