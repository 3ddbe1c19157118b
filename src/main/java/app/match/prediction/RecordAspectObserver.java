/*
 * Passes observed payloads, without casting, to RecordAapectFragment static handlers, selecting by
 * the kind fixed at construction: kind 0 goes to the record-info handler and any other value to
 * the super-info handler.
 */
package app.match.prediction;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.ui.main.match.detail.member.recordaspect.RecordAapectFragment;

/**
 * {@link Observer} that forwards payloads to one of two
 * {@link RecordAapectFragment} handlers, chosen by {@code kind}.
 */
public final class RecordAspectObserver implements Observer {

    static final int KIND_RECORD_INFO = 0;

    public final int kind;
    public final RecordAapectFragment fragment;

    public RecordAspectObserver(RecordAapectFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object payload) {
        // kind is final, so an instance always takes the same branch for its whole life.
        switch (kind) {
            case KIND_RECORD_INFO:
                RecordAapectFragment.onRecordInfoObserved(fragment, payload);
                return;
            default:
                RecordAapectFragment.onRecordSuperObserved(fragment, payload);
        }
    }
}
