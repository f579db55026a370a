/*
 * License states, each carrying a code string and a display label, with lookup from label to code.
 */
package app.update;

public enum LicenseStatus {

    EXPIRED("expired", "已过期"),
    REVOKED("revoked", "平台吊销"),
    NORMAL("normal", "正常"),
    NEAR_EXPIRATION("near_expiration", "即将到期"),
    WAITING("wait", "待审核"),
    FAILED("failed", "未通过"),
    NONE("none", "未上传");


    // 状态标签
    public String code;
    // 状态文本
    public String label;

    LicenseStatus(String code, String label) {
        this.code = code;
        this.label = label;
    }

    // 获取所有状态
    public static LicenseStatus[] all() {
        // Declaration order, in a new array on each call.
        return new LicenseStatus[]{EXPIRED, REVOKED, NORMAL, NEAR_EXPIRATION, WAITING, FAILED, NONE};
    }

    // 传入标签，返回对应的code
    public static String codeFromLabel(String label) {
        // Linear scan returning the first status whose label equals the argument; a null or
        // unknown label yields null.
        for (LicenseStatus status : values()) {
            if (status.getLabel().equals(label)) {
                return status.getCode();
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

   public void setLabel(String label) {
       // Changes the shared constant for every user of the enum.
       this.label = label;
   }
   public void setCode(String code) {
       this.code = code;
   }


}
