/*
 * Bundles the context, anchor view and popup window of one popup so they can be passed around
 * together; each field is null until assigned.
 */
package app.popup2;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 持有弹窗状态信息
 */
public class PopupState {

    public Context context;
    public View anchor;
    public PopupWindow popup;

    public View getAnchor() {
        return anchor;
    }

    public void setPopup(PopupWindow popup) {
        this.popup = popup;
    }

}
