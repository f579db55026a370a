// Stand-in for OptionsPickerBuilder of Android-PickerView (com.contrarywind:Android-PickerView,
// which no registry serves): the texts, colours and sizes of an OptionsPickerView. The picker is
// shown as a dialog, so the decor view is not needed; the wheels keep the platform's line spacing
// and divider.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** The builder: texts, colours and sizes of the picker, read by OptionsPickerView. */
public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String title, cancelText, submitText;
    /**
     * Colours left unset stay 0, which draws transparent text, whereas the picker library supplies
     * visible defaults.
     */
    public int titleSize, contentSize, titleColor, cancelColor, submitColor, centerColor, option1;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The decor view the picker sits in. */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        return this;
    }

    /** Title text. */
    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    /** Title size (sp). */
    public OptionsPickerBuilder setTitleSize(int size) {
        titleSize = size;
        return this;
    }

    /** Title colour. */
    public OptionsPickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    /** Cancel text. */
    public OptionsPickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    /** Cancel colour. */
    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** Submit text. */
    public OptionsPickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    /** Submit colour. */
    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    /** Wheel text size (sp). */
    public OptionsPickerBuilder setContentTextSize(int size) {
        contentSize = size;
        return this;
    }

    /** Colour of the picked wheel text. */
    public OptionsPickerBuilder setTextColorCenter(int color) {
        centerColor = color;
        return this;
    }

    /** Line spacing multiplier. */
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    /** Divider colour. */
    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    /** The first wheel's starting position. */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.option1 = option1;
        return this;
    }

    /** Builds the picker. */
    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
