/*
 * Default ViewTransition that hides the child with id square inside a header view and slides it
 * back in from below. Headers without that child are left untouched.
 */
package app.slider.transition;

import android.view.View;

import com.daimajia.slider.library.R;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

public class DefaultViewTransition implements ViewTransition {
    @Override
    public void hideIndicator(View headIndicator) {
        if (headIndicator.findViewById(R.id.square) != null) {
            headIndicator.findViewById(R.id.square).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideCaption(View headDescription) {
        // INVISIBLE rather than GONE keeps the view laid out, so its height is still known when
        // slideInCaption animates it.
        if (headDescription.findViewById(R.id.square) != null) {
            headDescription.findViewById(R.id.square).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void slideInCaption(View headDescription) {
        View square = headDescription.findViewById(R.id.square);
        if (square != null) {
            // Animates y from one view height below its place back up, e.g. y 100 and height 40
            // run from 140 to 100 over 500 ms.
            float originalY = ViewHelper.getY(square);
            headDescription.findViewById(R.id.square).setVisibility(View.VISIBLE);
            ObjectAnimator
                .ofFloat(square, "y", square.getHeight() + originalY, originalY)
                .setDuration(500)
                .start();
        }
    }

    @Override
    public void reset(View headDescription) {
    }
}
