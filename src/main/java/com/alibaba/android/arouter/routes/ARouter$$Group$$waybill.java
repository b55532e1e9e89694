package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.brivitro.explocker.RouteLoader;
import com.brivitro.explocker.RouteMeta;
import com.brivitro.explocker.module.notice.ui.TodoActivity;
import com.brivitro.explocker.module.notice.ui.TodoListFragment;
import com.brivitro.explocker.module.waybill.ui.EnterLockerActivity;
import com.brivitro.explocker.module.waybill.ui.EnterLockerFragment;
import com.brivitro.explocker.module.waybill.ui.InboundWbDetailActivity;
import com.brivitro.explocker.module.waybill.ui.MyInboundActivity;
import com.brivitro.explocker.module.waybill.ui.MyInboundFragment;
import com.brivitro.explocker.module.waybill.ui.NoticeDetailActivity;
import com.brivitro.explocker.module.waybill.ui.PayFailFragment;
import com.brivitro.explocker.module.waybill.ui.WaybillMainActivity;

import java.util.Map;

/**
 * Route table of the group "waybill" (the paths /waybill/...).
 */
public class ARouter$$Group$$waybill implements RouteLoader {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/waybill/enter_locker", RouteMeta.build(RouteType.ACTIVITY, EnterLockerActivity.class, "/waybill/enter_locker", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/enter_locker/frag", RouteMeta.build(RouteType.FRAGMENT, EnterLockerFragment.class, "/waybill/enter_locker/frag", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/main", RouteMeta.build(RouteType.ACTIVITY, WaybillMainActivity.class, "/waybill/main", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/my_inbound", RouteMeta.build(RouteType.ACTIVITY, MyInboundActivity.class, "/waybill/my_inbound", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/my_inbound/frag", RouteMeta.build(RouteType.FRAGMENT, MyInboundFragment.class, "/waybill/my_inbound/frag", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/my_inbound/detail/act", RouteMeta.build(RouteType.ACTIVITY, InboundWbDetailActivity.class, "/waybill/my_inbound/detail/act", "waybill", null, -1, Integer.MIN_VALUE));
        // /waybill/detail opens NoticeDetailActivity, not the inbound detail screen, which has its
        // own path /waybill/my_inbound/detail/act.
        atlas.put("/waybill/detail", RouteMeta.build(RouteType.ACTIVITY, NoticeDetailActivity.class, "/waybill/detail", "waybill", null, -1, Integer.MIN_VALUE));
        // The to-do screens belong to the notice module's ui package but are routed under
        // /waybill.
        atlas.put("/waybill/todo/act", RouteMeta.build(RouteType.ACTIVITY, TodoActivity.class, "/waybill/todo/act", "waybill", null, -1, Integer.MIN_VALUE));
        atlas.put("/waybill/todo/frag", RouteMeta.build(RouteType.FRAGMENT, TodoListFragment.class, "/waybill/todo/frag", "waybill", null, -1, Integer.MIN_VALUE));
        // The pay-failure list has only a fragment route; this group registers no activity path
        // for it.
        atlas.put("/waybill/todo_pay_fail/frag", RouteMeta.build(RouteType.FRAGMENT, PayFailFragment.class, "/waybill/todo_pay_fail/frag", "waybill", null, -1, Integer.MIN_VALUE));
    }
}
