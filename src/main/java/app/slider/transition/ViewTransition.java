/*
 * Hooks for hiding, revealing and resetting a slider's indicator and caption views.
 */
package app.slider.transition;

import android.view.View;

public interface ViewTransition {
    void hideIndicator(View headIndicator);

    void hideCaption(View headDescription);

    public void slideInCaption(View headDescription);

    public void reset(View headDescription);
}
