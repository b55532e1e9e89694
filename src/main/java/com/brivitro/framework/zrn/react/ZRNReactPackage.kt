/*
 * Supplies this library's native modules and view managers to React Native. Each list starts with
 * fixed built-in instances. Extra classes from ZRN.nativeModules, ZRN.viewManagers and the class
 * names in LegoReactProcessor.reactJavaModules are then created reflectively. Each new instance
 * first removes every earlier entry with the same name and is then appended, so later sources
 * override earlier ones. A class that fails to load or instantiate is printed and skipped, and the
 * rest of the list is kept. ZRNReactPackageManager also calls createNativeModules and
 * createViewManagers, only to collect names.
 */
package com.brivitro.framework.zrn.react

import android.text.TextUtils
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.brivitro.framework.zrn.ZRN
import com.brivitro.framework.zrn.ZRNLog
import com.brivitro.framework.zrn.components.RNAvatarImage
import com.brivitro.framework.zrn.components.RNImage
import com.brivitro.framework.zrn.components.brick.ZRNAvatarImage
import com.brivitro.framework.zrn.components.brick.ZRNImage
import com.brivitro.framework.zrn.components.brick.ZRNProgress
import com.brivitro.framework.zrn.components.brick.ZRNSVGView
import com.brivitro.framework.zrn.components.brick.ZRNWebView
import com.brivitro.framework.zrn.components.brick.lineargradient.ZRNLinearGradient
import com.brivitro.framework.zrn.components.brick.slider.ReactSliderManager
import com.brivitro.framework.zrn.components.brick.viewpager.ZRNViewPager
import com.brivitro.framework.zrn.components.lineargradient.RNLinearGradient
import com.brivitro.framework.zrn.components.renderview.ZRNRenderView
import com.brivitro.framework.zrn.components.viewpager.RNViewPager
import com.brivitro.framework.zrn.modules.RNActionSheet
import com.brivitro.framework.zrn.modules.RNAlert
import com.brivitro.framework.zrn.modules.RNBackgroundTimer
import com.brivitro.framework.zrn.modules.RNCall
import com.brivitro.framework.zrn.modules.RNCamera
import com.brivitro.framework.zrn.modules.RNClipboard
import com.brivitro.framework.zrn.modules.RNEnv
import com.brivitro.framework.zrn.modules.RNFileManager
import com.brivitro.framework.zrn.modules.RNFont
import com.brivitro.framework.zrn.modules.RNLifeCycle
import com.brivitro.framework.zrn.modules.RNLink
import com.brivitro.framework.zrn.modules.RNLoading
import com.brivitro.framework.zrn.modules.RNLog
import com.brivitro.framework.zrn.modules.RNMemoryStore
import com.brivitro.framework.zrn.modules.RNNavigator
import com.brivitro.framework.zrn.modules.RNNetwork
import com.brivitro.framework.zrn.modules.RNNotify
import com.brivitro.framework.zrn.modules.RNPermissions
import com.brivitro.framework.zrn.modules.RNPhotos
import com.brivitro.framework.zrn.modules.RNScreenshot
import com.brivitro.framework.zrn.modules.RNStatusBar
import com.brivitro.framework.zrn.modules.RNStore
import com.brivitro.framework.zrn.modules.RNToast
import com.brivitro.framework.zrn.modules.RNTrackInfo
import com.brivitro.framework.zrn.modules.RNUser
import com.brivitro.framework.zrn.modules.ZRNCat
import com.brivitro.framework.zrn.modules.ZRNWindowBridge
import com.brivitro.framework.zrn.modules.datepicker.DatePickerModule
import com.brivitro.framework.zrn.modules.picker.PickerViewModule

internal class ZRNReactPackage : ReactPackage {

