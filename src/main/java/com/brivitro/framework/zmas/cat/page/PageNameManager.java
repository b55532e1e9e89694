/*
 * Records a module id, page name and data type for each page object in one shared instance.
 * Entries are keyed weakly, so they vanish when the page is collected. updatePage stores all three
 * values at once and replaces any earlier entry. The getters read them back: getPageName falls
 * back to the class's simple name, and the other two return null when nothing was stored. init
 * empties the table.
 */
package com.brivitro.framework.zmas.cat.page;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 页面（Activity、Fragment等）的模块id、页面名与数据类型。未设置时页面名为类名，模块id为空
 */
public class PageNameManager {

    private static final PageNameManager INSTANCE = new PageNameManager();

    private final Map<Object, PageInfo> pages = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Plain holder whose fields are written only in updatePage and never changed afterwards.
     */
    private static class PageInfo {
        String moduleId;
        String pageName;
        String pageDateType;
    }

    private PageNameManager() {
    }

    public static PageNameManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        pages.clear();
    }

    /**
     * Null arguments are stored as given. A later getModuleId then returns null, and getPageName
     * falls back to the class name.
     */
    public void updatePage(Object context, String moduleId, String pageName, String pageDateType) {
        if (context == null) {
            return;
        }
        PageInfo info = new PageInfo();
        info.moduleId = moduleId;
        info.pageName = pageName;
        info.pageDateType = pageDateType;
        pages.put(context, info);
    }

    public void remove(Object context) {
        if (context != null) {
            pages.remove(context);
        }
    }

    public String getModuleId(Object context) {
        PageInfo info = context == null ? null : pages.get(context);
        return info == null ? null : info.moduleId;
    }

    public String getPageName(Object context) {
        if (context == null) {
            return null;
        }
        PageInfo info = pages.get(context);
        // An empty stored name counts as unset. For example, updatePage(activity, "m", "", null)
        // on a MainActivity instance makes this return "MainActivity".
        if (info != null && info.pageName != null && !info.pageName.isEmpty()) {
            return info.pageName;
        }
        // Anonymous classes have an empty simple name, so such a page with no stored name reports
        // an empty string.
        return context.getClass().getSimpleName();
    }

    public String getPageDateType(Object context) {
        PageInfo info = context == null ? null : pages.get(context);
        return info == null ? null : info.pageDateType;
    }
}
