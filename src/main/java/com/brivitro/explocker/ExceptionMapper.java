/*
 * Acts as an RxJava error-resume function. Each incoming Throwable is wrapped in a new
 * ApiException, and the wrapper's code and message are chosen by the throwable's type. The result
 * is an Observable that errors at once with that wrapper. The type checks run in order, so the
 * first match wins. Anything unmatched falls through to a JSON parse of its message or to a
 * generic unknown-error result.
 */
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

public class ExceptionMapper<T> implements Function<Throwable, Observable<T>> {
  public Observable<T> apply(Throwable throwable) throws Exception {
    // Creates ErrorMessageMapper.INSTANCE on first use, locking on the class so that concurrent
    // first calls construct it only once.
    if (ErrorMessageMapper.INSTANCE == null) {
      synchronized (ErrorMessageMapper.class) {
        if (ErrorMessageMapper.INSTANCE == null) {
          ErrorMessageMapper.INSTANCE = new ErrorMessageMapper();
        }
      }
    }
    ErrorMessageMapper instance = ErrorMessageMapper.INSTANCE;
    String msg = "解析错误";
    Objects.requireNonNull(instance);
    ApiException apiException = new ApiException(throwable);
    if (throwable instanceof HttpException) {
      apiException.setCode(2);
      // HTTP status codes listed in GATEWAY_ERROR_CODES get a fixed network-check message; any
      // other status keeps the HttpException's own message.
      if (ErrorMessageMapper.GATEWAY_ERROR_CODES.contains(Integer.valueOf(((HttpException) throwable).code()))) {
        msg = "请检查网络链接";
      } else {
        msg = throwable.getMessage();
      }
      apiException.setMsg(msg);
    } else if (throwable instanceof ServerException) {
      apiException.setCode(5);
      apiException.setMsg("服务器异常");
    } else if ((throwable instanceof JsonParseException) || (throwable instanceof JSONException) || (throwable instanceof ParseException)) {
      apiException.setCode(3);
      apiException.setMsg(msg);
    } else if ((throwable instanceof ConnectException) || (throwable instanceof ConnectTimeoutException)
        || (throwable instanceof SocketTimeoutException)) {
      apiException.setCode(1);
      apiException.setMsg("当前网络连接异常，请稍后重试！");
    } else if (throwable instanceof SSLHandshakeException) {
      apiException.setCode(7);
      apiException.setMsg("证书验证错误");
    } else if (throwable instanceof UnknownHostException) {
      apiException.setCode(6);
      apiException.setMsg("无法解析该域名");
    } else if (throwable instanceof ApiException) {
      // An ApiException that passes through again keeps its classification, because its fields are
      // copied onto the fresh wrapper rather than reclassified.
      ApiException original = (ApiException) throwable;
      apiException.setCode(original.getCode());
      apiException.setMsg(original.getMsg());
      apiException.setApiName(original.getApiName());
      apiException.setErrorCode(original.getErrorCode());
    } else {
      String message = throwable.getMessage();
      // Only messages containing all three substrings are parsed as JSON; a null message, or one
      // missing any of them, becomes code 4. For
      // {"error":"e1","error_description":"d","message":"m"} the error code becomes e1 and the
      // text becomes m.
      if (message == null || !message.contains("error") || !message.contains("error_description") || !message.contains("message")) {
        apiException.setCode(4);
        apiException.setMsg("未知错误");
      } else {
        try {
          JSONObject json = new JSONObject(message);
          // optString yields an empty string for an absent key, and this branch sets no code on
          // the wrapper.
          apiException.setErrorCode(json.optString("error"));
          apiException.setMsg(json.optString("message"));
        } catch (JSONException e) {
          LogUtil.v(e, "handleException errorBody 解析失败");
          apiException.setCode(4);
          apiException.setMsg("未知错误");
        }
      }
    }
    // Every path ends here, so the stream always errors with the wrapper and never recovers to a
    // value.
    return Observable.error(apiException);
  }
}
