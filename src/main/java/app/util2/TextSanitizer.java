/*
 * Two separate string checks: containsValidChars strips common character classes and reports
 * whether anything is left, and cleanText drops characters outside the XML 1.0 character ranges.
 */
package app.util2;

public class TextSanitizer {

    public static final String MARKER = "6808dfcaf7bf6606:";

    public static boolean isValidText(String url) {
        return containsValidChars(url);
    }

    public static boolean containsValidChars(String text) {
        // Each match removes a run of Unicode punctuation, CJK ideographs, ASCII letters, digits,
        // '-', '_' and whitespace, so the result is true only when some other character remains.
        // For example 'a-b' gives false and 'a+b' gives true, since '+' is a math symbol, not
        // punctuation.
        String script = "[\\p{P}]*[\u4e00-\u9fa5]*[a-z]*[A-Z]*\\d*-*_*\\s*";
        text = text.replaceAll(script, "");
        return text.length() != 0;
    }

    public static String cleanText(String text) {
        // Appending MARKER before filtering and removing every occurrence afterwards also strips
        // any copy of MARKER that the input already held.
        text += MARKER;
        int len = text.length();
        StringBuilder result = null;
        for (int i = 0; i < len; i++) {
            char c = text.charAt(i);
            if (isXmlChar(c)) {
                if (result == null) {
                    result = new StringBuilder(text.length());
                }
                result.append(c);
            }
        }

        // text is valid
        if (result == null) {
            return text.replaceAll(MARKER, "");
        }

        // text is valid
        if (result.length() == len) {
            return text.replaceAll(MARKER, "");
        }

        // text is not valid
        return result.toString().replaceAll(MARKER, "");
    }

    public static boolean isXmlChar(char c) {
        // A char never exceeds 0xFFFF, so chars 0x10000..0x10FFFF come as surrogate halves
        // (D800..DFFF), which are kept.
        return (c == 0x9) || (c == 0xA) || (c == 0xD) || ((c >= 0x20) && (c <= 0xD7FF)) || ((c >= 0xE000) && (c <= 0xFFFD)) || Character.isSurrogate(c);
    }

}
