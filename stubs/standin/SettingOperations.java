package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Local stand-in for the app's backend: the operations of the settings module. Important
 * customers (a courier's blacklist: list, one, add, delete), transfers of balance or SMS count to
 * another courier with their records, and the Alipay password-free agreement (query, sign page,
 * unsign; signing itself never completes here: payment answers unpaid). Tables: importantUsers and
 * transferRecords (data/setting.json), couriers and balances (shared).
 */
public final class SettingOperations {

    public static void register(Gateway gateway) {
        gateway.register("queryImportantUserList", SettingOperations::importantUsers);
        gateway.register("queryImportantUser", SettingOperations::importantUser);
        gateway.register("addBlacklist", SettingOperations::addImportantUser);
        gateway.register("deleteBlacklist", SettingOperations::deleteImportantUser);
        gateway.register("checkCourierMobile", SettingOperations::checkCourierMobile);
        gateway.register("transferAccounts", SettingOperations::transfer);
        gateway.register("queryTransferBillInfoList", SettingOperations::transferRecords);
        gateway.register("alipayUserAgreementSignQuery", SettingOperations::agreementQuery);
        gateway.register("alipayUserAgreementSign", SettingOperations::agreementSign);
        gateway.register("alipayUserAgreementUnsign", SettingOperations::agreementUnsign);
    }

    /** The courier's important customers whose mobile holds the keyword (data: receiveManMobile), from offset pageIndex. */
    static Object importantUsers(Call call) throws Refusal {
        String mobile = call.courier().get("mobile").getAsString();
        String keyword = call.str("receiveManMobile");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : call.db.where("importantUsers", "courierMobile", mobile)) {
            if (keyword == null || u.get("receiveManMobile").getAsString().contains(keyword)) {
                rows.add(u);
            }
        }
        // pageIndex counts pages from 1, as the list's PageCalculator numbers them.
        int size = call.num("pageSize", 20);
        int offset = (Math.max(1, call.num("pageIndex", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = offset; i < rows.size() && i < offset + size; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    /** One of the courier's important customers (data: id). */
    static Object importantUser(Call call) throws Refusal {
        return ownImportantUser(call);
    }

    static JsonObject ownImportantUser(Call call) throws Refusal {
        String mobile = call.courier().get("mobile").getAsString();
        JsonObject u = call.db.find("importantUsers", "id", call.str("id"));
        if (u == null || !mobile.equals(u.get("courierMobile").getAsString())) {
            throw new Refusal("SET404", "重要客户不存在");
        }
        return u;
    }

    /** Adds an important customer (data: receiveManName, receiveManMobile); a mobile is listed once. */
    static Object addImportantUser(Call call) throws Refusal {
        String mobile = call.courier().get("mobile").getAsString();
        String name = call.str("receiveManName");
        String customer = call.str("receiveManMobile");
        if (name == null || customer == null || !customer.matches("1\\d{10}|0\\d{9,11}")) {
            throw new Refusal("SET001", "姓名或手机号不正确");
        }
        for (JsonObject u : call.db.where("importantUsers", "courierMobile", mobile)) {
            if (customer.equals(u.get("receiveManMobile").getAsString())) {
                throw new Refusal("SET002", "该手机号已是重要客户");
            }
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(call.db.nextId("importantUsers")));
        u.addProperty("courierMobile", mobile);
        u.addProperty("receiveManName", name);
        u.addProperty("receiveManMobile", customer);
        u.addProperty("dataSource", 1);
        u.addProperty("createTime", System.currentTimeMillis());
        call.db.table("importantUsers").add(u);
        return true;
    }

    /** Deletes one of the courier's important customers (data: id). */
    static Object deleteImportantUser(Call call) throws Refusal {
        JsonObject u = ownImportantUser(call);
        call.db.table("importantUsers").remove(u);
        return true;
    }

    /** Whether a mobile (data: courierMobile) belongs to a courier. */
    static Object checkCourierMobile(Call call) throws Refusal {
        call.courier();
        return call.db.find("couriers", "mobile", call.str("courierMobile")) != null;
    }

    /**
     * Moves balance (type 0) or SMS count (type 2) of data "data" from the courier to the courier
     * with mobile courierPhone, and records it for both.
     */
    static Object transfer(Call call) throws Refusal {
        JsonObject from = call.courier();
        JsonObject to = call.db.find("couriers", "mobile", call.str("courierPhone"));
        if (to == null) {
            throw new Refusal("TRF001", "该手机号未注册");
        }
        if (to.get("mobile").getAsString().equals(from.get("mobile").getAsString())) {
            throw new Refusal("TRF002", "不能转存给自己");
        }
        int type = call.num("type", -1);
        double amount = call.data.has("data") ? call.data.get("data").getAsDouble() : 0;
        String field = type == 0 ? "balance" : type == 2 ? "smsCount" : null;
        if (field == null || amount <= 0 || (type == 2 && amount != Math.floor(amount))) {
            throw new Refusal("TRF003", "转存数量不正确");
        }
        JsonObject source = StartOperations.balance(call, from);
        JsonObject target = StartOperations.balance(call, to);
        if (source.get(field).getAsDouble() < amount) {
            throw new Refusal("TRF004", type == 0 ? "余额不足" : "短信条数不足");
        }
        if (type == 0) {
            source.addProperty(field, Math.round((source.get(field).getAsDouble() - amount) * 100) / 100.0);
            target.addProperty(field, Math.round((target.get(field).getAsDouble() + amount) * 100) / 100.0);
        } else {
            source.addProperty(field, source.get(field).getAsInt() - (int) amount);
            target.addProperty(field, target.get(field).getAsInt() + (int) amount);
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        String charge = type == 0 ? String.format(Locale.CHINA, "%.2f", amount) : String.valueOf((int) amount);
        record(call, from, to, type, 0, "-" + charge, time);
        record(call, to, from, type, 1, "+" + charge, time);
        return true;
    }

    static void record(Call call, JsonObject owner, JsonObject other, int type, int consumeType, String charge, String time) {
        JsonObject r = new JsonObject();
        r.addProperty("id", call.db.nextId("transferRecords"));
        r.addProperty("courierMobile", owner.get("mobile").getAsString());
        r.addProperty("transferBillInfoTypeName", (consumeType == 0 ? "转出" : "转入") + (type == 0 ? "余额" : "短信"));
        r.addProperty("consumeType", consumeType);
        r.addProperty("productType", type);
        r.addProperty("payCharge", charge);
        r.addProperty("gmtCreated", time);
        r.addProperty("refCourierName", other.get("name").getAsString());
        r.addProperty("refCourierMobile", other.get("mobile").getAsString());
        call.db.table("transferRecords").add(0, r);
    }

    /** The courier's transfer records, newest first, page pageIndex from 1 (TransferBillInfoListRspo). */
    static Object transferRecords(Call call) throws Refusal {
        List<JsonObject> rows = call.db.where("transferRecords", "courierMobile", call.courier().get("mobile").getAsString());
        int size = Math.max(1, call.num("pageSize", 20));
        int offset = (Math.max(1, call.num("pageIndex", 1)) - 1) * size;
        JsonArray items = new JsonArray();
        for (int i = offset; i < rows.size() && i < offset + size; i++) {
            items.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageIndex", offset / size + 1);
        page.addProperty("pageSize", size);
        page.addProperty("totalCount", rows.size());
        page.addProperty("totalPage", (rows.size() + size - 1) / size);
        page.add("items", items);
        return page;
    }

    /** Whether the courier has a password-free Alipay agreement. */
    static Object agreementQuery(Call call) throws Refusal {
        JsonObject c = call.courier();
        return c.has("alipayAgreement") && c.get("alipayAgreement").getAsBoolean();
    }

    /** The address of the agreement's sign page; no agreement is made until Alipay confirms, which never happens here. */
    static Object agreementSign(Call call) throws Refusal {
        JsonObject c = call.courier();
        return call.origin + "/alipay/agreement/sign?courier=" + c.get("mobile").getAsString();
    }

    /** Ends the courier's agreement; false when there was none. */
    static Object agreementUnsign(Call call) throws Refusal {
        JsonObject c = call.courier();
        boolean had = c.has("alipayAgreement") && c.get("alipayAgreement").getAsBoolean();
        c.addProperty("alipayAgreement", false);
        return had;
    }
}
