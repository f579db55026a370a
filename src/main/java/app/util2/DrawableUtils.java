package app.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class DrawableUtils {

    /**
     * Puts the image beside the text: position 0 left, 1 top, 2 right, 3 bottom; the other sides
     * are cleared.
     */
    public static void setCompoundDrawableRes(Context context, TextView view, int resId, int position) {
        Drawable[] drawables = new Drawable[4];
        // A position outside 0–3 throws ArrayIndexOutOfBoundsException. The null slots clear the
        // other sides.
        drawables[position] = context.getResources().getDrawable(resId);
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
