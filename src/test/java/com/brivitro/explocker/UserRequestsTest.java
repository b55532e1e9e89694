/*
 * Runs the login screen's account requests through the same path the screen uses, against a local
 * server. Setup is borrowed from a `GatewayRequestTest` instance, which provides the server, the
 * screen and the `answer` field where results arrive. `run` puts a request bean on an API object,
 * passes it to `LoginViewModel.login` and polls until an answer appears. Helpers write a sign-in
 * token into shared preferences and read graphic and SMS codes out of the server's tables.
 * Together these let a test look up, certify and read back an enterprise.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivitro.explocker.module.user.mvvm.bean.LoginBean;
import com.brivitro.explocker.module.user.mvvm.bean.EnterpriseCertInfo;
import com.brivitro.explocker.module.user.mvvm.bean.LegalPersonInfo;
import com.brivitro.explocker.module.user.mvvm.bean.req.InvaildReq;
import com.brivitro.explocker.module.user.mvvm.bean.req.LegalPersonReq;
import com.brivitro.explocker.module.user.mvvm.bean.req.RegisterRequ;
import com.google.gson.JsonObject;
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
        // Must run first: `server` and `screen` are read from the holder only after its setup has
        // filled them.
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
        // Cleared so that the loop waits for this request's answer, not one left by an earlier
        // call.
        holder.answer = null;
        api.mDataRequ = bean;
        viewModel.login(api);
        // Polls up to 500 times with a 10 ms sleep, about 5 s at least, idling the main looper
        // each time so callbacks posted to the main thread run. On timeout it returns null and the
        // caller's cast then fails.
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
    public void loginGivesTheToken() throws Exception {
        LoginBean bean = new LoginBean();
        bean.setMobile("13800000001");
        bean.setPassword("Locker2024");
        ApiWrapperBean<?> ok = (ApiWrapperBean<?>) run(new LoginApi<>((Transformer2) screen, retrofit()), bean);
        TokenInfoResult token = (TokenInfoResult) ok.getT();
        // Passes only if the returned access token maps to a courier in the server's table.
        assertNotNull(server.db.courierFor(token.getAccessToken()));
    }

    /** The graphic code, then the SMS code the stand-in sent for the mobile (as the user types them). */
    String smsCodeFor(String mobile) throws Exception {
        // One `RegisterRequ` is reused for both calls. The graphic-code request must go first,
        // because its code, read back from the `graphCodes` row for uuid `device-1`, is put on the
        // bean for the SMS request.
        RegisterRequ requ = new RegisterRequ();
        requ.setUuid("device-1");
        run(new GraphCodeApi<>((Transformer2) screen, retrofit()), requ);
        requ.setMobile(mobile);
        requ.setVerifyCode(server.db.find("graphCodes", "uuid", "device-1").get("code").getAsString());
        run(new SendRegisterSmsCodeRequest<>((Transformer2) screen, retrofit()), requ);
        return server.db.find("smsCodes", "mobile", mobile).get("code").getAsString();
    }

    void signIn(String mobile) {
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", server.db.signIn(server.db.find("couriers", "mobile", mobile)));
        // `commit` writes the token JSON (only `accessToken`) synchronously, so it is stored
        // before the next request starts.
        screen.getSharedPreferences("preferences", 0).edit().putString("sso_token_info", token.toString()).commit();
    }

    @Test
    public void anEnterpriseIsLookedUpByItsCodeCertifiedAndItsRecordShown() throws Exception {
        signIn("13800000003");
        LegalPersonInfo legal = (LegalPersonInfo) ((ApiWrapperBean<?>) run(new LegalPersonInfoRequest((Transformer2) screen,
                retrofit()), new LegalPersonReq("91330106MA2B000001"))).getT();
        assertEquals("李明", legal.getLegalPerson());

        // `smsCodeFor` runs while the constructor arguments are evaluated, so its two requests
        // complete before the save request below.
        EnterpriseCertInfo cert = new EnterpriseCertInfo("91330106MA2B000001", "licence.jpg", "330106198001011234",
                "13700000001", smsCodeFor("13700000001"));
        run(new SaveEnterpriseCertInfoRequest((Transformer2) screen, retrofit()), cert);
        // The empty `InvaildReq` asks for the record just saved; status 0 is the value the saved
        // record is expected to carry.
        EnterpriseCertInfo shown = (EnterpriseCertInfo) ((ApiWrapperBean<?>) run(new EnterpriseCertInfoRequest(
                (Transformer2) screen, retrofit()), new InvaildReq())).getT();
        assertEquals("杭州西湖快递服务有限公司", shown.getEnterpriseName());
        assertEquals(Integer.valueOf(0), shown.getStatus());
    }
}
