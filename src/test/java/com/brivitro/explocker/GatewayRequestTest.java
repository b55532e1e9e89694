/*
 * Sends a password-check request through ApiRequestViewModelAlt to a StandInServer and checks the
 * ApiException that reaches the callback. setUp starts the server and calls App.pointAt with the
 * screen. It then builds the view model over a repository that shares one ItemHolder, and starts
 * an ApiRequester with the screen as both lifecycle binder and callback. retrofit builds its
 * client from the "okhttp" setting read through the screen. run loads a request and polls the main
 * looper until the callback has stored an answer.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.brivitro.explocker.module.user.mvvm.bean.AccountBean;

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
 * The network core's error path, run as a screen runs a request (request bean, view model, callback),
 * against the stand-in server that the "okhttp" setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayRequestTest {
    StandInServer server;
    Screen screen;
    ApiRequestViewModelAlt viewModel;
    /**
     * Null until onApiResult or onError stores a value. run stops polling as soon as it is
     * non-null.
     */
    Object answer;

    /** The screen as the requests see it: a context that binds their streams to its lifecycle. */
    static class Screen extends ContextWrapper
            implements LifecycleOwner, Transformer2<LifecycleEvent>, ApiCallback<Object> {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final GatewayRequestTest test;

        Screen(GatewayRequestTest test) {
            super(RuntimeEnvironment.getApplication());
            this.test = test;
            // The lifecycle is set to RESUMED in the constructor, so requests see a live screen
            // from the start.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public <T> UntilEventTransformer<T> bindUntilEvent(LifecycleEvent event) {
            // The stream is bound to Observable.never, so no lifecycle event ever cuts a request
            // short.
            return new UntilEventTransformer<>(Observable.never());
        }

        @Override
        public void onApiResult(Object result) {
            // Success and error both write answer, so run returns whichever arrives first.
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
        // The same itemHolder is passed both to the QueryHolder and directly to the repository.
        viewModel = new ApiRequestViewModelAlt(screen, new RemoteLocalRepository<>(new QueryHolder<>(itemHolder, null), itemHolder));
        new ApiRequester(viewModel, screen, screen).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    Retrofit retrofit() {
        HttpLogConfig.Builder builder = new HttpLogConfig.Builder();
        // The base URL is read from the "okhttp" setting through the screen, which setUp passed to
        // App.pointAt.
        builder.baseUrl = SPUtils2.getString(screen, true, "okhttp");
        builder.tag = "https://gateway.example/gateway.do/";
        builder.timeout = 10000;
        return RetrofitFactory.create(new HttpLogConfig(builder));
    }

    Object run(BaseHttpRequest<?> api) throws InterruptedException {
        viewModel.loadData(api);
        // Up to 500 × 10 ms, about 5 seconds, of sleeping and idling before giving up and
        // returning whatever answer holds.
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer;
    }

    @Test
    public void wrongPasswordReachesTheErrorPathWithItsMessage() throws Exception {
        CheckPasswordRequest<LifecycleEvent> api = new CheckPasswordRequest<>(screen, retrofit());
        api.mDataRequ = new AccountBean("Locker2023", "13800000001");

        // The error path delivers an ApiException. A success result would fail this cast, and a
        // timeout leaves null, which fails at the first getter.
        ApiException e = (ApiException) run(api);

        assertEquals("账号或密码错误", e.getMsg());
        assertEquals("PWD001", e.getErrorCode());
        assertEquals("tuxi.kdg.CourierService.checkPassword4Login", e.getApiName());
    }
}
