/*
 * Lifecycle and state queries for one load request: begin, pause, clear and recycle it, then ask
 * where it stands.
 */
package requests;

/**
 * 一次加载请求的生命周期和状态
 */
public interface Request {
    void begin();

    void clear();

    void pause();

    void recycle();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    // 已有结果设到目标上
    boolean isAnyResourceSet();

    boolean isCancelled();

    boolean isFailed();
}
