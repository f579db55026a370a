/*
 * Carries a cleaner's profile as the server sends it. That covers contact and login data, codes
 * and status flags, identity and emergency-contact details, image addresses, and earnings and
 * activity figures. Each field is a plain getter and setter pair with no checks or conversion, so
 * values stay exactly as received. Most fields are strings, including money amounts and status
 * flags; orderCount is an int and score a float.
 */
package com.belmeno.cloud.quickcleanserver.bean;

/** 专员的个人信息（登录与 /ucCleaner/info 等的回答），由 AccountManager.saveUserInfo 保存 */
public class InfoBean {

    private String tell;
    private String password;
    /**
     * cleanerCode is a string. OrderFromBean and MyApprenticeDetailsBean.ApprenticeDetailVo carry
     * a field with the same name.
     */
    private String cleanerCode;
    private String cleanerLevel;
    /**
     * isAuth, isFreeze and acceptStatus are strings, so callers compare them as text. Nothing in
     * this class limits which values they take.
     */
    private String isAuth;
    private String isFreeze;
    private String acceptStatus;
    /**
     * createTime and birthday are kept as strings in whatever format the reply uses. Nothing here
     * parses or validates them.
     */
    private String createTime;
    /**
     * The money fields amount, withdrawal, reward and teamReward are strings. Any arithmetic needs
     * a parse first, and that parse fails on non-numeric text.
     */
    private String amount;
    private String lat;
    /**
     * headImg, idCardImgFront and idCardImgBack hold image addresses as strings. This class never
     * loads or checks them.
     */
    private String headImg;
    private String sex;
    private String birthday;
    private String emergencyContactName;
    private String emergencyContactTell;
    private String realName;
    private String serviceName;
    private String idCardNum;
    private String nowAddress;
    private String idCardImgFront;
    private String idCardImgBack;
    // the health certificate, kept as its JSON text
    private String ucHealthCertificate;
    /**
     * Unlike the string fields, orderCount and score are primitives. When never set they read 0,
     * never null.
     */
    private int orderCount;
    private String withdrawal;
    private String reward;
    private String teamReward;
    private String onlineTime;
    private float score;

    public String getTell() {
        return tell;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCleanerCode() {
        return cleanerCode;
    }

    public void setCleanerCode(String cleanerCode) {
        this.cleanerCode = cleanerCode;
    }

    public String getCleanerLevel() {
        return cleanerLevel;
    }

    public void setCleanerLevel(String cleanerLevel) {
        this.cleanerLevel = cleanerLevel;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getIsFreeze() {
        return isFreeze;
    }

    public void setIsFreeze(String isFreeze) {
        this.isFreeze = isFreeze;
    }

    public String getAcceptStatus() {
        return acceptStatus;
    }

    public void setAcceptStatus(String acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public String getEmergencyContactTell() {
        return emergencyContactTell;
    }

    public void setEmergencyContactTell(String emergencyContactTell) {
        this.emergencyContactTell = emergencyContactTell;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getNowAddress() {
        return nowAddress;
    }

    public void setNowAddress(String nowAddress) {
        this.nowAddress = nowAddress;
    }

    public String getIdCardImgFront() {
        return idCardImgFront;
    }

    public void setIdCardImgFront(String idCardImgFront) {
        this.idCardImgFront = idCardImgFront;
    }

    public String getIdCardImgBack() {
        return idCardImgBack;
    }

    public void setIdCardImgBack(String idCardImgBack) {
        this.idCardImgBack = idCardImgBack;
    }

    public String getUcHealthCertificate() {
        return ucHealthCertificate;
    }

    public void setUcHealthCertificate(String ucHealthCertificate) {
        this.ucHealthCertificate = ucHealthCertificate;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getTeamReward() {
        return teamReward;
    }

    public void setTeamReward(String teamReward) {
        this.teamReward = teamReward;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
