package com.brivitro.explocker;

import com.baidu.location.BDLocation;
import com.brivitro.framework.zmas.window.api.location.GPSListener;

/**
 * The same hand-over for locations from the older listener API.
 */
public class LegacyLocationSuccessTask extends LocationSuccessTask {
    public LegacyLocationSuccessTask(BDLocation location, GPSListener listener) {
        super(location, listener);
    }
}
