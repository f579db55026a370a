/*
 * Checks the format, the birth date and the check character of an 18-character resident ID number.
 */
package appui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 18 位居民身份证号的校验：17 位数字加一位数字或 X，第 7–14 位是不晚于今天的真实出生日期，
 * 末位是按 GB 11643 加权算出的校验码。
 */
public class IdCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean isValid(String idCard) {
        // Only an uppercase X is accepted; a lowercase x fails here.
        if (idCard == null || !idCard.matches("[0-9]{17}[0-9X]")) {
            return false;
        }
        // A new formatter on each call, because SimpleDateFormat keeps parse state and must not be
        // shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as month 13 or day 32 instead of
        // rolling them into the next month.
        format.setLenient(false);
        try {
            // Characters 6 to 13, counted from zero, hold the birth date.
            Date birthday = format.parse(idCard.substring(6, 14));
            if (birthday.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The sum modulo 11 picks the expected character; a remainder of 2 requires the last
        // character to be 'X'.
        return idCard.charAt(17) == CHECK_CODES.charAt(sum % 11);
    }
}
