package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivitro.explocker.module.user.mvvm.bean.LoginBean;
import com.brivitro.libhttp.bean.ApiWrapperBean;
import com.brivitro.sso.entity.TokenInfoResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import standin.App;
import standin.StandInServer;

/**
 * The account requests of the login screen, run as the screen runs them (request bean, view model,
 * callback) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRequestsTest {
    StandInServer server;
    GatewayRequestTest.Screen screen;
    LoginViewModel viewModel;
    GatewayRequestTest holder = new GatewayRequestTest();

    @Before
    public void setUp() throws Exception {
        holder.setUp();
        server = holder.server;
        screen = holder.screen;
        viewModel = new LoginViewModel(screen, new ItemHolder(new LifecycleRetryFactory()));
        new ApiRequester(viewModel, screen, screen).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Sends the request through the login screen's view model and waits for its answer. */
    Object run(BaseHttpRequest<?> api, Object bean) throws InterruptedException {
        holder.answer = null;
        api.mDataRequ = bean;
        viewModel.login(api);
        for (int i = 0; i < 500 && holder.answer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return holder.answer;
    }

    Retrofit retrofit() {
        return holder.retrofit();
    }

    @Test
    public void loginGivesTheTokenAndAWrongPasswordIsRefusedWithItsMessage() throws Exception {
        LoginBean bean = new LoginBean();
        bean.setMobile("13800000001");
        bean.setPassword("Locker2024");
        ApiWrapperBean<?> ok = (ApiWrapperBean<?>) run(new LoginApi<>((Transformer2) screen, retrofit()), bean);
        TokenInfoResult token = (TokenInfoResult) ok.getT();
        assertNotNull(server.db.courierFor(token.getAccessToken()));

        bean.setPassword("wrong");
        ApiException e = (ApiException) run(new LoginApi<>((Transformer2) screen, retrofit()), bean);
        assertEquals("账号或密码错误", e.getMsg());
    }
}
