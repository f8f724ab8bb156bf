package com.belrelor.mddmerchant.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] on the main thread in the owner's lifecycleScope (cancelled when the owner is
 * destroyed). Used to get back to the UI from callbacks that arrive on worker threads.
 */
fun LifecycleOwner.launchMain(block: suspend CoroutineScope.() -> Unit): Job {
    return lifecycleScope.launch(Dispatchers.Main, block = block)
}

/**
 * Runs [block] on the IO dispatcher in the owner's lifecycleScope.
 */
fun LifecycleOwner.launchIO(block: suspend CoroutineScope.() -> Unit): Job {
    return lifecycleScope.launch(Dispatchers.IO, block = block)
}
