/*
 * Single-method callback that reports one integer count to its implementer.
 */
package app.event;

public interface CountCallback {
    void onCount(int count);
}
