package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.brivitro.explocker.module.notice.mvvm.bean.BatchSendSmsRequ;
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordRequ;
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordResp;
import com.brivitro.explocker.module.notice.mvvm.bean.SendSmsBean;
import com.brivitro.explocker.module.waybill.mvvm.bean.PayFailRequ;
import com.brivitro.explocker.module.waybill.mvvm.bean.RePayRequ;
import com.brivitro.explocker.module.waybill.mvvm.bean.SavePhoneNORequ;
import com.brivitro.explocker.module.waybill.mvvm.bean.SearchWbRequ;
import com.brivitro.explocker.module.waybill.mvvm.bean.SendUrgeSmsBean;
import com.brivitro.explocker.module.waybill.mvvm.bean.SendUrgeSmsRequ;
import com.brivitro.explocker.module.waybill.mvvm.bean.WaybillDetailRequ;
import com.brivitro.explocker.module.waybill.mvvm.bean.WbListByDepotCodeRequ;
import com.brivitro.explocker.module.waybill.mvvm.bean.WbListByLockerIdRequ;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundListResp;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.PaiFailResult;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.RePayResult;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.SearchWbResult;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.UpdataRemarkRequ;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WbInfoBean;
import com.brivitro.libhttp.bean.ApiWrapperBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Arrays;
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
 * The waybill and notice jobs' requests, run as their screens run them (request bean, the screens'
 * view models, callback), against the stand-in server, for the signed-in courier 13800000001.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillJobsTest {
    StandInServer server;
    Screen screen;
    Retrofit retrofit;
    PhotoListViewModel viewModel;
    Object answer;

    static class Screen extends ContextWrapper implements LifecycleOwner, Transformer2<Object>, ApiCallback<Object> {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final WaybillJobsTest test;

        Screen(WaybillJobsTest test) {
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

    WaybillDetailBean detail(String billCode) throws InterruptedException {
        return (WaybillDetailBean) run(new WbDetailApi((Transformer2) screen, retrofit), new WaybillDetailRequ(billCode, "ZTO", -1));
    }

    @Test
    public void inLockerTabsListTheCouriersParcelsByStatusAndLocker() throws Exception {
        List<?> waiting = (List<?>) run(new WbListByLockerIdApi((Transformer2) screen, retrofit), new WbListByLockerIdRequ(1, "KDG0001", null, 1, 20));
        assertEquals(2, waiting.size());
        assertEquals("731000000002", ((WbInfoBean) waiting.get(0)).getBillCode());
        List<?> overdue = (List<?>) run(new WbListByLockerIdApi((Transformer2) screen, retrofit), new WbListByLockerIdRequ(3, null, "ONE_M", 1, 20));
        assertEquals(1, overdue.size());
    }

    @Test
    public void changingThePhoneRefusesAWrongNumberAndSavesARightOne() throws Exception {
        ApiException e = (ApiException) run(new SavePhoneNoSendSmsApi((Transformer2) screen, retrofit), new SavePhoneNORequ("731000000001", "ZTO", "1390000", 1));
        assertEquals("请输入正确的手机号", e.getMsg());

        assertEquals(true, run(new SavePhoneNoSendSmsApi((Transformer2) screen, retrofit), new SavePhoneNORequ("731000000001", "ZTO", "13911112222", 1)));
        assertEquals("13911112222", detail("731000000001").getReceiverMobile());
    }

    @Test
    public void remarkAndReminderChangeTheParcel() throws Exception {
        assertEquals(true, run(new UpdateStockRequest((Transformer2) screen, retrofit), new UpdataRemarkRequ("731000000002", "ZTO", "放门卫")));
        int records = detail("731000000002").getActionRecords().size();

        assertEquals(true, run(new SendUrgeApi<>((Transformer2) screen, retrofit),
                new SendUrgeSmsRequ(Collections.singletonList(new SendUrgeSmsBean("731000000002", "ZTO", "")))));

        WaybillDetailBean detail = detail("731000000002");
        assertEquals("放门卫", detail.getRemark());
        assertEquals(records + 1, detail.getActionRecords().size());
    }

    @Test
    public void searchRefusesAnEmptyQueryAndFindsByPhone() throws Exception {
        ApiException e = (ApiException) run(new GlobalSearchRequest((Transformer2) screen, retrofit), new SearchWbRequ("", 1));
        assertEquals("W407", e.getErrorCode());

        SearchWbResult result = (SearchWbResult) run(new GlobalSearchRequest((Transformer2) screen, retrofit), new SearchWbRequ("0013", 1));
        assertEquals(1, result.getItems().size());
        assertEquals("731000000003", result.getItems().get(0).getBillCode());
    }

    @Test
    public void inSiteListFiltersBySite() throws Exception {
        MyInboundListResp all = (MyInboundListResp) run(new WbListByDepotCodeApi((Transformer2) screen, retrofit), new WbListByDepotCodeRequ(1, null, null, null, 1, 20));
        MyInboundListResp one = (MyInboundListResp) run(new WbListByDepotCodeApi((Transformer2) screen, retrofit), new WbListByDepotCodeRequ(1, "MD002", null, null, 1, 20));
        assertEquals(2, all.getTotalCount());
        assertEquals(1, one.getTotalCount());
    }

    @Test
    public void reChargeNeedsEnoughBalanceAndPaysTheSelectedFees() throws Exception {
        ApiException e = (ApiException) run(new CourierLaunchFailChargeRequest<>((Transformer2) screen, retrofit), new RePayRequ(120.0, Collections.singletonList(3)));
        assertEquals("8000005", e.getErrorCode());

        RePayResult paid = (RePayResult) run(new CourierLaunchFailChargeRequest<>((Transformer2) screen, retrofit), new RePayRequ(3.5, Arrays.asList(1, 2)));
        assertEquals(1, paid.getStatus());
        PaiFailResult left = (PaiFailResult) run(new ListApiCall<>((Transformer2) screen, retrofit), new PayFailRequ(1, 20));
        assertEquals(1, left.getDataCount());
    }

    @Test
    public void failedNoticesAreListedAndResent() throws Exception {
        NoticeRecordResp failed = (NoticeRecordResp) run(new NoticeRecordRequest<>((Transformer2) screen, retrofit), new NoticeRecordRequ(-1, 99, null, "", 1, 20));
        assertEquals(1, failed.getTotalCount());
        long id = failed.getItems().get(0).getId();

        assertEquals(true, run(new BatchResendApi<>(screen, retrofit),
                new BatchSendSmsRequ(Collections.singletonList(new SendSmsBean("731000000003", "ZTO", id, "KDG0002")))));
        NoticeRecordResp after = (NoticeRecordResp) run(new NoticeRecordRequest<>((Transformer2) screen, retrofit), new NoticeRecordRequ(-1, 99, null, "", 1, 20));
        assertTrue(after.getItems().isEmpty());
    }
}
