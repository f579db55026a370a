/*
 * Sends the user to a destination in a map app. The SparseArray maps the MAP_ constants to
 * NavigationApp objects, each called with longitude then latitude. navigate picks an app by which
 * packages are installed, and showMapChooser lets the user pick one of three apps from a popup.
 */
package appui;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.belmeno.cloud.quickcleanserver.R;

/**地图导航选择
 *
 */
public class NavigationHelper {

    /**
     * Keys into navigators; MAP_DEFAULT is used only when none of the three map packages is
     * installed.
     */
    public static final int MAP_BAIDU = 0;
    public static final int MAP_GAODE = 1;
    public static final int MAP_DEFAULT = 2;
    public static final int MAP_TENCENT = 3;
    public SparseArray<NavigationApp> navigators;//地图App对象
    public String latitude, longitude;//目的地经纬度

    /**
     * Arguments come longitude first, then latitude, the same order passed to every
     * NavigationApp.navigate call.
     */
    public NavigationHelper(SparseArray<NavigationApp> navigators, String longitude, String latitude) {
        // Only the count is checked; the handlers below fetch keys 0 to 3 by constant, so those
        // four keys are the ones that have to be present.
        if (navigators == null || navigators.size() < 4)
            throw new RuntimeException("导航对象池初始化错误");
        this.navigators = navigators;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    //显示一个pup选择框，供用户选择
    public void showMapChooser(final Activity context, View view) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen height in pixels is passed to the popup helper and also used as the y offset when
        // the popup is shown.
        int height = dm.heightPixels;

        View popupView = LayoutInflater.from(context).inflate(R.layout.service_mapview_choose,
                new LinearLayout(context), false);

        final PopupWindow popupWindow = AppUtils.PopupUtils.createPopupWithDismissListener(popupView, view, height);

        ImageView img_choose_delete = popupView
                .findViewById(R.id.mapview_choose_delete);
        RelativeLayout map_gaode = popupView
                .findViewById(R.id.mapview_choose_map_gaode_rela);
        RelativeLayout map_baidu = popupView
                .findViewById(R.id.mapview_choose_map_baidu_rela);
        RelativeLayout map_tencent = popupView
                .findViewById(R.id.mapview_choose_map_tencent_rel);
        LinearLayout dimArea = popupView.
                findViewById(R.id.center_orderpart_paymemberid_Lin1);
        LinearLayout cancelRow = popupView.
                findViewById(R.id.center_orderpart_paymemberid_Lin2);

      img_choose_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Choosing a map starts navigation but leaves the popup open; only the delete icon, the
        // dimmed area above the choices and the cancel row dismiss it.
        map_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigators.get(MAP_GAODE).navigate(context, longitude, latitude);
            }
        });

        map_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigators.get(MAP_BAIDU).navigate(context, longitude, latitude);
            }
        });

        map_tencent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigators.get(MAP_TENCENT).navigate(context, longitude, latitude);
            }
        });


        dimArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        cancelRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Shown centred over the window containing view, shifted down by the full screen height.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, height);
    }

    //百度地图和高德地图都已安装时返回false；否则直接用已安装的地图App导航，都未安装时用默认导航
    public boolean navigate(Context context) {
        // The outer test is true unless both com.baidu.BaiduMap and com.autonavi.minimap are
        // installed. With only com.tencent.map installed it passes, the first two checks fail, and
        // the Tencent navigator runs, returning true; with the first two both present it returns
        // false whatever else is installed.
        if (!AppUtils.isPackageInstalled(context, "com.baidu.BaiduMap")
                || !AppUtils.isPackageInstalled(context, "com.autonavi.minimap")) {
            // Among installed apps the order is com.baidu.BaiduMap, then com.autonavi.minimap,
            // then com.tencent.map, then the MAP_DEFAULT navigator.
            if (AppUtils.isPackageInstalled(context, "com.baidu.BaiduMap")) {
                navigators.get(NavigationHelper.MAP_BAIDU).navigate(context,
                        longitude, latitude);
            } else if (AppUtils.isPackageInstalled(context, "com.autonavi.minimap")) {
                navigators.get(NavigationHelper.MAP_GAODE).navigate(context,
                        longitude, latitude);
            } else if (AppUtils.isPackageInstalled(context, "com.tencent.map")) {
                navigators.get(NavigationHelper.MAP_TENCENT).navigate(context,
                        longitude, latitude);
            } else {
                navigators.get(NavigationHelper.MAP_DEFAULT).navigate(context,
                        longitude, latitude);
            }
            return true;
        }
        return false;
    }
}
