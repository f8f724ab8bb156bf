// Stand-in for Android-PickerView 4.1.x com.bigkoo.pickerview.view.TimePickerView.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Columns for the fields switched on by the builder's type (year, month, day, hours, minutes,
 * seconds), kept inside the range; hidden fields keep the initial date's value.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final int[] start = new int[6];
    private final int[] end = new int[6];
    /** Current value of each field (month 1-12). */
    private final int[] current = new int[6];
    /** Lowest value shown by each column, to turn a column index back into a value. */
    private final int[] columnMin = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final String[] labels;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        labels = new String[]{pickerOptions.labelYear, pickerOptions.labelMonth, pickerOptions.labelDay,
                pickerOptions.labelHours, pickerOptions.labelMinutes, pickerOptions.labelSeconds};
        Calendar startCal = pickerOptions.startDate;
        Calendar endCal = pickerOptions.endDate;
        if (startCal == null) {
            startCal = Calendar.getInstance();
            startCal.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (endCal == null) {
            endCal = Calendar.getInstance();
            endCal.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (startCal.after(endCal)) {
            Calendar swap = startCal;
            startCal = endCal;
            endCal = swap;
        }
        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        if (date.before(startCal)) {
            date = startCal;
        } else if (date.after(endCal)) {
            date = endCal;
        }
        read(startCal, start);
        read(endCal, end);
        read(date, current);

        boolean[] type = pickerOptions.type;
        for (int i = 0; i < 6; i++) {
            if (type != null && i < type.length && type[i]) {
                final int column = i;
                wheels[i] = newWheel();
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    current[column] = columnMin[column] + newVal;
                    refreshFrom(column + 1);
                });
                addWheel(wheels[i]);
            }
        }
        refreshFrom(0);
    }

    private static void read(Calendar calendar, int[] into) {
        for (int i = 0; i < 6; i++) {
            into[i] = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
    }

    /** Recomputes the range of each field from column on, given the fields above it. */
    private void refreshFrom(int column) {
        for (int i = column; i < 6; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= current[j] == start[j];
                atEnd &= current[j] == end[j];
            }
            int min = atStart ? start[i] : naturalMin(i);
            int max = atEnd ? end[i] : naturalMax(i);
            if (max < min) {
                max = min;
            }
            current[i] = Math.max(min, Math.min(max, current[i]));
            columnMin[i] = min;
            if (wheels[i] != null) {
                String[] values = new String[max - min + 1];
                for (int v = min; v <= max; v++) {
                    String text = i == 0 ? String.valueOf(v) : String.format("%02d", v);
                    values[v - min] = labels[i] != null ? text + labels[i] : text;
                }
                setWheelValues(wheels[i], values, current[i] - min);
            }
        }
    }

    private static int naturalMin(int column) {
        return column == 1 || column == 2 ? 1 : column == 0 ? 1 : 0;
    }

    private int naturalMax(int column) {
        switch (column) {
            case 0:
                return 9999;
            case 1:
                return 12;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(current[0], current[1] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(current[0], current[1] - 1, current[2], current[3], current[4], current[5]);
        // The listener gets null for the clicked view here, while the library's TimePickerView
        // passes the view that was clicked to confirm.
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
    }
}
