package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Local stand-in for the app's backend: the operations of the home screen's cabinet tab and of
 * delivering parcels into a locker (the cabinet, the waybill's receiver, opening a box, confirming
 * or cancelling the delivery) and of the overdue and refused parcels left in a locker (list, renew,
 * take back). Lockers, boxes, parcels and balances are the shared tables; boxSizes and waybills
 * (the parcels the gateway knows before they reach a locker) come from data/cabinet.json.
 */
public final class CabinetOperations {

    /** Parcel states that keep a box in use and wait for the receiver. */
    static final String WAITING = "waiting", OVERDUE = "overdue", REFUSED = "refused", OPENED = "opened";

    public static void register(Gateway gateway) {
        gateway.register("getExpressCompanyList", CabinetOperations::companies);
        gateway.register("getBalance", CabinetOperations::balance);
        gateway.register("submitExposureCount", CabinetOperations::exposureCount);
        gateway.register("queryCabinetInfo", CabinetOperations::cabinetInfo);
        gateway.register("releaseOccupySubDevice", CabinetOperations::releaseCabinet);
        gateway.register("queryOnlineCheck", CabinetOperations::onlineCheck);
        gateway.register("getReceiverMobileV1", CabinetOperations::receiverMobile);
        gateway.register("appInbound", CabinetOperations::inbound);
        gateway.register("alreadyStore", CabinetOperations::alreadyStore);
        gateway.register("cancelInbound", CabinetOperations::cancelInbound);
        gateway.register("listOverdueParcelForAppInbound", CabinetOperations::overdueList);
        gateway.register("overdueParcelRenewBatch", CabinetOperations::renew);
        gateway.register("getBackOverdueParcelBatch", CabinetOperations::takeBack);
    }

