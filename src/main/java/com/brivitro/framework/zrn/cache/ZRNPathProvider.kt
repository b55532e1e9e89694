/*
 * Builds string paths for RN bundles under the app cache directory or the assets prefix, keyed by
 * app key.
 */
package com.brivitro.framework.zrn.cache

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import java.io.File

/**
 * ZRN路径提供商
 */
object ZRNPathProvider {
    const val RN_FOLDER = "lego_rn"
    // assets下这个文件夹
    const val RN_FOLDER_NAME_IN_ASSET = "rn"
    // assets目录
    const val RN_ASSET_NAME = "assets://"

    /**
     * 获取appKey对应的缓存文件路径
     */
    fun getAppKeyFilePath(rnAppKey: String): String {
        // Nests the app key twice, giving a file named after the key inside a folder of the same
        // name.
        return getCacheDirPath() + File.separator + rnAppKey + File.separator + rnAppKey
    }

    /**
     * 获取appKey对应的asset文件路径（一定带asset路径前缀）
     */
    fun getAssetFilePath(rnAppKey: String): String {
        return RN_ASSET_NAME + RN_FOLDER_NAME_IN_ASSET + File.separator + rnAppKey
    }

    fun getCacheDirPath(): String {
        // Ends with a separator so callers can append names directly.
        return BridgeUtil.appContext.cacheDir.absolutePath + File.separator + RN_FOLDER + File.separator
    }
}
