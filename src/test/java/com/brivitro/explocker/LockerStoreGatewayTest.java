package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.brivitro.explocker.module.locker.mvvm.bean.LockerGridBean;
import com.brivitro.explocker.module.locker.mvvm.bean.NearbyLockerRequ;
import com.brivitro.explocker.module.locker.mvvm.bean.result.NearbyLockerBean;
import com.brivitro.explocker.module.rent.model.req.MyRentRequ;
import com.brivitro.explocker.module.rent.model.req.RentNowRequ;
import com.brivitro.explocker.module.rent.model.req.RentPayRequ;
import com.brivitro.explocker.module.rent.model.result.BoxConfig;
import com.brivitro.explocker.module.rent.model.result.Config;
import com.brivitro.explocker.module.rent.model.result.MyRentListResult;
import com.brivitro.explocker.module.rent.model.result.RentNowResult;
import com.brivitro.explocker.module.store.model.req.RentConfigRequ;
import com.brivitro.explocker.module.store.model.req.RentConfigResult;
import com.brivitro.explocker.module.store.model.req.StoreApplyRequ;
import com.brivitro.explocker.module.store.model.req.StoreListRequ;
import com.brivitro.explocker.module.store.model.result.StoreDataBean;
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
 * Requests of the locker and store screens, run as the screens run them (request bean, view
 * model, callback), against the stand-in server, for the signed-in courier 13800000001.
 */
@RunWith(RobolectricTestRunner.class)
public class LockerStoreGatewayTest {
    StandInServer server;
    Screen screen;
    ApiRequestViewModelAlt viewModel;
    Object answer;

    static class Screen extends ContextWrapper
            implements LifecycleOwner, Transformer2<LifecycleEvent>, ApiCallback<Object> {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final LockerStoreGatewayTest test;

        Screen(LockerStoreGatewayTest test) {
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
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", server.db.signIn(server.db.find("couriers", "mobile", "13800000001")));
        screen.getSharedPreferences("preferences", 0).edit().putString("sso_token_info", token.toString()).commit();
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

    Object run(BaseHttpRequest<?> api, Object requ) throws InterruptedException {
        answer = null;
        api.mDataRequ = requ;
        viewModel.loadData(api);
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer;
    }

    @Test
    public void nearbyLockersComeNearestFirstAndAnUnknownCodeIsRefused() throws Exception {
        NearbyLockerRequest<LifecycleEvent> api = new NearbyLockerRequest<>(screen, retrofit());
        // Beside the second locker of the data set, far from the first.
        NearbyLockerRequ near = new NearbyLockerRequ("", "", null, 1, 20, -1);
        JsonObject second = server.db.table("lockers").get(1);
        near.setLongitude(second.get("longitude").getAsString());
        near.setLatitude(second.get("latitude").getAsString());
        NearbyLockerBean lockers = (NearbyLockerBean) ((ApiWrapperBean<?>) run(api, near)).getT();
        assertEquals(second.get("deviceCode").getAsString(), lockers.getItems().get(0).getDeviceCode());
        assertEquals(0, lockers.getItems().get(0).getDistance());

        ApiException e = (ApiException) run(api, new NearbyLockerRequ("120.1", "30.2", "TXKDG9999", 1, 20, -1));
        assertEquals("1100001", e.getErrorCode());
    }

    @Test
    public void emptyBoxesOfTheCouriersLockersAreCountedBySize() throws Exception {
        List<?> grids = (List<?>) ((ApiWrapperBean<?>) run(new UnusedBoxForCourierRequest(screen, retrofit()), null)).getT();
        LockerGridBean grid = (LockerGridBean) grids.get(0);
        assertEquals("KDG0001", grid.getDeviceCode());
        int free = 0;
        for (JsonObject box : server.db.where("boxes", "deviceCode", "KDG0001")) {
            free += "empty".equals(box.get("status").getAsString()) ? 1 : 0;
        }
        assertEquals(free, grid.getBigCount() + grid.getMiddleCount() + grid.getSmallCount());
    }

    @Test
    public void aStoreIsAppliedForThenItsCooperationEnds() throws Exception {
        CooperateStoreOperateRequest operate = new CooperateStoreOperateRequest((Transformer2) screen, retrofit());
        // An application carries the inbound price per parcel.
        assertEquals("1100012", ((ApiException) run(operate, new StoreApplyRequ("KDCS0002", "", "2"))).getErrorCode());
        run(operate, new StoreApplyRequ("KDCS0002", "0.5", "2"));
        assertEquals(0, server.db.find("depots", "depotCode", "KDCS0002").get("status").getAsInt());

        run(operate, new StoreApplyRequ("KDCS0001", "", "1"));
        assertEquals(3, server.db.find("depots", "depotCode", "KDCS0001").get("status").getAsInt());

        StoreDataBean counts = (StoreDataBean) ((ApiWrapperBean<?>) run(new StoreCountApi(screen, retrofit()), null)).getT();
        assertEquals(1, counts.getReviewingStoresCount());
        assertEquals(0, counts.getCooperatingStoresCount());
        assertEquals(1, counts.getCooperationEndStoresCount());

        Object ended = run(new CooperateStoreListRequest((Transformer2) screen, retrofit()), new StoreListRequ("", 1, 20, 3));
        assertFalse(((com.lib.basiclib.bean.WrapListResultBean<?>) ((ApiWrapperBean<?>) ended).getT()).getItems().isEmpty());
    }

    @Test
    public void aRentOrderIsMadeStaysUnpaidAndIsCancelledOnce() throws Exception {
        RentConfigResult config = (RentConfigResult) ((ApiWrapperBean<?>) run(new ConfigApi<RentApiService>(screen, retrofit()), new RentConfigRequ("KDG0001"))).getT();
        BoxConfig oneDay = config.getBoxConfigList().get(0);
        Config box = null;
        for (Config c : oneDay.getBoxDetailList()) {
            box = box == null && c.getQuantity() > 0 ? c : box;
        }
        box.setCount(1);
        RentNowResult order = (RentNowResult) ((ApiWrapperBean<?>) run(new RentNowApi(screen, retrofit()), new RentNowRequ(oneDay, "KDG0001"))).getT();
        int orderId = order.getBoxRentOrderDetail().getOrderId();
        assertEquals(box.getCharge(), order.getBoxRentOrderDetail().getPayAmount(), 0.001);

        assertTrue(run(new RentPayApi(screen, retrofit()), new RentPayRequ(orderId)) instanceof ApiException);
        MyRentListResult unpaid = (MyRentListResult) ((ApiWrapperBean<?>) run(new MyRentApi((Transformer2) screen, retrofit()), new MyRentRequ(RentNowResult.MYRENT_NOPAY, 1, 20))).getT();
        assertEquals(1, unpaid.getItems().size());

        assertEquals(Boolean.TRUE, ((ApiWrapperBean<?>) run(new CancelOrderApi(screen, retrofit()), new RentPayRequ(orderId))).getT());
        assertEquals("3", server.db.find("rentOrders", "id", String.valueOf(orderId)).get("orderStatus").getAsString());
        assertEquals("1100034", ((ApiException) run(new CancelOrderApi(screen, retrofit()), new RentPayRequ(orderId))).getErrorCode());
    }
}
