package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brivitro.explocker.module.balance.ui.BindAlipayActivity;
import com.brivitro.explocker.module.balance.ui.YuErTiXianActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Issue 12's jobs through the started app's balance screens, against the stand-in (balance 86.5). */
@RunWith(RobolectricTestRunner.class)
public class BalanceScreensTest {
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.signedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theBalanceAndTheRecordListsShowTheServersData() throws Exception {
        Activity balance = Screens.open(server, "/balance/main");
        assertEquals("86.50", Screens.text(balance, R.id.tv_balance));
        assertTrue(Screens.rows(balance) > 0);
        assertTrue(Screens.rows(Screens.click(balance, R.id.tv_recharge_history)) > 0);
        assertTrue(Screens.rows(Screens.route(balance, "/balance/sqtk/txjl")) > 0);
    }

    @Test
    public void aRechargeOrderIsMadeAndShowsAsNotPaid() throws Exception {
        Activity balance = Screens.open(server, "/balance/main");
        int orders = server.db.table("rechargeOrders").size();
        Screens.type(balance, R.id.edit_count, "50");
        Screens.click(balance, R.id.btn_pay);
        assertEquals(orders + 1, server.db.table("rechargeOrders").size());
        // The order goes to the Alipay SDK, which pays nothing here; the balance stays.
        assertEquals(86.5, Screens.balance(server), 0.001);
        assertEquals("86.50", Screens.text(balance, R.id.tv_balance));
    }

    @Test
    public void aWithdrawalAboveTheBalanceOrEmptyIsRefusedAndAValidOneLowersIt() throws Exception {
        server.db.find("balances", "courierMobile", Screens.COURIER).addProperty("alipayAccount", "zw@alipay.example");
        Activity balance = Screens.open(server, "/balance/main");
        Activity withdraw = Screens.start(balance, new Intent(balance, YuErTiXianActivity.class)
                .putExtra("banlance_tuikuan_reason", "其他"));

        Screens.click(withdraw, R.id.sure_tk_tv);
        assertEquals("请输入提现金额", Screens.toast());
        Screens.type(withdraw, R.id.edit_count, "100");
        Screens.click(withdraw, R.id.sure_tk_tv);
        assertEquals("提现金额不能大于可用余额", Screens.toast());
        Screens.type(withdraw, R.id.edit_count, "50");
        Screens.click(withdraw, R.id.sure_tk_tv);
        assertEquals("提现成功", Screens.toast());
        assertEquals(36.5, Screens.balance(server), 0.001);
    }

    @Test
    public void bindingWithAWrongSmsCodeIsRefused() throws Exception {
        Activity balance = Screens.open(server, "/balance/main");
        Activity bind = Screens.start(balance, new Intent(balance, BindAlipayActivity.class).putExtra("banlance_tuikuan_bind", true));
        Screens.click(bind, R.id.send_sms_tv);
        // The code goes to the courier's own phone.
        assertNotNull(server.db.find("smsCodes", "mobile", Screens.COURIER));
        Screens.type(bind, R.id.edit_sms, "000000");
        Screens.click(bind, R.id.sure_tk_tv);
        assertEquals("短信验证码错误", Screens.toast());
    }
}
