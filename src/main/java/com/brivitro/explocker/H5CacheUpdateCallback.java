/*
 * Handles the server reply to an H5 cache version check for one cache key. A failed call or any
 * exception is logged, and its text goes to the listener's onError. An empty or unsuccessful reply
 * just completes. A reply flagged must-update first wipes the key's cache directory and, if one is
 * stored, its saved entry, memory copy and local model. When the remote version differs, the add,
 * update and delete flags are applied to the local file list, changed files are deleted from disk,
 * and the model is saved with the new version and sync time before onComplete.
 */
package com.brivitro.explocker;

import android.content.SharedPreferences;
import android.util.Log;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.net.HttpResult;
import com.brivitro.framework.webapp.bridge.bean.h5cache.CacheFile;
import com.brivitro.framework.zmas.ZMASLog;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.base.util.NetworkUtil;

import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class H5CacheUpdateCallback implements Callback<HttpResult<CacheFile>> {

    /**
     * Optional. Every notification null-checks it and casts it to H5CacheListener.
     */
    public final H5CacheManager.CheckCallback callback;
    public final String cacheKey;
    /**
     * Local cache model for cacheKey. It is edited in place and then persisted.
     */
    public final CacheFile cacheModel;
    public final H5CacheManager manager;

    public H5CacheUpdateCallback(H5CacheManager manager, H5CacheManager.CheckCallback callback, String cacheKey, CacheFile cacheModel) {
        this.manager = manager;
        this.callback = callback;
        this.cacheKey = cacheKey;
        this.cacheModel = cacheModel;
    }

    @Override
    public void onFailure(Call<HttpResult<CacheFile>> call, Throwable throwable) {
        Log.e("H5CacheManager", StringUtils.newBuilder("cacheRespFail >>>> ").append(throwable.toString()).toString());
        H5CacheManager.CheckCallback checkCallback = this.callback;
        if (checkCallback != null) {
            String message = throwable.toString();
            ((H5CacheListener) checkCallback).onError(message);
        }
    }

    @Override
    public void onResponse(Call<HttpResult<CacheFile>> call, Response<HttpResult<CacheFile>> response) {
        try {
            ZMASLog.d("WebApp", "CheckVersionResult:" + GsonUtil.toJson(response.body()) + "NetWorkType:" + NetworkUtil.getNetworkState() + ",IP:" + NetworkUtil.getIPAddress());
            HttpResult<CacheFile> httpResult = response.body();
            // A missing body or a false status counts as nothing to update, so the listener gets
            // onComplete rather than onError.
            if (httpResult == null || !httpResult.isStatus()) {
                ZMASLog.d("WebApp", new StringBuilder().append("CheckVersionResult:HttpResultError=>").append(httpResult != null ? GsonUtil.toJson(httpResult) : "null").toString());
                H5CacheManager.CheckCallback checkCallback = this.callback;
                if (checkCallback != null) {
                    ((H5CacheListener) checkCallback).onComplete();
                }
                return;
            }
            CacheFile remoteCache = httpResult.getResult();
            if (remoteCache == null) {
                ZMASLog.d("WebApp", "CheckVersionResult:ResultError=>" + GsonUtil.toJson(response.body()));
                H5CacheManager.CheckCallback checkCallback = this.callback;
                if (checkCallback != null) {
                    ((H5CacheListener) checkCallback).onComplete();
                }
                return;
            }
            // On a forced update the on-disk directory is always removed. The stored entry, memory
            // copy and model are reset only when global preferences contain this key.
            if (remoteCache.isMustUpdate()) {
                BridgeUtil.deletePath(BridgeUtil.getH5CacheDir() + this.cacheKey);
                SharedPrefsManager prefsManager = SharedPrefsManager.INSTANCE;
                String storageKey = this.manager.getStorageKey(this.cacheKey);
                SharedPreferences preferences = prefsManager.globalPreferences;
                if (preferences != null && preferences.contains(storageKey)) {
                    SharedPrefsManager.INSTANCE.removeGlobal(this.manager.getStorageKey(this.cacheKey));
                    this.manager.cacheMemory.remove(this.cacheKey);
                    this.cacheModel.clear();
                }
            }
            Log.e("H5CacheManager", "respBean >>>> " + JsonUtil2.toJson(remoteCache));
            // Equal versions skip all file work, and the listener still completes. A null remote
            // version throws here and ends in onError.
            if (!remoteCache.getVersion().equals(this.cacheModel.getVersion())) {
                Iterator<CacheFile.FileBean> remoteFiles = remoteCache.getFiles().iterator();
                while (remoteFiles.hasNext()) {
                    CacheFile.FileBean remoteFile = remoteFiles.next();
                    // The three flags are checked independently. An entry marked both add and
                    // update is appended first and then matched by path in the update pass.
                    if (remoteFile.isAdd()) {
                        this.cacheModel.getFiles().add(remoteFile);
                    }
                    if (remoteFile.isUpdate()) {
                        Iterator<CacheFile.FileBean> localFiles = this.cacheModel.getFiles().iterator();
                        while (localFiles.hasNext()) {
                            CacheFile.FileBean localFile = localFiles.next();
                            // Matching is by path, and null local paths never match. Every local
                            // entry with that path takes the remote entry's data, and its cached
                            // file is deleted.
                            if (localFile.getPath() != null && localFile.getPath().equals(remoteFile.getPath())) {
                                localFile.copy(remoteFile);
                                BridgeUtil.deletePath(CachePathUtil.getFilePath(this.cacheKey, localFile.getPath()));
                            }
                        }
                    }
                    if (remoteFile.isDelete()) {
                        Iterator<CacheFile.FileBean> localFiles = this.cacheModel.getFiles().iterator();
                        while (localFiles.hasNext()) {
                            String path = localFiles.next().getPath();
                            if (path != null && path.equals(remoteFile.getPath())) {
                                // Removal goes through the iterator so the list can shrink while
                                // it is being walked.
                                localFiles.remove();
                                BridgeUtil.deletePath(CachePathUtil.getFilePath(this.cacheKey, remoteFile.getPath()));
                            }
                        }
                    }
                }
                // The same list is passed back, so the edited list is stored as it stands.
                this.cacheModel.setFiles(this.cacheModel.getFiles());
                // Sync time and version are written only after every file change, and then the
                // whole model is saved under cacheKey.
                this.cacheModel.setSyncTime(System.currentTimeMillis());
                this.cacheModel.setVersion(remoteCache.getVersion());
                H5CacheManager.saveCache(this.manager, this.cacheKey, this.cacheModel);
            }
            H5CacheManager.CheckCallback checkCallback = this.callback;
            if (checkCallback != null) {
                ((H5CacheListener) checkCallback).onComplete();
            }
        }
        catch (Throwable throwable) {
            // Any throwable from parsing, file deletion or saving reaches the listener as onError
            // with its text.
            Log.e("H5CacheManager", StringUtils.newBuilder("cacheRespException >>>>>").append(throwable.toString()).toString());
            H5CacheManager.CheckCallback checkCallback = this.callback;
            if (checkCallback != null) {
                String message = throwable.toString();
                ((H5CacheListener) checkCallback).onError(message);
            }
        }
    }
}
