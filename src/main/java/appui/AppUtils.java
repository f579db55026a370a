/*
 * Static UI helpers: a check for whether a package name is among the device's installed packages,
 * and builders for focusable, outside-touchable PopupWindows with a transparent background. Both
 * builders attach the same touch interceptor, which lets down-events through, calls performClick
 * on up-events and dismisses the popup on outside touches; the second builder also re-enables a
 * trigger view whenever its popup is dismissed.
 */
package appui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {
    /**
     * @param context       上下文
     * @param packageName   app包名
     * @return boolean       true包名已经安装   false未安装该apk
     * 判断app是否安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();

        //获取当前手机系统已经安装所有apk包名的集合
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

        // Names are gathered into a list and matched with contains, so only an exact,
        // case-sensitive match returns true; a null package list leaves the list empty and gives
        // false.
        List<String> list = new ArrayList<>();

        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                list.add(packName);
            }
        }
        return list.contains(packageName); //true包名已经安装   false未安装该apk
    }

    public static class PopupUtils {

        /**
         * 默认全屏；传入宽度时使用该宽度，高度自适应
         */
        @SuppressLint("InlinedApi")
        public static PopupWindow createPopup(View contentView, int... params) {
            PopupWindow popup;
            // Only params[0] is read: createPopup(view, 300) gives width 300 and wrap-content
            // height, extra values are ignored, and no values give a full-screen popup.
            if (params.length > 0) {
                popup = new PopupWindow(contentView, params[0], ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            popup.setTouchable(true);
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
            //透明背景
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            popup.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_OUTSIDE is consumed; returning false for other actions lets the
                    // popup handle them as usual.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            return false;
                        //触发performClick()
                        case MotionEvent.ACTION_UP:
                            // performClick runs on the view given to the listener, and the break
                            // leads to return false, so the popup still processes the up event.
                            v.performClick();
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            popup.dismiss();
                            return true;
                    }
                    return false;
                }
            });
            return popup;
        }

        /**
         * 宽度铺满、指定高度的弹窗，关闭时恢复触发控件可用
         */
        @SuppressLint("InlinedApi")
        public static PopupWindow createPopupWithDismissListener(View contentView, final View triggerView, int height) {

            // Width always fills the parent; height is used exactly as passed.
            PopupWindow popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
            popup.setTouchable(true);
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // triggerView is never disabled here; this listener only turns it back on when the
            // popup closes, however it closes.
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    triggerView.setEnabled(true);
                }
            });
            popup.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(android.view.View view, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            return false;
                        //触发performClick()
                        case MotionEvent.ACTION_UP:
                            view.performClick();
                            break;
                        case MotionEvent.ACTION_OUTSIDE:
                            popup.dismiss();
                            return true;
                    }
                    return false;
                }
            });
            return popup;
        }
    }


}
