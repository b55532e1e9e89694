/*
 * Signs a user in against the sign-in service: the username and password are encrypted with an RSA
 * public key and sent as the Authorization header, either as a plain login or, when an access
 * token is given, to bind a third-party identity to the account. LoginAction takes the login
 * answer and fetches the user with the new access token, and failures at either stage reach the
 * caller's callback. The Retrofit service is created once, when the class loads, and is shared
 * with other callers; it also serves the config fetch.
 */
package com.brivitro.explocker;

import android.util.Base64;

import com.brivitro.iamaccount.HttpResponse;
import com.brivitro.iamaccount.config.model.ConfigInfo;
import com.brivitro.iamaccount.login.model.LoginInfo;
import com.brivitro.iamaccount.login.model.SendSmsRequest;
import com.brivitro.iamaccount.user.User;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import evvirel.commons.util.CodeException;

public final class AuthApi2 {
    public static final AuthService api = ApiClient2.getInstance().retrofit.create(AuthService.class);

    /**
     * The credentials are turned into the header value before any request is made; if that fails
     * (unusable key, unsupported algorithm, or input too long for the key), the callback gets the
     * exception and nothing is sent.
     */
    public static void loginWithCredentials(final String username, final String password, final String accessToken, final BaseHttpCallback<User> callback) {
        String encodedAuth;
        try {
            // The colon joins the two parts, so user "ann" with password "pw" gives "ann:pw",
            // which is 6 UTF-8 bytes.
            String usernameAndPassword = username + ":" + password;
            byte[] sourceBytes = usernameAndPassword.getBytes("UTF-8");
            // The key text must be Base64 of an X.509 SubjectPublicKeyInfo for the decode below to
            // work, and it is parsed again on every call.
            String encodedKeyStr = EncodedTextHolder.encodedText;
            PublicKey publicKey =
                    KeyFactory
                            .getInstance("RSA")
                            .generatePublic(
                                    new X509EncodedKeySpec(Base64.decode(encodedKeyStr, Base64.DEFAULT)));
            // PKCS#1 v1.5 padding limits the plaintext to the key length minus 11 bytes, so a
            // 2048-bit key takes at most 245 bytes and longer credentials make doFinal throw.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptedBytes = cipher.doFinal(sourceBytes);
            // Base64.DEFAULT wraps long output and ends it with a newline, and the URL encoding
            // below turns that newline into %0A.
            String encodedEncryptedStr = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
            encodedAuth = "Secret " + encodedEncryptedStr;
            // URL encoding turns the space after Secret into + and escapes the +, / and = of the
            // Base64 text, giving a header value such as Secret+AbC%2B...%3D%0A.
            encodedAuth = URLEncoder.encode(encodedAuth, "UTF-8");
        } catch (Exception e) {
            callback.dispatchFailure(null, e);
            return;
        }
        Call<HttpResponse<LoginInfo>> loginRequest;
        // A null token means a plain login; any other token sends the same credentials to the bind
        // endpoint, with the token in X-Access-Token.
        if (accessToken == null) {
            loginRequest = api.login(encodedAuth, AppContextHolder.appId);
        } else {
            loginRequest = api.bindIdpUser(encodedAuth, accessToken, AppContextHolder.appId);
        }
        loginRequest.enqueue(new LoginAction(password, username, callback));
    }

    /**
     * The login's answer: with its access token the user is fetched (LoginCallback3 saves both and
     * hands the user to the caller's callback); a refused login goes to that callback.
     */
    public static class LoginAction extends BaseHttpCallback<LoginInfo> {
        public final String password;
        public final String username;
        public final BaseHttpCallback<User> callback;

        public LoginAction(String password, String username, BaseHttpCallback<User> callback) {
            super(false);
            this.password = password;
            this.username = username;
            this.callback = callback;
        }

        @Override
        public void onSuccess(LoginInfo loginResp) {
            // The new access token is used at once to read the user, and the whole login answer
            // goes along so LoginCallback3 can save it.
            api.getUserInfo(loginResp.access_token).enqueue(new LoginCallback3(this, false, loginResp));
        }

        @Override
        public void onError(CodeException t) {
            callback.failWithoutCall(t);
        }
    }

    /**
     * Fetches this app's login settings from the sign-in service (login ways, third-party logins, the
     * register and reset-password pages), keeps them for the login screens, then runs then; an empty
     * answer keeps nothing and runs nothing, so a caller that fetches while none is kept stops there.
     */
    public static void loadConfig(final Runnable then) {
        // onError is empty, so a failed request also leaves then unrun.
        api.getConfig(AppContextHolder.appId).enqueue(new BaseHttpCallback<ConfigInfo>(false) {
            @Override
            public void onSuccess(ConfigInfo config) {
                if (config != null) {
                    UserManager.saveConfigInfo(config);
                    then.run();
                }
            }

            @Override
            public void onError(CodeException e) {
            }
        });
    }

    /**
     * The paths begin with a slash, so Retrofit resolves them from the host root of the base URL
     * and drops any path the base URL has; every answer is wrapped in HttpResponse.
     */
    public interface AuthService {
        @GET("/mobile/config")
        Call<HttpResponse<ConfigInfo>> getConfig(@Query("appid") String appId);

        @GET("/mobile/userinfo")
        Call<HttpResponse<User>> getUserInfo(@Query("access_token") String accessToken);

        @GET("/mobile/token")
        Call<HttpResponse<LoginInfo>> refreshToken(@Query("refresh_token") String refreshToken, @Query("union_id") String unionId);

        @POST("/mobile/login")
        Call<HttpResponse<LoginInfo>> login(@Header("Authorization") String authorization, @Query("appid") String appId);

        @POST("/mobile/idp-login")
        Call<HttpResponse<LoginInfo>> idpLogin(@Query("appid") String appId, @Query("idp_id") String idpId, @Query("code") String code);

        @POST("/mobile/bind-idp-user")
        Call<HttpResponse<LoginInfo>> bindIdpUser(@Header("Authorization") String authorization, @Header("X-Access-Token") String accessToken, @Query("appid") String appId);

        @POST("/mobile/send-sms")
        Call<HttpResponse> sendSms(@Query("appid") String appId, @Body SendSmsRequest request);
    }

}
