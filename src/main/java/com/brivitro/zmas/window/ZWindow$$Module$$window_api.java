/*
 * Fills the caller's shared window API map with the built-in bridge calls, each keyed by a
 * script-facing name of the form Prefix.action and bound to a class and a method name string.
 * Related keys are grouped by class, so one class such as ZMASNavigator or ZMASDevice serves many
 * keys. The two boolean arguments of ApiMeat.build vary by entry, and the pattern of which entries
 * set them is noted at the groups below. Because entries go into a HashMap, every key must stay
 * unique, since a repeated key would silently replace the earlier binding.
 */
package com.brivitro.zmas.window;

import com.brivitro.framework.zmas.window.annotation.ApiMeat;
import com.brivitro.framework.zmas.window.api.ZMASActionSheet;
import com.brivitro.framework.zmas.window.api.ZMASAlert;
import com.brivitro.framework.zmas.window.api.ZMASApp;
import com.brivitro.framework.zmas.window.api.ZMASCall;
import com.brivitro.framework.zmas.window.api.ZMASCamera;
import com.brivitro.framework.zmas.window.api.ZMASCat;
import com.brivitro.framework.zmas.window.api.ZMASClipboard;
import com.brivitro.framework.zmas.window.api.ZMASDatePicker;
import com.brivitro.framework.zmas.window.api.ZMASDevice;
import com.brivitro.framework.zmas.window.api.ZMASEncode;
import com.brivitro.framework.zmas.window.api.ZMASEnv;
import com.brivitro.framework.zmas.window.api.ZMASFilePicker;
import com.brivitro.framework.zmas.window.api.ZMASLifeCycle;
import com.brivitro.framework.zmas.window.api.ZMASLink;
import com.brivitro.framework.zmas.window.api.ZMASLoading;
import com.brivitro.framework.zmas.window.api.ZMASLocation;
import com.brivitro.framework.zmas.window.api.ZMASLog;
import com.brivitro.framework.zmas.window.api.ZMASNavigator;
import com.brivitro.framework.zmas.window.api.ZMASNetwork;
import com.brivitro.framework.zmas.window.api.ZMASNotify;
import com.brivitro.framework.zmas.window.api.ZMASPermissionBluetooth;
import com.brivitro.framework.zmas.window.api.ZMASPermissionCamera;
import com.brivitro.framework.zmas.window.api.ZMASPermissionContact;
import com.brivitro.framework.zmas.window.api.ZMASPermissionLocation;
import com.brivitro.framework.zmas.window.api.ZMASPermissionMicrophone;
import com.brivitro.framework.zmas.window.api.ZMASPermissionPhoto;
import com.brivitro.framework.zmas.window.api.ZMASPermissionPush;
import com.brivitro.framework.zmas.window.api.ZMASPhoto;
import com.brivitro.framework.zmas.window.api.ZMASPicker;
import com.brivitro.framework.zmas.window.api.ZMASQRCode;
import com.brivitro.framework.zmas.window.api.ZMASStatusBar;
import com.brivitro.framework.zmas.window.api.ZMASStore;
import com.brivitro.framework.zmas.window.api.ZMASToast;
import com.brivitro.framework.zmas.window.api.ZMASUser;
import com.brivitro.framework.zmas.window.manager.IZMASWindowApi;

import java.util.HashMap;

