/*
 * RespondCallBack for String results whose conversion returns the raw text unchanged, except that
 * null or empty text becomes null.
 */
package com.belmeno.cloud.quickcleanserver.okhttp;

import android.text.TextUtils;

public abstract class DataJson_Cb extends RespondCallBack<String> {

    @Override
    public String convert(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        return str;
    }
}
