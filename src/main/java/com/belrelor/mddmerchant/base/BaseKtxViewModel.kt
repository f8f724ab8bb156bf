package com.belrelor.mddmerchant.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.classic.common.MultipleStatusView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the Kotlin view models. Work runs in coroutines on viewModelScope, so it is cancelled
 * with the view model. The view model never holds a view: it only posts the wanted state of the
 * progress dialogs and of the MultipleStatusView to LiveData, and the screen applies it through
 * the observe* helpers below.
 */
abstract class BaseKtxViewModel : ViewModel() {

    /**
     * true while the plain progress dialog should be up. Unset until the first show/dismiss, so an
     * observer attached early does nothing.
     */
    private val mProgressDialogShow = MutableLiveData<Boolean>()

    /**
     * Upload progress dialog: 0..100 while it should be up (the value is the progress),
     * [PROGRESS_DIALOG2_DISMISSED] when it should be gone. One LiveData keeps show/progress/dismiss
     * in order even when postValue folds several posts into the last one.
     */
    private val mProgressDialog2 = MutableLiveData<Int>()

    /**
     * State of the screen's MultipleStatusView ([STATUS_LOADING], [STATUS_CONTENT], [STATUS_ERROR]).
     * Unset at first: the view keeps showing its content until a status is posted.
     */
    private val mViewStatus = MutableLiveData<Int>()

    /**
     * Runs [block] on the IO dispatcher in viewModelScope. Network calls in the blocks are
     * synchronous (NetUtil), which is why they must not run on the main thread. Besides lambdas it
     * takes task objects that implement `suspend CoroutineScope.() -> Unit` themselves.
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO, block = block)
    }

    /**
     * Runs [block] on the main thread in viewModelScope.
     */
    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(Dispatchers.Main, block = block)
    }

    // Progress dialog. May be called from any thread.
    fun showProgressDialog() {
        mProgressDialogShow.postValue(true)
    }

    fun dismissProgressDialog() {
        mProgressDialogShow.postValue(false)
    }

    // Upload progress dialog. May be called from any thread.
    fun showProgressDialog2() {
        mProgressDialog2.postValue(0)
    }

    fun setProgressDialog2Progress(progress: Int) {
        mProgressDialog2.postValue(progress.coerceIn(0, 100))
    }

    fun dismissProgressDialog2() {
        mProgressDialog2.postValue(PROGRESS_DIALOG2_DISMISSED)
    }

    // Status of the MultipleStatusView. May be called from any thread.
    fun showLoadingStatus() {
        mViewStatus.postValue(STATUS_LOADING)
    }

    fun showContentStatus() {
        mViewStatus.postValue(STATUS_CONTENT)
    }

    fun showErrorStatus() {
        mViewStatus.postValue(STATUS_ERROR)
    }

    /**
     * Whether the content is showing, i.e. the last load succeeded. Screens read it both as a
     * property and as a call, so both forms exist.
     */
    @get:JvmName("getIsContentStatus")
    val isContentStatus: Boolean
        get() = mViewStatus.value == STATUS_CONTENT

    fun isContentStatus(): Boolean = mViewStatus.value == STATUS_CONTENT

    /**
     * Shows and hides the activity's progress dialog as this view model asks, for as long as
     * [activity] lives.
     */
    fun observeProgressDialog(activity: BaseActivity) {
        mProgressDialogShow.observe(activity, Observer { show ->
            if (show == true) activity.showProgressDialog() else activity.dismissProgressDialog()
        })
    }

    /**
     * Same for the upload progress dialog of [activity], including its progress.
     */
    fun observeProgressDialog2(activity: BaseActivity) {
        mProgressDialog2.observe(activity, Observer { progress ->
            if (progress == null || progress == PROGRESS_DIALOG2_DISMISSED) {
                activity.dismissProgressDialog2()
            } else {
                // showProgressDialog2 does nothing while the dialog is already up, so every
                // progress value can go through it; a folded "show" still opens the dialog.
                activity.showProgressDialog2()
                activity.setProgressDialog2Progress(progress)
            }
        })
    }

    /**
     * Drives [view] from the status posted by this view model while [owner] is alive. With
     * [onRetry], the retry button of the error/empty layouts shows loading and calls it.
     */
    fun observeMultipleStatus(owner: LifecycleOwner, view: MultipleStatusView, onRetry: (() -> Unit)? = null) {
        if (onRetry != null) {
            view.setOnRetryClickListener {
                view.showLoading()
                mViewStatus.value = STATUS_LOADING
                onRetry()
            }
        }
        mViewStatus.observe(owner, Observer { status ->
            when (status) {
                STATUS_LOADING -> view.showLoading()
                STATUS_CONTENT -> view.showContent()
                STATUS_ERROR -> view.showError()
            }
        })
    }

    companion object {
        const val STATUS_LOADING = 0
        const val STATUS_CONTENT = 1
        const val STATUS_ERROR = 2
        private const val PROGRESS_DIALOG2_DISMISSED = -1
    }
}
