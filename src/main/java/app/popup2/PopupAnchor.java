/*
 * Contract for something that supplies a view and can attach a popup window to it.
 */
package app.popup2;

import android.view.View;
import android.widget.PopupWindow;

public interface PopupAnchor {
    public View getView();
    public void attach(final PopupWindow popup);
}
