/*
 * Answers, for each request, whether it may set the target image or report a status change, and is
 * told when a request fails.
 */
package requests;

/**
 * 协调几个请求（如主图和缩略图）谁可以设置图片、报告状态
 */
public interface RequestCoordinator {
    boolean canSetImage(Request request);

    boolean canNotifyStatusChanged(Request request);

    // 这一组或它的上级已有结果设到目标上
    boolean isAnySourceSet();

    void onRequestFailed(Request request);
}
