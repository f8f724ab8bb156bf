/*
 * Wraps Glide.with and adds variants that return null after checking the owning screen first. The
 * Context and View variants walk the ContextWrapper chain to find an Activity and return null for
 * one that is finishing or destroyed. A context with no Activity in its chain passes straight to
 * Glide. The Fragment variant also requires the fragment to be added, attached and hosted by a
 * live activity.
 */
package com.belrelor.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide entry points. The withNull variants return null instead of letting Glide throw when the
 * screen is already gone (null context, finishing/destroyed activity, detached fragment), so a
 * late callback can skip its image load with {@code ?.}.
 */
public final class GlideLoad {

    private GlideLoad() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        // Passes the call straight through with no checks, so Glide's own rules apply to a
        // destroyed activity.
        return Glide.with(context);
    }

    @Nullable
    public static RequestManager withNull(@Nullable Context context) {
        if (context == null) {
            return null;
        }
        Activity activity = findActivity(context);
        // With a non-activity context such as the application, activity is null and the load goes
        // ahead.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return null;
        }
        return Glide.with(context);
    }

    @Nullable
    public static RequestManager withNull(@Nullable View view) {
        if (view == null) {
            return null;
        }
        // The view's context may be a wrapper around the activity, and findActivity unwraps it.
        Activity activity = findActivity(view.getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return null;
        }
        return Glide.with(view);
    }

    @Nullable
    public static RequestManager withNull(@Nullable Fragment fragment) {
        // The checks short-circuit in order. getContext is null before the fragment is attached.
        if (fragment == null || fragment.getContext() == null || !fragment.isAdded() || fragment.isDetached()) {
            return null;
        }
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return Glide.with(fragment);
    }

    private static Activity findActivity(Context context) {
        // Follows getBaseContext until it reaches an Activity. Reaching a context that is not a
        // wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
