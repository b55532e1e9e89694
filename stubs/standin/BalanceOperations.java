package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Local stand-in for the app's backend: the balance module's operations. The courier's balance and
 * SMS count are the "balances" row; recharge orders, withdrawals and bill entries are the tables of
 * data/balance.json. A recharge makes an unpaid order (payment answers unpaid: only a test's own
 * change of an order's payStatus pays it); a withdrawal takes the amount off the balance; the
 * Alipay account is bound and unbound with the SMS code that sendRegisterSmsCode made.
 */
public final class BalanceOperations {

    static final Random RANDOM = new Random();

    public static void register(Gateway gateway) {
        gateway.register("getBalance", BalanceOperations::balance);
        gateway.register("querySpeedRechargeItems", BalanceOperations::speedRechargeItems);
        gateway.register("accountRecharge", BalanceOperations::accountRecharge);
        gateway.register("submitRecharge", BalanceOperations::smsRecharge);
        gateway.register("getRechargeStatus", BalanceOperations::rechargeStatus);
        gateway.register("getSmsRecharge", BalanceOperations::smsPackages);
        gateway.register("rechargeRecord", BalanceOperations::rechargeRecords);
        gateway.register("billParticularsAmount", BalanceOperations::billAmount);
        gateway.register("smsBillParticulars", BalanceOperations::billEntries);
        gateway.register("wayBillParticularsAmount", BalanceOperations::waybillAmount);
        gateway.register("getCourierBalanceWithdrawRecord", BalanceOperations::withdrawRecords);
        gateway.register("courierBalanceWithdraw", BalanceOperations::withdraw);
        gateway.register("getBindedList", BalanceOperations::boundAccounts);
        gateway.register("getGraphCode", BalanceOperations::graphCode);
        gateway.register("checkSmsCode", BalanceOperations::checkSmsCode);
        gateway.register("getRedirect", BalanceOperations::alipayAuthInfo);
        gateway.register("addAlipayChannel", BalanceOperations::bindAlipay);
        gateway.register("unBindAlipay", BalanceOperations::unbindAlipay);
        gateway.register("getCourierAlipayChargeBill", BalanceOperations::alipayChargeBill);
    }

    /** The courier's box balance and SMS count (BalanceBean). */
    static Object balance(Call call) throws Refusal {
        JsonObject b = StartOperations.balance(call, call.courier());
        JsonObject result = new JsonObject();
        result.addProperty("smsRemainingCharge", b.get("smsCount").getAsInt());
        result.addProperty("boxRemainingCharge", b.get("balance").getAsDouble());
        return result;
    }

    /** The quick recharge choices of one goods code (boxCharge, smsCharge) at its unit price. */
    static Object speedRechargeItems(Call call) throws Refusal {
        call.courier();
        JsonObject item = rechargeItem(call, call.str("goodsCode"));
        double unit = item.get("unitPrice").getAsDouble();
        JsonArray choices = new JsonArray();
        for (JsonElement q : item.getAsJsonArray("quantities")) {
            JsonObject choice = new JsonObject();
            choice.addProperty("goodsTotalQuantity", q.getAsInt());
            choice.addProperty("goodsTotalPrice", money(unit * q.getAsInt()));
            choice.addProperty("typeSms", false);
            choices.add(choice);
        }
        JsonObject result = new JsonObject();
        result.addProperty("price", unit);
        result.addProperty("discount", money(unit / item.get("originalPrice").getAsDouble()));
        result.addProperty("goodsOriginalPrice", item.get("originalPrice").getAsDouble());
        result.add("goodsPriceQuantity", choices);
        return result;
    }

    /**
     * A recharge of the balance (data: goodsName, quantity, payType): an unpaid order of quantity
     * times the unit price; the answer is the order string the app hands to Alipay.
     */
    static Object accountRecharge(Call call) throws Refusal {
        JsonObject c = call.courier();
        JsonObject item = rechargeItem(call, call.str("goodsName"));
        int quantity = call.num("quantity", 0);
        if (quantity <= 0) {
            throw new Refusal("RCG001", "充值数量必须大于0");
        }
        boolean sms = "smsCharge".equals(item.get("goodsCode").getAsString());
        JsonObject order = newOrder(call, c, sms ? 1 : 3, quantity, item.get("unitPrice").getAsDouble() * quantity);
        return orderString(order);
    }

    /**
     * A purchase of an SMS package (data: id, quantity, several): an unpaid order; the answer is its
     * pay page. A tapped package (several 1) is bought once; the screen's own count (several 2) is a
     * number of that package.
     */
    static Object smsRecharge(Call call) throws Refusal {
        JsonObject c = call.courier();
        JsonObject bundle = call.db.find("smsBundles", "id", call.str("id"));
        int quantity = call.num("quantity", 0);
        if (quantity <= 0) {
            throw new Refusal("RCG001", "充值数量必须大于0");
        }
        if (bundle == null) {
            throw new Refusal("RCG002", "不支持的充值类型");
        }
        int packs = call.num("several", 1) == 2 ? quantity : 1;
        JsonObject order = newOrder(call, c, 1, bundle.get("quantity").getAsInt() * packs,
                Double.parseDouble(bundle.get("price").getAsString()) * packs);
        return call.origin + "/pay?" + orderString(order);
    }

    /** Whether an order (data: outTradeNo) is paid: "1" paid, "0" not (as the order row says). */
    static Object rechargeStatus(Call call) throws Refusal {
        JsonObject c = call.courier();
        JsonObject order = call.db.find("rechargeOrders", "outTradeNo", call.str("outTradeNo"));
        if (order == null || !order.get("courierMobile").getAsString().equals(c.get("mobile").getAsString())) {
            throw new Refusal("RCG404", "订单不存在");
        }
        return order.get("payStatus").getAsString();
    }

    /** The SMS balance, today's sent, delivered and returned counts, and the SMS packages. */
    static Object smsPackages(Call call) throws Refusal {
        JsonObject c = call.courier();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        int sent = 0;
        int returned = 0;
        for (JsonObject r : call.db.where("smsRecords", "courierMobile", c.get("mobile").getAsString())) {
            if (r.get("time").getAsString().startsWith(today)) {
                String type = r.get("type").getAsString();
                if ("send".equals(type)) {
                    sent -= r.get("count").getAsInt();
                } else if ("return".equals(type)) {
                    returned += r.get("count").getAsInt();
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("smsBalance", StartOperations.balance(call, c).get("smsCount").getAsInt());
        result.addProperty("sentToday", sent);
        result.addProperty("notifySuccessful", sent - returned);
        result.addProperty("compensateToday", returned);
        JsonArray bundles = new JsonArray();
        for (JsonObject b : call.db.table("smsBundles")) {
            bundles.add(b);
        }
        result.add("smsBundlesList", bundles);
        return result;
    }

    /**
     * The courier's recharge orders of one kind (data: consumeType 1 SMS, 3 box), newest first, paged;
     * payStatus as the row shows it.
     */
    static Object rechargeRecords(Call call) throws Refusal {
        JsonObject c = call.courier();
        int type = call.num("consumeType", 3);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : call.db.where("rechargeOrders", "courierMobile", c.get("mobile").getAsString())) {
            if (o.get("goodsType").getAsInt() == type) {
                JsonObject r = new JsonObject();
                r.addProperty("payStatus", "1".equals(o.get("payStatus").getAsString()) ? "支付成功" : "待支付");
                r.addProperty("totalAmount", o.get("amount").getAsDouble());
                r.addProperty("gmtCreated", o.get("gmtCreated").getAsString());
                r.addProperty("smsCount", o.get("quantity").getAsInt());
                r.addProperty("goodsType", type);
                rows.add(0, r);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", rows.size());
        result.add("items", Data.page(rows, call.num("pageIndex", 1) - 1, call.num("pageSize", 20)));
        return result;
    }

    /** Money (SMS, goodsName 1: counts) in and out of one goods type between startDate and endDate. */
    static Object billAmount(Call call) throws Refusal {
        double in = 0;
        double out = 0;
        int goods = call.num("goodsName", 0);
        for (JsonObject e : entries(call, goods, 0)) {
            double m = Double.parseDouble(e.get("money").getAsString());
            int count = Integer.parseInt(e.get("count").getAsString());
            double value = goods == 1 || m == 0 ? count : m;
            if (value > 0) {
                in += value;
            } else {
                out -= value;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("inAmount", plain(in));
        result.addProperty("outAmount", plain(out));
        return result;
    }

    /**
     * The bill entries (BillingDetailBean) of one goods type (data: goodsName 1 SMS, 2 box, 4 store,
     * 7 refund) and kind (billType 0 all, 1 income, 2 consumption) between startDate and endDate, paged.
     * Amounts and counts go unsigned: the rows add the sign of their consumeType (SMS list: 1 recharged,
     * 2 sent, counts; balance list: 3 recharge, rechargeTypeId 2 compensation, 4 box, 6 store, 12 refund).
     */
    static Object billEntries(Call call) throws Refusal {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : entries(call, call.num("goodsName", 0), call.num("billType", 0))) {
            JsonObject b = new JsonObject();
            b.addProperty("billDetailsName", e.get("name").getAsString());
            b.addProperty("billDetailsMoney", plain(Math.abs(Double.parseDouble(e.get("money").getAsString()))));
            b.addProperty("consumeType", e.get("consumeType").getAsInt());
            b.addProperty("rechargeTypeId", e.get("rechargeTypeId").getAsInt());
            b.addProperty("billDetailsCount", String.valueOf(Math.abs(Integer.parseInt(e.get("count").getAsString()))));
            b.addProperty("billCode", e.get("billCode").getAsString());
            b.addProperty("terminalName", e.get("terminalName").getAsString());
            b.addProperty("gmtCreated", e.get("time").getAsString());
            b.addProperty("terminalCode", e.get("terminalCode").getAsString());
            b.addProperty("payChannel", 1);
            b.addProperty("depotName", e.get("depotName").getAsString());
            b.addProperty("refundMode", e.get("consumeType").getAsInt() == 12 ? "原路退回" : "");
            rows.add(0, b);
        }
        JsonArray page = Data.page(rows, call.num("pageIndex", 1) - 1, call.num("pageSize", 20));
        return page;
    }

    /** The delivery fee totals between startDate and endDate: box and store use, recharge, refund. */
    static Object waybillAmount(Call call) throws Refusal {
        double device = 0;
        double store = 0;
        double recharge = 0;
        double refund = 0;
        for (JsonObject e : entries(call, 0, 0)) {
            double m = Double.parseDouble(e.get("money").getAsString());
            int goods = e.get("goodsName").getAsInt();
            if (goods == 7) {
                refund += m;
            } else if (goods == 2 && m > 0) {
                recharge += m;
            } else if (goods == 2) {
                device -= m;
            } else if (goods == 4) {
                store -= m;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("deviceConsumption", plain(device));
        result.addProperty("storeConsumption", plain(store));
        result.addProperty("recharge", plain(recharge));
        result.addProperty("refund", plain(refund));
        return result;
    }

    /** The courier's withdrawals, newest first, paged (data: pageIndex from 1, pageSize). */
    static Object withdrawRecords(Call call) throws Refusal {
        JsonObject c = call.courier();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : call.db.where("withdrawRecords", "courierMobile", c.get("mobile").getAsString())) {
            rows.add(0, w);
        }
        int pageIndex = call.num("pageIndex", 1);
        int pageSize = call.num("pageSize", 20);
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", rows.size());
        result.add("items", Data.page(rows, pageIndex - 1, pageSize));
        result.addProperty("dataCount", rows.size());
        result.addProperty("pageCount", (rows.size() + pageSize - 1) / pageSize);
        result.addProperty("pageIndex", pageIndex);
        result.addProperty("pageSize", pageSize);
        return result;
    }

    /**
     * A withdrawal to the bound Alipay account (data: reason, account, amount, handFee, realAmount):
     * refused without a bound account, for an amount not above zero or above the balance; else the
     * amount leaves the balance and the withdrawal is recorded as in progress.
     */
    static Object withdraw(Call call) throws Refusal {
        JsonObject c = call.courier();
        JsonObject b = StartOperations.balance(call, c);
        String account = b.get("alipayAccount").getAsString();
        if (account.isEmpty() || !account.equals(call.str("account"))) {
            throw new Refusal("WD001", "请先绑定支付宝账号");
        }
        double amount;
        try {
            amount = Double.parseDouble(call.str("amount"));
        } catch (NullPointerException | NumberFormatException e) {
            throw new Refusal("WD002", "请输入正确的提现金额");
        }
        double balance = b.get("balance").getAsDouble();
        if (amount <= 0) {
            throw new Refusal("WD002", "请输入正确的提现金额");
        }
        if (amount > balance) {
            throw new Refusal("WD003", "提现金额不能大于可用余额");
        }
        double fee = money(amount * 0.006);
        b.addProperty("balance", money(balance - amount));
        JsonObject w = new JsonObject();
        long id = call.db.nextId("withdrawRecords");
        w.addProperty("id", id);
        w.addProperty("courierMobile", c.get("mobile").getAsString());
        w.addProperty("amount", amount);
        w.addProperty("handFee", fee);
        w.addProperty("realAmount", money(amount - fee));
        w.addProperty("withdrawAccount", account);
        w.addProperty("withdrawNo", "W" + System.currentTimeMillis());
        w.addProperty("withdrawTradeNo", "");
        w.addProperty("tradeNo", "");
        w.addProperty("withdrawLaunchDate", System.currentTimeMillis());
        w.addProperty("status", 2);
        w.addProperty("reason", call.str("reason"));
        call.db.table("withdrawRecords").add(w);
        return true;
    }

    /** The courier's bound withdraw accounts: the Alipay account when one is bound. */
    static Object boundAccounts(Call call) throws Refusal {
        JsonObject c = call.courier();
        String account = StartOperations.balance(call, c).get("alipayAccount").getAsString();
        JsonArray list = new JsonArray();
        if (!account.isEmpty()) {
            JsonObject a = new JsonObject();
            a.addProperty("channelCode", "1");
            a.addProperty("channel", "支付宝");
            a.addProperty("thirdAccountNo", account);
            a.addProperty("thirdNickName", c.get("name").getAsString());
            list.add(a);
        }
        return list;
    }

    /** A new graphic code for the device (data: uuid), kept for it, as a base64 PNG. */
    static Object graphCode(Call call) throws Refusal {
        String uuid = call.str("uuid");
        if (uuid == null) {
            throw new Refusal("GC001", "缺少设备标识");
        }
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        JsonObject row = call.db.find("graphCodes", "uuid", uuid);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("uuid", uuid);
            call.db.table("graphCodes").add(row);
        }
        row.addProperty("code", code);
        BufferedImage image = new BufferedImage(90, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xD3D7E5));
        g.fillRect(0, 0, 90, 36);
        g.setColor(new Color(0x2B282F));
        g.drawString(code, 28, 24);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new Refusal("GC002", "验证码生成失败");
        }
        JsonObject result = new JsonObject();
        result.addProperty("base64Code", Base64.getEncoder().encodeToString(png.toByteArray()));
        return result;
    }

    /** Checks the SMS code (data: smsCode) last sent to the signed-in courier's mobile. */
    static Object checkSmsCode(Call call) throws Refusal {
        checkCode(call, call.courier());
        return true;
    }

    /** The authorisation string the app hands to Alipay to pick the account to bind. */
    static Object alipayAuthInfo(Call call) throws Refusal {
        JsonObject c = call.courier();
        return "apiname=com.alipay.account.auth&app_name=mc&biz_type=openservice&product_id=APP_FAST_LOGIN"
                + "&scope=kuaijie&target_id=" + c.get("id").getAsString() + System.currentTimeMillis() + "&auth_type=AUTHACCOUNT";
    }

    /** Binds the Alipay account that Alipay's authorisation (data: authCode) names. */
    static Object bindAlipay(Call call) throws Refusal {
        JsonObject c = call.courier();
        String auth = call.str("authCode");
        if (auth == null) {
            throw new Refusal("ALI001", "支付宝授权失败");
        }
        String account = auth;
        for (String part : auth.split("&")) {
            if (part.startsWith("user_id=") || part.startsWith("auth_code=")) {
                account = part.substring(part.indexOf('=') + 1);
                if (part.startsWith("user_id=")) {
                    break;
                }
            }
        }
        StartOperations.balance(call, c).addProperty("alipayAccount", account);
        return true;
    }

    /** Unbinds the Alipay account (data: channelCode, smsCode) with the SMS code last sent. */
    static Object unbindAlipay(Call call) throws Refusal {
        JsonObject c = call.courier();
        checkCode(call, c);
        JsonObject b = StartOperations.balance(call, c);
        if (b.get("alipayAccount").getAsString().isEmpty()) {
            throw new Refusal("ALI002", "未绑定支付宝");
        }
        b.addProperty("alipayAccount", "");
        return true;
    }

    /**
     * The Alipay charges of one day (data: searchDate in ms, type 0 box, 1 store), paged: the box or
     * store entries of that day, with the day's totals of both.
     */
    static Object alipayChargeBill(Call call) throws Refusal {
        JsonObject c = call.courier();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(call.data.get("searchDate").getAsLong()));
        int type = call.num("type", 0);
        double box = 0;
        double shop = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : call.db.where("billEntries", "courierMobile", c.get("mobile").getAsString())) {
            int goods = e.get("goodsName").getAsInt();
            double m = Double.parseDouble(e.get("money").getAsString());
            if (!e.get("time").getAsString().startsWith(day) || m >= 0 || (goods != 2 && goods != 4)) {
                continue;
            }
            if (goods == 2) {
                box -= m;
            } else {
                shop -= m;
            }
            if ((type == 0) == (goods == 2)) {
                JsonObject r = new JsonObject();
                r.addProperty("chargeType", type);
                r.addProperty("billCode", e.get("billCode").getAsString());
                long when = time(e.get("time").getAsString());
                r.addProperty("inboundDate", when);
                r.addProperty("chargeLaunchDate", when);
                r.addProperty("chargeAmount", -m);
                r.addProperty("chargeName", e.get("name").getAsString());
                r.addProperty("consumeType", true);
                rows.add(r);
            }
        }
        int pageIndex = call.num("pageIndex", 1);
        int pageSize = call.num("pageSize", 20);
        JsonObject result = new JsonObject();
        result.addProperty("pageCount", (rows.size() + pageSize - 1) / pageSize);
        result.addProperty("pageIndex", pageIndex);
        result.addProperty("pageSize", pageSize);
        result.addProperty("dataCount", rows.size());
        result.addProperty("cabinetAmount", money(box));
        result.addProperty("shopAmount", money(shop));
        result.add("items", Data.page(rows, pageIndex - 1, pageSize));
        return result;
    }

    static void checkCode(Call call, JsonObject courier) throws Refusal {
        JsonObject sent = call.db.find("smsCodes", "mobile", courier.get("mobile").getAsString());
        String code = call.str("smsCode");
        if (sent == null || code == null || !code.equals(sent.get("code").getAsString())) {
            throw new Refusal("SMS001", "短信验证码错误");
        }
    }

    static JsonObject rechargeItem(Call call, String goodsCode) throws Refusal {
        JsonObject item = call.db.find("rechargeItems", "goodsCode", goodsCode);
        if (item == null) {
            throw new Refusal("RCG002", "不支持的充值类型");
        }
        return item;
    }

    static JsonObject newOrder(Call call, JsonObject courier, int goodsType, int quantity, double amount) {
        JsonObject order = new JsonObject();
        long id = call.db.nextId("rechargeOrders");
        order.addProperty("id", id);
        order.addProperty("outTradeNo", "R" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + String.format(Locale.ROOT, "%04d", id));
        order.addProperty("courierMobile", courier.get("mobile").getAsString());
        order.addProperty("goodsType", goodsType);
        order.addProperty("quantity", quantity);
        order.addProperty("amount", money(amount));
        order.addProperty("payStatus", "0");
        order.addProperty("gmtCreated", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        call.db.table("rechargeOrders").add(order);
        return order;
    }

    static String orderString(JsonObject order) {
        return "out_trade_no=" + order.get("outTradeNo").getAsString() + "&total_amount="
                + plain(order.get("amount").getAsDouble()) + "&subject=" + (order.get("goodsType").getAsInt() == 1 ? "短信充值" : "余额充值");
    }

    /** The courier's bill entries of a goods type (0 any) and kind (0 all, 1 income, 2 consumption) in the range. */
    static List<JsonObject> entries(Call call, int goods, int kind) throws Refusal {
        JsonObject c = call.courier();
        String start = call.str("startDate");
        String end = call.str("endDate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : call.db.where("billEntries", "courierMobile", c.get("mobile").getAsString())) {
            String t = e.get("time").getAsString();
            if ((start != null && t.compareTo(start) < 0) || (end != null && t.compareTo(end) > 0)) {
                continue;
            }
            if (goods != 0 && e.get("goodsName").getAsInt() != goods) {
                continue;
            }
            double m = Double.parseDouble(e.get("money").getAsString());
            double value = m != 0 ? m : Integer.parseInt(e.get("count").getAsString());
            if ((kind == 1 && value <= 0) || (kind == 2 && value >= 0)) {
                continue;
            }
            rows.add(e);
        }
        return rows;
    }

    static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static double money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String plain(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