    /** The express companies (ExCompanyBean). */
    static Object companies(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject c : call.db.table("companies")) {
            JsonObject company = new JsonObject();
            company.add("expressCompanyCode", c.get("companyCode"));
            company.add("expressCompanyName", c.get("companyName"));
            company.addProperty("expressCompanyIconUrl", call.origin + c.get("companyImgUrl").getAsString());
            list.add(company);
        }
        return list;
    }

    /** The courier's box balance and SMS count (BalanceBean). */
    static Object balance(Call call) throws Refusal {
        JsonObject row = StartOperations.balance(call, call.courier());
        JsonObject result = new JsonObject();
        result.add("smsRemainingCharge", row.get("smsCount"));
        result.add("boxRemainingCharge", row.get("balance"));
        return result;
    }

    /** Adds the uploaded banner exposure and click counts (data: exposureCountList) to the banners. */
    static Object exposureCount(Call call) throws Refusal {
        JsonElement counts = call.data.get("exposureCountList");
        if (counts == null || !counts.isJsonArray() || counts.getAsJsonArray().size() == 0) {
            throw new Refusal("SPM002", "曝光数据为空");
        }
        for (JsonElement e : counts.getAsJsonArray()) {
            JsonObject count = e.getAsJsonObject();
            JsonObject banner = call.db.find("banners", "id", count.get("id").getAsString());
            if (banner == null) {
                continue;
            }
            add(banner, "exposureCount", count.get("exposureCount").getAsInt());
            add(banner, "clickedCount", count.get("clickedCount").getAsInt());
        }
        return true;
    }

    /**
     * The scanned cabinet (data: deviceCode, deviceNo for a sub cabinet) as the delivery screen
     * shows it: its free boxes by size with their fees, the courier's balance and how many of the
     * courier's parcels are stranded (overdue or refused) in it. A sub cabinet is held for the
     * courier until it is released. A locker that the courier's rights (deviceRights) refuse or
     * still review is refused with 300101.
     */
    static Object cabinetInfo(Call call) throws Refusal {
        JsonObject courier = call.courier();
        JsonObject locker = locker(call);
        String device = locker.get("deviceCode").getAsString();
        // A locker whose use the courier applied for and was refused, or still waits on, is not
        // the courier's to deliver into: the app then offers the nearby lockers to apply again.
        JsonObject right = RentOperations.right(call, courier.get("mobile").getAsString(), device);
        if (right != null && right.get("enable").getAsInt() != 1) {
            throw new Refusal("300101", "您没有该柜机的使用权限，请先申请");
        }
        if (call.str("deviceNo") != null) {
            locker.add("occupiedBy", courier.get("mobile"));
        }
        JsonArray boxList = new JsonArray();
        for (JsonObject size : call.db.table("boxSizes")) {
            int total = 0, free = 0;
            for (JsonObject box : call.db.where("boxes", "deviceCode", device)) {
                if (box.get("size").getAsString().equals(size.get("size").getAsString())) {
                    total++;
                    if ("empty".equals(box.get("status").getAsString())) {
                        free++;
                    }
                }
            }
            if (total == 0) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.add("specifications", size.get("specifications"));
            info.addProperty("availableQuantity", free);
            info.add("fee", size.get("fee"));
            info.addProperty("cabinetType", 1);
            info.addProperty("deviceNo", call.str("deviceNo"));
            boxList.add(info);
        }
        int stranded = stranded(call, courier, device).size();
        JsonObject lockerBean = new JsonObject();
        lockerBean.add("boxList", boxList);
        lockerBean.addProperty("lockerId", device);
        lockerBean.add("lockerName", locker.get("name"));
        lockerBean.addProperty("depotCode", device);
        JsonObject courierBean = new JsonObject();
        courierBean.addProperty("strandParcelQuantity", stranded);
        courierBean.addProperty("balance", String.format(Locale.CHINA, "%.2f",
                StartOperations.balance(call, courier).get("balance").getAsDouble()));
        JsonObject result = new JsonObject();
        result.add("locker", lockerBean);
        result.add("courier", courierBean);
        JsonArray companies = new JsonArray();
        for (JsonObject c : call.db.table("companies")) {
            JsonObject company = new JsonObject();
            company.add("code", c.get("companyCode"));
            company.add("name", c.get("companyName"));
            companies.add(company);
        }
        result.add("expressCompanyList", companies);
        return result;
    }

    /** Gives back the sub cabinet (data: deviceCode) that the courier holds. */
    static Object releaseCabinet(Call call) throws Refusal {
        JsonObject courier = call.courier();
        JsonObject locker = locker(call);
        JsonElement holder = locker.get("occupiedBy");
        if (holder != null && !holder.isJsonNull() && !holder.getAsString().equals(courier.get("mobile").getAsString())) {
            throw new Refusal("100045", "该柜机正被其他快递员使用");
        }
        locker.remove("occupiedBy");
        return true;
    }

    /** Whether the waybill (data: billCode) is intervened or intercepted (OnlineCheckRes). */
    static Object onlineCheck(Call call) throws Refusal {
        call.courier();
        JsonObject waybill = waybill(call);
        JsonObject result = new JsonObject();
        result.addProperty("hasIntervene", waybill.get("intervene").getAsBoolean());
        result.addProperty("intercept", waybill.get("intercept").getAsBoolean());
        result.add("desc", waybill.get("desc"));
        return result;
    }

    /**
     * The receiver of a waybill that is not in a locker yet (data: billCode), with the phone the
     * order carries (BillCodeToMobileResp); an unknown waybill is refused.
     */
    static Object receiverMobile(Call call) throws Refusal {
        call.courier();
        JsonObject waybill = waybill(call);
        for (JsonObject parcel : call.db.where("parcels", "billCode", waybill.get("billCode").getAsString())) {
            String status = parcel.get("status").getAsString();
            if (WAITING.equals(status) || OVERDUE.equals(status) || OPENED.equals(status)) {
                throw new Refusal("200029", "该运单已入柜，请勿重复投递");
            }
        }
        JsonObject match = new JsonObject();
        match.add("receiveMobile", waybill.get("receiverMobile"));
        match.addProperty("weight", 2);
        match.add("receiveName", waybill.get("receiverName"));
        JsonArray matches = new JsonArray();
        matches.add(match);
        JsonObject result = new JsonObject();
        result.add("receiverMobile", waybill.get("receiverMobile"));
        result.add("warnTip", waybill.get("warnTip"));
        result.addProperty("black_flag", "0");
        result.add("expressCompanyCode", waybill.get("companyCode"));
        result.add("receiveName", waybill.get("receiverName"));
        result.add("matchMobiles", matches);
        result.addProperty("isSecretWayBill", false);
        return result;
    }

    /**
     * Opens a free box of the chosen size (data: waybill {billCode, receiverMobile,
     * expressCompanyCode}, box {specifications}, deviceCode) for the parcel, and answers the box's
     * number. The parcel stays "opened" until the courier confirms or cancels it. The courier's
     * balance has to cover the box fee.
     */
    static Object inbound(Call call) throws Refusal {
        JsonObject courier = call.courier();
        JsonObject waybillData = object(call.data, "waybill");
        JsonObject boxData = object(call.data, "box");
        String device = call.str("deviceCode");
        if (waybillData == null || boxData == null || device == null) {
            throw new Refusal("100030", "投递信息不完整");
        }
        String billCode = text(waybillData, "billCode");
        JsonObject waybill = billCode == null ? null : call.db.find("waybills", "billCode", billCode);
        if (waybill == null) {
            throw new Refusal("200028", "运单号不存在，请核对后重新输入");
        }
        if (waybill.get("intercept").getAsBoolean()) {
            throw new Refusal("100040", "该包裹被禁止投递此柜");
        }
        String mobile = text(waybillData, "receiverMobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Refusal("100031", "收件人手机号格式不正确");
        }
        JsonObject size = call.db.find("boxSizes", "specifications", text(boxData, "specifications"));
        if (size == null) {
            throw new Refusal("100032", "请选择格口");
        }
        JsonObject balance = StartOperations.balance(call, courier);
        if (balance.get("balance").getAsDouble() < size.get("fee").getAsDouble()) {
            throw new Refusal("200019", "余额不足，无法完成此次投递，请及时充值");
        }
        JsonObject box = null;
        for (JsonObject b : call.db.where("boxes", "deviceCode", device)) {
            if (b.get("size").getAsString().equals(size.get("size").getAsString())
                    && "empty".equals(b.get("status").getAsString())) {
                box = b;
                break;
            }
        }
        if (box == null) {
            throw new Refusal("100044", "现在是派件高峰期，你看中的格口，被别的小哥先抢到了，请稍后再试");
        }
        box.addProperty("status", "used");
        JsonObject parcel = new JsonObject();
        long id = call.db.nextId("parcels");
        parcel.addProperty("id", id);
        parcel.addProperty("billCode", billCode);
        String company = text(waybillData, "expressCompanyCode");
        parcel.addProperty("companyCode", company != null ? company : waybill.get("companyCode").getAsString());
        parcel.add("courierMobile", courier.get("mobile"));
        parcel.addProperty("receiverMobile", mobile);
        parcel.addProperty("deviceCode", device);
        parcel.add("boxNo", box.get("boxNo"));
        parcel.addProperty("pickupCode", String.format(Locale.CHINA, "%06d", (id * 7919 + billCode.hashCode() & 0x7fffffff) % 1000000));
        parcel.addProperty("status", OPENED);
        parcel.addProperty("inTime", WaybillOperations.stamp(call.db));
        parcel.add("fee", size.get("fee"));
        call.db.table("parcels").add(parcel);
        return box.get("boxNo").getAsString();
    }

    /**
     * The courier has put the opened parcel into its box (data: billCode, deviceCode): the parcel
     * waits for its receiver and the box fee is charged.
     */
    static Object alreadyStore(Call call) throws Refusal {
        JsonObject courier = call.courier();
        JsonObject parcel = opened(call, courier);
        parcel.addProperty("status", WAITING);
        JsonObject balance = StartOperations.balance(call, courier);
        double fee = parcel.get("fee").getAsDouble();
        balance.addProperty("balance", round(balance.get("balance").getAsDouble() - fee));
        JsonObject bill = new JsonObject();
        bill.addProperty("id", call.db.nextId("bills"));
        bill.add("courierMobile", courier.get("mobile"));
        bill.addProperty("type", "deliver");
        bill.addProperty("amount", -fee);
        bill.addProperty("time", WaybillOperations.stamp(call.db));
        bill.add("billCode", parcel.get("billCode"));
        bill.addProperty("remark", "投递费");
        call.db.table("bills").add(bill);
        return true;
    }

    /** The opened delivery is given up (data: billCode, deviceCode, cancelReason): the box is free again. */
    static Object cancelInbound(Call call) throws Refusal {
        JsonObject parcel = opened(call, call.courier());
        parcel.addProperty("status", "cancelled");
        parcel.add("cancelReason", call.data.get("cancelReason"));
        freeBox(call, parcel);
        return true;
    }

    /**
     * The courier's overdue and refused parcels in one locker (data: deviceCode), oldest first
     * (RetentionBean): a refused one can only be taken back, an overdue one may be renewed.
     */
    static Object overdueList(Call call) throws Refusal {
        JsonObject courier = call.courier();
        String device = call.str("deviceCode");
        if (device == null) {
            throw new Refusal("100041", "未找到该柜机，请重新扫码");
        }
        JsonArray list = new JsonArray();
        JsonObject locker = call.db.find("lockers", "deviceCode", device);
        for (JsonObject parcel : stranded(call, courier, device)) {
            JsonObject company = call.db.find("companies", "companyCode", parcel.get("companyCode").getAsString());
            boolean refused = REFUSED.equals(parcel.get("status").getAsString());
            JsonObject bean = new JsonObject();
            bean.addProperty("checked", false);
            bean.add("billCode", parcel.get("billCode"));
            bean.addProperty("overTime", hoursSince(call, parcel.get("inTime").getAsString()));
            bean.add("companyCodeResource", company != null ? company.get("companyName") : parcel.get("companyCode"));
            bean.add("companyCode", parcel.get("companyCode"));
            bean.addProperty("inboundDate", String.valueOf(millis(parcel.get("inTime").getAsString())));
            bean.add("receiverMobile", parcel.get("receiverMobile"));
            bean.add("deviceName", locker != null ? locker.get("name") : parcel.get("deviceCode"));
            bean.addProperty("expressStatus", refused ? 2 : 1);
            bean.addProperty("isUserReject", refused ? 1 : 0);
            bean.addProperty("renewalUse", !refused);
            list.add(bean);
        }
        return list;
    }

    /**
     * Renews the listed overdue parcels (data: deviceCode, list [{billCode}]) for another stay: each
     * is charged its box's fee again and waits from now on. A refused or unknown parcel is refused.
     */
    static Object renew(Call call) throws Refusal {
        JsonObject courier = call.courier();
        List<JsonObject> parcels = listed(call, courier);
        double total = 0;
        for (JsonObject parcel : parcels) {
            if (!OVERDUE.equals(parcel.get("status").getAsString())) {
                throw new Refusal("100050", "该快件暂不支持续费，请取出");
            }
            total += fee(call, parcel);
        }
        charge(call, courier, total);
        for (JsonObject parcel : parcels) {
            parcel.addProperty("status", WAITING);
            parcel.addProperty("inTime", WaybillOperations.stamp(call.db));
        }
        return true;
    }

    /** The courier takes the listed overdue or refused parcels back out of the locker. */
    static Object takeBack(Call call) throws Refusal {
        for (JsonObject parcel : listed(call, call.courier())) {
            parcel.addProperty("status", "takenBack");
            freeBox(call, parcel);
        }
        return true;
    }

    // ---- helpers

    /** Takes a renewal's fee from the courier's balance, or refuses it when the balance is short. */
    static void charge(Call call, JsonObject courier, double fee) throws Refusal {
        JsonObject balance = StartOperations.balance(call, courier);
        if (balance.get("balance").getAsDouble() < fee) {
            throw new Refusal("200019", "余额不足，无法续费，请及时充值");
        }
        balance.addProperty("balance", round(balance.get("balance").getAsDouble() - fee));
    }

    static JsonObject locker(Call call) throws Refusal {
        String device = call.str("deviceCode");
        JsonObject locker = device == null ? null : call.db.find("lockers", "deviceCode", device);
        if (locker == null) {
            throw new Refusal("100041", "未找到该柜机，请重新扫码");
        }
        if (locker.get("status").getAsInt() != 1) {
            throw new Refusal("100042", "该柜机暂不支持手机投递");
        }
        return locker;
    }

    /** The waybill of data.billCode (dashes and spaces dropped), or the refusal of an unknown one. */
    static JsonObject waybill(Call call) throws Refusal {
        String billCode = call.str("billCode");
        JsonObject waybill = billCode == null ? null
                : call.db.find("waybills", "billCode", billCode.trim().replace("-", ""));
        if (waybill == null) {
            throw new Refusal("200028", "运单号不存在，请核对后重新输入");
        }
        return waybill;
    }

    static List<JsonObject> stranded(Call call, JsonObject courier, String device) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject parcel : call.db.where("parcels", "courierMobile", courier.get("mobile").getAsString())) {
            String status = parcel.get("status").getAsString();
            if (device.equals(parcel.get("deviceCode").getAsString()) && (OVERDUE.equals(status) || REFUSED.equals(status))) {
                found.add(parcel);
            }
        }
        found.sort((a, b) -> a.get("inTime").getAsString().compareTo(b.get("inTime").getAsString()));
        return found;
    }

    /** The courier's opened parcel of data.billCode in data.deviceCode. */
    static JsonObject opened(Call call, JsonObject courier) throws Refusal {
        String billCode = call.str("billCode");
        for (JsonObject parcel : call.db.where("parcels", "courierMobile", courier.get("mobile").getAsString())) {
            if (parcel.get("billCode").getAsString().equals(billCode)
                    && parcel.get("deviceCode").getAsString().equals(call.str("deviceCode"))
                    && OPENED.equals(parcel.get("status").getAsString())) {
                return parcel;
            }
        }
        throw new Refusal("100035", "未找到待确认的投递");
    }

    /** The courier's stranded parcels named in data.list, at data.deviceCode. */
    static List<JsonObject> listed(Call call, JsonObject courier) throws Refusal {
        String device = call.str("deviceCode");
        JsonElement list = call.data.get("list");
        if (device == null || list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new Refusal("100051", "请选择滞留件或拒收件");
        }
        List<JsonObject> stranded = stranded(call, courier, device);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            String billCode = text(e.getAsJsonObject(), "billCode");
            JsonObject match = null;
            for (JsonObject parcel : stranded) {
                if (parcel.get("billCode").getAsString().equals(billCode)) {
                    match = parcel;
                }
            }
            if (match == null) {
                throw new Refusal("100052", "快件" + billCode + "不在该柜的滞留件中");
            }
            found.add(match);
        }
        return found;
    }

    static double fee(Call call, JsonObject parcel) {
        if (parcel.has("fee")) {
            return parcel.get("fee").getAsDouble();
        }
        for (JsonObject box : call.db.where("boxes", "deviceCode", parcel.get("deviceCode").getAsString())) {
            if (box.get("boxNo").getAsString().equals(parcel.get("boxNo").getAsString())) {
                JsonObject size = call.db.find("boxSizes", "size", box.get("size").getAsString());
                return size != null ? size.get("fee").getAsDouble() : 0;
            }
        }
        return 0;
    }

    static void freeBox(Call call, JsonObject parcel) {
        for (JsonObject box : call.db.where("boxes", "deviceCode", parcel.get("deviceCode").getAsString())) {
            if (box.get("boxNo").getAsString().equals(parcel.get("boxNo").getAsString())) {
                box.addProperty("status", "empty");
            }
        }
    }

    static JsonObject object(JsonObject data, String field) {
        JsonElement e = data.get(field);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static String text(JsonObject data, String field) {
        JsonElement e = data.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    static void add(JsonObject row, String field, int count) {
        row.addProperty(field, (row.has(field) ? row.get(field).getAsInt() : 0) + count);
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** Whole hours from time to now on the stand-in's clock (WaybillOperations.now). */
    static int hoursSince(Call call, String time) {
        return (int) Math.max(0, (WaybillOperations.now(call.db) - millis(time)) / 3_600_000L);
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
