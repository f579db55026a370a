/*
 * Single-method callback that accepts one value typed only as Object.
 */
package app.listener;

public interface ValueCallback {
    void accept(Object value);
}
