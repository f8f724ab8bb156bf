package com.belrelor.mddmerchant.ext

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback
import com.belrelor.mddmerchant.util.NetUtil
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The view model of class [cls] kept by this activity/fragment (created on first use).
 */
fun <VM : ViewModel> ViewModelStoreOwner.genViewModel(cls: Class<VM>): VM {
    return ViewModelProvider(this).get(cls)
}

/**
 * The view model of class [cls] kept in [store], e.g. the activity's store so that its fragments
 * share one instance.
 */
fun <VM : ViewModel> ViewModelStoreOwner.genViewModel(cls: Class<VM>, store: ViewModelStore): VM {
    return ViewModelProvider(store, factoryOf(this)).get(cls)
}

/**
 * The view model of class [cls] kept by [owner].
 */
@JvmName("genViewModelFor")
fun <VM : ViewModel> genViewModel(owner: ViewModelStoreOwner, cls: Class<VM>): VM {
    return ViewModelProvider(owner).get(cls)
}

/**
 * The view model of class [cls] kept in [store], created with [owner]'s default factory.
 */
@JvmName("genViewModelFor")
fun <VM : ViewModel> genViewModel(owner: ViewModelStoreOwner, cls: Class<VM>, store: ViewModelStore): VM {
    return ViewModelProvider(store, factoryOf(owner)).get(cls)
}

private fun factoryOf(owner: ViewModelStoreOwner): ViewModelProvider.Factory {
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
    else ViewModelProvider.NewInstanceFactory()
}

/** Values are sent as text; a null value leaves its key out. */
private fun Map<String, Any?>?.toStringParams(): Map<String, String>? {
    if (this == null) return null
    val result = LinkedHashMap<String, String>()
    for ((key, value) in this) {
        if (value != null) result[key] = value.toString()
    }
    return result
}

/**
 * Posts [params] to [url] through NetUtil and reports to [simpleHandleResultCallback]
 * (success, failure, lost token, exception, finally). Blocking: call it from launchIO.
 * With [isShowLoading] a [com.belrelor.mddmerchant.base.BaseKtxViewModel] shows its progress
 * dialog for the duration of the request.
 */
fun ViewModel.handleResultWithException(
    url: String,
    simpleHandleResultCallback: SimpleHandleResultCallback,
    params: Map<String, Any?>? = null,
    isShowLoading: Boolean = false
) {
    val loading = if (isShowLoading) this as? com.belrelor.mddmerchant.base.BaseKtxViewModel else null
    loading?.showProgressDialog()
    try {
        requestWithException(url, simpleHandleResultCallback, params)
    } finally {
        loading?.dismissProgressDialog()
    }
}

/**
 * The same, called on the coroutine of a launchIO block (`this.handleResultWithException(...)`).
 */
fun CoroutineScope.handleResultWithException(
    url: String,
    simpleHandleResultCallback: SimpleHandleResultCallback,
    params: Map<String, Any?>? = null
) = requestWithException(url, simpleHandleResultCallback, params)

/**
 * Like [handleResultWithException] for callers that only look at the payload: onSuccess gets the
 * "data" field of the reply (not the whole reply; `result` still holds the whole reply), a
 * failure status goes to onError(status, msg) instead of onFail, and an exception only ends the
 * request (it is logged; no toast, no onCatchException). Blocking: call it from launchIO.
 */
fun ViewModel.handleResultWithoutException(
    url: String,
    simpleHandleResultCallback: SimpleHandleResultCallback,
    params: Map<String, Any?>? = null
) = requestWithoutException(url, simpleHandleResultCallback, params)

/**
 * The same, called on the coroutine of a launchIO block.
 */
fun CoroutineScope.handleResultWithoutException(
    url: String,
    simpleHandleResultCallback: SimpleHandleResultCallback,
    params: Map<String, Any?>? = null
) = requestWithoutException(url, simpleHandleResultCallback, params)

private fun requestWithException(url: String, callback: SimpleHandleResultCallback, params: Map<String, Any?>?) {
    NetUtil.handleResultWithException(url, params.toStringParams(), callback)
}

private fun requestWithoutException(url: String, callback: SimpleHandleResultCallback, params: Map<String, Any?>?) {
    NetUtil.handleResultWithException(url, params.toStringParams(), object : SimpleHandleResultCallback() {
        override fun onSuccess(json: String?) {
            callback.result = result
            val reply: JSONObject = result
            callback.onSuccess(if (reply.isNull("data")) "" else reply.getString("data"))
        }

        override fun onTokenLose(json: String?) {
            callback.result = result
            callback.onTokenLose(json)
        }

        override fun onFail(code: String?, msg: String?) {
            callback.result = result
            callback.onError(code ?: "", msg ?: "")
        }

        override fun onCatchException(e: Exception?) {
            e?.printStackTrace()
        }

        override fun onFinally() {
            callback.onFinally()
        }
    })
}
