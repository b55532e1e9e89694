/*
 * Keeps the last 20 page names in visit order and forwards activity lifecycle events to
 * CatManager. addPath appends a name and drops the oldest once 20 are held. getPath joins the
 * names with " -> ", and getTop returns the last one. Resume calls enterPage, pause calls
 * leavePage and destroy calls clearArgs; what those do is up to CatManager.
 */
package com.brivitro.framework.zmas.cat.page;

import android.app.Activity;

import com.brivitro.framework.zmas.cat.CatManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 用户访问过的页面路径（最近20个），并在页面可见与离开时记录页面停留时长
 */
public class PagePathManager {

    private static final String JOINT = " -> ";
    private static final int MAX_PAGE = 20;
    private static final PagePathManager INSTANCE = new PagePathManager();

    /**
     * Copy-on-write list, so getPath can iterate while another thread adds without a
     * ConcurrentModificationException.
     */
    private final List<String> pathList = new CopyOnWriteArrayList<>();

    private PagePathManager() {
    }

    public static PagePathManager getInstance() {
        return INSTANCE;
    }

    public void addPath(String path) {
        // With twenty entries A through T held, adding U removes A, leaving B through U.
        if (pathList.size() >= MAX_PAGE) {
            pathList.remove(0);
        }
        pathList.add(path);
    }

    /**
     * The pages in visit order, "A -> B"; empty when none was visited.
     */
    public String getPath() {
        StringBuilder builder = new StringBuilder();
        for (String path : pathList) {
            if (builder.length() > 0) {
                builder.append(JOINT);
            }
            builder.append(path);
        }
        return builder.toString();
    }

    public String getTop() {
        // Returns null, not an empty string, when nothing has been added, unlike getPath.
        return pathList.isEmpty() ? null : pathList.get(pathList.size() - 1);
    }

    public void onActivityCreated(Activity activity) {
        // The page is recorded when it becomes visible (onActivityResumed).
    }

    public void onActivityResumed(Activity activity) {
        CatManager.getInstance().enterPage(activity);
    }

    public void onActivityPaused(Activity activity) {
        CatManager.getInstance().leavePage(activity);
    }

    public void onActivityDestroyed(Activity activity) {
        CatManager.getInstance().clearArgs(activity);
    }
}
