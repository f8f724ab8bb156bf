/*
 * Shows the app's bottom-sheet dialogs: a customer-service prompt, cascading option pickers, time
 * pickers and district pickers. Each picker is built on the UI thread with a custom layout. In
 * that layout, the complete button calls returnData so the caller's listener fires, and cancel
 * only dismisses. configPickerBottomStyle then stretches the dialog to full width at the bottom
 * before show(). The district pickers read the district database on a background thread and then
 * hand the filled lists to showOptionsPicker.
 */
package com.belrelor.mddmerchant.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.androidUtilCode.subutil.ClipboardUtils;
import com.belrelor.common.impl.OnDialogClickListener;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.db.DistrictBean;
import com.belrelor.mddmerchant.db.district.DistrictDbRepository;
import com.belrelor.mddmerchant.fragment.SystemServiceDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DialogUtil {

    /**
     * Confirming copies the service contact string to the clipboard and shows a toast; cancelling
     * does nothing extra.
     */
    public static void showSystemServiceDialog(FragmentActivity activity) {
        SystemServiceDialogFragment.showDialog(activity.getSupportFragmentManager())
                .setOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        ClipboardUtils.copyText(activity.getString(R.string.text_contact_service_wx));
                        CommonMsgToast.showShort(activity.getString(R.string.tips_copy_success));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public static <T> void showOptionsPicker(Context context,
                                             List<T> itemList, List<List<T>> item2List, List<List<List<T>>> item3List,
                                             OnOptionsSelectListener onOptionsSelectListener) {
        // Hops to the UI thread so callers, such as the district pickers running on a worker
        // thread, may call this from anywhere.
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new Runnable() {
            // A field rather than a local so the click lambdas can reference the picker. They read
            // it only when tapped, after build() has assigned it.
            OptionsPickerView optionsPickerView;

            @Override
            public void run() {
                // Text size comes from a dimension in pixels, converted to sp for
                // setContentTextSize.
                optionsPickerView = new OptionsPickerBuilder(context, onOptionsSelectListener)
                        .setTextColorCenter(context.getResources().getColor(R.color.text_color_title))
                        .setTextColorOut(context.getResources().getColor(R.color.text_color_tips))
                        .setContentTextSize(SizeUtils.px2sp(context.getResources().getDimensionPixelSize(R.dimen.xxhdpi_15sp)))
                        .setLayoutRes(R.layout.view_picker_options, view -> {
                            TextView tvComplete = view.findViewById(R.id.tv_complete);
                            tvComplete.setOnClickListener(v -> {
                                // returnData hands the current selection to
                                // onOptionsSelectListener; dismissing first would close without
                                // delivering it.
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            });
                            TextView tvCancel = view.findViewById(R.id.tv_cancel);
                            tvCancel.setOnClickListener(v -> {
                                // Cancel closes the picker without calling the listener.
                                optionsPickerView.dismiss();
                            });
                        })
                        .isDialog(true)
                        .build();
                // Applied after build() has created the dialog and before show(), so the dialog
                // first appears with the bottom layout.
                configPickerBottomStyle(optionsPickerView);
                // Passing null for item2List or item3List leaves the picker with fewer columns,
                // which is how maxLevel limits the district pickers.
                optionsPickerView.setPicker(itemList, item2List, item3List);
                optionsPickerView.show();
            }
        });
    }

    public static <T> void showOptionsPicker(Context context,
                                             List<T> itemList, List<List<T>> item2List, List<List<List<T>>> item3List, List<String> labels,
                                             OnOptionsSelectListener onOptionsSelectListener) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new Runnable() {
            OptionsPickerView optionsPickerView;

            @Override
            public void run() {
                // Labels are taken by position from a list of up to three. For example ["A","B"]
                // labels the first two columns and leaves the third null, and a null or empty list
                // sets no labels.
                optionsPickerView = new OptionsPickerBuilder(context, onOptionsSelectListener)
                        .setTextColorCenter(context.getResources().getColor(R.color.text_color_title))
                        .setTextColorOut(context.getResources().getColor(R.color.text_color_tips))
                        .setContentTextSize(SizeUtils.px2sp(context.getResources().getDimensionPixelSize(R.dimen.xxhdpi_15sp)))
                        .setLayoutRes(R.layout.view_picker_options, view -> {
                            TextView tvComplete = view.findViewById(R.id.tv_complete);
                            tvComplete.setOnClickListener(v -> {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            });
                            TextView tvCancel = view.findViewById(R.id.tv_cancel);
                            tvCancel.setOnClickListener(v -> {
                                optionsPickerView.dismiss();
                            });
                        })
                        .setLabels(CollectionUtils.isEmpty(labels) ? null : labels.get(0),
                                CollectionUtils.size(labels) >= 2 ? labels.get(1) : null,
                                CollectionUtils.size(labels) >= 3 ? labels.get(2) : null)
                        .isCenterLabel(true)
                        .isDialog(true)
                        .build();
                configPickerBottomStyle(optionsPickerView);
                optionsPickerView.setPicker(itemList, item2List, item3List);
                optionsPickerView.show();
            }
        });
    }

    public static void showTimePicker(Context context, OnTimeSelectListener onTimeSelectListener, boolean[] showType) {
        // Passes null for the selected, start and end dates.
        showTimePicker(context, onTimeSelectListener, showType, null, null, null);
    }

    public static void showTimePicker(Context context, OnTimeSelectListener onTimeSelectListener, boolean[] showType,
                                      Calendar selectedDate, Calendar startDate, Calendar endDate) {
        // An empty title keeps whatever title the view_picker_time layout already shows.
        showTimePicker(context, onTimeSelectListener, showType, "", selectedDate, startDate, endDate);
    }

    public static void showTimePicker(Context context, OnTimeSelectListener onTimeSelectListener, boolean[] showType, String titleStr,
                                      Calendar selectedDate, Calendar startDate, Calendar endDate) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new Runnable() {
            TimePickerView timePickerView;

            @Override
            public void run() {
                // showType is read at indices 0–5, so it needs at least six entries; a shorter
                // array throws inside the UI-thread runnable.
                timePickerView = new TimePickerBuilder(context, onTimeSelectListener)
                        .setType(new boolean[]{showType[0], showType[1], showType[2], showType[3], showType[4], showType[5]})
                        .setTextColorCenter(context.getResources().getColor(R.color.text_color_title))
                        .setTextColorOut(context.getResources().getColor(R.color.text_color_tips))
                        .setContentTextSize(SizeUtils.px2sp(context.getResources().getDimensionPixelSize(R.dimen.xxhdpi_15sp)))
                        .setLayoutRes(R.layout.view_picker_time, view -> {
                            // The title is set only when non-empty; a null titleStr would throw
                            // here.
                            if (!titleStr.isEmpty()) {
                                TextView titleTv = view.findViewById(R.id.tv_title);
                                titleTv.setText(titleStr);
                            }
                            TextView tvComplete = view.findViewById(R.id.tv_complete);
                            tvComplete.setOnClickListener(v -> {
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            });
                            TextView tvCancel = view.findViewById(R.id.tv_cancel);
                            tvCancel.setOnClickListener(v -> {
                                timePickerView.dismiss();
                            });
                        })
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .isCenterLabel(true)
                        .isDialog(true)
                        .build();
                configPickerBottomStyle(timePickerView);
                timePickerView.show();

            }
        });
    }

    /**
     * maxLevel picks the columns: 1 shows provinces only, 2 adds cities and 3 adds areas. The
     * listener receives null for each level not shown.
     */
    public static void showGuangdongDistrictPicker(Context context, OnCityOptionsSelectListener onOptionsSelectListener, int maxLevel) {
        // The database read runs on a cached background thread; showOptionsPicker then posts the
        // UI work to the main thread.
        ThreadUtils.executeCached(() -> {
            try {
                List<DistrictBean> provinceList = new ArrayList<>();
                List<List<DistrictBean>> cityList = new ArrayList<>();
                List<List<List<DistrictBean>>> areaList = new ArrayList<>();
                DistrictDbRepository districtDbRepository = new DistrictDbRepository();
                // Fills three parallel lists: provinces, cities per province and areas per city
                // per province.
                districtDbRepository.setGuangdongDistrictListInThread(provinceList, cityList, areaList);
                // For example, with maxLevel 2 and options1=0, options2=3, the listener receives
                // provinceList.get(0), cityList.get(0).get(3) and null.
                showOptionsPicker(context, provinceList,
                        maxLevel >= 2 ? cityList : null,
                        maxLevel >= 3 ? areaList : null,
                        (options1, options2, options3, v) ->
                                onOptionsSelectListener.onCityOptionsSelect(provinceList.get(options1),
                                        (maxLevel >= 2) ? cityList.get(options1).get(options2) : null,
                                        (maxLevel >= 3) ? areaList.get(options1).get(options2).get(options3) : null));
                // Closing here is safe for the picker because the lists are already filled in
                // memory before it is queued.
                districtDbRepository.closeDistrictDb();
            } catch (Exception e) {
                // Any failure is only printed, so no picker appears and the listener is never
                // called.
                e.printStackTrace();
            }
        });
    }

    /**
     * Same flow as showGuangdongDistrictPicker, but the lists are filled by
     * setDistrictListInThread.
     */
    public static void showDistrictPicker(Context context, OnCityOptionsSelectListener onOptionsSelectListener, int maxLevel) {
        ThreadUtils.executeCached(() -> {
            try {
                List<DistrictBean> provinceList = new ArrayList<>();
                List<List<DistrictBean>> cityList = new ArrayList<>();
                List<List<List<DistrictBean>>> areaList = new ArrayList<>();
                DistrictDbRepository districtDbRepository = new DistrictDbRepository();
                districtDbRepository.setDistrictListInThread(provinceList, cityList, areaList);
                showOptionsPicker(context, provinceList,
                        maxLevel >= 2 ? cityList : null,
                        maxLevel >= 3 ? areaList : null,
                        (options1, options2, options3, v) ->
                                onOptionsSelectListener.onCityOptionsSelect(provinceList.get(options1),
                                        (maxLevel >= 2) ? cityList.get(options1).get(options2) : null,
                                        (maxLevel >= 3) ? areaList.get(options1).get(options2).get(options3) : null));
                districtDbRepository.closeDistrictDb();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Does nothing unless the picker was built with isDialog(true), since only then does getDialog
     * return a dialog.
     */
    private static void configPickerBottomStyle(BasePickerView basePickerView) {
        Dialog dialog = basePickerView.getDialog();
        if (dialog != null) {
            // Makes the picker content fill the dialog's width.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            basePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Zeroing the decor padding together with MATCH_PARENT width lets the sheet reach
                // both screen edges.
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);//消除边距
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;    //高度
                dialogWindow.setAttributes(lp);
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                // Anchors the sheet to the bottom of the screen, where the slide animation plays.
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * Arguments arrive in province, city, area order, and the last two may be null depending on
     * maxLevel.
     */
    public interface OnCityOptionsSelectListener {
        void onCityOptionsSelect(DistrictBean district, DistrictBean parent, DistrictBean parent2);
    }

}
