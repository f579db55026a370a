/*
 * Only a nested task interface: a cancellation check, target lookup and progress reports for one
 * load.
 */
package loader;

/**
 * 加载器与下载器之间的约定
 */
public interface Loader {
    /**
     * 一次加载：下载器据此判断是否还要继续，并报告进度
     */
    interface LoadTask<T> {
        boolean isCancelled();

        // 要载入的目标，已不存在时为 null
        T getTarget();

        void onProgress(long total, long current);
    }
}
