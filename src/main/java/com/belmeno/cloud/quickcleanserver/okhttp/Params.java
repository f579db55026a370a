/*
 * Gathers request body parameters into one fastjson JSONObject; list hands back that same live
 * object.
 */
package com.belmeno.cloud.quickcleanserver.okhttp;

import com.alibaba.fastjson.JSONObject;

public class Params  {

    private JSONObject bodyParams = new JSONObject();

    /**
     * 增加请求Body体里的参数
     */
    public void add(String key, Object value) {
        // A repeated key replaces its earlier value.
        bodyParams.put(key, value);
    }


    public JSONObject list() {
        return bodyParams;
    }
}
