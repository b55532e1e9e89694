/*
 * Read-only holder of everything one open call needs: context, params, transition options and
 * animations, page callback method names, a RouterCallback, the two global-switch flags, a data
 * Bundle and a request code. The constructor is private, so instances come only from
 * Builder.build, which copies each builder field across; there are no setters. Builder.client
 * copies an existing client back into a builder, so a variant is made by copying and then
 * overriding single fields.
 */
package com.brivitro.router;

import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.Map;

/**
 * 所有open 入口的参数都封装到这个类中。
 * 可以通过 {@link ZRouterClient.Builder#client(ZRouterClient)} 快速构建
 */
@Keep
public class ZRouterClient {

    /**
     * Null unless the builder got a context from Builder(Context) or from client().
     */
    private Context context;
    private Map<String, Object> params;
    private ActivityOptions options;
    /**
     * Two-element {enter, out} animation resource ids when set through the builder, else null.
     */
    private int[] transitionAnim;
    private int[] encoreAnim;
    /***
     * 页面可接收的回调方法名
     */
    private String[] activityCallBackMethods;
    /**
     * 跳转相关回调
     */
    private RouterCallback routerCallback;
    /**
     * 是否启用全局拦截器 {@link GlobalRouterIntercept}
     */
    private boolean globalIntercept;

    /**
     * 是否启用全局的未发现监听器
     * {@link GlobalRouterFoundListener}
     */
    private boolean globalFoundListener;
    private Bundle dataBundle;

    /**
     * Boxed so that null means no request code was set; requestCode(int) always stores a value.
     */
    private Integer requestCode;

    /**
     * Leaves out context, the two flags, dataBundle and requestCode.
     */
    @Override
    public String toString() {
        return "ZRouterClient{" +
                "params=" + params +
                ", options=" + options +
                ", transitionAnim=" + Arrays.toString(transitionAnim) +
                ", encoreAnim=" + Arrays.toString(encoreAnim) +
                ", activityCallBackMethods=" + Arrays.toString(activityCallBackMethods) +
                ", routerCallback=" + routerCallback +
                '}';
    }

    /**
     * Copies references, not contents: replacing a builder field later does not affect this
     * client, but edits inside a shared params map, array or Bundle show in both.
     */
    private ZRouterClient(Builder builder) {
        this.context = builder.context;
        this.params = builder.params;
        this.options = builder.options;
        this.transitionAnim = builder.transitionAnim;
        this.encoreAnim = builder.encoreAnim;
        this.activityCallBackMethods = builder.activityCallBackMethods;
        this.routerCallback = builder.routerCallback;
        this.globalIntercept = builder.globalIntercept;
        this.globalFoundListener = builder.globalFoundListener;
        this.dataBundle = builder.dataBundle;
        this.requestCode = builder.requestCode;
    }

