/*
 * Keeps a rolling list of up to 20 recorded page paths in one process-wide instance. getPath joins
 * them in insertion order, and getTop supplies the page stamped onto each file log line.
 */
package com.brivitro.framework.zmas.log;

import com.brivitro.explocker.ExplockerUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @ClassName LogPagePathManager
 * @Description 日志页面路径管理者
 */
public class LogPagePathManager {

    private static final String JOINT    = " -> ";

    private static       LogPagePathManager        instance;
    private static final int                       MAX_PAGE = 20;

    private final List<String> pathList = new CopyOnWriteArrayList<>();

    private LogPagePathManager() {
    }

    public static LogPagePathManager getInstance() {

        if (instance == null) {
            instance = new LogPagePathManager();
        }

        return instance;
    }

    public void addPath(String path) {

        // When 20 paths are already held, the oldest is removed first, so adding a 21st path
        // evicts the first.
        if (pathList.size() == MAX_PAGE) {
            pathList.remove(0);
        }

        pathList.add(path);
    }

    public String getPath() {

        StringBuilder builder = new StringBuilder();

        for (String path : pathList) {
            builder.append(JOINT)
                    .append(path);
        }

        // Each path is prefixed with the separator, so removing the first separator gives A -> B
        // -> C. An empty list yields an empty string.
        return builder.toString().replaceFirst(JOINT, "");
    }

    public String getTop() {

        // Returns null when no path has been recorded yet.
        if (!pathList.isEmpty()) {
            return (String) ExplockerUtils.getFromEndOffset(pathList, -1);
        }

        return null;
    }
}
