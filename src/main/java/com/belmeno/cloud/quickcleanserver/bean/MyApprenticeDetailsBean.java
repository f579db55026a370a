/*
 * Carries one page of the master-apprentice breakdown. It holds earning totals for the week, the
 * month and all time, the apprentice count, the leader's name and picture address, and a list of
 * apprentice rows of the nested type. The three earning totals are strings, while total and
 * apprenticeNum are ints that default to 0. All values stay as the reply gave them.
 */
package com.belmeno.cloud.quickcleanserver.bean;

import java.util.List;

/** 师徒明细：收益合计、师傅和一页徒弟 */
public class MyApprenticeDetailsBean {

    /**
     * total is an int kept apart from the three string totals below it. Nothing here ties it to
     * the size of apprenticeDetailVoList.
     */
    private int total;
    private String weekTotal;
    private String monTotal;
    private String allTotal;
    private int apprenticeNum;
    private String leaderName;
    private String leaderImageUrl;
    /**
     * Stays null until set, so code that iterates it must check for null first.
     */
    private List<ApprenticeDetailVo> apprenticeDetailVoList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getWeekTotal() {
        return weekTotal;
    }

    public void setWeekTotal(String weekTotal) {
        this.weekTotal = weekTotal;
    }

    public String getMonTotal() {
        return monTotal;
    }

    public void setMonTotal(String monTotal) {
        this.monTotal = monTotal;
    }

    public String getAllTotal() {
        return allTotal;
    }

    public void setAllTotal(String allTotal) {
        this.allTotal = allTotal;
    }

    public int getApprenticeNum() {
        return apprenticeNum;
    }

    public void setApprenticeNum(int apprenticeNum) {
        this.apprenticeNum = apprenticeNum;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getLeaderImageUrl() {
        return leaderImageUrl;
    }

    public void setLeaderImageUrl(String leaderImageUrl) {
        this.leaderImageUrl = leaderImageUrl;
    }

    public List<ApprenticeDetailVo> getApprenticeDetailVoList() {
        return apprenticeDetailVoList;
    }

    public void setApprenticeDetailVoList(List<ApprenticeDetailVo> apprenticeDetailVoList) {
        this.apprenticeDetailVoList = apprenticeDetailVoList;
    }

    /** 一个徒弟：接单数、状态（已认证/未认证）、他的徒弟人数 */
    public static class ApprenticeDetailVo {

        private String name;
        /**
         * cleanerCode has the same name as the field in InfoBean and OrderFromBean.
         */
        private String cleanerCode;
        /**
         * orderNum and apprenticeNum are ints that default to 0. status is free text, and nothing
         * here restricts it to particular values.
         */
        private int orderNum;
        private String status;
        private int apprenticeNum;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCleanerCode() {
            return cleanerCode;
        }

        public void setCleanerCode(String cleanerCode) {
            this.cleanerCode = cleanerCode;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getApprenticeNum() {
            return apprenticeNum;
        }

        public void setApprenticeNum(int apprenticeNum) {
            this.apprenticeNum = apprenticeNum;
        }
    }
}
