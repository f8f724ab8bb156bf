/*
 * Shows a bottom-anchored menu that opens the recorder or the video chooser in one of two modes,
 * and closes itself after any choice, cancel included.
 */
package com.belrelor.record.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.belrelor.common.base.BaseDialogFragment;
import com.belrelor.record.R;
import com.belrelor.record.activity.VideoChooseActivity;
import com.belrelor.record.activity.VideoRecordActivity;

public class RecordDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * show() uses this as the fragment tag, so other code can find the dialog in the
     * FragmentManager by this value.
     */
    public static final String RECORD_DIALOG_FRAGMENT_TAG = "record";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.record_fragment_dialog_record, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView(view);
    }

    private void initView(View view) {
        v(view, R.id.lyt_record, this);
        v(view, R.id.lyt_local, this);
        v(view, R.id.lyt_draft, this);
        v(view, R.id.tv_cancel, this);
    }

    /**
     * Each branch only launches a screen; the dismiss after the chain runs for every id, so the
     * dialog closes once the next activity has been started.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lyt_record) {
            VideoRecordActivity.start(getContext());
        } else if (id == R.id.lyt_local) {
            // The chooser receives 1 from the local row and 2 from the draft row.
            VideoChooseActivity.start(getContext(), 1);
        } else if (id == R.id.lyt_draft) {
            VideoChooseActivity.start(getContext(), 2);
        } else if (id == R.id.tv_cancel) {
            // Cancel only dismisses the dialog
        }
        dismiss();
    }

    /**
     * Uses the same window setup as the background-music dialog: a transparent background, pinned
     * to the bottom, full width, with height wrapping the content.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    /**
     * Each call creates and shows a new instance under RECORD_DIALOG_FRAGMENT_TAG, with no
     * arguments set.
     */
    public static RecordDialogFragment show(FragmentManager manager) {
        RecordDialogFragment recordDialogFragment = new RecordDialogFragment();
        recordDialogFragment.show(manager, RECORD_DIALOG_FRAGMENT_TAG);
        return recordDialogFragment;
    }
}
