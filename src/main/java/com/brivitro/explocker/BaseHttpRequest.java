package com.brivitro.explocker;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.brivitro.libhttp.bean.HttpResultEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * One business call to the gateway. A screen sets mDataRequ (the request bean, sent as the form
 * field "data") and loadStyle (handed back with the result), then hands the request to its view
 * model. The subclass names the operation (getApiName, sent as X-Zop-Name) and builds the Retrofit
 * call in createObservable. apply() turns the gateway's reply into the result or an ApiException.
 *
 * @param <E> the lifecycle events of the screen that owns the request
 */
public abstract class BaseHttpRequest<E> implements Function<HttpResultEntity, Object> {
    public Retrofit retrofit;
    public Object mDataRequ;
    public int loadStyle;
    /** The screen (a Transformer2) that the request's stream is bound to. */
    public SoftReference<Transformer2<E>> contextRef;
    /** Where the result goes; set by the view model that runs the request. */
    public ApiCallback callback;

    public BaseHttpRequest(Transformer2<E> lifecycleProvider, Retrofit retrofit) {
        this.retrofit = retrofit;
        this.contextRef = new SoftReference<>(lifecycleProvider);
    }

    /** The gateway operation, sent as X-Zop-Name. */
    public abstract String getApiName();

    /** The Retrofit call for this operation. */
    public abstract Observable createObservable();

    /** The operation's version, sent as X-Ca-Version. */
    public int getApiVersion() {
        return 1;
    }

    /**
     * The gateway headers: the operation, its version and, once signed in, the access token.
     */
    public Map<String, String> buildHeaderParamers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Zop-Name", getApiName());
        headers.put("X-Ca-Version", String.valueOf(getApiVersion()));
        String token = accessToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("X-Token", token);
        }
        return headers;
    }

    /**
     * The SSO access token that sign-in keeps in the prefs under "sso_token_info", read through
     * the owning screen's context; null before sign-in.
     */
    public String accessToken() {
        Object screen = contextRef.get();
        Context context = screen instanceof Context ? (Context) screen
                : screen instanceof Fragment ? ((Fragment) screen).getContext() : null;
        if (context == null) {
            return null;
        }
        // The prefs file of com.brivitro.sso.LocalStorage, where SsoClient keeps the token.
        String json = context.getApplicationContext()
                .getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .getString("sso_token_info", "");
        try {
            JSONObject token = new JSONObject(json);
            return token.optString("accessToken", token.optString("access_token"));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A reply with status true gives its result (true when it carries none); any other reply
     * becomes an ApiException with the gateway's code and message.
     */
    @Override
    public Object apply(HttpResultEntity entity) throws Exception {
        if (entity.isStatus()) {
            return entity.getResult() != null ? entity.getResult() : Boolean.TRUE;
        }
        String code = entity.getStatusCode();
        String message = TextUtils.isEmpty(code) ? entity.getMessage()
                : ErrorMessageMapper.resolveMessage(code, entity.getMessage());
        throw new ApiException(code, message, getApiName());
    }
}
