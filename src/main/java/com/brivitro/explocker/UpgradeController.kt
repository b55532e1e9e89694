package com.brivitro.explocker

import com.brivitro.framework.net.HttpResult
import com.brivitro.framework.upgrade.entity.UpgradeBean
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Runs the upgrade check and the version report (repository) and holds the package download
 * (downloader); reset() forgets an unfinished download's listener before a new check.
 */
class UpgradeController {
    val repository = UpgradeRepository()
    val downloader = UpgradeDownloader()

    fun reset() {
        downloader.request.listener = null
    }
}

/**
 * The upgrade service and its one pending check and report call each. Like the sign-in client, it
 * follows the app's "okhttp" address setting when that is set (ApiInterceptor).
 */
class UpgradeRepository {
    val api: UpgradeApi by lazy {
        Retrofit.Builder()
            .baseUrl(UpgradeManager3.INSTANCE.serverUrl ?: DEFAULT_SERVER)
            .client(OkHttpClient.Builder().addInterceptor(ApiInterceptor()).build())
            // Answers on the main thread (the check's callbacks show dialogs), on any VM.
            .callbackExecutor(AppContextHolder.callbackExecutor)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UpgradeApi::class.java)
    }
    var upgradeCall: Call<HttpResult<UpgradeBean>>? = null
    var collectCall: Call<HttpResult<Boolean>>? = null

    companion object {
        const val DEFAULT_SERVER = "https://sdk.example/"
    }
}

/**
 * The package download in progress: its request and the listener told of its progress.
 */
class UpgradeDownloader {
    val request = DownloadRequest()

    class DownloadRequest {
        var listener: DownloadProgressHandler? = null
    }
}
