/*
 * Keeps a static list of activities and looks one up by exact component class name, returning the
 * first non-null match or null.
 */
package app.observer2;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ActivityRegistry {
    public static ArrayList<Activity> activities;
    /**
     * Refers to the same list that activities holds strongly, so get() returns it while that field
     * keeps it.
     */
    public static WeakReference<List<Activity>> activitiesRef;

    public static Activity findActivity(String str) {
        for (Activity activity : activitiesRef.get()) {
            if (activity != null && activity.getComponentName().getClassName().equals(str)) {
                return activity;
            }
        }
        return null;
    }

    static {
        ArrayList<Activity> arrayList = new ArrayList<>();
        activities = arrayList;
        activitiesRef = new WeakReference<>(arrayList);
    }
}
