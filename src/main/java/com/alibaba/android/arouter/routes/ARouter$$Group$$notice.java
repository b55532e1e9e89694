/*
 * Adds the group "notice" to the route map: an activity at /notice/record and a fragment at
 * /notice/record/frag, each keyed by its own full path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.brivitro.explocker.RouteLoader;
import com.brivitro.explocker.RouteMeta;
import com.brivitro.explocker.module.notice.ui.NoticeRecordActivity;
import com.brivitro.explocker.module.notice.ui.NoticeRecordFragment;

import java.util.Map;

/**
 * Route table of the group "notice" (the paths /notice/...).
 */
public class ARouter$$Group$$notice implements RouteLoader {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/notice/record", RouteMeta.build(RouteType.ACTIVITY, NoticeRecordActivity.class, "/notice/record", "notice", null, -1, Integer.MIN_VALUE));
        // This fragment route differs from the activity route above only in its type, path and
        // class; the group and trailing arguments are the same.
        atlas.put("/notice/record/frag", RouteMeta.build(RouteType.FRAGMENT, NoticeRecordFragment.class, "/notice/record/frag", "notice", null, -1, Integer.MIN_VALUE));
    }
}
