/*
 * Registers one window API, binding the script-side name ZDevice.switchOrientation to the
 * changeOrientation method of WebDevice, with both flags false.
 */
package com.brivitro.zmas.window;

import com.brivitro.framework.webapp.window.WebDevice;
import com.brivitro.framework.zmas.window.annotation.ApiMeat;
import com.brivitro.framework.zmas.window.manager.IZMASWindowApi;

import java.util.HashMap;

public class ZWindow$$Module$$webapp implements IZMASWindowApi {
    @Override
    public void addApi(HashMap<String, ApiMeat> map) {
        // The ZDevice prefix differs from the ZMDevice names in the window_api registrar, so the
        // two never share a key.
        map.put("ZDevice.switchOrientation", ApiMeat.build(WebDevice.class, "changeOrientation", false, false));
    }
}
