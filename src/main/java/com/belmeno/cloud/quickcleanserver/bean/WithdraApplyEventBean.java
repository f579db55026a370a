/*
 * Immutable holder for three strings that are set once in the constructor and only read back.
 * Nothing validates them, so null or empty values pass through unchanged.
 */
package com.belmeno.cloud.quickcleanserver.bean;

/** 添加银行卡后发出的事件：持卡人、银行、卡号 */
public class WithdraApplyEventBean {

    private final String realName;
    private final String bankName;
    private final String bankNum;

    /**
     * Each argument goes to the field that the getter of the same name returns.
     */
    public WithdraApplyEventBean(String realName, String bankName, String bankNum) {
        this.realName = realName;
        this.bankName = bankName;
        this.bankNum = bankNum;
    }

    public String getRealName() {
        return realName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNum() {
        return bankNum;
    }
}
