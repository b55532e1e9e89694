package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.brivitro.explocker.module.cabinet.mvvm.bean.Renew;
import com.brivitro.explocker.module.cabinet.mvvm.bean.RetentionBean;
import com.brivitro.explocker.module.cabinet.mvvm.bean.WaybillBaen;
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.AppInboundRequ;
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.BillcodeToMobileRequ;
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.BoxBean;
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.CancelDeliveryRequ;
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.RenewRequ;
import com.brivitro.explocker.module.cabinet.mvvm.bean.requ.RetentionRequ;
import com.brivitro.explocker.module.cabinet.mvvm.bean.resp.BillCodeToMobileResp;
import com.brivitro.libhttp.bean.ApiWrapperBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Collections;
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
 * The delivery and overdue-parcel jobs' requests, run as CabinetMainFragment, CabinetResultActivity and
 * RetentionListFragment build them (request beans, view model, callback), against the stand-in server, for the signed-in courier 13800000001.
 */
@RunWith(RobolectricTestRunner.class)
public class CabinetJobsTest {
    StandInServer server;
    Screen screen;
    Retrofit retrofit;
    PhotoListViewModel viewModel;
    Object answer;

    static class Screen extends ContextWrapper implements LifecycleOwner, Transformer2<Object>, ApiCallback<Object> {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final CabinetJobsTest test;

        Screen(CabinetJobsTest test) {
            super(RuntimeEnvironment.getApplication());
            this.test = test;
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public <T> UntilEventTransformer<T> bindUntilEvent(Object event) {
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
        HttpLogConfig.Builder builder = new HttpLogConfig.Builder();
        builder.baseUrl = SPUtils2.getString(screen, true, "okhttp");
        builder.tag = "https://gateway.example/gateway.do/";
        builder.timeout = 10000;
        retrofit = RetrofitFactory.create(new HttpLogConfig(builder));
        viewModel = new PhotoListViewModel(screen, new ItemHolder(new LifecycleRetryFactory()));
        new ApiRequester(viewModel, screen, screen).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    Object run(BaseHttpRequest<?> api, Object request) throws InterruptedException {
        answer = null;
        api.mDataRequ = request;
        viewModel.request(api);
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer instanceof ApiWrapperBean ? ((ApiWrapperBean<?>) answer).getT() : answer;
    }


    static RenewRequ renew(String deviceCode, String billCode) {
        Renew renew = new Renew();
        renew.setBillCode(billCode);
        renew.setExpressCompanyCode("ZTO");
        RenewRequ request = new RenewRequ();
        request.setDeviceCode(deviceCode);
        request.setList(Collections.singletonList(renew));
        return request;
    }

    @Test
    public void aTypedParcelIsDeliveredIntoAChosenBoxAndStored() throws Exception {
        BillCodeToMobileResp receiver = (BillCodeToMobileResp) run(new ReceiverMobileRequest((Transformer2) screen, retrofit),
                new BillcodeToMobileRequ("731000000009", "ZTO", "KDG0001", null));
        assertEquals("13900000019", receiver.getReceiverMobile());

        String boxNo = (String) run(new InboundApi((Transformer2) screen, retrofit), new AppInboundRequ(
                new WaybillBaen("731000000009", "赵敏", "13900000019", "ZTO"), new BoxBean("KDG0001", "1", 1, null),
                "2024-05-21 10:00:00", "KDG0001", 1));
        assertEquals("A02", boxNo);
        assertEquals(true, run(new AlreadyStoreRequest((Transformer2) screen, retrofit),
                new CancelDeliveryRequ("731000000009", "ZTO", "KDG0001", null, boxNo, null)));

        JsonObject parcel = server.db.find("parcels", "billCode", "731000000009");
        assertEquals("waiting", parcel.get("status").getAsString());
        assertEquals(86.0, server.db.find("balances", "courierMobile", "13800000001").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void anUnknownWaybillIsRefusedWithItsMessage() throws Exception {
        ApiException e = (ApiException) run(new ReceiverMobileRequest((Transformer2) screen, retrofit),
                new BillcodeToMobileRequ("731999999999", "ZTO", "KDG0001", null));
        assertEquals("运单号不存在，请核对后重新输入", e.getMsg());
    }

    @Test
    public void overdueParcelsAreListedRenewedAndTakenBack() throws Exception {
        RetentionRequ query = new RetentionRequ();
        query.setDeviceCode("KDG0002");
        List<?> stranded = (List<?>) run(new RetentionListRequest<>((Transformer2) screen, retrofit), query);
        assertEquals(2, stranded.size());
        assertEquals("731000000003", ((RetentionBean) stranded.get(0)).getBillCode());

        ApiException refused = (ApiException) run(new OverdueParcelRenewBatchRequest<>((Transformer2) screen, retrofit), renew("KDG0002", "731000000006"));
        assertEquals("该快件暂不支持续费，请取出", refused.getMsg());
        assertEquals(true, run(new OverdueParcelRenewBatchRequest<>((Transformer2) screen, retrofit), renew("KDG0002", "731000000003")));
        assertEquals(true, run(new BackOverdueParcelBatchRequest<>((Transformer2) screen, retrofit), renew("KDG0002", "731000000006")));

        assertTrue(((List<?>) run(new RetentionListRequest<>((Transformer2) screen, retrofit), query)).isEmpty());
        assertEquals("takenBack", server.db.find("parcels", "billCode", "731000000006").get("status").getAsString());
    }
}
