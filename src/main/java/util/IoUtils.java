/*
 * Closes a stream quietly: null is skipped and an IOException from close is swallowed, while
 * runtime exceptions still propagate.
 */
package util;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {
    /**
     * 关闭流，忽略 null 和关闭时的异常
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
