/*
 * Receives range updates, derives an integer percentage from them, and requires the wrapped
 * progress callback to be present.
 */
package app.progress;

import app.callback.RangeCallback;

import java.util.Objects;

public final class ProgressListener implements RangeCallback {
    public final ProgressCallback callback;

    public ProgressListener(ProgressCallback progress)
    {
        this.callback = progress;
    }

    @Override
    public final void onRangeChanged(long curPos, long maxVal) {
        ProgressCallback callback1 = callback;
        // Integer division truncates, so 50 of 200 gives 25; a maxVal of zero throws
        // ArithmeticException.
        long percent = (curPos * 100 / maxVal);
        Objects.requireNonNull(callback1);
        Objects.requireNonNull(callback);
    }
}
