/*
 * Single-method callback that reports a width and height pair.
 */
package app.event;

public interface SizeCallback {
    void onSize(int width, int height);
}
