package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.brivitro.explocker.module.user.mvvm.bean.AccountBean;
import com.brivitro.explocker.module.waybill.mvvm.bean.EnterLockerCountRequ;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.EnterLockerCount;
import com.brivitro.libhttp.bean.ApiWrapperBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import standin.App;
import standin.StandInServer;

/**
 * Requests of the home screen, run as the screen runs them (request bean, view model, callback),
 * against the stand-in server that the "okhttp" setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayRequestTest {
    StandInServer server;
    Screen screen;
    ApiRequestViewModelAlt viewModel;
    Object answer;

    /** The screen as the requests see it: a context that binds their streams to its lifecycle. */
    static class Screen extends ContextWrapper
            implements LifecycleOwner, Transformer2<LifecycleEvent>, ApiCallback<Object> {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final GatewayRequestTest test;

        Screen(GatewayRequestTest test) {
            super(RuntimeEnvironment.getApplication());
            this.test = test;
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public <T> UntilEventTransformer<T> bindUntilEvent(LifecycleEvent event) {
            return new UntilEventTransformer<>(Observable.never());
        }

        @Override
        public void onApiResult(Object result) {
            test.answer = result;
        }

        @Override
        public void onError(Throwable e) {
            test.answer = e;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        screen = new Screen(this);
        App.pointAt(screen, server);
        ItemHolder itemHolder = new ItemHolder(new LifecycleRetryFactory());
        viewModel = new ApiRequestViewModelAlt(screen, new RemoteLocalRepository<>(new QueryHolder<>(itemHolder, null), itemHolder));
        new ApiRequester(viewModel, screen, screen).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    Retrofit retrofit() {
        HttpLogConfig.Builder builder = new HttpLogConfig.Builder();
        builder.baseUrl = SPUtils2.getString(screen, true, "okhttp");
        builder.tag = "https://gateway.example/gateway.do/";
        builder.timeout = 10000;
        return RetrofitFactory.create(new HttpLogConfig(builder));
    }

    Object run(BaseHttpRequest<?> api) throws InterruptedException {
        viewModel.loadData(api);
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer;
    }

    @Test
    public void stockCountOfTheSignedInCourierComesBackTyped() throws Exception {
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", server.db.signIn(server.db.find("couriers", "mobile", "13800000001")));
        screen.getSharedPreferences("preferences", 0).edit().putString("sso_token_info", token.toString()).commit();

        MyStockCountRequest api = new MyStockCountRequest((Transformer2) screen, retrofit());
        api.mDataRequ = new EnterLockerCountRequ("KDG0001", null);
        api.loadStyle = 0;
        ApiWrapperBean<?> result = (ApiWrapperBean<?>) run(api);

        assertEquals("myStockCountForApp", result.getApiName());
        EnterLockerCount count = (EnterLockerCount) result.getT();
        assertEquals(2, count.getWaitCount());
        assertEquals(1, count.getFinishCount());
        assertEquals(0, count.getDelayCount());
    }

    @Test
    public void wrongPasswordReachesTheErrorPathWithItsMessage() throws Exception {
        CheckPasswordRequest<LifecycleEvent> api = new CheckPasswordRequest<>(screen, retrofit());
        api.mDataRequ = new AccountBean("Locker2023", "13800000001");

        ApiException e = (ApiException) run(api);

        assertEquals("账号或密码错误", e.getMsg());
        assertEquals("PWD001", e.getErrorCode());
        assertEquals("tuxi.kdg.CourierService.checkPassword4Login", e.getApiName());
    }
}
