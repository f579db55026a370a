/*
 * Turns connectivity broadcasts into a boolean posted on the EventBus tag "e-NetWorkState": true
 * when a usable connection appears or changes, false when none is left. Below API 23 it reads the
 * Wi-Fi and mobile NetworkInfo directly and keeps a two-value state in networkState. From API 23
 * it joins every network's type and connected flag into one string, compares it with fixed
 * patterns, and uses lastStateOk so a Wi-Fi-only pattern posts once.
 */
package com.belmeno.cloud.quickcleanserver.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import org.simple.eventbus.EventBus;

public class NetWorkStateReceiver extends BroadcastReceiver {

    /**
     * Only 200 and 100 are stored; 200 means the next Wi-Fi-only broadcast below API 23 posts
     * true, 100 means it only flips back to 200.
     */
    public int networkState;  //上次记录的网络状态, 200 或 100
    /**
     * Used only from API 23: cleared after a Wi-Fi-only pattern posts, so repeats of that pattern
     * stay silent until another non-empty pattern sets it again.
     */
    public boolean lastStateOk  = true;//仅WIFI连接时是否还需要通知

    public NetWorkStateReceiver() {
        networkState = 200;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        //检查API版本
        System.out.println("网络状态发生变化");
        if (Build.VERSION.SDK_INT < 23) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            //没有移动网络的设备上为 null，当作未连接
            boolean mobNetConnected = mobNetInfo != null && mobNetInfo.isConnected();
            // Both links up: nothing is posted, and state 100 makes the next Wi-Fi-only broadcast
            // silent.
            if (wifiNetInfo.isConnected() && mobNetConnected) {
                networkState = 100;
            } else {
                if (wifiNetInfo.isConnected() && !mobNetConnected) {
                    // Repeated Wi-Fi-only broadcasts alternate: from 200 the first posts and sets
                    // 100, the second sets 200 silently, the third posts again.
                    if (networkState == 200) {
                        networkState = 100;

                        EventBus.getDefault().post(true,"e-NetWorkState");

                    } else {
                        networkState = 200;
                    }


                } else if (!wifiNetInfo.isConnected() && mobNetConnected) {
                    networkState = 100;

                    EventBus.getDefault().post(true,"e-NetWorkState");

                } else {
                    networkState = 100;

                    EventBus.getDefault().post(false,"e-NetWorkState");

                }
            }

        } else {
            System.out.println("API level 大于23");
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();   // 获取网络列表数组

            StringBuilder sb = new StringBuilder();

            //通过循环将网络信息逐个取出来
            for (int i = 0; i < networks.length; i++) {
                //获取ConnectivityManager对象对应的NetworkInfo对象
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(networks[i]);
                // Entries have no separator, so two networks give e.g. "MOBILE is falseWIFI is
                // true"; the matches below depend on the order getAllNetworks returns.
                sb.append(networkInfo.getTypeName() + " is " + networkInfo.isConnected());

            }
            if (networks.length > 0) {
                Log.w("test", "网络状态  " + sb.toString());
                if ("MOBILE is trueWIFI is true".equals(sb.toString())) {
                    //移动数据和WIFI同时连接时不通知

                } else if ("MOBILE is falseWIFI is true".equals(sb.toString())) {
                    if (lastStateOk) {
                        lastStateOk = false;

                        EventBus.getDefault().post(true,"e-NetWorkState");

                    }
                } else {
                    // Any other non-empty pattern, such as mobile only or a single entry, posts
                    // true and re-arms the Wi-Fi-only notice.
                    lastStateOk = true;

                    EventBus.getDefault().post(true,"e-NetWorkState");

                }

            } else {
                // An empty network list counts as disconnected.
                EventBus.getDefault().post(false,"e-NetWorkState");

            }


        }


    }


}
