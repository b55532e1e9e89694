package com.brivitro.explocker;

import com.prirato.trnlib.trouter.entity.TRouterPageInfoEntity;

/**
 * Opens a tRouter page where it is implemented; RouteBuilder.navigation picks the method by the
 * page's fromOs. page is null when the key names no page.
 */
public interface ConfigHelper {
    void navigateRn(TRouterPageInfoEntity page, RouteBuilder builder);

    void navigateAndroid(TRouterPageInfoEntity page, RouteBuilder builder);

    void navigateH5(TRouterPageInfoEntity page, RouteBuilder builder);

    void navigateDefault(TRouterPageInfoEntity page, RouteBuilder builder);
}