public class ZWindow$$Module$$window_api implements IZMASWindowApi {
    @Override
    public void addApi(HashMap<String, ApiMeat> map) {
        // The action part of a key and the bound method name are independent: ZMCall.call is bound
        // to the string callLink.
        map.put("ZMCall.call", ApiMeat.build(ZMASCall.class, "callLink", false, false));
        // ZMPicker, ZMDatePicker, ZMAlert and ZMActionSheet all bind to a method named showAlert,
        // each on its own class, so the shared method name causes no clash in the map.
        map.put("ZMPicker.show", ApiMeat.build(ZMASPicker.class, "showAlert", false, false));
        map.put("ZMStatusBar.hidden", ApiMeat.build(ZMASStatusBar.class, "statusBarHidden", false, false));
        map.put("ZMStatusBar.setStyle", ApiMeat.build(ZMASStatusBar.class, "statusBarStyle", false, false));
        map.put("ZMLog.log", ApiMeat.build(ZMASLog.class, "writeLog", false, false));
        // Every permission class gets a request key bound to applyPermission and a check key bound
        // to checkPermission. The same pair repeats for location, photo, camera, contact, push and
        // microphone, giving seven permission classes in all.
        map.put("ZMBluetoothPermission.request", ApiMeat.build(ZMASPermissionBluetooth.class, "applyPermission", false, false));
        map.put("ZMBluetoothPermission.check", ApiMeat.build(ZMASPermissionBluetooth.class, "checkPermission", false, false));
        // ZMNotify.add is the only notify entry with the first flag true; post and remove pass
        // false for both flags.
        map.put("ZMNotify.add", ApiMeat.build(ZMASNotify.class, "notifyAdd", true, false));
        map.put("ZMNotify.post", ApiMeat.build(ZMASNotify.class, "notifyPost", false, false));
        map.put("ZMNotify.remove", ApiMeat.build(ZMASNotify.class, "notifyRemove", false, false));
        map.put("ZMEncode.base64", ApiMeat.build(ZMASEncode.class, "fileEncode", false, false));
        // The second flag is true only for the info-style lookups ZMDevice.info,
        // ZMDevice.orientationInfo, ZMEnv.info, ZMUser.info and ZMApp.info. Every other entry in
        // this map passes false there.
        map.put("ZMDevice.info", ApiMeat.build(ZMASDevice.class, "deviceInfo", false, true));
        // switchOrientation and changeOrientation are separate keys on ZMASDevice, each bound to a
        // method of the same name.
        map.put("ZMDevice.switchOrientation", ApiMeat.build(ZMASDevice.class, "switchOrientation", false, false));
        map.put("ZMDevice.changeOrientation", ApiMeat.build(ZMASDevice.class, "changeOrientation", false, false));
        map.put("ZMDevice.orientationInfo", ApiMeat.build(ZMASDevice.class, "orientationInfo", false, true));
        map.put("ZMDevice.impactFeedbackOccurred", ApiMeat.build(ZMASDevice.class, "impactFeedbackOccurred", false, false));
        map.put("ZMLocationPermission.request", ApiMeat.build(ZMASPermissionLocation.class, "applyPermission", false, false));
        map.put("ZMLocationPermission.check", ApiMeat.build(ZMASPermissionLocation.class, "checkPermission", false, false));
        map.put("ZMPhoto.show", ApiMeat.build(ZMASPhoto.class, "showPhoto", false, false));
        map.put("ZMNetwork.request", ApiMeat.build(ZMASNetwork.class, "netRequest", false, false));
        map.put("ZMLocation.get", ApiMeat.build(ZMASLocation.class, "showLoading", false, false));
        map.put("ZMLoading.show", ApiMeat.build(ZMASLoading.class, "showLoading", false, false));
        map.put("ZMLoading.hidden", ApiMeat.build(ZMASLoading.class, "hiddenLoading", false, false));
        map.put("ZMPhotoPermission.request", ApiMeat.build(ZMASPermissionPhoto.class, "applyPermission", false, false));
        map.put("ZMPhotoPermission.check", ApiMeat.build(ZMASPermissionPhoto.class, "checkPermission", false, false));
        map.put("ZMToast.show", ApiMeat.build(ZMASToast.class, "showToast", false, false));
        map.put("ZMEnv.info", ApiMeat.build(ZMASEnv.class, "envInfo", false, true));
        map.put("ZMQRCode.create", ApiMeat.build(ZMASQRCode.class, "createQRCode", false, false));
        map.put("ZMQRCode.detector", ApiMeat.build(ZMASQRCode.class, "detectorQRCode", false, false));
        map.put("ZMUser.info", ApiMeat.build(ZMASUser.class, "userInfo", false, true));
        map.put("ZMClipboard.set", ApiMeat.build(ZMASClipboard.class, "copy", false, false));
        map.put("ZMClipboard.get", ApiMeat.build(ZMASClipboard.class, "query", false, false));
        map.put("ZMCameraPermission.request", ApiMeat.build(ZMASPermissionCamera.class, "applyPermission", false, false));
        map.put("ZMCameraPermission.check", ApiMeat.build(ZMASPermissionCamera.class, "checkPermission", false, false));
        map.put("ZMDatePicker.show", ApiMeat.build(ZMASDatePicker.class, "showAlert", false, false));
        // ZMASNavigator backs the largest group here, eighteen keys covering bar visibility, title
        // and colours, buttons and page stack moves.
        map.put("ZMNavigator.hidden", ApiMeat.build(ZMASNavigator.class, "navigatorHidden", false, false));
        map.put("ZMNavigator.setTitle", ApiMeat.build(ZMASNavigator.class, "setNavigatorTitle", false, false));
        map.put("ZMNavigator.disablePanGR", ApiMeat.build(ZMASNavigator.class, "setDisablePanGR", false, false));
        map.put("ZMNavigator.dismiss", ApiMeat.build(ZMASNavigator.class, "dismissActivity", false, false));
        map.put("ZMNavigator.close", ApiMeat.build(ZMASNavigator.class, "closeActivity", false, false));
        map.put("ZMNavigator.setTitleColor", ApiMeat.build(ZMASNavigator.class, "titleColor", false, false));
        map.put("ZMNavigator.setBackgroundColor", ApiMeat.build(ZMASNavigator.class, "backgroundColor", false, false));
        // The six button setters, setLeftButton through setRightButtons, are the only navigator
        // entries with the first flag true; the rest of the group passes false.
        map.put("ZMNavigator.setLeftButton", ApiMeat.build(ZMASNavigator.class, "leftButton", true, false));
        map.put("ZMNavigator.setRightButton", ApiMeat.build(ZMASNavigator.class, "rightButton", true, false));
        map.put("ZMNavigator.addLeftButton", ApiMeat.build(ZMASNavigator.class, "addLeftButton", true, false));
        map.put("ZMNavigator.addRightButton", ApiMeat.build(ZMASNavigator.class, "addRightButton", true, false));
        map.put("ZMNavigator.setLeftButtons", ApiMeat.build(ZMASNavigator.class, "leftButtons", true, false));
        map.put("ZMNavigator.setRightButtons", ApiMeat.build(ZMASNavigator.class, "rightButtons", true, false));
        // Key and method names diverge here: setAppName binds to setSingleName, and popToRoot
        // below binds to toMain.
        map.put("ZMNavigator.setAppName", ApiMeat.build(ZMASNavigator.class, "setSingleName", false, false));
        map.put("ZMNavigator.popToRoot", ApiMeat.build(ZMASNavigator.class, "toMain", false, false));
        map.put("ZMNavigator.removeFrontPage", ApiMeat.build(ZMASNavigator.class, "removePage", false, false));
        map.put("ZMNavigator.registerPage", ApiMeat.build(ZMASNavigator.class, "registerPage", false, false));
        map.put("ZMNavigator.popToPage", ApiMeat.build(ZMASNavigator.class, "popToPage", false, false));
        map.put("ZMContactPermission.request", ApiMeat.build(ZMASPermissionContact.class, "applyPermission", false, false));
        map.put("ZMContactPermission.check", ApiMeat.build(ZMASPermissionContact.class, "checkPermission", false, false));
        // ZMDocument.show is bound to ZMASFilePicker, so a key's prefix does not have to match the
        // name of the class behind it.
        map.put("ZMDocument.show", ApiMeat.build(ZMASFilePicker.class, "show", false, false));
        map.put("ZMStore.set", ApiMeat.build(ZMASStore.class, "setStore", false, false));
        map.put("ZMStore.get", ApiMeat.build(ZMASStore.class, "getStore", false, false));
        map.put("ZMStore.remove", ApiMeat.build(ZMASStore.class, "removeStore", false, false));
        // All seven lifecycle keys pass true as the first flag. Apart from them, only the notify
        // add, the navigator button and the openWithCallback entries do.
        map.put("ZMLifeCycle.viewWillAppear", ApiMeat.build(ZMASLifeCycle.class, "activityWillAppear", true, false));
        // Script-side view event names map to activity-named methods, while the two app-level
        // events map to appDidBecomeActive and appDidEnterBackground.
        map.put("ZMLifeCycle.viewDidAppear", ApiMeat.build(ZMASLifeCycle.class, "activityDidAppear", true, false));
        map.put("ZMLifeCycle.viewWillDisappear", ApiMeat.build(ZMASLifeCycle.class, "activityWillDisappear", true, false));
        map.put("ZMLifeCycle.viewDidDisappear", ApiMeat.build(ZMASLifeCycle.class, "activityDidDisappear", true, false));
        map.put("ZMLifeCycle.viewWillDismiss", ApiMeat.build(ZMASLifeCycle.class, "activityDismiss", true, false));
        map.put("ZMLifeCycle.didBecomeActive", ApiMeat.build(ZMASLifeCycle.class, "appDidBecomeActive", true, false));
        map.put("ZMLifeCycle.didEnterBackground", ApiMeat.build(ZMASLifeCycle.class, "appDidEnterBackground", true, false));
        // ZMCamera.call and ZMDocument.show both bind to a method named show, each on its own
        // class.
        map.put("ZMCamera.call", ApiMeat.build(ZMASCamera.class, "show", false, false));
        map.put("ZMAlert.show", ApiMeat.build(ZMASAlert.class, "showAlert", false, false));
        map.put("ZMActionSheet.show", ApiMeat.build(ZMASActionSheet.class, "showAlert", false, false));
        map.put("ZMApp.info", ApiMeat.build(ZMASApp.class, "appInfo", false, true));
        // open and openWithCallback go to separate methods on ZMASLink, and only the callback
        // variant sets the first flag.
        map.put("ZMLink.open", ApiMeat.build(ZMASLink.class, "openLink", false, false));
        map.put("ZMLink.openWithCallback", ApiMeat.build(ZMASLink.class, "openLinkWithCallback", true, false));
        map.put("ZMPushPermission.request", ApiMeat.build(ZMASPermissionPush.class, "applyPermission", false, false));
        map.put("ZMPushPermission.check", ApiMeat.build(ZMASPermissionPush.class, "checkPermission", false, false));
        // The five ZMCat keys each bind to a distinct method on ZMASCat, named by the action plus
        // a Cat suffix, so page maps to pageCat.
        map.put("ZMCat.page", ApiMeat.build(ZMASCat.class, "pageCat", false, false));
        map.put("ZMCat.event", ApiMeat.build(ZMASCat.class, "eventCat", false, false));
        map.put("ZMCat.custom", ApiMeat.build(ZMASCat.class, "customCat", false, false));
        map.put("ZMCat.track", ApiMeat.build(ZMASCat.class, "trackCat", false, false));
        map.put("ZMCat.monitor", ApiMeat.build(ZMASCat.class, "monitorCat", false, false));
        // Every key in this map is distinct, so the order of these puts does not change the final
        // contents.
        map.put("ZMMicrophonePermission.request", ApiMeat.build(ZMASPermissionMicrophone.class, "applyPermission", false, false));
        map.put("ZMMicrophonePermission.check", ApiMeat.build(ZMASPermissionMicrophone.class, "checkPermission", false, false));
    }
}
