package com.brivitro.framework.webapp;

import com.brivitro.explocker.LayoutType;
import com.brivitro.router.annotation.Router;

/**
 * The web container as a pop-up page (zmas://com.brivitro.webapp/pop): the pop title bar,
 * waiting view and error page.
 */
@Router(path = "zmas://com.brivitro.webapp/pop")
public class WebPopActivity extends WebActivity {
    @Override
    public LayoutType getPlatformType() {
        return LayoutType.POP;
    }
}
