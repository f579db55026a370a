package app.util2;

import android.view.View;

import appui.ClickThrottle;

/**
 * Passes a click on to onSingleClick unless it comes within ClickThrottle's interval of the last
 * one.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // isFastClick() is true when enough time has passed, i.e. when the click counts
        if (ClickThrottle.isFastClick()) {
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