    // Instantiates each class (preferring the ReactApplicationContext constructor) and replaces modules of the same name.
    private fun addOrReplace(reactContext: ReactApplicationContext, res: List<Class<*>>?, dest: MutableList<NativeModule>) {
        // A null class list leaves dest unchanged.
        if (res == null) {
            return
        }
        for (c in res) {
            try {
                // If the ReactApplicationContext constructor is missing or throws, the no-argument
                // constructor is tried. If that also fails, the outer catch logs the error and
                // skips the class.
                val module: NativeModule = try {
                    val constructor = c.getConstructor(ReactApplicationContext::class.java)
                    constructor.newInstance(reactContext) as NativeModule
                } catch (throwable: Throwable) {
                    c.newInstance() as NativeModule
                }
                // Every entry with a matching name is removed, not just the first. Example: if
                // dest holds the built-in module named "RNToast" and an extra class also reports
                // "RNToast", the built-in one is dropped and the new instance ends up last.
                // TextUtils.equals also treats two null names as equal.
                val iterator = dest.iterator()
                while (iterator.hasNext()) {
                    val existing = iterator.next()
                    if (TextUtils.equals(module.name, existing.name)) {
                        iterator.remove()
                    }
                }
                dest.add(module)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                ZRNLog.e("LegoReactPackage createNativeModules exception! [${throwable.message}]")
            }
        }
    }

    /**
     * Precedence grows down the list: built-ins, then ZRN.nativeModules, then reactJavaModules,
     * which can replace modules from either earlier source.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val modules = ArrayList<NativeModule>()
        modules.add(RNEnv(reactContext))
        modules.add(RNToast(reactContext))
        modules.add(RNLink(reactContext))
        modules.add(RNUser(reactContext))
        modules.add(RNStore(reactContext))
        modules.add(RNMemoryStore(reactContext))
        modules.add(RNLoading(reactContext))
        modules.add(RNNotify(reactContext))
        modules.add(RNActionSheet(reactContext))
        modules.add(RNLifeCycle(reactContext))
        modules.add(RNNetwork(reactContext))
        modules.add(RNNavigator(reactContext))
        modules.add(RNPhotos(reactContext))
        modules.add(RNCamera(reactContext))
        modules.add(RNTrackInfo(reactContext))
        modules.add(RNAlert(reactContext))
        modules.add(RNFileManager(reactContext))
        modules.add(RNScreenshot(reactContext))
        modules.add(RNCall(reactContext))
        modules.add(RNStatusBar(reactContext))
        modules.add(RNFont(reactContext))
        modules.add(RNLog(reactContext))
        modules.add(ZRNCat(reactContext))
        modules.add(RNBackgroundTimer(reactContext))
        modules.add(RNPermissions(reactContext))
        modules.add(RNClipboard(reactContext))
        modules.add(PickerViewModule(reactContext))
        modules.add(DatePickerModule(reactContext))
        modules.add(ZRNWindowBridge(reactContext))
        addOrReplace(reactContext, ZRN.nativeModules, modules)
        val clazzes = ArrayList<Class<*>>()
        // Each entry is a fully qualified class name. A name that Class.forName cannot resolve is
        // printed and left out, while the other names still load.
        for (clazz in LegoReactProcessor.reactJavaModules) {
            try {
                val forName = Class.forName(clazz)
                clazzes.add(forName)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
        addOrReplace(reactContext, clazzes, modules)
        return modules
    }

    /**
     * Unlike native modules, view manager classes are created only through their no-argument
     * constructor.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        val viewManagers = ArrayList<ViewManager<*, *>>()
        viewManagers.add(RNAvatarImage())
        viewManagers.add(RNImage())
        viewManagers.add(RNLinearGradient())
        viewManagers.add(RNViewPager())
        viewManagers.add(ZRNRenderView())
        viewManagers.add(ZRNAvatarImage())
        viewManagers.add(ZRNImage())
        viewManagers.add(ZRNLinearGradient())
        viewManagers.add(ZRNViewPager())
        viewManagers.add(ZRNWebView())
        viewManagers.add(ZRNProgress())
        viewManagers.add(ReactSliderManager())
        viewManagers.add(ZRNSVGView())

        for (viewManager in ZRN.viewManagers) {
            try {
                // A class without an accessible no-argument constructor, or one that is not a
                // ViewManager, throws here and is skipped.
                val withNewViewPager = viewManager.newInstance() as ViewManager<*, *>
                val iterator = viewManagers.iterator()
                while (iterator.hasNext()) {
                    // Same-name replacement as for native modules: the new manager removes every
                    // built-in or earlier extra with its name and is appended at the end.
                    if (TextUtils.equals(withNewViewPager.name, (iterator.next()).name)) {
                        iterator.remove()
                    }
                }
                viewManagers.add(withNewViewPager)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
        return viewManagers
    }

}
