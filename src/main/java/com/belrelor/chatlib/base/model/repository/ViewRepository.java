/*
 * Routes the chat module's alert requests to a replaceable strategy held in a process-wide
 * singleton. A caller installs a strategy by passing it to getInstance(); later calls with null
 * keep the installed one. showCommonAlertDialog() reads the strategy at call time and uses the
 * built-in ConfirmDialogFragment strategy until one is installed.
 */
package com.belrelor.chatlib.base.model.repository;

import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.belrelor.chatlib.base.model.bean.CommonDialogVO;
import com.belrelor.chatlib.base.view.fragment.ConfirmDialogFragment;

/**
 * The chat module's common dialogs, shown through an {@link IViewRepositoryStrategy}: the one last
 * passed to {@link #getInstance(IViewRepositoryStrategy)}, or the module's own
 * {@link ConfirmDialogFragment} when none was given.
 */
public final class ViewRepository {

    private static volatile ViewRepository sInstance;

    /**
     * Volatile so a strategy installed on one thread is seen by calls on another.
     */
    private volatile IViewRepositoryStrategy mStrategy;

    private ViewRepository() {
    }

    /** The repository, using strategy from now on unless it is null. */
    public static ViewRepository getInstance(IViewRepositoryStrategy strategy) {
        if (sInstance == null) {
            synchronized (ViewRepository.class) {
                if (sInstance == null) {
                    sInstance = new ViewRepository();
                }
            }
        }
        if (strategy != null) {
            // Replaces the strategy for every caller, not only for this one.
            sInstance.mStrategy = strategy;
        }
        return sInstance;
    }

    public void showCommonAlertDialog(String content, String title, View.OnClickListener onEnsureClickListener,
                                      FragmentManager fragmentManager) {
        // Read once into a local, so a concurrent replacement cannot change it between the null
        // check and the call.
        IViewRepositoryStrategy strategy = mStrategy;
        if (strategy == null) {
            strategy = DEFAULT_STRATEGY;
        }
        strategy.showCommonAlertDialog(content, title, onEnsureClickListener, fragmentManager);
    }

    /** Title and content in one {@link ConfirmDialogFragment}. */
    private static final IViewRepositoryStrategy DEFAULT_STRATEGY = new IViewRepositoryStrategy() {
        @Override
        public void showCommonAlertDialog(String content, String title, final View.OnClickListener onEnsureClickListener,
                                          FragmentManager fragmentManager) {
            // Without a manager, or once its state is saved, the alert is skipped quietly, because
            // committing a fragment at that point would throw.
            if (fragmentManager == null || fragmentManager.isStateSaved()) {
                return;
            }
            // An empty title gives the content alone; title "Delete" with content "Sure?" gives
            // "Delete\nSure?".
            String text = TextUtils.isEmpty(title) ? content : title + "\n" + content;
            ConfirmDialogFragment dialog = ConfirmDialogFragment.getInstance(new CommonDialogVO(text));
            dialog.setClickHandler(new ConfirmDialogFragment.ICommonDialogClickHandler() {
                @Override
                public void onEnsure(Parcelable data) {
                    if (onEnsureClickListener != null) {
                        // The listener receives a null View, since no button view reaches this
                        // callback.
                        onEnsureClickListener.onClick(null);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show(fragmentManager, "ViewRepository.alert");
        }
    };
}
