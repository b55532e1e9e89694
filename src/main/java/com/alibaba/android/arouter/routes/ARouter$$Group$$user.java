/*
 * Adds the three activity routes of the group "user": the user main screen, password reset and
 * /user/mine/tuijian, each keyed by its full path and built with the group name "user".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.brivitro.explocker.RouteLoader;
import com.brivitro.explocker.RouteMeta;
import com.brivitro.explocker.module.user.ui.ResetPwdActivity;
import com.brivitro.explocker.module.user.ui.TuijianActivity;
import com.brivitro.explocker.module.user.ui.UserMainActivity;

import java.util.Map;

/**
 * Route table of the group "user" (the paths /user/...).
 */
public class ARouter$$Group$$user implements RouteLoader {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/user/main", RouteMeta.build(RouteType.ACTIVITY, UserMainActivity.class, "/user/main", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/reset_pwd", RouteMeta.build(RouteType.ACTIVITY, ResetPwdActivity.class, "/user/reset_pwd", "user", null, -1, Integer.MIN_VALUE));
        // This path is deeper than its siblings, under /user/mine, but it stays in the same group
        // because the group is the literal "user".
        atlas.put("/user/mine/tuijian", RouteMeta.build(RouteType.ACTIVITY, TuijianActivity.class, "/user/mine/tuijian", "user", null, -1, Integer.MIN_VALUE));
    }
}
