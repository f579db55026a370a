// Stand-in for the time picker of Android-PickerView (no registry serves that library), under the
// names the app calls. A dialog with a wheel for each field setType turns on (year, month, day,
// hour, minute, second), starting at setDate; fields turned off keep setDate's value. Submit hands
// the picked date, a day past the month's end cut to its last day and the whole date kept inside
// setRangeDate, to the listener; cancel closes.
package datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * The constructor builds all six wheels but adds only the ones setType turns on, while submit
 * reads all six, which is how a hidden field keeps setDate's value. The month wheel shows 1 to 12,
 * one above Calendar's 0-based month, and is turned back on submit.
 */
public class DateWheelPicker {

    public interface OnDatePickListener {
        void onDatePicked(Date date, View view);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public static class Builder {
        private final Context context;
        private final OnDatePickListener listener;
        private boolean[] type;
        private String cancelText, submitText;
        private Calendar start, end, date;
        private boolean cyclic;

        public Builder(Context context, OnDatePickListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setRangeDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public DateWheelPicker build() {
            return new DateWheelPicker(this);
        }
    }

    private final Dialog dialog;

    private DateWheelPicker(final Builder builder) {
        final Context context = builder.context;
        // The day wheel always spans 1 to 31 whatever month is chosen, unlike Android-PickerView,
        // whose wheels follow the chosen month and range; here day 31 in February 2023 is cut to
        // 28 only on submit.
        int[][] bounds = {{builder.start.get(Calendar.YEAR), builder.end.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setMinValue(bounds[i][0]);
            wheels[i].setMaxValue(bounds[i][1]);
            wheels[i].setValue(builder.date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheels[i].setWrapSelectorWheel(builder.cyclic);
            if (builder.type[i]) {
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        dialog = new Dialog(context);
        TextView cancel = button(context, builder.cancelText);
        TextView submit = button(context, builder.submitText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1,
                        wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
                picked.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                if (picked.before(builder.start)) {
                    picked = builder.start;
                } else if (picked.after(builder.end)) {
                    picked = builder.end;
                }
                dialog.dismiss();
                builder.listener.onDatePicked(picked.getTime(), v);
            }
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(bar);
        content.addView(row);
        dialog.setContentView(content);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setPadding(32, 24, 32, 24);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    public void show() {
        dialog.show();
    }
}
