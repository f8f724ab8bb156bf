/*
 * Ties a WebView to a LifecycleOwner. Resume and pause of the owner resume and pause the view
 * along with the WebView JavaScript timers. Destroy unregisters the observer, detaches and tears
 * down the view, then drops the reference so later events do nothing.
 */
package com.belrelor.common.helper.lifecycleObserver;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows a WebView with its screen's lifecycle: pauses/resumes its timers and JavaScript with the
 * screen, and frees it (detached, blank page, destroyed) when the screen is destroyed.
 */
public class WebViewLifecycleObserver implements LifecycleEventObserver {

    private WebView mWebView;

    public WebViewLifecycleObserver(WebView webView) {
        mWebView = webView;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // After ON_DESTROY the reference is null, so any event that still arrives is ignored.
        if (mWebView == null) {
            return;
        }
        switch (event) {
            case ON_RESUME:
                mWebView.onResume();
                // resumeTimers and pauseTimers act on every WebView in the process, not only this
                // one.
                mWebView.resumeTimers();
                break;
            case ON_PAUSE:
                mWebView.onPause();
                mWebView.pauseTimers();
                break;
            case ON_DESTROY:
                // The observer unregisters first, so it receives no further events.
                source.getLifecycle().removeObserver(this);
                // Takes the view out of its parent before destroy(), since a WebView is expected
                // to be outside the view hierarchy when it is destroyed.
                if (mWebView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                }
                mWebView.stopLoading();
                // Replacing the page with a blank one stops the current content before destroy.
                mWebView.loadUrl("about:blank");
                mWebView.clearHistory();
                mWebView.removeAllViews();
                mWebView.destroy();
                // Dropping the reference means the observer no longer holds the destroyed view.
                mWebView = null;
                break;
            default:
                break;
        }
    }
}
