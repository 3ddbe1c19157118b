/*
 * Relays observed payloads, without casting, to ExtremeReboundFragment static handlers, choosing
 * by the kind set at construction, so any type checking is left to the handlers.
 */
package app.match.prediction;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.ui.main.match.detail.member.recordaspect.ExtremeReboundFragment;

/**
 * {@link Observer} that forwards payloads to one of two
 * {@link ExtremeReboundFragment} handlers, chosen by {@code kind}.
 */
public final class ExtremeReboundObserver implements Observer {
    static final int KIND_RECORD_INFO = 0;

    public final int kind;
    public final ExtremeReboundFragment fragment;

    public ExtremeReboundObserver(ExtremeReboundFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object payload) {
        switch (kind) {
            case KIND_RECORD_INFO:
                ExtremeReboundFragment.resolveRecordInfo(fragment, payload);
                return;
            default:
                // Every kind except 0 reaches this branch, so the handler used depends only on
                // whether kind is exactly 0.
                ExtremeReboundFragment.refreshAndRequestSuperInfo(fragment, payload);
                return;
        }
    }
}
