/*
 * Builds Retrofit service proxies on top of one OkHttpClient that is built the first time create()
 * runs and reused afterwards. The public fields are settings read during that first build:
 * timeouts, debug tooling, optional logging and extra interceptors. Once httpClient is set, later
 * changes to them have no effect, except headers, which HeaderInterceptor reads on every request.
 * Each create() call makes a new Retrofit with Gson conversion over the shared client.
 */
package com.brivitro.explocker;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public boolean debug;
    public String baseUrl;
    public OkHttpClient httpClient;
    /**
     * Read on each request rather than copied at build time, so entries added after the client
     * exists still apply.
     */
    public HashMap<String, String> headers = new HashMap<>();
    /**
     * Used for the connect, read and write timeouts alike; for example, 10 gives each phase 10
     * seconds.
     */
    public int timeoutSeconds = 10;
    public List<Interceptor> interceptors = new ArrayList<>();
    public boolean loggingEnabled = false;
    /**
     * Chooses BODY when true and HEADERS when false for the loggingEnabled interceptor, and has no
     * effect when loggingEnabled is false.
     */
    public boolean verboseLogging = true;

    static {
        new HashMap<>();
        new ArrayList<>();
    }

    /** Adds the JSON content type and the configured extra headers to every request. */
    public class HeaderInterceptor implements Interceptor {
        public HeaderInterceptor() {
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            // addHeader appends rather than replaces, so a request that already carries a
            // Content-Type ends up with two values.
            Request.Builder builder = request.newBuilder().addHeader("Content-Type", "application/json; charset=utf-8");
            for (Map.Entry<String, String> entry : ApiClient.this.headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
            // Keeps the original method, body and URL, so only the headers differ from the
            // incoming request.
            return chain.proceed(builder.method(request.method(), request.body()).url(url).build());
        }
    }

    public ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Retrofit requires baseUrl to be a valid HTTP(S) URL whose path ends in '/', and throws
     * IllegalArgumentException otherwise.
     */
    public <T> T create(Class<T> cls) {
        if (this.httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.connectTimeout(this.timeoutSeconds, timeUnit);
            builder.readTimeout(this.timeoutSeconds, timeUnit);
            builder.writeTimeout(this.timeoutSeconds, timeUnit);
            // Application interceptors run in the order they are added, so the logging and caller
            // interceptors already see these headers.
            builder.addInterceptor(new HeaderInterceptor());
            builder.retryOnConnectionFailure(false);
            if (this.debug) {
                // As a network interceptor it sees the request as sent on the connection, after
                // all application interceptors have run.
                builder.addNetworkInterceptor(new StethoInterceptor());
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(httpLoggingInterceptor);
            }
            if (this.loggingEnabled) {
                HttpLoggingInterceptor httpLoggingInterceptor2 = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                    }
                });
                httpLoggingInterceptor2.setLevel(this.verboseLogging ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.HEADERS);
                builder.addInterceptor(httpLoggingInterceptor2);
            }
            // These run after the header and logging interceptors, and must be added before the
            // first create() call to be included.
            for (Interceptor interceptor : this.interceptors) {
                builder.addInterceptor(interceptor);
            }
            CustomTrustManager customTrustManager = new CustomTrustManager();
            SSLSocketFactory sslSocketFactory = null;
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null key managers and a null random source select the defaults, while
                // certificate trust decisions go to customTrustManager.
                sslContext.init(null, new TrustManager[]{customTrustManager}, null);
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // Uses the platform default verifier, so hostname checks match those of
                    // HttpsURLConnection.
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            };
            // This overrides the false set earlier, so the built client does retry on connection
            // failure.
            builder.retryOnConnectionFailure(true);
            builder.sslSocketFactory(sslSocketFactory, customTrustManager);
            builder.hostnameVerifier(hostnameVerifier);
            this.httpClient = builder.build();
        }
        return new Retrofit.Builder().baseUrl(this.baseUrl).client(this.httpClient).addConverterFactory(GsonConverterFactory.create()).build().create(cls);
    }
}
