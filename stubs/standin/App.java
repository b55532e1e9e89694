package standin;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.brivitro.explocker.DomainUrlManager;
import com.brivitro.framework.network.ZNet;
import com.welretro.netswitch.db.bean.DomainUrlBean;
import com.welretro.netswitch.db.controller.DomainUrlController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Local stand-in for the app's backend: points the app on this machine at a running stand-in
 * server, through the app's own base-URL setting ("okhttp" in the default preferences, read by
 * OkHttpConfigFactory when the gateway client is first built) and its gateway lines (those the
 * 网络检测 screen lists), and the ZMAS SDK's client (ZNet) at it for the SDK's fixed service hosts
 * (*.example: feedback, upload token, files, packages).
 */
public final class App {

    public static void pointAt(Context context, StandInServer server) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("okhttp", server.gatewayUrl()).commit();
        // Its lines, kept where the app keeps its gateway lines (netswitch's store, environment 0).
        DomainUrlManager.Holder.instance.application = (Application) context.getApplicationContext();
        List<DomainUrlBean> lines = new ArrayList<>();
        for (String url : server.lineUrls()) {
            lines.add(new DomainUrlBean(url, "线路" + (lines.size() + 1), null, DomainUrlBean.Companion.getLINE_NORMAL(), 0, 0, -2));
        }
        DomainUrlController.INSTANCE.insertList(lines);
        com.brivitro.filestorage.http.HttpRepository.getInstance().setBaseUrl(server.origin());
        // ZMAS started with the application: its SDK config (which names the cat collector) and services
        pointZmasAt(server);
    }

    /** Call after ZMAS.init, whose first task builds the SDK's client. */
    public static void pointZmasAt(StandInServer server) {
        OkHttpClient.Builder builder = ZNet.client().newBuilder();
        builder.interceptors().removeIf(interceptor -> interceptor instanceof ToStandIn);
        ZNet.initClient(builder.addInterceptor(new ToStandIn(HttpUrl.get(server.origin()))).build());
    }

    static final class ToStandIn implements Interceptor {
        final HttpUrl origin;

        ToStandIn(HttpUrl origin) {
            this.origin = origin;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (url.host().endsWith(".example")) {
                request = request.newBuilder()
                        .url(url.newBuilder().scheme(origin.scheme()).host(origin.host()).port(origin.port()).build())
                        .build();
            }
            return chain.proceed(request);
        }
    }
}