    public Context getContext() {
        return context;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public ActivityOptions getOptions() {
        return options;
    }

    /**
     * 获取 进入动画参数
     *
     * @return
     */
    public int[] getTransitionAnim() {
        return transitionAnim;
    }


    public int[] getEncoreAnim() {
        return encoreAnim;
    }

    /**
     * 获取页面对应接收回调方法
     *
     * @return
     */

    public String[] getActivityCallBackMethods() {
        return activityCallBackMethods;
    }


    public RouterCallback getRouterCallback() {
        return routerCallback;
    }

    public boolean isGlobalIntercept() {
        return globalIntercept;
    }

    public boolean isGlobalFoundListener() {
        return globalFoundListener;
    }

    public Bundle getDataBundle() {
        return dataBundle;
    }

    public Integer getRequestCode() {
        return requestCode;
    }

    /**
     * Defaults differ from bare fields: activityCallBackMethods starts as an empty array and both
     * global flags start true, so a client built with no setter calls keeps global interception
     * and the found listener on.
     */
    public static class Builder {

        private Context context;
        /**
         * Raw Map, so params(Map) accepts any map type; it is stored as is and read back as
         * Map<String, Object>.
         */
        private Map params;
        private ActivityOptions options;
        private int[] transitionAnim;
        private int[] encoreAnim;
        /***
         * 页面可接收的回调方法名
         */
        private String[] activityCallBackMethods = new String[]{};
        /**
         * 跳转相关回调
         */
        private RouterCallback routerCallback;
        /**
         * 是否启用全局拦截器 {@link GlobalRouterIntercept}
         */
        private boolean globalIntercept = true;
        /**
         * 是否启用全局的未发现监听器
         * {@link GlobalRouterFoundListener}
         */
        private boolean globalFoundListener = true;
        private Bundle dataBundle;

        private Integer requestCode;


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * No context: the built client's getContext returns null unless client() copies one in.
         */
        public Builder() {
        }


        /**
         * @param globalIntercept 是否启用全局拦截器
         * @return this
         */
        public Builder enableGlobalIntercept(boolean globalIntercept) {
            this.globalIntercept = globalIntercept;
            return this;
        }

        /**
         * {@link GlobalRouterFoundListener}
         *
         * @param globalFoundListener 是否启用全局的发现监听器
         * @return this
         */
        public Builder enableGlobalFoundListener(boolean globalFoundListener) {
            this.globalFoundListener = globalFoundListener;
            return this;
        }


        /**
         * A null client leaves the builder untouched; otherwise every field is overwritten,
         * including ones set earlier, so call this first and override afterwards. E.g.
         * client(c).transitionAnim(1, 2) keeps all of c except the enter/out animation.
         */
        public Builder client(ZRouterClient client) {
            if (client == null) {
                return this;
            }
            // References are copied, so the builder and the source client share the same params
            // map, arrays and Bundle.
            this.context = client.context;
            this.params = client.getParams();
            this.options = client.getOptions();
            this.transitionAnim = client.getTransitionAnim();
            this.encoreAnim = client.getEncoreAnim();
            this.activityCallBackMethods = client.getActivityCallBackMethods();
            this.routerCallback = client.getRouterCallback();
            this.globalIntercept = client.isGlobalIntercept();
            this.globalFoundListener = client.isGlobalFoundListener();
            this.dataBundle = client.getDataBundle();
            this.requestCode = client.requestCode;
            return this;
        }

        /**
         * 跳转参数
         *
         * @param params 参数
         * @return Builder
         */
        public Builder params(Map params) {
            this.params = params;
            return this;
        }

        /**
         * 转场动画
         *
         * @param options ActivityOptions
         * @return Builder
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public Builder options(ActivityOptions options) {
            // TargetApi only silences lint for LOLLIPOP; no version check happens here.
            this.options = options;
            return this;
        }

        /**
         * 转场动画
         *
         * @param enter 进入动画的资源id
         * @param out   跳转页面退出的资源id
         * @return
         */
        public Builder transitionAnim(int enter, int out) {
            // A new two-element array each call, index 0 the entering animation and index 1 the
            // exiting one; ZRouter's deprecated overloads fill it from animIds[0] and animIds[1].
            this.transitionAnim = new int[]{enter, out};
            return this;
        }


        /**
         * @param bundle 数据 Bundle
         * @return Builder
         */
        public Builder dataBundle(Bundle bundle) {
            this.dataBundle = bundle;
            return this;
        }

        /**
         * 设置回退动画
         *
         * @param enter 进入动画的资源id
         * @param out   跳转页面退出的资源id
         * @return
         */
        public Builder encoreAnim(int enter, int out) {
            // Same {enter, out} layout as transitionAnim, kept separately for the back animation.
            this.encoreAnim = new int[]{enter, out};
            return this;
        }

        /**
         * 页面可接收的回调方法名，非必传项
         *
         * @param activityCallBackMethods 接收页面的回调
         * @return Builder
         */
        public Builder activityCallBack(String... activityCallBackMethods) {
            // Calling activityCallBack() with no names stores an empty array; an explicit null
            // array is stored as null, replacing the empty default.
            this.activityCallBackMethods = activityCallBackMethods;
            return this;
        }

        public Builder routerCallback(final RouterCallback routerCallback) {
            this.routerCallback = routerCallback;
            return this;
        }

        public Builder requestCode(int requestCode) {
            // Autoboxed into Integer, so after this call getRequestCode is non-null even for 0.
            this.requestCode = requestCode;
            return this;
        }

        public ZRouterClient build() {
            // Each call makes a new client from the builder's current state, so one builder can
            // produce several clients.
            return new ZRouterClient(this);
        }
    }
}
