/*
 * Turns one tracked event into a flat key/value payload and hands it to the tracker's store, on
 * whatever thread runs this task. run checks the tracker's enabled flag first, so an event is
 * dropped without a trace while tracking is off. The event's fields go under short keys, the
 * tracker's shared extra info adds properties and context entries, and the flush flag given at
 * construction is passed to the store unchanged.
 */
package app.analytics.event;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;

import analytics.event.DetailedEvent;
import app.log.PushHelper;
import app.payload.JsonPayload;
import app.payload.SchemaPayload;
import tracker.BaseTracker;
import tracker.ExtraInfo;

public final class EventUploadTask implements Runnable {
    public final EventTracker tracker;
    public final DetailedEvent payload;
    public final boolean flush;

    @Override
    public final void run() {
        BaseTracker baseTracker = this.tracker;
        DetailedEvent event = this.payload;
        boolean flushNow = this.flush;
        // The flag is read when the task runs, not when it is created, so disabling the tracker
        // also drops tasks already queued.
        if (baseTracker.enabled.get()) {
            Objects.requireNonNull(event);
            // Copying into a new list lets geolocation and mobile info be appended below without
            // changing the event's own context list.
            ArrayList<SchemaPayload> contexts = new ArrayList<>(event.contexts);
            JsonPayload jsonPayload = new JsonPayload();
            jsonPayload.add("en", event.eventName);
            jsonPayload.add("ti", event.ti);
            String deviceValue;
            String deviceKey;
            // fdId takes precedence over di when it is set
            if (!TextUtils.isEmpty(event.fdId)) {
                deviceValue = event.fdId;
                deviceKey = "fdId";
            } else {
                deviceValue = event.di;
                deviceKey = "di";
            }
            // Exactly one device key is written; TextUtils.isEmpty treats null and empty alike, so
            // a null or empty fdId falls back to di.
            jsonPayload.add(deviceKey, deviceValue);
            jsonPayload.add("pv", event.pv);
            jsonPayload.add("pn", event.pn);
            jsonPayload.add("si", event.si);
            jsonPayload.add("ms", event.ms);
            jsonPayload.add("ect", event.ect);
            // Unlike the other fields, br goes in as a boxed Integer object rather than a string.
            jsonPayload.addObject("br", Integer.valueOf(event.br));
            jsonPayload.add("ei", event.eventId);
            jsonPayload.add("ts", Long.toString(event.timestamp));
            // The event's own contexts are written only inside the "et" block, so when extraInfo
            // is null they do not reach the payload at all.
            if (baseTracker.extraInfo != null) {
                jsonPayload.addMap(new HashMap<>(baseTracker.extraInfo.properties));
                ExtraInfo extraInfo = baseTracker.extraInfo;
                if (extraInfo != null) {
                    if (!extraInfo.geolocation.isEmpty()) {
                        contexts.add(new SchemaPayload("geolocation", baseTracker.extraInfo.geolocation));
                    }
                    if (!baseTracker.extraInfo.mobileInfo.isEmpty()) {
                        contexts.add(new SchemaPayload("mobileinfo", baseTracker.extraInfo.mobileInfo));
                    }
                }
                LinkedList<Object> contextData = new LinkedList<>();
                // Only each context's data object is kept, in order: the event's contexts first,
                // then geolocation, then mobile info.
                for (SchemaPayload context : contexts) {
                    contextData.add(context.data);
                }
                HashMap<String, Object> extra = new HashMap<>();
                extra.put("sa", "push_extra_info");
                extra.put("dt", contextData);
                jsonPayload.addObject("et", extra);
            }
            PushHelper.log("a", "Adding new payload to event storage: %s", jsonPayload);
            // flushNow is passed through as given; this task never flushes the store itself.
            baseTracker.store.add(jsonPayload, flushNow);
        }
    }

    public EventUploadTask(EventTracker eventTracker, DetailedEvent detailedEvent, boolean z) {
        this.tracker = eventTracker;
        this.payload = detailedEvent;
        this.flush = z;
    }
}
