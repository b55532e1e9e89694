package com.brivitro.explocker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities, oldest first. StringUtils.init fills it from the activity lifecycle;
 * finishing or destroyed activities leave it. Callers that walk it hold the stack's lock.
 */
public final class ActivityStack {

    public final List<Activity> activities = new ArrayList<>();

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
