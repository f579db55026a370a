package common;

public class PhoneUtil {

    // a mobile number: 11 digits starting with 1
    public static boolean isPhoneNumber(String phone) {
        // The whole string must match. Spaces or a +86 prefix fail, and null throws.
        return phone.matches("1\\d{10}");
    }
}
