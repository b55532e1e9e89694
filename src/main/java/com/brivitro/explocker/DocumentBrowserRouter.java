/*
 * Router handler that opens a file picker: it reads selection mode and presentation flags from the
 * request parameters, wraps an optional native callback, gives the bridge the application context
 * once behind a static flag, clears the shared callback reference, and then requests storage
 * permissions, leaving the permission listener to continue with the configured picker.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.content.Context;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.filepicker.FilePickerConfig;
import com.brivitro.router.RouterRequest;
import com.brivitro.router.ZTPRouterProtocol;
import com.brivitro.router.annotation.Router;

import java.util.concurrent.atomic.AtomicReference;

@Router(path = "https://docs.example/documentBrowser/index.html")
public final class DocumentBrowserRouter implements ZTPRouterProtocol {

    @Override
    public void onHandler(Context context, RouterRequest request){
        String allowsMultipleSelection = request.params.get("allowsMultipleSelection");
        // A missing parameter means single selection.
        if(allowsMultipleSelection == null) allowsMultipleSelection = "false";
        //若为空则是由ResultCallbackWrapper处理结果
        Object selectCallBack = request.nativeParams.get("selectCallback");
        // Anything that is not a FilePickerCallback, including null, leaves callback null, so the
        // wrapper sends results through the router instead.
        FilePickerCallback callback = selectCallBack instanceof FilePickerCallback ? (FilePickerCallback) selectCallBack : null;
        String _present = request.params.get("_present");
        // Presentation defaults to true when the parameter is absent.
        if(_present == null) _present = "true";
        FilePickerConfig config = new FilePickerConfig();
        //通过翻译页面参数来配置  单独还是多选
        config.setSelectType(parseBoolean(allowsMultipleSelection) ? SelectType.MULTI : SelectType.SINGLE);
        config.setPresent(parseBoolean(_present));
        // The context must be an Activity; any other context throws ClassCastException.
        Activity activity = (Activity) context;
        ResultCallbackWrapper resultCallback = new ResultCallbackWrapper(callback);
        if (!SingletonHolder.sFlag) {
            activity.getApplication();
            BridgeUtil.initAppContext(activity.getApplication());
            SingletonHolder.sFlag = true;
        }
        AtomicReference<FilePickerCallback> reference = SingletonHolder.sInstanceRef;
        if (reference != null) {
            reference.set(null);
        }
        PermissionManager2.INSTANCE.requestPermissions(activity, new FilePickerPermissionListener(resultCallback, activity, config),
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * Only "true", "TRUE" and "1" count as true; "True", null and every other value parse as
     * false.
     */
    public final boolean parseBoolean(String param) {
        return "true".equals(param) || "TRUE".equals(param) || "1".equals(param);
    }
}
