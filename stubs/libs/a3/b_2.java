// Stand-in for the options picker of Android-PickerView (no registry serves that library), under
// the short names the app calls: b_2 the picker, b_2.a_2 its builder, b_2.b_3 the listener. A
// dialog with up to three linked wheels (the second shows the items under the first's pick, the
// third those under the second's) between a cancel and a submit button and a title; submit hands
// the three picked positions to the listener. The picker is shown as a dialog, so the decor view
// (S) is not needed; the wheels keep the platform's line spacing (X) and divider (T).
package a3;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    /** Called on submit with the position picked on each wheel. */
    public interface b_3 {
        void a(int options1, int options2, int options3, View v);
    }

    /** The builder: texts, colours and sizes of the picker. */
    public static class a_2 {
        private final Context context;
        private final b_3 listener;
        private String title, cancelText, submitText;
        private int titleSize, contentSize, titleColor, cancelColor, submitColor, centerColor, option1;

        public a_2(Context context, b_3 listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The decor view the picker sits in. */
        public a_2 S(ViewGroup decorView) {
            return this;
        }

        /** Title text. */
        public a_2 l0(String title) {
            this.title = title;
            return this;
        }

        /** Title size (sp). */
        public a_2 k0(int size) {
            titleSize = size;
            return this;
        }

        /** Title colour. */
        public a_2 j0(int color) {
            titleColor = color;
            return this;
        }

        /** Cancel text. */
        public a_2 P(String text) {
            cancelText = text;
            return this;
        }

        /** Cancel colour. */
        public a_2 O(int color) {
            cancelColor = color;
            return this;
        }

        /** Submit text. */
        public a_2 f0(String text) {
            submitText = text;
            return this;
        }

        /** Submit colour. */
        public a_2 e0(int color) {
            submitColor = color;
            return this;
        }

        /** Wheel text size (sp). */
        public a_2 Q(int size) {
            contentSize = size;
            return this;
        }

        /** Colour of the picked wheel text. */
        public a_2 g0(int color) {
            centerColor = color;
            return this;
        }

        /** Line spacing multiplier. */
        public a_2 X(float multiplier) {
            return this;
        }

        /** Divider colour. */
        public a_2 T(int color) {
            return this;
        }

        /** The first wheel's starting position. */
        public a_2 a0(int option1) {
            this.option1 = option1;
            return this;
        }

        /** Builds the picker. */
        public b_2 J() {
            return new b_2(this);
        }
    }

    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int option1;
    private List<? extends List<String>> items2;
    private List<? extends List<? extends List<String>>> items3;

    private b_2(final a_2 builder) {
        Context context = builder.context;
        option1 = builder.option1;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setWrapSelectorWheel(false);
            if (Build.VERSION.SDK_INT >= 29) {
                wheels[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentSize, context.getResources().getDisplayMetrics()));
                wheels[i].setTextColor(builder.centerColor);
            }
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(1, at(items2, newVal), 0);
                fill(2, at(at(items3, newVal), 0), 0);
            }
        });
        wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(2, at(at(items3, wheels[0].getValue()), newVal), 0);
            }
        });

        dialog = new Dialog(context);
        TextView cancel = text(context, builder.cancelText, builder.cancelColor, 16);
        TextView title = text(context, builder.title, builder.titleColor, builder.titleSize);
        TextView submit = text(context, builder.submitText, builder.submitColor, 16);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                builder.listener.a(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
            }
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(bar);
        content.addView(row);
        dialog.setContentView(content);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private static TextView text(Context context, String text, int color, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 24, 32, 24);
        return view;
    }

    /** Shows the items on a wheel, or hides the wheel when there are none. */
    private void fill(int wheel, List<String> items, int position) {
        NumberPicker picker = wheels[wheel];
        picker.setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (items == null || items.isEmpty()) {
            items = new ArrayList<>();
            items.add("");
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(items.size() - 1);
        picker.setDisplayedValues(items.toArray(new String[0]));
        picker.setValue(position);
    }

    private static <T> T at(List<? extends T> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    /** The items of the three wheels: the first's, those under each first item, those under each second item. */
    public void G(List<String> items1, List<? extends List<String>> items2, List<? extends List<? extends List<String>>> items3) {
        this.items2 = items2;
        this.items3 = items3;
        fill(0, items1, option1);
        fill(1, at(items2, option1), 0);
        fill(2, at(at(items3, option1), 0), 0);
    }

    /** Shows the picker. */
    public void v() {
        dialog.show();
    }
}
