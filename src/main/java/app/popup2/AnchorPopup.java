/*
 * A PopupWindow that can stretch to full width and show itself at one of five positions relative
 * to a parent view.
 */
package app.popup2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class AnchorPopup extends PopupWindow {

    public AnchorPopup(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public void matchParentWidth() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * LEFT and RIGHT pin to that edge 500 px down, BOTTOM and TOP centre horizontally on that
     * edge, and DOWN drops below parent; a null position throws on ordinal().
     */
    public void showAtSide(View parent, PopupPosition position) {
        if (PopupPosition.LEFT.ordinal() == position.ordinal()) {
            showAtLocation(parent, Gravity.LEFT, 0, 500);
        } else if (PopupPosition.RIGHT.ordinal() == position.ordinal()) {
            showAtLocation(parent, Gravity.RIGHT, 0, 500);
        } else if (PopupPosition.BOTTOM.ordinal() == position.ordinal()) {
            showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (PopupPosition.TOP.ordinal() == position.ordinal()) {
            showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (PopupPosition.DOWN.ordinal() == position.ordinal()) {
            showAsDropDown(parent);
        }
    }

    /**
     * Where the popup is shown relative to its parent view.
     */
    public static enum PopupPosition {
        LEFT, RIGHT, BOTTOM, TOP,DOWN;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static PopupPosition[] all() {
            return new PopupPosition[]{LEFT, RIGHT, BOTTOM, TOP,DOWN};
        }
    }
}
