package com.brivitro.explocker;

import android.net.ParseException;

import com.facebook.stetho.common.LogUtil;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Turns any stream error into an ApiException with a category code and a message. It is always
 * re-emitted through Observable.error, so downstream onError still fires.
 */
public class ExceptionMapper<T> implements Function<Throwable, Observable<T>> {
  public Observable<T> apply(Throwable th) throws Exception {
    // Creates the shared ErrorMessageMapper on first use.
    if (ErrorMessageMapper.INSTANCE == null) {
      synchronized (ErrorMessageMapper.class) {
        if (ErrorMessageMapper.INSTANCE == null) {
          ErrorMessageMapper.INSTANCE = new ErrorMessageMapper();
        }
      }
    }
    ErrorMessageMapper instance = ErrorMessageMapper.INSTANCE;
    // Default message, which the parse-error branch reuses.
    String str = "解析错误";
    Objects.requireNonNull(instance);
    ApiException apiException = new ApiException(th);
    if (th instanceof HttpException) {
      apiException.setCode(2);
      // Status codes in GATEWAY_ERROR_CODES get the network message; other codes keep the
      // exception's own message.
      if (ErrorMessageMapper.GATEWAY_ERROR_CODES.contains(Integer.valueOf(((HttpException) th).code()))) {
        str = "请检查网络链接";
      } else {
        str = th.getMessage();
      }
      apiException.setMsg(str);
    } else if (th instanceof ServerException) {
      apiException.setCode(5);
      apiException.setMsg("服务器异常");
    } else if ((th instanceof JsonParseException) || (th instanceof JSONException) || (th instanceof ParseException)) {
      apiException.setCode(3);
      apiException.setMsg(str);
    } else if ((th instanceof ConnectException) || (th instanceof ConnectTimeoutException)
        || (th instanceof SocketTimeoutException)) {
      apiException.setCode(1);
      apiException.setMsg("当前网络连接异常，请稍后重试！");
    } else if (th instanceof SSLHandshakeException) {
      apiException.setCode(7);
      apiException.setMsg("证书验证错误");
    } else if (th instanceof UnknownHostException) {
      apiException.setCode(6);
      apiException.setMsg("无法解析该域名");
    } else if (th instanceof ApiException) {
      ApiException apiException2 = (ApiException) th;
      apiException.setCode(apiException2.getCode());
      apiException.setMsg(apiException2.getMsg());
      apiException.setApiName(apiException2.getApiName());
      apiException.setErrorCode(apiException2.getErrorCode());
    } else {
      String message = th.getMessage();
      // The message is parsed as JSON only when it contains "error", "error_description" and
      // "message"; anything else becomes code 4.
      if (message == null || !message.contains("error") || !message.contains("error_description") || !message.contains("message")) {
        apiException.setCode(4);
        apiException.setMsg("未知错误");
      } else {
        try {
          JSONObject jSONObject = new JSONObject(message);
          // optString returns a default instead of throwing when a key is missing.
          apiException.setErrorCode(jSONObject.optString("error"));
          apiException.setMsg(jSONObject.optString("message"));
        } catch (JSONException e) {
          LogUtil.v(e, "handleException errorBody 解析失败");
          apiException.setCode(4);
          apiException.setMsg("未知错误");
        }
      }
    }
    return Observable.error(apiException);
  }
}
