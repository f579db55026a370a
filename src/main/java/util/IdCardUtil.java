package util;

public class IdCardUtil {

    // 18 characters (17 digits and a digit or X), or the older 15 digits
    public static boolean isIdCardNumber(String idCard) {
        // The whole string must match, so a lowercase x fails, and a null argument throws.
        return idCard.matches("[0-9]{17}[0-9X]|[0-9]{15}");
    }
}
