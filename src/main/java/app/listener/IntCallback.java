/*
 * Single-method callback that passes one selected int value.
 */
package app.listener;

public interface IntCallback {
    void onSelect(int selectValue);
}
