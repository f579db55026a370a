/*
 * Encodes the text as UTF-8 and returns okio's lowercase hex of its MD5.
 */
package hashing;

import okio.ByteString;

public class NameHasher {
    /**
     * 文本的 MD5 十六进制串，用作缓存文件名
     */
    public static String hash(String text) {
        return ByteString.encodeUtf8(text).md5().hex();
    }
}
