/*
 * Adds the seven routes of the group "setting" to the route map passed to loadInto. They are the
 * settings activity and its item fragment, the important-user list fragment and detail activity,
 * the no-password payment screen and the two balance transfer record screens. Each is keyed by its
 * full path, which is repeated inside the RouteMeta with the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.brivitro.explocker.RouteLoader;
import com.brivitro.explocker.RouteMeta;
import com.brivitro.explocker.module.setting.ui.BalanceTransferRecordActivity;
import com.brivitro.explocker.module.setting.ui.ImportantUserDetailActivity;
import com.brivitro.explocker.module.setting.ui.ImportantUserListFragment;
import com.brivitro.explocker.module.setting.ui.NoPasswordActivity;
import com.brivitro.explocker.module.setting.ui.SettingMainActivity;
import com.brivitro.explocker.module.setting.ui.SettingMainFragment;
import com.brivitro.explocker.module.setting.ui.TransferRecordDetailInfoActivity;

import java.util.Map;

/**
 * Route table of the group "setting" (the paths /setting/...).
 */
public class ARouter$$Group$$setting implements RouteLoader {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/setting/main/activity", RouteMeta.build(RouteType.ACTIVITY, SettingMainActivity.class, "/setting/main/activity", "setting", null, -1, Integer.MIN_VALUE));
        // The item list is a fragment route, so it is built with RouteType.FRAGMENT, while
        // /setting/main/activity above is an activity route.
        atlas.put("/setting/main_items/frag", RouteMeta.build(RouteType.FRAGMENT, SettingMainFragment.class, "/setting/main_items/frag", "setting", null, -1, Integer.MIN_VALUE));
        atlas.put("/setting/important_user/frag", RouteMeta.build(RouteType.FRAGMENT, ImportantUserListFragment.class, "/setting/important_user/frag", "setting", null, -1, Integer.MIN_VALUE));
        atlas.put("/setting/important_user/detail", RouteMeta.build(RouteType.ACTIVITY, ImportantUserDetailActivity.class, "/setting/important_user/detail", "setting", null, -1, Integer.MIN_VALUE));
        atlas.put("/setting/pay/nopassword", RouteMeta.build(RouteType.ACTIVITY, NoPasswordActivity.class, "/setting/pay/nopassword", "setting", null, -1, Integer.MIN_VALUE));
        // Balance transfer records are reached through the group "setting", not "balance", so
        // callers must use the /setting/ path.
        atlas.put("/setting/balance_transfer_record", RouteMeta.build(RouteType.ACTIVITY, BalanceTransferRecordActivity.class, "/setting/balance_transfer_record", "setting", null, -1, Integer.MIN_VALUE));
        // The detail screen is a sibling path, not a child of /setting/balance_transfer_record.
        atlas.put("/setting/balance_transfer_detail_info", RouteMeta.build(RouteType.ACTIVITY, TransferRecordDetailInfoActivity.class, "/setting/balance_transfer_detail_info", "setting", null, -1, Integer.MIN_VALUE));
    }
}
