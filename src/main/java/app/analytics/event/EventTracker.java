package app.analytics.event;

import tracker.BaseTracker;
import util.ColorUtil;

public final class EventTracker extends BaseTracker {
    /**
     * Each new instance overwrites ColorUtil.config, so the last tracker built wins.
     */
    public EventTracker(BaseTracker.Config config) {
        super(config);
        // Publishes the tracker's config for global access
        ColorUtil.config = this.config;
    }
}
