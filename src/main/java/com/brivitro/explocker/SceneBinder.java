package com.brivitro.explocker;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the setup tasks of the account screens once their views are built: attach queues a task for
 * its fragment, flush runs the queued tasks of fragments that are still added, in order.
 */
public class SceneBinder {
    private static final List<Fragment> owners = new ArrayList<>();
    private static final List<Runnable> tasks = new ArrayList<>();

    public static void attach(Fragment owner, Runnable task) {
        owners.add(owner);
        tasks.add(task);
    }

    public static void flush() {
        List<Fragment> queuedOwners = new ArrayList<>(owners);
        List<Runnable> queuedTasks = new ArrayList<>(tasks);
        owners.clear();
        tasks.clear();
        for (int i = 0; i < queuedTasks.size(); i++) {
            if (queuedOwners.get(i).isAdded()) {
                queuedTasks.get(i).run();
            }
        }
    }
}
