// Stand-in for Android-PickerView 4.1.x com.bigkoo.pickerview.view.OptionsPickerView.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Up to three linked columns: the second shows options2.get(first index), the third
 * options3.get(first).get(second). Items show their toString(), with the column label after it.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        wheelsLayout.removeAllViews();
        wheel1 = newWheel();
        addWheel(wheel1);
        wheel2 = null;
        wheel3 = null;
        if (options2Items != null) {
            wheel2 = newWheel();
            addWheel(wheel2);
        }
        if (options3Items != null) {
            wheel3 = newWheel();
            addWheel(wheel3);
        }
        setWheelValues(wheel1, texts(options1Items, mPickerOptions.label1), 0);
        // The first column resets the later ones to index 0 here; the library by default keeps
        // their positions, clamped to the new list size.
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> refreshWheel2(0));
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> refreshWheel3(0));
        }
        refreshWheel2(0);
    }

    private void refreshWheel2(int index) {
        if (wheel2 == null) {
            return;
        }
        setWheelValues(wheel2, texts(at(mOptions2Items, wheel1.getValue()), mPickerOptions.label2), index);
        refreshWheel3(0);
    }

    private void refreshWheel3(int index) {
        if (wheel3 == null) {
            return;
        }
        List<List<T>> second = at(mOptions3Items, wheel1.getValue());
        setWheelValues(wheel3, texts(at(second, wheel2 != null ? wheel2.getValue() : 0), mPickerOptions.label3), index);
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static String[] texts(List<?> items, String label) {
        if (items == null) {
            return new String[0];
        }
        String[] values = new String[items.size()];
        for (int i = 0; i < values.length; i++) {
            Object item = items.get(i);
            String text = item == null ? "" : item.toString();
            // The label is appended to every item here, even when isCenterLabel is set and the
            // library draws it once at the centre.
            values[i] = label != null ? text + label : text;
        }
        return values;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null || wheel1 == null || mOptions1Items == null
                || mOptions1Items.isEmpty()) {
            return;
        }
        int o1 = wheel1.getValue();
        int o2 = wheel2 != null ? wheel2.getValue() : 0;
        int o3 = wheel3 != null ? wheel3.getValue() : 0;
        // This stub always passes a null view; the library passes the clicked confirm view.
        mPickerOptions.optionsSelectListener.onOptionsSelect(o1, o2, o3, (View) null);
    }
}
