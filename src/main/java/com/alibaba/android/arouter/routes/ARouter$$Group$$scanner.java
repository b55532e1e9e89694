/*
 * Fills the route map with the group "scanner": one main activity, six fragment routes and a
 * sub-cabinet activity, each keyed by its full path. Fragment routes are marked RouteType.FRAGMENT
 * and activity routes RouteType.ACTIVITY; apart from path, type and class, every entry is built
 * with the same arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.brivitro.explocker.RouteLoader;
import com.brivitro.explocker.RouteMeta;
import com.brivitro.explocker.module.scanner.ui.ImageQrFragment;
import com.brivitro.explocker.module.scanner.ui.ScannerDeviceFragment;
import com.brivitro.explocker.module.scanner.ui.ScannerLoginFragment;
import com.brivitro.explocker.module.scanner.ui.ScannerMainActivity;
import com.brivitro.explocker.module.scanner.ui.ScannerOCRFragment;
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment;
import com.brivitro.explocker.module.scanner.ui.ScannerStoreFragment;
import com.brivitro.explocker.module.scanner.ui.SubCabinetActivity;

import java.util.Map;

/**
 * Route table of the group "scanner" (the paths /scanner/...).
 */
public class ARouter$$Group$$scanner implements RouteLoader {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/scanner/main/activity", RouteMeta.build(RouteType.ACTIVITY, ScannerMainActivity.class, "/scanner/main/activity", "scanner", null, -1, Integer.MIN_VALUE));
        // Login, device, QR, OCR, store and image each have their own fragment route.
        atlas.put("/scanner/login/frag", RouteMeta.build(RouteType.FRAGMENT, ScannerLoginFragment.class, "/scanner/login/frag", "scanner", null, -1, Integer.MIN_VALUE));
        atlas.put("/scanner/device/frag", RouteMeta.build(RouteType.FRAGMENT, ScannerDeviceFragment.class, "/scanner/device/frag", "scanner", null, -1, Integer.MIN_VALUE));
        // The path names a cabinet, but the class is ScannerQrFragment; /scanner/image/frag below
        // is a different QR fragment, ImageQrFragment.
        atlas.put("/scanner/cabinet/frag", RouteMeta.build(RouteType.FRAGMENT, ScannerQrFragment.class, "/scanner/cabinet/frag", "scanner", null, -1, Integer.MIN_VALUE));
        atlas.put("/scanner/ocr/frag", RouteMeta.build(RouteType.FRAGMENT, ScannerOCRFragment.class, "/scanner/ocr/frag", "scanner", null, -1, Integer.MIN_VALUE));
        atlas.put("/scanner/store/frag", RouteMeta.build(RouteType.FRAGMENT, ScannerStoreFragment.class, "/scanner/store/frag", "scanner", null, -1, Integer.MIN_VALUE));
        atlas.put("/scanner/image/frag", RouteMeta.build(RouteType.FRAGMENT, ImageQrFragment.class, "/scanner/image/frag", "scanner", null, -1, Integer.MIN_VALUE));
        // The last entry opens an activity again; its path /scanner/cabinet/sub shares the
        // /scanner/cabinet prefix with the QR fragment route but is a separate key.
        atlas.put("/scanner/cabinet/sub", RouteMeta.build(RouteType.ACTIVITY, SubCabinetActivity.class, "/scanner/cabinet/sub", "scanner", null, -1, Integer.MIN_VALUE));
    }
}
