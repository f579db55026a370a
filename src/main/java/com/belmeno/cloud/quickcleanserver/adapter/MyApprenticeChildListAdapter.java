/*
 * Reuses every behaviour of the apprentice list for the next level down.
 */
package com.belmeno.cloud.quickcleanserver.adapter;

/**
 * 徒弟的徒弟列表，行与徒弟列表相同。
 */
public class MyApprenticeChildListAdapter extends MyApprenticeListAdapter {

    public MyApprenticeChildListAdapter(int layoutResId) {
        super(layoutResId);
    }
}
