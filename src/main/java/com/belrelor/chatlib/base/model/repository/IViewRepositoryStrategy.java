package com.belrelor.chatlib.base.model.repository;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * How the chat module shows its common dialogs. The application may supply its own (see
 * BaseApplication.getViewStrategy()); {@link ViewRepository} falls back to a default one.
 */
public interface IViewRepositoryStrategy {

    /**
     * Shows an alert with a title (may be empty) and a content, and a cancel and a confirm button;
     * confirm closes the alert and calls onEnsureClickListener.
     */
    void showCommonAlertDialog(String content, String title, View.OnClickListener onEnsureClickListener,
                               FragmentManager fragmentManager);
}
