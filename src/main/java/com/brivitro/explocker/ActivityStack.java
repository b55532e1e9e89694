package com.brivitro.explocker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's live activities, oldest first. StringUtils.init fills it from the activity lifecycle;
 * finishing or destroyed activities leave it. Callers that walk it hold the stack's lock; the list
 * may be walked while the activities in it are finished, since finishing one takes it out.
 */
public final class ActivityStack {

    public final List<Activity> activities = new CopyOnWriteArrayList<>();

    private ActivityStack() {
    }

    public static final class Holder {
        public static final ActivityStack INSTANCE = new ActivityStack();

        private Holder() {
        }
    }

    public synchronized void add(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    public synchronized List<Activity> snapshot() {
        return new ArrayList<>(activities);
    }
}
