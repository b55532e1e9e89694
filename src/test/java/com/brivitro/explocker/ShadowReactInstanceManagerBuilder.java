package com.brivitro.explocker;

import android.content.Context;

import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * React Native's JavaScript engine (the JSC / Hermes executor factories that the builder loads through
 * SoLoader when the host gives none) is native code built for Android devices only. Here the default
 * engine is one whose executor cannot be created: the React context is never made, and a ZRN page stays
 * on its container's loading or failure view.
 */
@Implements(ReactInstanceManagerBuilder.class)
public class ShadowReactInstanceManagerBuilder {

    @Implementation
    protected JavaScriptExecutorFactory getDefaultJSExecutorFactory(String appName, String deviceName, Context context) {
        return new JavaScriptExecutorFactory() {
            @Override
            public JavaScriptExecutor create() throws Exception {
                throw new Exception("React Native's JavaScript engine is native code and is not available here");
            }

            @Override
            public void startSamplingProfiler() {
            }

            @Override
            public void stopSamplingProfiler(String filename) {
            }
        };
    }
}
