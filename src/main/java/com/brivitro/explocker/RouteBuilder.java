/*
 * Routing builder whose fluent methods fill a client and a string parameter map before
 * navigation() runs. navigation sorts the page infos, keeps the first, and then builds the URL one
 * of two ways. With AppConfig2.enabled set, it builds a debug URL from the stored whole_path
 * value; otherwise it uses the page's own uri. Either way it appends the parameters unencoded,
 * stores the result in tagUrl and passes the builder to one helper method. Each call of navigation
 * reaches exactly one helper method unless sHelper is null or an exception is thrown.
 */
package com.brivitro.explocker;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.prirato.trnlib.trouter.entity.TRouterEntity;
import com.prirato.trnlib.trouter.entity.TRouterPageEntity;
import com.prirato.trnlib.trouter.entity.TRouterPageInfoEntity;
import com.brivitro.framework.zrn.utils.RNDataManager;
import com.brivitro.router.ZRouterClient;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

/**
 * Collects the target page, query params and client, builds tagUrl from them and dispatches
 * through AppConfig2.sHelper.
 */
public class RouteBuilder implements Serializable {

    private ZRouterClient client;
    /**
     * Starts empty; setParams and withParams put the caller's own map object here, so later
     * changes to that map show up in the URL.
     */
    private HashMap<String, String> params = new HashMap<>();
    private String tagUrl;
    private TRouterPageEntity tRouterPageEntity;

    public ZRouterClient getClient() {
        return this.client;
    }

    public HashMap<String, String> getParams() {
        return this.params;
    }

    public String getTagUrl() {
        return this.tagUrl;
    }

    public TRouterPageEntity gettRouterPageEntity() {
        return this.tRouterPageEntity;
    }

