/*
 * Matches six digits of a card number against a fixed BIN table and returns the bank name.
 */
package appui;

/**
 * 由银行卡号的卡 BIN（前六位）查发卡银行。
 */
public class BankCardUtils {

    private static final String[][] BANK_BINS = {
            {"622202", "中国工商银行"},
            {"622848", "中国农业银行"},
            {"621700", "中国建设银行"},
            {"621661", "中国银行"},
            {"622262", "交通银行"},
            {"622588", "招商银行"},
    };

    /**
     * 卡号 cardNumber 自 offset 起六位所属的银行名；不足六位或不认识时为 ""。
     */
    public static String lookupBank(char[] cardNumber, int offset) {
        // Also covers an offset at or past the end, where the remaining length is 0 or negative.
        if (cardNumber.length - offset < 6) {
            return "";
        }
        // Only these six characters are compared; anything after them is ignored.
        String bin = new String(cardNumber, offset, 6);
        // A linear scan in which the first entry with an equal BIN wins.
        for (String[] bank : BANK_BINS) {
            if (bank[0].equals(bin)) {
                return bank[1];
            }
        }
        return "";
    }
}
