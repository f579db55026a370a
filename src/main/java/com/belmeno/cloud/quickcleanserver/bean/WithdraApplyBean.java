/*
 * Describes one withdrawal request as strings: its code, amount, approval status and remark, the
 * payee's real name, bank name and account number, and the creation time. It implements
 * Serializable, so it can travel whole in an Intent or Bundle. No serialVersionUID is declared, so
 * Java derives one from the class shape, and changing the fields changes that id.
 */
package com.belmeno.cloud.quickcleanserver.bean;

import java.io.Serializable;

/** 提现申请 */
public class WithdraApplyBean implements Serializable {

    private String withdrawApplyCode;
    private String amount;
    /**
     * approvalStatus and approvalRemark are free text. Nothing here restricts the status values.
     */
    private String approvalStatus;
    private String approvalRemark;
    private String realName;
    private String bankName;
    /**
     * bankNum is a string, so leading zeros and long digit runs survive where a numeric type would
     * lose them.
     */
    private String bankNum;
    private String createTime;

    public String getWithdrawApplyCode() {
        return withdrawApplyCode;
    }

    public void setWithdrawApplyCode(String withdrawApplyCode) {
        this.withdrawApplyCode = withdrawApplyCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
