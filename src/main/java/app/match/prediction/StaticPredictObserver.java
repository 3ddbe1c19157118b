/*
 * Forwards each observed payload, uncast, to one of two StaticPredictFragment static handlers; the
 * kind given to the constructor decides which, with 0 selecting onRecordInfo and any other value
 * onRecordSuperInfo.
 */
package app.match.prediction;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.ui.main.match.detail.member.recordaspect.StaticPredictFragment;

/**
 * {@link Observer} that forwards payloads to one of two
 * {@link StaticPredictFragment} handlers, chosen by {@code kind}.
 */
public final class StaticPredictObserver implements Observer {

    static final int KIND_RECORD_INFO = 0;

    /**
     * Compared only against 0 in onChanged, so values such as 1 or -1 both pick the second
     * handler.
     */
    public final int kind;
    public final StaticPredictFragment fragment;

    public StaticPredictObserver(StaticPredictFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object payload) {
        switch (kind) {
            case KIND_RECORD_INFO:
                StaticPredictFragment.onRecordInfo(fragment, payload);
                return;
            default:
                StaticPredictFragment.onRecordSuperInfo(fragment, payload);
        }
    }
}
