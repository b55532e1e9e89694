/*
 * Client for the Sso service. The constructor builds an OkHttp client, with optional Stetho and
 * body logging, then URL-decoding and common-header interceptors, and a Retrofit SsoApi with
 * scalar and Gson converters and an RxJava2 call adapter. Token data is kept as one JSON string
 * under the "sso_token_info" key of the LocalStorage preferences. saveTokenJson and saveTokenInfo
 * write it, getTokenInfo reads and parses it, and clearTokenInfo removes it. One registered
 * TokenListener can be told of a token change on the main thread.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.brivitro.sso.LocalStorage;
import com.brivitro.sso.entity.TokenInfoResult;
import com.brivitro.sso.interceptor.CommonHeaderItercetor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SsoClient {

    public SsoApi api;
    public TokenListener listener;
    public LocalStorage storage;


    public SsoClient(Context context, String baseUrl, boolean enableLog) {
        storage = new LocalStorage(context);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The logging interceptor is the first application interceptor added, so it sees each
        // request before the URL-decoding and header interceptors change it.
        if (enableLog) {
            builder.addNetworkInterceptor(new StethoInterceptor());
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        OkHttpClient client = builder
                .addInterceptor(new UrlDecodingInterceptor())
                .addInterceptor(new CommonHeaderItercetor(context))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(SsoApi.class);
    }

    public interface TokenListener{
        void onTokenChanged(String jsonToken);
    }

    public void setListener(TokenListener listener) {
        this.listener = listener;
    }

    public final void notifyListener(String token) {
        // The field is read once, so a setListener call during delivery cannot swap in another or
        // a null listener.
        final TokenListener current = listener;
        if (current == null)
            return;
        // Emission happens on a new thread and onTokenChanged runs on the Android main thread, so
        // this can be called from any thread.
        Observable.just(current)
                .filter(new Predicate<TokenListener>() {
                    @Override
                    public boolean test(@NonNull TokenListener listener) throws Exception {
                        return listener != null;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TokenListener>() {
                    @Override
                    public void accept(@NonNull TokenListener listener) throws Exception {
                        listener.onTokenChanged(token);
                    }
                });
    }

    public void saveTokenJson(String jsonToken) {
        // The old entry is removed through LocalStorage before the new JSON is written under the
        // same key.
        storage.removeWithList("sso_token_info"); 

        ExplockerUtils.putStringPref(storage.prefs, "sso_token_info", jsonToken);
    }

    public void saveTokenInfo(TokenInfoResult tokenInfo) {
        // A fresh Gson serializes the result on each call.
        String jsonToken = new Gson().toJson(tokenInfo);
        saveTokenJson(jsonToken);
    }

    public TokenInfoResult getTokenInfo() {
        // A missing key reads as an empty string, which parses to null.
        return parseTokenInfo(storage.prefs.getString("sso_token_info", ""));
    }

    public final TokenInfoResult parseTokenInfo(String jsonToken) {
        // Null or empty input returns null without calling fromJson2.
        if (TextUtils.isEmpty(jsonToken))
            return null;
        return ExplockerUtils.fromJson2(jsonToken, TokenInfoResult.class);
    }

    public void clearTokenInfo() {
        // Only the token key is removed; the listener is not notified.
        storage.removeWithList("sso_token_info");
    }
}