    /**
     * Throws if AppConfig2.getInstance() is null; with no sHelper it returns without navigating or
     * touching tagUrl.
     */
    public void navigation() {
        AppConfig2 config = AppConfig2.getInstance();
        Objects.requireNonNull(config);
        if (AppConfig2.sHelper == null) {
            return;
        }
        TRouterPageEntity pageEntity = gettRouterPageEntity();
        // With no page entity, the default route gets a null page info and tagUrl keeps its
        // previous value.
        if (pageEntity == null) {
            AppConfig2.sHelper.navigateDefault(null, this);
            return;
        }
        ArrayList<TRouterPageInfoEntity> list = pageEntity.gettRouterPageInfoEntity();
        // Only the first entry after sorting by RouteSorter.BY_ORDER is used; an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        Collections.sort(list, RouteSorter.BY_ORDER);
        TRouterPageInfoEntity tRouterPageInfoEntity = list.get(0);
        // Without fromOs the page cannot match RN, ANDROID or H5, so it takes the default route
        // before any URL is built.
        if (tRouterPageInfoEntity.getFromOs() == null || tRouterPageInfoEntity.getFromOs().length() == 0) {
            AppConfig2.sHelper.navigateDefault(tRouterPageInfoEntity, this);
            return;
        }
        if (config.enabled) {
            //远程调试
            String wholePath = RNDataManager.getInstance().getString("whole_path");
            // A missing or empty whole_path falls back to the default route; otherwise its url
            // query parameter supplies the authority of the debug server.
            if (wholePath != null && wholePath.length() != 0) {
                String debugUrl = Uri.parse(wholePath).getQueryParameter("url");
                String authority = Uri.parse(debugUrl).getAuthority();
                String url;
                StringBuilder urlBuilder;
                if (TRouterEntity.OS.RN.getOsName().equals(tRouterPageInfoEntity.getFromOs().toUpperCase())) {
                    String bundleUrl = StringUtils.concatThree("http://", authority, "/index.bundle?platform=android");
                    String encodedBundleUrl = "";
                    // Encoding turns ':', '/', '?' and '=' into %3A, %2F, %3F and %3D, so the
                    // bundle address travels as one url value; if encoding throws, an empty value
                    // is sent.
                    if (bundleUrl != null && !bundleUrl.equals(encodedBundleUrl)) {
                        try {
                            encodedBundleUrl = URLEncoder.encode(new String(bundleUrl.getBytes(), "UTF-8"), "UTF-8");
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                    // The result ends in moduleName and the page name, not '?', so every parameter
                    // below joins with '&'.
                    url = StringUtils.newBuilder("https://rn-host.example/rn/index.htm?url=").append(encodedBundleUrl).toString();
                    StringBuilder rnUrlBuilder = new StringBuilder(url);
                    rnUrlBuilder.append("&moduleName=");
                    rnUrlBuilder.append(tRouterPageInfoEntity.getPageName());
                    urlBuilder = rnUrlBuilder;
                } else {
                    String pageUri = tRouterPageInfoEntity.getUri();
                    urlBuilder = new StringBuilder(pageUri);
                    // '?' is added only when the uri has no query and doesn't already end in '?',
                    // so the first parameter needs no '&'.
                    if (Uri.parse(pageUri).getQueryParameterNames().isEmpty() && !pageUri.endsWith("?")) {
                        urlBuilder.append("?");
                    }
                }

                //qury params add
                HashMap<String, String> paramsMap = this.getParams();
                Iterator<String> it = paramsMap.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    // Null values are skipped; keys and values go in unencoded, in HashMap
                    // iteration order.
                    if (paramsMap.get(key) == null) continue;
                    // For example, a uri "page" becomes "page?", then a=1 and b=2 give
                    // "page?a=1&b=2" (or b first, depending on iteration order).
                    if (urlBuilder.toString().endsWith("?")) {
                        urlBuilder.append(key).append("=");
                        urlBuilder.append(paramsMap.get(key));
                    } else {
                        StringUtils.appendAll(urlBuilder, "&", key, "=");
                        urlBuilder.append(paramsMap.get(key));
                    }
                }
                setTagUrl(urlBuilder.toString());
            } else {
                AppConfig2.sHelper.navigateDefault(tRouterPageInfoEntity, this);
                return;
            }
        } else {
            String url = tRouterPageInfoEntity.getUri();
            StringBuilder urlBuilder = new StringBuilder(url);
            Uri uri = Uri.parse(urlBuilder.toString());

            //qury params add

            HashMap<String, String> paramsMap = this.getParams();
            // Same query building as the debug branch, applied to the page's own uri.
            if (uri.getQueryParameterNames().isEmpty() && !urlBuilder.toString().endsWith("?")) {
                urlBuilder.append("?");
            }
            for (Iterator<String> it = paramsMap.keySet().iterator(); it.hasNext(); ) {
                String key = it.next();
                if (paramsMap.get(key) == null) continue;
                if (urlBuilder.toString().endsWith("?")) {
                    urlBuilder.append(key).append("=");
                    urlBuilder.append(paramsMap.get(key));
                } else {
                    StringUtils.appendAll(urlBuilder, "&", key, "=");
                    urlBuilder.append(paramsMap.get(key));
                }
            }

            setTagUrl(urlBuilder.toString());
        }

        // Both URL branches have set tagUrl by now; the upper-cased fromOs is matched against the
        // RN, ANDROID and H5 names, and any other value takes the default route.
        if (TRouterEntity.OS.RN.getOsName().equals(tRouterPageInfoEntity.getFromOs().toUpperCase())) {
            AppConfig2.sHelper.navigateRn(tRouterPageInfoEntity, this);
        } else if (TRouterEntity.OS.ANDROID.getOsName().equals(tRouterPageInfoEntity.getFromOs().toUpperCase(Locale.ROOT))) {
            AppConfig2.sHelper.navigateAndroid(tRouterPageInfoEntity, this);
        } else if (TRouterEntity.OS.H5.getOsName().equals(tRouterPageInfoEntity.getFromOs().toUpperCase())) {
            AppConfig2.sHelper.navigateH5(tRouterPageInfoEntity, this);
        } else {
            AppConfig2.sHelper.navigateDefault(tRouterPageInfoEntity, this);
        }
    }

    public void setClient(ZRouterClient client) {
        this.client = client;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public void settRouterPageEntity(TRouterPageEntity tRouterPageEntity) {
        this.tRouterPageEntity = tRouterPageEntity;
    }

    public RouteBuilder withClient(@NonNull ZRouterClient client) {
        this.client = client;
        return this;
    }


    /**
     * Stores the flags as "true" or "false" strings and a null title as an empty navTitle,
     * overwriting earlier values for these three keys.
     */
    public RouteBuilder withOptions(boolean hideNav, @NonNull String title, boolean disablePanGR) {
        params.put("hideNav", hideNav + "");
        if (title == null)
            title = "";
        params.put("navTitle", title);
        params.put("disablePanGR", disablePanGR + "");
        return this;
    }

    public RouteBuilder withParam(@NonNull String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * Keeps the given map itself, dropping every parameter added before.
     */
    public RouteBuilder withParams(@NonNull HashMap<String, String> params) {
        this.params = params;
        return this;
    }

}
