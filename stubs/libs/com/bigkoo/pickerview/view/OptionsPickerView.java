// Stand-in for OptionsPickerView of Android-PickerView (com.contrarywind:Android-PickerView, which
// no registry serves): a dialog with up to three linked wheels (the second shows the items under
// the first's pick, the third those under the second's) between a cancel and a submit button and a
// title; submit hands the three picked positions to the OnOptionsSelectListener. OptionsPickerBuilder
// sets its texts, colours and sizes and builds it.
package com.bigkoo.pickerview.view;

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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Android-PickerView, which draws its own wheel views, this stub puts the platform
 * NumberPicker in a Dialog, so the wheels look and scroll as NumberPicker does.
 */
public class OptionsPickerView {

    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int option1;
    private List<? extends List<String>> items2;
    private List<? extends List<? extends List<String>>> items3;

    public OptionsPickerView(final OptionsPickerBuilder builder) {
        Context context = builder.context;
        option1 = builder.option1;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setWrapSelectorWheel(false);
            // NumberPicker takes a text size and colour only from API 29, so below that the
            // builder's content size and centre colour are dropped here, while the library applies
            // them on every version.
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
                builder.listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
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
    public void setPicker(List<String> items1, List<? extends List<String>> items2, List<? extends List<? extends List<String>>> items3) {
        this.items2 = items2;
        this.items3 = items3;
        fill(0, items1, option1);
        fill(1, at(items2, option1), 0);
        fill(2, at(at(items3, option1), 0), 0);
    }

    /** Shows the picker. */
    public void show() {
        dialog.show();
    }
}
