// Stand-in for React Native's JavaScript engine (JSC / Hermes executor factories, native code that
// cannot load on this machine). ZRNReactNativeHost hands it to the React instance builder in place of
// the engine: creating an executor fails with a plain exception, so the React context is never made
// and a ZRN page stays on its container's loading or failure view instead of loading native code.
package com.facebook.react;

import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

public class JSEngineStandIn implements JavaScriptExecutorFactory {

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

    @Override
    public String toString() {
        return "JSEngineStandIn";
    }
}
