package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.framework.network.ZNet;
import com.brivitro.framework.zmas.base.net.bean.Response;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.cat.db.TrackDatabase;
import com.brivitro.framework.zmas.cat.db.entity.Track;
import com.brivitro.framework.zmas.config.ZMASConfigManager;
import com.brivitro.framework.zmas.manager.ZMASManager;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * CatTaskManager's upload step, on its work queue: sends the stored records, oldest first, in
 * batches of the configured size as a JSON list to the cat upload host of the SDK config, and
 * deletes each batch the host accepts. It stops at the first failure (the records stay for the
 * next upload) and when the host is not configured.
 */
public final class UploadTaskRunnable implements Runnable {
    public static final UploadTaskRunnable INSTANCE = new UploadTaskRunnable();

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private UploadTaskRunnable() {
    }

    @Override
    public void run() {
        String host = ZMASConfigManager.getInstance().catUploadHost();
        if (TextUtils.isEmpty(host) || !ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        TrackDatabase database = TrackDatabase.getInstance();
        long batch = Math.max(1, ZMASConfigManager.getInstance().catUploadNumber());
        while (true) {
            List<Track> tracks = database.queryOldest(batch);
            if (tracks.isEmpty() || !send(host, tracks)) {
                return;
            }
            database.delete(tracks);
            if (tracks.size() < batch) {
                return;
            }
        }
    }

    private boolean send(String host, List<Track> tracks) {
        try {
            okhttp3.Response response = ZNet.postString().url(host).mediaType(JSON).content(GsonUtil.toJson(tracks)).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                response.close();
                return false;
            }
            Response<?> answer = GsonUtil.parse(body.string(), Response.class);
            return answer != null && answer.isSuccess();
        } catch (Throwable e) {
            ZMASManager.logger.error("[ZMAS_Cat]", "打点记录上传失败", e);
            return false;
        }
    }
}
