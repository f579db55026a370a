/*
 * One wallet record as PriceDetailedListAdapter shows it: title, amount and creation time. All
 * three are strings placed into the row unchanged, so any sign or format comes from the reply.
 */
package com.belmeno.cloud.quickcleanserver.bean;

/** 钱包明细的一条 */
public class RecordsBean {

    private String title;
    private String amount;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
