/*
 * Opens the signed-in app's balance screens by route path and works them through the Screens
 * helpers (type, click, clickRow). It checks both the text the screens show and the rows the
 * server's db tables gain. Each test gets its own server from Screens.signedIn in setUp, stopped
 * in tearDown, and some tests edit the seeded tables directly before opening a screen.
 * assertTitleBar closes the screen it checks, so each test checks titles last, from the most
 * recently opened screen back to the first.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivitro.explocker.module.balance.ui.BalanceSmsActivity;
import com.brivitro.explocker.module.balance.ui.BindAlipayActivity;
import com.brivitro.explocker.module.balance.ui.WaybillBillingDetailActivity;
import com.brivitro.explocker.module.balance.ui.YuErTiXianActivity;
import com.google.gson.JsonObject;
import com.lib.basiclib.widget.listview.adapter.BaseAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.StandInServer;

/** The balance, its records, recharges, SMS orders, bills, withdrawals and bindings through the started app's balance screens, against the stand-in (balance 86.5). */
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
        Activity history = Screens.click(balance, R.id.tv_recharge_history);
        // Passing the row's texts as the message makes a failure print what the first recharge
        // record held.
        assertTrue(rowTexts(history, 0).toString(), rowTexts(history, 0).contains("支付成功"));
        Activity withdrawals = Screens.route(balance, "/balance/sqtk/txjl");
        assertTrue(Screens.rows(withdrawals) > 0);
        Activity withdrawal = Screens.clickRow(withdrawals, 0);
        assertEquals("19.88元", Screens.text(withdrawal, R.id.tv_daozhang));
        assertTitleBar(withdrawal, R.string.balance_waybill_detail_title);
        assertTitleBar(withdrawals, R.string.sqtk_tixianjilu);
        assertTitleBar(history, R.string.balance_recharge_record);
        assertTitleBar(balance, R.string.balance_grid_recharge);
    }

    /** The screen shows the title its bindAction gives once, in its toolbar, whose back arrow closes it. */
    static void assertTitleBar(Activity screen, int titleRes) {
        String title = screen.getString(titleRes);
        assertEquals(1, Collections.frequency(Screens.texts(screen), title));
        HomeScreens.backArrow(screen, title).performClick();
        // isFinishing turns true once finish() has been called, so this proves the arrow closed
        // the screen without waiting for it to be destroyed.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRechargeOrderIsMadeAndShowsAsNotPaid() throws Exception {
        Activity balance = Screens.open(server, "/balance/main");
        // Counted before the tap, so the check below is relative to however many orders the seed
        // holds.
        int orders = server.db.table("rechargeOrders").size();
        Screens.type(balance, R.id.edit_count, "50");
        Screens.click(balance, R.id.btn_pay);
        assertEquals(orders + 1, server.db.table("rechargeOrders").size());
        // The order goes to the Alipay SDK, which pays nothing here; the balance stays.
        assertEquals(86.5, Screens.balance(server), 0.001);
        assertEquals("86.50", Screens.text(balance, R.id.tv_balance));
        // A quick amount (the first, 10元) orders that amount.
        Screens.clickRow(balance, 0);
        assertEquals(10.0, lastOrder().get("amount").getAsDouble(), 0.001);
        // payStatus "0" marks the new order as unpaid.
        assertEquals("0", lastOrder().get("payStatus").getAsString());
        // A pasted amount above the most (10000) is cut as typing cuts it, the cursor at its end.
        Screens.type(balance, R.id.edit_count, "123456");
        assertEquals("1234", Screens.text(balance, R.id.edit_count));
        assertEquals(4, ((TextView) balance.findViewById(R.id.edit_count)).getSelectionStart());
    }

    @Test
    public void anSmsPackageOrItsOwnCountIsOrderedOnceTheReminderIsTicked() throws Exception {
        BalanceSmsActivity sms = (BalanceSmsActivity) Screens.open(server, "/balance/main/sms");
        int orders = server.db.table("rechargeOrders").size();
        Screens.clickRow(sms, 0);
        assertEquals("请勾选温馨提示", Screens.toast());
        // Without the reminder ticked, the package tap shows a toast and the rechargeOrders table
        // keeps its size.
        assertEquals(orders, server.db.table("rechargeOrders").size());

        Screens.click(sms, R.id.check_box);
        Screens.clickRow(sms, 0);
        // The first package is 100 messages for 5.0.
        assertEquals(100, lastOrder().get("quantity").getAsInt());
        assertEquals(5.0, lastOrder().get("amount").getAsDouble(), 0.001);
        // An own count is that many of the largest package, as the screen prices it.
        Screens.type(sms, R.id.edit_count, "3");
        // Worked through: 3 of the largest package gives quantity 3000 below, so that package is
        // 1000 messages, and 135.0 / 3 means it is priced 45.0.
        assertEquals("135.0", Screens.text(sms, R.id.tv_sum_money));
        sms.getBinding().btnRecharge.performClick();
        StartApp.follow(sms);
        assertEquals(3000, lastOrder().get("quantity").getAsInt());
        assertEquals(135.0, lastOrder().get("amount").getAsDouble(), 0.001);
        assertEquals("0", lastOrder().get("payStatus").getAsString());
    }

    @Test
    public void billRowsAndTheirInfoReadWithOneSignAndTheirType() throws Exception {
        // yyyy-MM-dd is ten characters, so substring(10) keeps each entry's time of day and only
        // its date becomes today's.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        for (JsonObject entry : server.db.table("billEntries")) {
            entry.addProperty("time", today + entry.get("time").getAsString().substring(10));
        }
        Activity bills = Screens.route(Screens.open(server, "/balance/main"), "/balance/waybill_billing_detail");
        // The first row shows the box charge as -0.50, one minus sign and two decimals.
        assertTrue(rowTexts(bills, 0).toString(), rowTexts(bills, 0).contains("-0.50"));
        // Each total reads under the label of what it holds: box and store use, refund, recharge.
        assertEquals("格口消费", labelAbove(bills, R.id.tv_prepaid_money, "0.50"));
        assertEquals("门店消费", labelAbove(bills, R.id.tv_store_money, "1.00"));
        assertEquals("退款", labelAbove(bills, R.id.tv_store_refund, "1.00"));
        assertEquals("充值", labelAbove(bills, R.id.tv_consumptive_money, "100.00"));
        // The fourth tab is titled by what its page lists: box income, the recharges.
        TextView fourth = (TextView) ((ViewGroup) ((ViewGroup) bills.findViewById(R.id.slidingTabLayout)).getChildAt(0)).getChildAt(3);
        assertEquals("格口充值", fourth.getText().toString());
        fourth.performClick();
        StartApp.follow(bills);
        // The fourth page's fragment view is searched for the +100.00 recharge; on failure the
        // message lists all its texts.
        View page = ((WaybillBillingDetailActivity) bills).getFragments().get(3).getView();
        assertTrue(StartApp.texts(page, new ArrayList<>()).toString(), Screens.withText(page, "+100.00") != null);
        Activity info = Screens.clickRow(bills, 0);
        assertEquals("快递柜单票派件", Screens.text(info, R.id.tv_amountOfMoney_name));
        assertEquals("-0.50", Screens.text(info, R.id.tv_amountOfMoney));

        Bundle sms = new Bundle();
        // goodsType 1 is passed to the SMS bill list, whose first row must read -2条.
        sms.putInt("goodsType", 1);
        Activity smsBills = Screens.route(info, "/balance/sms_billing_detail", sms);
        assertTrue(rowTexts(smsBills, 0).toString(), rowTexts(smsBills, 0).contains("-2条"));
        // The SMS rows (types 1, 2) open no info: opened as a box bill's row there opens it (BillingDetailFragment).
        Object boxBill = ((BaseAdapter<?, ?>) Screens.list(bills.getWindow().getDecorView()).getAdapter()).getData().get(0);
        Router2.getInstance().build("/balance/billing_info").withObject("billingBean", boxBill).navigate();
        Activity billInfo = StartApp.follow(smsBills);
        // The info screen shows the bill's explanation value from the seeded data.
        assertEquals("731000000004", Screens.text(billInfo, R.id.tv_explain));
        assertTitleBar(billInfo, R.string.balance_bill_detail_title);
        assertTitleBar(smsBills, R.string.balance_billing_detail);
        assertTitleBar(info, R.string.balance_waybill_detail_title);
    }

    /** The text of the label that stands over the total with id, once that total reads amount. */
    static String labelAbove(Activity screen, int id, String amount) {
        View total = screen.findViewById(id);
        assertEquals(amount, ((TextView) total).getText().toString());
        ViewGroup card = (ViewGroup) total.getParent();
        // Measures and lays out the card at exactly 1080 by 360 pixels so getLeft, getTop and
        // getBottom hold real positions to compare.
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY));
        card.layout(0, 0, 1080, 360);
        for (int i = 0; i < card.getChildCount(); i++) {
            View label = card.getChildAt(i);
            // A label counts only when it starts at the same left edge as the total and its bottom
            // touches the total's top, that is, it sits directly above.
            if (label instanceof TextView && label.getLeft() == total.getLeft() && label.getBottom() == total.getTop()) {
                return ((TextView) label).getText().toString();
            }
        }
        // When no such label exists, this returns null, which then fails the caller's assertEquals
        // with the expected label in its message.
        return null;
    }

    JsonObject lastOrder() {
        List<JsonObject> orders = server.db.table("rechargeOrders");
        // An empty table makes this get(-1) throw IndexOutOfBoundsException.
        return orders.get(orders.size() - 1);
    }

    static List<String> rowTexts(Activity screen, int row) {
        // Gathers the texts StartApp.texts finds in row number row of the screen's list into a new
        // list.
        return StartApp.texts(Screens.row(screen, row), new ArrayList<>());
    }

    @Test
    public void aWithdrawalAboveTheBalanceOrEmptyIsRefusedAndAValidOneLowersIt() throws Exception {
        // The alipayAccount is added to the courier's balance row before the balance screen opens,
        // so the screens load a row that has it.
        server.db.find("balances", "courierMobile", Screens.COURIER).addProperty("alipayAccount", "zw@alipay.example");
        Activity balance = Screens.open(server, "/balance/main");
        Activity withdraw = Screens.start(balance, new Intent(balance, YuErTiXianActivity.class)
                .putExtra("banlance_tuikuan_reason", "其他"));

        Screens.click(withdraw, R.id.sure_tk_tv);
        // An empty amount is refused first; 100 is then refused as more than the 86.5 balance.
        assertEquals("请输入提现金额", Screens.toast());
        Screens.type(withdraw, R.id.edit_count, "100");
        Screens.click(withdraw, R.id.sure_tk_tv);
        assertEquals("提现金额不能大于可用余额", Screens.toast());
        Screens.type(withdraw, R.id.edit_count, "12.5");
        assertEquals("0.08元", Screens.text(withdraw, R.id.shouxufei_tv));
        Screens.click(withdraw, R.id.sure_tk_tv);
        assertEquals("提现成功", Screens.toast());
        // Worked through: 86.5 − 12.5 = 74.0, so the balance falls by the whole amount asked, fee
        // included.
        assertEquals(74.0, Screens.balance(server), 0.001);
        // The withdrawal is recorded with the fee and the amount received that the screen showed.
        List<JsonObject> records = server.db.table("withdrawRecords");
        assertEquals(0.08, records.get(records.size() - 1).get("handFee").getAsDouble(), 0.001);
        // 12.5 − 0.08 = 12.42, the amount received after the fee shown on the screen.
        assertEquals(12.42, records.get(records.size() - 1).get("realAmount").getAsDouble(), 0.001);
    }

    @Test
    public void bindingWithAWrongSmsCodeIsRefused() throws Exception {
        Activity balance = Screens.open(server, "/balance/main");
        Activity bind = Screens.start(balance, new Intent(balance, BindAlipayActivity.class).putExtra("banlance_tuikuan_bind", true));
        Screens.click(bind, R.id.send_sms_tv);
        // The code goes to the courier's own phone.
        assertNotNull(server.db.find("smsCodes", "mobile", Screens.COURIER));
        // The typed 000000 is a wrong code here, and the confirm tap answers with the SMS code
        // error toast.
        Screens.type(bind, R.id.edit_sms, "000000");
        Screens.click(bind, R.id.sure_tk_tv);
        assertEquals("短信验证码错误", Screens.toast());
    }
}
