package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.CabinetInfoRequ;
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.CabinetTypeRequ;
import com.brivitro.explocker.module.scanner.mvvm.bean.QrCabinetRequ;
import com.brivitro.explocker.module.scanner.mvvm.bean.QrLoginRequ;
import com.brivitro.explocker.module.scanner.mvvm.bean.SubCabinetResult;
import com.brivitro.explocker.module.setting.mvvm.bean.req.BalanceTransferRequ;
import com.brivitro.explocker.module.setting.mvvm.bean.req.QueryImportantUserRequ;
import com.brivitro.explocker.module.setting.mvvm.bean.result.ImportantUserBean;
import com.brivitro.libhttp.bean.ApiWrapperBean;
import com.google.gson.JsonObject;
import com.welretro.netswitch.db.bean.DomainUrlBean;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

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
 * The settings and scanner screens' requests, run as the screens run them (request bean, the view
 * model they are injected with, callback), signed in as 13800000001, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScannerRequestTest {
    StandInServer server;
    Screen screen;
    ExpressCompanyLoader loader;
    ApiRequestExecutor executor;
    Object answer;

    static class Screen extends ContextWrapper
            implements LifecycleOwner, Transformer2<LifecycleEvent>, ApiCallback<Object> {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final SettingScannerRequestTest test;

        Screen(SettingScannerRequestTest test) {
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
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", server.db.signIn(server.db.find("couriers", "mobile", "13800000001")));
        screen.getSharedPreferences("preferences", 0).edit().putString("sso_token_info", token.toString()).commit();
        ItemHolder itemHolder = new ItemHolder(new LifecycleRetryFactory());
        loader = new ExpressCompanyLoader(screen, new RemoteLocalRepository<>(new QueryHolder<>(itemHolder, null), itemHolder));
        executor = new ApiRequestExecutor(screen, itemHolder);
        new ApiRequester(loader, screen, screen).start();
        new ApiRequester(executor, screen, screen).start();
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

    Object await() throws InterruptedException {
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Object a = answer;
        answer = null;
        return a;
    }

    Object fetch(BaseHttpRequest<?> api, Object request) throws InterruptedException {
        api.mDataRequ = request;
        api.loadStyle = 1;
        loader.fetch(api);
        return await();
    }

    Object execute(BaseHttpRequest<?> api, Object request) throws InterruptedException {
        api.mDataRequ = request;
        api.loadStyle = 1;
        executor.execute(api);
        return await();
    }

    double balance(String mobile) {
        return server.db.find("balances", "courierMobile", mobile).get("balance").getAsDouble();
    }

    @Test
    public void transferToAnUnknownMobileIsRefusedAndAValidOneMovesTheAmount() throws Exception {
        TransferAccountsRequest api = new TransferAccountsRequest(screen, retrofit());

        ApiException refused = (ApiException) fetch(api, new BalanceTransferRequ("13899999999", 0, 5.0));
        assertEquals("该手机号未注册", refused.getMsg());
        ApiException tooMuch = (ApiException) fetch(api, new BalanceTransferRequ("13800000002", 0, 500.0));
        assertEquals("余额不足", tooMuch.getMsg());
        assertEquals(86.5, balance("13800000001"), 0.001);

        ApiWrapperBean<?> done = (ApiWrapperBean<?>) fetch(api, new BalanceTransferRequ("13800000002", 0, 5.0));
        assertEquals("transferAccounts", done.getApiName());
        assertEquals(81.5, balance("13800000001"), 0.001);
        assertEquals(8.2, balance("13800000002"), 0.001);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void importantCustomerIsAddedListedAndDeleted() throws Exception {
        Transformer2 fragment = screen;
        AddBlacklistRequest add = new AddBlacklistRequest(screen, retrofit());
        ImportantUserListApi list = new ImportantUserListApi(fragment, retrofit());
        ImportantUserDeleteApi delete = new ImportantUserDeleteApi(fragment, retrofit());

        fetch(add, new QueryImportantUserRequ("", "周杰", 0, 0, "13900000088"));
        ApiException twice = (ApiException) fetch(add, new QueryImportantUserRequ("", "周杰", 0, 0, "13900000088"));
        assertEquals("该手机号已是重要客户", twice.getMsg());

        ApiWrapperBean<?> found = (ApiWrapperBean<?>) fetch(list, new QueryImportantUserRequ("", "", 0, 20, "0000088"));
        List<ImportantUserBean> users = (List<ImportantUserBean>) found.getT();
        assertEquals(1, users.size());
        assertEquals("周杰", users.get(0).getReceiveManName());

        fetch(delete, new QueryImportantUserRequ(users.get(0).getId(), "", -1, -1, ""));
        ApiWrapperBean<?> after = (ApiWrapperBean<?>) fetch(list, new QueryImportantUserRequ("", "", 0, 20, "0000088"));
        assertTrue(((List<?>) after.getT()).isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scannedCabinetIsLookedUpAndAnUnknownCodeRefused() throws Exception {
        Transformer2 fragment = screen;
        QrInfoApi qr = new QrInfoApi(fragment, retrofit());
        CabinetTypeRequ cabinet = new CabinetTypeRequ();
        cabinet.setDeviceCode("TXKDG000001");
        QrCabinetRequ info = (QrCabinetRequ) ((ApiWrapperBean<?>) execute(qr, cabinet)).getT();
        assertTrue(info.isNewVersionCabinet());

        cabinet.setDeviceCode("TXKDG999999");
        ApiException unknown = (ApiException) execute(qr, cabinet);
        assertEquals("未找到该柜机，请扫描正确的柜机二维码", unknown.getMsg());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scannedLoginCodeLogsTheCabinetIn() throws Exception {
        Transformer2 fragment = screen;
        LoginMessagePushRequest login = new LoginMessagePushRequest(fragment, retrofit());

        ApiWrapperBean<?> done = (ApiWrapperBean<?>) execute(login, new QrLoginRequ("APP_LOGIN", "u-1", "", "TXKDG000001"));
        assertEquals(Boolean.TRUE, done.getT());
        assertEquals(1, server.db.where("cabinetLogins", "courierMobile", "13800000001").size());
    }

    @Test
    public void aSubCabinetIsChosenOnlyWhenFree() throws Exception {
        SubCabinetListApi subs = new SubCabinetListApi(screen, retrofit());
        SubCabinetUseStatusApi use = new SubCabinetUseStatusApi(screen, retrofit());
        CabinetTypeRequ cabinet = new CabinetTypeRequ();
        cabinet.setDeviceCode("TXKDG000001");

        SubCabinetResult result = (SubCabinetResult) ((ApiWrapperBean<?>) execute(subs, cabinet)).getT();
        assertEquals(3, result.getSubDevices().size());
        assertEquals(1, result.getSubDevices().get(0).getUseStatus());
        assertEquals(1, result.getSubDevices().get(0).getSmallCount());

        CabinetInfoRequ busy = new CabinetInfoRequ();
        busy.setDeviceCode("TXKDG000001");
        busy.setDeviceNo("TXKDG000001-02");
        assertEquals("该子柜正在被其他快递员使用", ((ApiException) execute(use, busy)).getMsg());
        CabinetInfoRequ free = new CabinetInfoRequ();
        free.setDeviceCode("TXKDG000001");
        free.setDeviceNo("TXKDG000001-01");
        assertEquals(Boolean.TRUE, ((ApiWrapperBean<?>) execute(use, free)).getT());
    }

    @Test
    // The line switch: every line is measured, one that does not answer fails, the live one is kept.
    public void lineSwitchMeasuresEachLineAndKeepsTheLiveOne() throws Exception {
        DomainUrlManager manager = new DomainUrlManager();
        manager.config.enabled = true;
        DomainUrlBean live = new DomainUrlBean(server.gatewayUrl(), "线路一", null, DomainUrlBean.Companion.getLINE_NORMAL(), 0, 0, -2);
        DomainUrlBean dead = new DomainUrlBean("http://127.0.0.1:1/", "线路二", null, DomainUrlBean.Companion.getLINE_NORMAL(), 0, 0, -2);
        manager.allUrls = Arrays.asList(live, dead);
        manager.checkNetSpeed(false);
        for (int i = 0; i < 500 && manager.checking; i++) {
            Thread.sleep(10);
        }
        assertTrue(live.getGateRtt() >= 0);
        assertEquals(-1, dead.getGateRtt());
        assertSame(live, manager.currentDomain);
    }

    @Test
    // Logout from the settings: the saved login is gone and the app starts again at its launcher.
    public void logoutClearsTheSavedLoginAndRestartsAtTheLauncher() {
        PreferenceStore.putString("userBean", server.db.find("couriers", "mobile", "13800000001").toString());
        assertNotNull(AppRoleConfig.INSTANCE.getUserBean());
        // The app keeps its context once at start (ZMAS's module init); each test has a new application.
        StringUtils.init(RuntimeEnvironment.getApplication());
        AppRoleConfig.INSTANCE.logout(null);
        assertNull(AppRoleConfig.INSTANCE.getUserBean());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.brivitro.explocker.module.splash.ui.SplashActivity", restart.getComponent().getClassName());
    }
}
