// Stand-in for OnOptionsSelectListener of Android-PickerView (com.contrarywind:Android-PickerView,
// which no registry serves): what OptionsPickerView calls on submit.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called on submit with the position picked on each wheel. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
