package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean;
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean;
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailRequ;
import com.brivitro.explocker.module.balance.mvvm.bean.CheckSmsCodeRequ;
import com.brivitro.explocker.module.balance.mvvm.bean.CourierBalanceReq;
import com.brivitro.explocker.module.balance.mvvm.bean.RechargeParamRequ;
import com.brivitro.explocker.module.balance.mvvm.bean.RechargeRecordRequ;
import com.brivitro.explocker.module.balance.mvvm.bean.RechargeRecordResult;
import com.brivitro.explocker.module.balance.mvvm.bean.SmsRechargeResult;
import com.brivitro.explocker.module.balance.mvvm.bean.TiXianRecordRequ;
import com.brivitro.explocker.module.balance.mvvm.bean.TiXianRecordResult;
import com.brivitro.libhttp.bean.ApiWrapperBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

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
 * The balance jobs' requests, run as their screens run them (request bean, BillingDetailViewModel,
 * callback), against the stand-in server, signed in as courier 13800000001 (balance 86.5, 198 SMS).
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest {
    StandInServer server;
    Screen screen;
    BillingDetailViewModel viewModel;
    Retrofit retrofit;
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
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer instanceof ApiWrapperBean ? ((ApiWrapperBean<?>) answer).getT() : answer;
    }

    BalanceBean balance() throws InterruptedException {
        return (BalanceBean) run(new BalanceQueryApi<>(screen, retrofit), null);
    }

    @Test
    public void balanceAndRecordListsShowTheServersData() throws Exception {
        BalanceBean balance = balance();
        assertEquals(86.5, balance.getBoxRemainingCharge(), 0.001);
        assertEquals(198, balance.getSmsRemainingCharge());

        SmsRechargeResult sms = (SmsRechargeResult) run(new SmsRechargeItemsApi(screen, retrofit), null);
        assertEquals(198, sms.getSmsBalance());
        assertEquals(4, sms.getSmsBundlesList().size());

        RechargeRecordResult records = (RechargeRecordResult) run(new RechargeRecordRequest(screen, retrofit),
                new RechargeRecordRequ(RechargeRecordRequ.TYPE_GRID, 1, 20));
        assertEquals(1, records.getItems().size());
        assertEquals(100.0, records.getItems().get(0).getTotalAmount(), 0.001);

        TiXianRecordResult withdrawals = (TiXianRecordResult) run(new WithdrawRecordRequest<>(screen, retrofit),
                new TiXianRecordRequ(1, 20));
        assertEquals(1, withdrawals.getItems().size());

        @SuppressWarnings("unchecked")
        List<BillingDetailBean> bills = (List<BillingDetailBean>) run(new BillingDetailsRequest((Transformer2) screen, retrofit),
                new BillingDetailRequ("2024-05-01 00:00:00", "2024-06-01 00:00:00", BillingDetailRequ.BILLING_TYPE_CONSUMER,
                        BillingDetailRequ.BILLING_DETAIL_GOODS_TYPE_GRID, 1, 20));
        assertEquals(1, bills.size());
        assertEquals("731000000004", bills.get(0).getBillCode());
    }

    @Test
    public void aRechargeMakesAnOrderThatStaysUnpaid() throws Exception {
        String order = (String) run(new AccountRechargeRequest(screen, retrofit),
                new RechargeParamRequ("boxCharge", 50, RechargeParamRequ.PAY_METHOD_BY_ALIPAY));
        assertTrue(order, order.contains("total_amount=50.00"));
        String outTradeNo = order.substring("out_trade_no=".length(), order.indexOf('&'));

        JsonObject status = new JsonObject();
        status.addProperty("outTradeNo", outTradeNo);
        assertEquals("0", run(new PayStatusApi(screen, retrofit), status));
        assertEquals(86.5, balance().getBoxRemainingCharge(), 0.001);

        ApiException refused = (ApiException) run(new AccountRechargeRequest(screen, retrofit),
                new RechargeParamRequ("boxCharge", 0, RechargeParamRequ.PAY_METHOD_BY_ALIPAY));
        assertEquals("充值数量必须大于0", refused.getMsg());
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefusedAndAValidOneLowersIt() throws Exception {
        server.db.find("balances", "courierMobile", "13800000001").addProperty("alipayAccount", "zw@alipay.example");

        ApiException refused = (ApiException) run(new CourierBalanceWithdrawRequest<>(screen, retrofit),
                new CourierBalanceReq("其他", "zw@alipay.example", "100", "0.6", "99.4", 1));
        assertEquals("提现金额不能大于可用余额", refused.getMsg());

        assertEquals(Boolean.TRUE, run(new CourierBalanceWithdrawRequest<>(screen, retrofit),
                new CourierBalanceReq("其他", "zw@alipay.example", "50", "0.3", "49.7", 1)));
        assertEquals(36.5, balance().getBoxRemainingCharge(), 0.001);
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        JsonObject sent = new JsonObject();
        sent.addProperty("mobile", "13800000001");
        sent.addProperty("code", "246810");
        server.db.table("smsCodes").add(sent);

        ApiException refused = (ApiException) run(new CheckSmsCodeRequest<>(screen, retrofit), new CheckSmsCodeRequ("123456"));
        assertEquals("短信验证码错误", refused.getMsg());
        assertEquals(Boolean.TRUE, run(new CheckSmsCodeRequest<>(screen, retrofit), new CheckSmsCodeRequ("246810")));
    }
}
