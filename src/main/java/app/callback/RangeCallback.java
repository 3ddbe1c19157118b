/*
 * Callback that receives new start and end values when a range changes.
 */
package app.callback;

public interface RangeCallback {
    void onRangeChanged(long start, long end);
}
