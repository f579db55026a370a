/*
 * Builds AnchorPopup windows that take touches and focus and close themselves when the user
 * touches outside them.
 */
package app.popup2;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 生成Popup弹窗
 */
public class PopupBuilder {
    /**
     * The view passed as anchor becomes the popup's content view, not a position reference.
     */
    public static AnchorPopup createPopup(final View anchor, int width, int height) {
        final AnchorPopup popup = new AnchorPopup(anchor, width, height);
        popup.setTouchable(true); // 设置popupWindow可点击
        //点击空白处消失
        popup.setOutsideTouchable(true); // 设置popupWindow外部可点击
        popup.setFocusable(true); // 获取焦点
        // A background is set so outside touches reach the window; Color.TRANSPARENT keeps it
        // invisible.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置popupWindow的背景
        // Outside touches are consumed and close the popup; all other touches return false and go
        // on to the content.
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popup.dismiss();
                    return true;
                }
                return false;
            }
        });
        return popup;
    }

    /**
     * Sizes the popup to fit its content in both directions.
     */
    public static AnchorPopup createWrapContentPopup(final View anchor) {
        return createPopup(anchor, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
