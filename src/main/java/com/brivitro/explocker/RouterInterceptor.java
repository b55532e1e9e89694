/*
 * Intercepts route paths aimed at one router host and turns them into page navigation; every other
 * path returns false so other handlers can take it. For a matching path it reads three query
 * parameters, updates a global flag and closes a number of earlier activities. It then navigates
 * to the page registered under the unique key, forwarding the remaining parameters, or to the
 * not-found page when no usable entry exists.
 */
package com.brivitro.explocker;

import android.net.Uri;

import com.prirato.trnlib.trouter.entity.TRouterPageEntity;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.zrn.react.ZRNActivityManager;
import com.brivitro.router.GlobalRouterIntercept;
import com.brivitro.router.ZRouterClient;

import java.util.HashMap;
import java.util.Set;

public class RouterInterceptor implements GlobalRouterIntercept {
    public final RouterPages routerPages;

    public RouterInterceptor(RouterPages routerPages) {
        this.routerPages = routerPages;
    }

    @Override
    public boolean onIntercept(String routePath, ZRouterClient zRouterClient) {
        // This is a prefix match, so any path or query after the host also qualifies.
        if (routePath.startsWith("tRouter://supermarket.com")) {
            String uniqueKey = Uri.parse(routePath).getQueryParameter("t_router_unique_key");
            String closeNumberStr = Uri.parse(routePath).getQueryParameter("closeNumber");
            String isTxDev = Uri.parse(routePath).getQueryParameter("isTxDev");
            // Only the exact, case-sensitive string true enables the mode; a missing or blank
            // value, or one such as True, sets it to false.
            boolean isTxDevMode = !BridgeUtil.isBlankString(isTxDev) && isTxDev.equals("true");
            // The flag is overwritten on every matching route, not only when the parameter is
            // present.
            AppConfig2.getInstance().enabled = isTxDevMode;
            int closeNumber = 0;
            try {
                // A missing or non-numeric closeNumber leaves 0, because parseInt throws for null
                // and bad text and the exception is ignored.
                closeNumber = Integer.parseInt(closeNumberStr);
            } catch (Exception ignored) {

            }

            // Activities are closed before navigation, so this also happens when the not-found
            // page is shown.
            ZRNActivityManager.INSTANCE.finishBeforeActivityWithCount(closeNumber);

            RouterPages routerPages = this.routerPages;
            // A null key becomes an empty string, so this table lookup is never made with null.
            String lookupKey = uniqueKey == null ? "" : uniqueKey;
            TRouterPageEntity page = routerPages.pageTable.get(lookupKey);
            // The real page is used only with a non-blank key, a registered entry and non-empty
            // page info.
            if (!BridgeUtil.isBlankString(uniqueKey) && page != null &&
                    page.gettRouterPageInfoEntity() != null && !page.gettRouterPageInfoEntity().isEmpty()) {
                Uri uri = Uri.parse(routePath);
                Set<String> queryKeys = uri.getQueryParameterNames();
                HashMap<String, String> params = new HashMap<>();
                if (queryKeys != null && !queryKeys.isEmpty()) {
                    // The unique key and closeNumber are dropped, but isTxDev and all other
                    // parameters are forwarded; for a repeated key, getQueryParameter returns only
                    // its first value.
                    for (String key : queryKeys) {
                        if (key.equals("t_router_unique_key")) {
                            continue;
                        } else if (key.equals("closeNumber")) {
                            continue;
                        }
                        params.put(key, uri.getQueryParameter(key));
                    }
                }
                AppConfig2.getInstance();
                RouteBuilder builder = new RouteBuilder();
                // This lookup uses the Holder singleton's table rather than the routerPages
                // instance checked above, so the entry must be present in both.
                builder.settRouterPageEntity(RouterPages.Holder.INSTANCE.pageTable.get(uniqueKey));
                builder.withParams(params).navigation();
            } else {
                AppConfig2.getInstance();
                RouteBuilder builder = new RouteBuilder();
                builder.settRouterPageEntity(RouterPages.Holder.INSTANCE.pageTable.get("NOT_FOUND_PAGE"));
                builder.navigation();
            }
            // Both branches return true, marking the path as handled.
            return true;
        }
        return false;
    }
}
