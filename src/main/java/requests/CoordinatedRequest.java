/*
 * Joins a primary request and a thumbnail request into one Request while also acting as their
 * RequestCoordinator. Lifecycle calls fan out to both children, most status queries read the
 * primary alone, and the coordinator hooks let the thumbnail show only until the primary has a
 * resource, each deferring to an optional parent. setRequests must come first, as the other
 * methods use both children directly.
 */
package requests;

/**
 * 请求协调器，用于协调和管理主请求和缩略图请求
 */
public class CoordinatedRequest implements RequestCoordinator, Request {
    public Request primaryRequest;
    public Request thumbRequest;
    public RequestCoordinator parent;

    public CoordinatedRequest() {
        this(null);
    }

    /**
     * A null parent means no outer coordinator; the parent helpers then allow images and
     * notifications.
     */
    public CoordinatedRequest(RequestCoordinator requestCoordinator) {
        this.parent = requestCoordinator;
    }

    public void setRequests(Request primary, Request thumb) {
        this.primaryRequest = primary;
        this.thumbRequest = thumb;
    }

    @Override
    public void begin() {

        // The thumbnail starts first; the isRunning checks keep a running child from being begun
        // again.
        if (!thumbRequest.isRunning()) {
            thumbRequest.begin();
        }
        if (!primaryRequest.isRunning()) {
            primaryRequest.begin();
        }
    }

    @Override
    public void clear() {
        thumbRequest.clear();
        primaryRequest.clear();
    }

    @Override
    public void pause() {
        primaryRequest.pause();
        thumbRequest.pause();
    }

    @Override
    public void recycle() {
        primaryRequest.recycle();
        thumbRequest.recycle();
    }

    @Override
    public boolean isRunning() {
        // Only the primary counts, so a running thumbnail alone does not make the pair running.
        return primaryRequest.isRunning();
    }

    @Override
    public boolean isComplete() {

        // Either child finishing counts, so a completed thumbnail marks the pair complete while
        // the primary still loads.
        return primaryRequest.isComplete() || thumbRequest.isComplete();
    }

    @Override
    public boolean isCleared() {
        return primaryRequest.isCleared();
    }

    @Override
    public boolean isAnyResourceSet() {
        return primaryRequest.isAnyResourceSet() || thumbRequest.isAnyResourceSet();
    }

    @Override
    public boolean isAnySourceSet() {
        return parentIsAnyResourceSet() || isAnyResourceSet();
    }

    @Override
    public boolean isCancelled() {
        return primaryRequest.isCancelled();
    }

    @Override
    public boolean isFailed() {

        return primaryRequest.isFailed();
    }

    @Override
    public boolean canSetImage(Request request) {
        // The primary may always set the image, the thumbnail only until the primary has a
        // resource, so a thumbnail never overwrites the full result.
        return parentCanSetImage() && (request.equals(primaryRequest) || !primaryRequest.isAnyResourceSet());
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        return parentCanNotifyStatus() && (request.equals(primaryRequest) || !primaryRequest.isAnyResourceSet());
    }

    @Override
    public void onRequestFailed(Request request) {
        // A failed thumbnail is ignored, since the primary may still succeed.
        if (request.equals(thumbRequest)) {
            return;
        }
        if (parent != null) {
            parent.onRequestFailed(this);
        }
        // An unfinished thumbnail is cleared once the primary fails; a finished one stays.
        if (!thumbRequest.isComplete()) {
            thumbRequest.clear();
        }

    }

    public final boolean parentIsAnyResourceSet() {
        return parent != null && parent.isAnySourceSet();
    }

    public final boolean parentCanNotifyStatus() {
        return parent == null || parent.canNotifyStatusChanged(this);
    }

    public final boolean parentCanSetImage() {
        return parent == null || parent.canSetImage(this);
    }
}
