/*
 * Serializable holder for a server reply's code, message, data string and success flag.
 */
package com.belmeno.cloud.quickcleanserver.okhttp;

import java.io.Serializable;

public class Respond implements Serializable {
    private static final long serialVersionUID = -4613682933060337877L;

    /**
     * Starts at -1 so a reply whose code was never set fails isCorrect, which accepts only 0.
     */
    private int code = -1;
    private String msg;
    private String data;

    /**
     * Stored as text and never consulted by isCorrect.
     */
    private String IsSuccess;


    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getIsSuccess() {
        return IsSuccess;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isCorrect() {
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIsSuccess(String isSuccess) {
        IsSuccess = isSuccess;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
