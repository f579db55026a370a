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
        // A refused click is dropped, not postponed; onSingleClick never runs for it.
        if (ClickThrottle.isClickAllowed()) {
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
