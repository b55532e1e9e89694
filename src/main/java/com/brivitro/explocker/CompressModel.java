package com.brivitro.explocker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The result of one file (index) of FeedBackActivity's compression. Every file's model shares the
 * path list and the map of finished indexes: a compressed file takes its original's place in the
 * list (a failed one is left out), and when the last index finishes the callback gets the
 * compressed files, in the original order.
 */
public final class CompressModel extends ActionBase implements CompressCallback {
    private final int index;
    private final Map<Integer, Boolean> visits;
    private final List<String> paths;
    private final FileListCallback callback;

    public CompressModel(int index, Map<Integer, Boolean> visits, List<String> paths, FileListCallback callback) {
        this.index = index;
        this.visits = visits;
        this.paths = paths;
        this.callback = callback;
    }

    @Override
    public void onSuccess(File file) {
        synchronized (visits) {
            paths.set(index, file.getPath());
        }
        execute();
    }

    @Override
    public void onError() {
        synchronized (visits) {
            paths.set(index, null);
        }
        execute();
    }

    /**
     * Marks this index finished; the last one hands the files on.
     */
    @Override
    public void execute() {
        List<File> files = null;
        synchronized (visits) {
            if (visits.put(index, true) == null && visits.size() == paths.size()) {
                files = new ArrayList<>();
                for (String path : paths) {
                    if (path != null) {
                        files.add(new File(path));
                    }
                }
            }
        }
        if (files != null) {
            callback.onSuccess(files);
        }
    }
}
