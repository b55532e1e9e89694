package com.brivitro.framework.zmas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.framework.zmas.zpackage.PackageManager;
import com.brivitro.framework.zmas.zpackage.download.PackageLoadFileCallback;
import com.brivitro.framework.zmas.zpackage.net.PackageCallBack;
import com.brivitro.framework.zmas.zpackage.net.bean.AppInfo;
import com.brivitro.framework.zmas.zpackage.observer.Observer;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Response;

/**
 * ZTP对外接口
 *
 */
public class ZMASPackage {

    /**
     * 刷新全部资源
     * 如有必要，请结合{@link #queryPackageVersion(String, PackageCallBack)}使用。
     */
    public static void refresh() {
        // Nothing is returned. Query a single package with queryPackageVersion when its result is
        // needed.
        PackageManager.getInstance().querySubApps();
    }

    /**
     * 获取应用资源文件
     * (注意:默认强制更新)
     *
     * @param twCode   工位号
     * @param filePath 文件地址
     * @param callback 下载成功回调
     */
    public static void loadFile(@NonNull String twCode, String filePath, PackageLoadFileCallback callback) {
        // An empty offline path is passed; force load stays true through the four-argument form.
        loadFile(twCode, filePath, "", callback);
    }

    /**
     * 获取应用资源文件
     * (注意:默认强制更新)
     *
     * @param twCode   工位号
     * @param filePath 文件地址
     * @param offline  离线包地址
     * @param callback 下载成功回调
     */
    public static void loadFile(@NonNull String twCode, String filePath, String offline, PackageLoadFileCallback callback) {
        // The overloads without forceLoad always pass true here, so they force the update.
        PackageManager.getInstance().loadFile(twCode, filePath, true, offline, callback);
    }

    /**
     * 获取应用资源文件
     *
     * @param twCode         工位号
     * @param filePath       文件地址
     * @param forceLoad      是否强制下载
     * @param packageLoadCall 下载成功回调
     */
    public static void loadFile(@NonNull String twCode, String filePath, boolean forceLoad, PackageLoadFileCallback packageLoadCall) {
        // An empty offline path is passed and the caller's forceLoad is kept.
        loadFile(twCode, filePath, forceLoad, "", packageLoadCall);
    }

    /**
     * 获取应用资源文件
     *
     * @param twCode         工位号
     * @param filePath       文件地址
     * @param offline        离线包地址
     * @param forceLoad      是否强制下载
     * @param packageLoadCall 下载成功回调
     */
    public static void loadFile(@NonNull String twCode, String filePath, boolean forceLoad, String offline, PackageLoadFileCallback packageLoadCall) {
        PackageManager.getInstance().loadFile(twCode, filePath, forceLoad, offline, packageLoadCall);
    }

    /**
     * 检查应用包版本（指定工位号）
     *
     * @param twCode       应用工位号
     * @param packCallBack 查询结果回调
     */
    public static void queryPackageVersion(@NonNull String twCode, @Nullable PackageCallBack packCallBack) {
        PackageManager.getInstance().queryPackageVersion(twCode, packCallBack);
    }

    /**
     * 注册数据
     *
     * @param <T>
     * @param model - 数据模型
     */
    public static <T> void addObserver(@NonNull Observer<T> model) {
        // Pass the same instance to removeObserver to unregister it.
        PackageManager.getInstance().addObserver(model);
    }


    /**
     * 获取应用版本信息（已废弃）
     */
    @Deprecated
    public static Map<String, Object> getAppVersion(String twCode) {
        return PackageManager.getInstance().getAppVersion(twCode);
    }

    /**
     * 获取应用信息
     *
     * @param twCode
     * @return
     */
    public static synchronized AppInfo getAppInfo(String twCode) {
        // getAppInfo, updateAppContent, getAppContent and getValue lock the ZMASPackage class. The
        // other methods take no lock, so the lock orders only these four among themselves.
        return PackageManager.getInstance().getAppInfo(twCode);
    }


    /**
     * 获取应用资源文件的File对象
     *
     * @param twCode
     * @param filePath
     * @return
     */
    public static File getLoadFile(String twCode, String filePath) {
        return PackageManager.getInstance().getLoadFile(twCode, filePath);
    }


    /**
     * 同步获取App版本信息
     *
     * @param twCode 工位号
     * @return Response
     * @throws IOException
     */
    public static Response syncQueryPackageVersion(String twCode) throws IOException {
        // Returns the raw OkHttp Response, and IOException reaches the caller. Under OkHttp rules,
        // whoever holds a Response with a body must close it.
        return PackageManager.getInstance().syncQueryPackageVersion(twCode);
    }

    /**
     * 移除已注册数据
     *
     * @param <T>
     * @param model
     */
    public static <T> void removeObserver(@NonNull Observer<T> model) {
        PackageManager.getInstance().removeObserver(model);
    }

    /**
     * Only checks what is stored locally for the code and path; it starts no load.
     */
    public static boolean isLoadFileExists(String twCode, String filePath) {
        return PackageManager.getInstance().isLoadFileExists(twCode, filePath);
    }

    public static void setExtraParams(@Nullable Map<String, Object> extraMap) {
        PackageManager.getInstance().setExtraMap(extraMap);
    }

    /**
     * updateAppContent and getAppContent share the class lock.
     */
    public static synchronized void updateAppContent(String twCode, Map<String, Object> content) {
        PackageManager.getInstance().updateAppContent(twCode, content);
    }

    public static synchronized Map<String, Object> getAppContent(String twCode) {
        return PackageManager.getInstance().getAppContent(twCode);
    }

    /**
     * 获取对应工位号的配置值
     * @param twCode 应用工位号
     * @param key 配置key
     * @param defValue 默认值
     * @param <T> 返回值类型
     * @return 返回具体类型的值
     */
    public static synchronized <T> T getValue(@NonNull String twCode, @NonNull String key, @Nullable T defValue) {
        // defValue may be null. The type T is chosen by the caller.
        return PackageManager.getInstance().getValue(twCode, key, defValue);
    }


}
