/*
 * Subclass of LinearLayoutManager that adds no behaviour of its own. Each of its two constructors
 * hands its arguments straight to the base class.
 */
package com.belmeno.cloud.quickcleanserver.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
