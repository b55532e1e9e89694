/*
 * Drives one balance request, the SMS bundle list, through BillingDetailViewModel and ApiRequester
 * against a StandInServer started for each test. setUp starts the server, points the app at it and
 * saves a sign-in token for a seeded courier in the "preferences" file. Only after that does it
 * build the view model and a Retrofit. The Screen inner class serves as context, lifecycle owner
 * and result callback at once. run hands a request to the view model, then pumps the main looper
 * until Screen's callback fills answer.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.brivitro.explocker.module.balance.mvvm.bean.SmsRechargeResult;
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
 * The balance request that BalanceScreensTest doesn't make (the SMS bundles), run as its screen runs it (request bean, BillingDetailViewModel, callback), against the stand-in server, signed in as courier 13800000001 (balance 86.5, 198 SMS).
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest {
    StandInServer server;
    Screen screen;
    BillingDetailViewModel viewModel;
    Retrofit retrofit;
    /**
     * Holds whatever the callback last delivered, a result or a Throwable; run resets it to null,
     * and null means nothing has come yet.
     */
    Object answer;

    /** The screen as the requests see it: a context that binds their streams to its lifecycle. */
    static class Screen extends ContextWrapper
            implements LifecycleOwner, Transformer2<LifecycleEvent>, ApiCallback<Object> {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final BalanceJobsTest test;

        Screen(BalanceJobsTest test) {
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
            // The transformer is built on Observable.never(), which emits nothing, so no lifecycle
            // event from this screen ever reaches the requests' streams.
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
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", server.db.signIn(server.db.find("couriers", "mobile", "13800000001")));
        // commit writes synchronously, so the token is in the file before the view model and the
        // requests are created below.
        screen.getSharedPreferences("preferences", 0).edit().putString("sso_token_info", token.toString()).commit();
        viewModel = new BillingDetailViewModel(screen, new ItemHolder(new LifecycleRetryFactory()));
        new ApiRequester(viewModel, screen, screen).start();
        HttpLogConfig.Builder builder = new HttpLogConfig.Builder();
        builder.baseUrl = SPUtils2.getString(screen, true, "okhttp");
        builder.tag = "https://gateway.example/gateway.do/";
        builder.timeout = 10000;
        retrofit = RetrofitFactory.create(new HttpLogConfig(builder));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    Object run(BaseHttpRequest<?> api, Object request) throws InterruptedException {
        answer = null;
        api.mDataRequ = request;
        viewModel.fetch(api);
        // Runs up to 500 rounds of a 10 ms sleep plus running the queued main-thread tasks, so
        // results posted to the main thread get delivered; after about 5 s with no answer, run
        // gives back null.
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An ApiWrapperBean is unwrapped to its payload via getT(); a Throwable is returned as it
        // is, so the test's cast then fails with ClassCastException.
        return answer instanceof ApiWrapperBean ? ((ApiWrapperBean<?>) answer).getT() : answer;
    }

    @Test
    public void theSmsBundlesShowTheServersData() throws Exception {
        SmsRechargeResult sms = (SmsRechargeResult) run(new SmsRechargeItemsApi(screen, retrofit), null);
        assertEquals(198, sms.getSmsBalance());
        assertEquals(4, sms.getSmsBundlesList().size());
    }
}
