/*
 * Operations are bound by name to a Gateway, and a handler takes a Call, looks up the signed-in
 * courier through call.courier() and, for most operations, keeps to rows whose courierMobile
 * matches that courier's mobile. Results are new JSON beans built from the stored rows, while
 * reminders, renewals, resends and payments write into those same rows and tables; a failed rule
 * ends the call with a Refusal that carries a code and a message. Times are stored as yyyy-MM-dd
 * HH:mm:ss text, and a blank or unparsable time reads as 0. Date ranges, stay fees and new stamps
 * share one clock per data set. That clock starts at the newest parcel, site parcel or notice time
 * and then runs on with real elapsed time.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Local stand-in for the app's backend: the operations of the waybill and notice modules (parcels
 * in lockers and in sites, their detail, reminders, phone and remark changes, re-inbound, photos,
 * search, failed payments, notification records and messages). Every answer is computed from the
 * tables parcels, notices, companies, lockers, balances, bills (core.json) and depots,
 * depotParcels, payFails, retrievalPhotos, advises (waybill.json), for the signed-in courier.
 */
final class WaybillOperations {
    /** The in-locker tabs' status numbers (1 waiting ... 6 refused) and the parcels' states. */
    private static final String[] STATES = {"", "waiting", "picked", "overdue", "cancelled", "refund", "refused"};
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    /** Per data set: the time of its newest row and the real time when that was read. */
    private static final Map<Data, long[]> CLOCKS = new WeakHashMap<>();

    private WaybillOperations() {
    }

    static void register(Gateway gateway) {
        gateway.register("myDeviceListForApp", WaybillOperations::lockers);
        gateway.register("myStockListForApp", WaybillOperations::stockList);
        gateway.register("waybillDetailForApp", WaybillOperations::detail);
        gateway.register("sendUrgeSms", WaybillOperations::urge);
        gateway.register("updateReceiverMobile", WaybillOperations::changeMobile);
        gateway.register("updateStockForApp", WaybillOperations::remark);
        gateway.register("rechargeInbound", WaybillOperations::reInbound);
        gateway.register("applyForPhotoRetrieval", WaybillOperations::applyPhotos);
        gateway.register("listPhotoRetrievalUrl", WaybillOperations::photos);
        gateway.register("getBillOcrPic", WaybillOperations::ocrPic);
        gateway.register("globalSearchExpressList", WaybillOperations::search);
        gateway.register("cooperateStoreList", WaybillOperations::depots);
        gateway.register("myInboundCount", WaybillOperations::inboundCount);
        gateway.register("myInboundList", WaybillOperations::inboundList);
        gateway.register("myInboundDetail", WaybillOperations::inboundDetail);
        gateway.register("courierLaunchFailList", WaybillOperations::payFails);
        gateway.register("courierLaunchFailCharge", WaybillOperations::rePay);
        gateway.register("getNotifyRecordList", WaybillOperations::notices);
        gateway.register("getNotifyRecordDetail", WaybillOperations::noticeDetail);
        gateway.register("batchResendSms", WaybillOperations::resend);
        gateway.register("smsStatusStatistic", WaybillOperations::smsStatistic);
        gateway.register("getAdviseList", WaybillOperations::advises);
    }

    // ---- parcels in lockers

    /** The lockers that hold the courier's parcels (LockerInfoBean). */
    static Object lockers(Call call) throws Refusal {
        String mobile = mobile(call);
        JsonArray list = new JsonArray();
        for (JsonObject locker : call.db.table("lockers")) {
            String device = text(locker, "deviceCode");
            for (JsonObject p : call.db.where("parcels", "courierMobile", mobile)) {
                if (device.equals(text(p, "deviceCode"))) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("deviceCode", device);
                    bean.addProperty("deviceName", text(locker, "name"));
                    bean.addProperty("checked", false);
                    list.add(bean);
                    break;
                }
            }
        }
        return list;
    }

    /** One tab of the in-locker list: status, optional locker and date range, paged (WbInfoBean). */
    static Object stockList(Call call) throws Refusal {
        int status = call.num("status", 1);
        if (status < 1 || status >= STATES.length) {
            throw new Refusal("W400", "未知的运单状态");
        }
        String device = call.str("deviceCode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : newestFirst(call.db.where("parcels", "courierMobile", mobile(call)))) {
            if (STATES[status].equals(text(p, "status")) && (device == null || device.equals(text(p, "deviceCode")))
                    && inRange(call, p, call.str("queryDate"))) {
                rows.add(wbInfo(call, p));
            }
        }
        return Data.page(rows, call.num("pageIndex", 1) - 1, call.num("pageSize", 20));
    }

    /** A parcel's detail with its action records and pickup photos (WaybillDetailBean). */
    static Object detail(Call call) throws Refusal {
        return detailOf(call, parcel(call, call.str("billCode")), null);
    }

    /** Sends pickup reminders for the listed parcels that still wait in a locker. */
    static Object urge(Call call) throws Refusal {
        JsonArray list = call.data.has("list") ? call.data.getAsJsonArray("list") : new JsonArray();
        if (list.size() == 0) {
            throw new Refusal("W401", "请选择要催取的运单");
        }
        for (JsonElement e : list) {
            JsonObject p = parcel(call, text(e.getAsJsonObject(), "billCode"));
            String state = text(p, "status");
            if (!"waiting".equals(state) && !"overdue".equals(state)) {
                throw new Refusal("W402", "运单" + text(p, "billCode") + "已出柜，无需催取");
            }
            p.addProperty("urgeCount", num(p, "urgeCount") + 1);
            notify(call, p, "您的包裹仍在" + lockerName(call, p) + "，取件码" + text(p, "pickupCode") + "，请尽快取件", 2);
        }
        return true;
    }

    /** Changes the receiver's mobile number; sendFlag 1 also sends the pickup SMS to it. */
    static Object changeMobile(Call call) throws Refusal {
        String mobile = call.str("receiverMobile");
        if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
            throw new Refusal("W403", "请输入正确的手机号");
        }
        JsonObject p = parcel(call, call.str("billCode"));
        p.addProperty("receiverMobile", mobile);
        if (call.num("sendFlag", 0) == 1) {
            notify(call, p, "您的包裹已存入" + lockerName(call, p) + "，取件码" + text(p, "pickupCode"), 1);
        }
        return true;
    }

    /** Sets a parcel's remark (at most 36 characters). */
    static Object remark(Call call) throws Refusal {
        String remark = call.str("remark");
        if (remark == null || remark.length() > 36) {
            throw new Refusal("W404", "备注不能为空且不超过36字");
        }
        parcel(call, call.str("billCode")).addProperty("remark", remark);
        return true;
    }

    /** Renews an overdue parcel once: it waits in its box again, the courier pays the fee so far. */
    static Object reInbound(Call call) throws Refusal {
        JsonObject p = parcel(call, call.str("billCode"));
        if (!"overdue".equals(text(p, "status")) || p.has("renewed")) {
            throw new Refusal("W405", "该包裹不能续费重投");
        }
        CabinetOperations.charge(call, call.courier(), stayFee(call, p));
        p.addProperty("renewed", true);
        p.addProperty("status", "waiting");
        p.addProperty("inTime", stamp(call.db));
        return true;
    }

    /** Applies for the pickup photos of a parcel: ready at once when the locker has kept some. */
    static Object applyPhotos(Call call) throws Refusal {
        JsonObject p = null;
        for (JsonObject row : call.db.where("parcels", "courierMobile", mobile(call))) {
            if (num(row, "id") == call.num("deliveryRecordId", -1)) {
                p = row;
            }
        }
        if (p == null) {
            throw new Refusal("W406", "投递记录不存在");
        }
        p.addProperty("photoStatus", call.db.where("retrievalPhotos", "parcelId", text(p, "id")).isEmpty() ? 0 : 1);
        return true;
    }

    /** The pickup photos of a delivery record (PhotoListBean). */
    static Object photos(Call call) throws Refusal {
        mobile(call);
        JsonArray list = new JsonArray();
        for (JsonObject photo : call.db.where("retrievalPhotos", "parcelId", call.str("recordId"))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("photoName", text(photo, "photoName"));
            bean.addProperty("photoUrl", call.origin + text(photo, "photoUrl"));
            bean.addProperty("uploadDate", millis(text(photo, "uploadDate")));
            list.add(bean);
        }
        return list;
    }

    /** The scanned waybill image of a parcel, when its delivery kept one (BillOcrPicResult). */
    static Object ocrPic(Call call) throws Refusal {
        JsonObject p = parcel(call, call.str("billCode"));
        JsonObject result = new JsonObject();
        result.addProperty("ocrPicUrl", p.has("ocrPic") ? call.origin + text(p, "ocrPic") : null);
        return result;
    }

    /** Parcels in lockers (stockType 1) or sites (2) whose waybill or mobile contains the query. */
    static Object search(Call call) throws Refusal {
        String query = call.str("queryParam");
        if (query == null) {
            throw new Refusal("W407", "请输入运单号或手机号");
        }
        String mobile = mobile(call);
        List<JsonObject> rows = new ArrayList<>();
        if (call.num("stockType", 1) != 2) {
            for (JsonObject p : newestFirst(call.db.where("parcels", "courierMobile", mobile))) {
                if (text(p, "billCode").contains(query) || text(p, "receiverMobile").contains(query)) {
                    JsonObject bean = searchInfo(call, p, 1, lockerName(call, p));
                    bean.addProperty("stockStatus", indexOf(text(p, "status")));
                    rows.add(bean);
                }
            }
        } else {
            for (JsonObject p : newestFirst(call.db.where("depotParcels", "courierMobile", mobile))) {
                if (text(p, "billCode").contains(query) || text(p, "receiverMobile").contains(query)) {
                    JsonObject bean = searchInfo(call, p, 2, depotName(call, text(p, "depotCode")));
                    bean.addProperty("stockStatus", num(p, "status"));
                    bean.addProperty("depotCode", text(p, "depotCode"));
                    rows.add(bean);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("items", Data.page(rows, call.num("pageIndex", 1) - 1, call.num("pageSize", 20)));
        return result;
    }

    // ---- parcels in sites

    /** The courier's cooperating sites (MyInboundStoreBean). */
    static Object depots(Call call) throws Refusal {
        JsonArray list = new JsonArray();
        for (JsonObject d : call.db.where("depots", "courierMobile", mobile(call))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("depotCode", text(d, "depotCode"));
            bean.addProperty("depotName", text(d, "depotName"));
            bean.addProperty("checked", false);
            list.add(bean);
        }
        return list;
    }

    /** Site parcels per state: in, out, problem, returned (MyInboundCount). */
    static Object inboundCount(Call call) throws Refusal {
        int[] counts = new int[5];
        for (JsonObject p : depotParcels(call)) {
            counts[Math.min(4, Math.max(0, num(p, "status")))]++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("enterCount", counts[1]);
        result.addProperty("leaveCount", counts[2]);
        result.addProperty("problemCount", counts[3]);
        result.addProperty("backLeaveCount", counts[4]);
        return result;
    }

    /** One state's site parcels, paged (MyInboundListResp of WbInfoBean). */
    static Object inboundList(Call call) throws Refusal {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : depotParcels(call)) {
            if (num(p, "status") == call.num("status", 1)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("billCode", text(p, "billCode"));
                bean.addProperty("companyCode", text(p, "companyCode"));
                bean.addProperty("companyCodeResource", companyName(call, text(p, "companyCode")));
                bean.addProperty("receiverMobile", text(p, "receiverMobile"));
                bean.addProperty("inboundDate", millis(text(p, "inTime")));
                bean.addProperty("outBoundDate", millis(text(p, "leaveTime")));
                bean.addProperty("depotCode", text(p, "depotCode"));
                bean.addProperty("depotName", depotName(call, text(p, "depotCode")));
                bean.addProperty("status", num(p, "status"));
                rows.add(bean);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", rows.size());
        result.add("items", Data.page(rows, call.num("pageIndex", 1) - 1, call.num("pageSize", 20)));
        return result;
    }

    /** A site parcel's detail (MyInboundWaybillDetailBean). */
    static Object inboundDetail(Call call) throws Refusal {
        String bill = call.str("billCode");
        for (JsonObject p : call.db.where("depotParcels", "courierMobile", mobile(call))) {
            if (text(p, "billCode").equals(bill)) {
                JsonObject bean = new JsonObject();
                for (String field : new String[]{"billCode", "companyCode", "depotCode", "fee", "receiverMobile"}) {
                    bean.addProperty(field, text(p, field));
                }
                bean.addProperty("depotName", depotName(call, text(p, "depotCode")));
                bean.addProperty("companyCodeResource", companyName(call, text(p, "companyCode")));
                bean.addProperty("inboundDate", millis(text(p, "inTime")));
                bean.addProperty("leaveDate", millis(text(p, "leaveTime")));
                bean.addProperty("status", num(p, "status"));
                JsonArray records = new JsonArray();
                records.add(record(millis(text(p, "inTime")), "入库：" + depotName(call, text(p, "depotCode"))));
                if (num(p, "status") == 2) {
                    records.add(record(millis(text(p, "leaveTime")), "已出库"));
                }
                bean.add("actionRecords", records);
                return bean;
            }
        }
        throw new Refusal("W408", "运单不存在");
    }

    // ---- failed payments

    /** The courier's unpaid parcel fees, paged (PaiFailResult of PaiFailBean). */
    static Object payFails(Call call) throws Refusal {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : call.db.where("payFails", "courierMobile", mobile(call))) {
            if (!f.get("paid").getAsBoolean()) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", num(f, "id"));
                bean.addProperty("billCode", text(f, "billCode"));
                bean.addProperty("expressCompanyCode", text(f, "companyCode"));
                bean.addProperty("expressCompanyLogo", call.origin + companyField(call, text(f, "companyCode"), "companyImgUrl"));
                bean.addProperty("chargeAmount", f.get("chargeAmount").getAsDouble());
                bean.addProperty("inboundDate", millis(text(f, "inTime")));
                bean.addProperty("checked", false);
                rows.add(bean);
            }
        }
        int page = Math.max(1, call.num("pageIndex", 1));
        int size = call.num("pageSize", 20);
        JsonObject result = new JsonObject();
        result.addProperty("dataCount", rows.size());
        result.addProperty("pageSize", size);
        result.addProperty("pageIndex", page);
        result.addProperty("pageCount", (rows.size() + size - 1) / size);
        result.add("items", Data.page(rows, page - 1, size));
        return result;
    }

    /** Pays the selected fees from the balance: refused (8000005) when it does not cover them. */
    static Object rePay(Call call) throws Refusal {
        String mobile = mobile(call);
        JsonArray ids = call.data.has("ids") ? call.data.getAsJsonArray("ids") : new JsonArray();
        List<JsonObject> selected = new ArrayList<>();
        double total = 0;
        for (JsonElement id : ids) {
            for (JsonObject f : call.db.where("payFails", "id", id.getAsString())) {
                if (mobile.equals(text(f, "courierMobile")) && !f.get("paid").getAsBoolean()) {
                    selected.add(f);
                    total += f.get("chargeAmount").getAsDouble();
                }
            }
        }
        if (selected.isEmpty() || Math.abs(total - call.data.get("failChargeTotalAmount").getAsDouble()) > 0.001) {
            throw new Refusal("W409", "缴费金额与所选运单不符");
        }
        JsonObject balance = call.db.find("balances", "courierMobile", mobile);
        double left = balance == null ? 0 : balance.get("balance").getAsDouble();
        if (left < total) {
            throw new Refusal("8000005", "余额不足，请充值后使用");
        }
        balance.addProperty("balance", left - total);
        for (JsonObject f : selected) {
            f.addProperty("paid", true);
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("id", call.db.nextId("bills"));
        bill.addProperty("courierMobile", mobile);
        bill.addProperty("type", "charge");
        bill.addProperty("amount", total);
        bill.addProperty("time", stamp(call.db));
        bill.addProperty("remark", "缴费失败补缴");
        call.db.table("bills").add(bill);
        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        return result;
    }

    // ---- notices

    /**
     * The courier's notification records, filtered by status (99 all, 2 sending or failed, else
     * 0 sending, 1 sent, -1 failed), channel (99 or -1 all, 1 SMS, 2 WeChat), date and keyword, paged
     * (NoticeRecordResp).
     */
    static Object notices(Call call) throws Refusal {
        int status = call.num("notifyStatus", 99);
        int channel = call.num("sendType", 99);
        String keyword = call.str("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : newestNoticesFirst(call.db.where("notices", "courierMobile", mobile(call)))) {
            int s = noticeStatus(n);
            boolean statusOk = status == 99 || (status == 2 ? s != 1 : s == status);
            boolean channelOk = channel == 99 || channel == -1 || channel == sendType(n);
            boolean keywordOk = keyword == null || text(n, "billCode").contains(keyword) || text(n, "receiverMobile").contains(keyword);
            if (statusOk && channelOk && keywordOk && inRange(call, n, call.str("date"))) {
                rows.add(noticeRecord(call, n));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", rows.size());
        result.add("items", Data.page(rows, call.num("pageIndex", 1) - 1, call.num("pageSize", 20)));
        return result;
    }

    /** The parcel detail of one notification record, with what was sent (WaybillDetailBean). */
    static Object noticeDetail(Call call) throws Refusal {
        JsonObject notice = null;
        for (JsonObject n : call.db.where("notices", "courierMobile", mobile(call))) {
            if (num(n, "id") == call.num("id", -1)) {
                notice = n;
            }
        }
        if (notice == null) {
            throw new Refusal("W410", "通知记录不存在");
        }
        return detailOf(call, parcel(call, text(notice, "billCode")), notice);
    }

    /** Sends the listed notification records again. */
    static Object resend(Call call) throws Refusal {
        JsonArray list = call.data.has("list") ? call.data.getAsJsonArray("list") : new JsonArray();
        if (list.size() == 0) {
            throw new Refusal("W411", "请选择要补发的记录");
        }
        String mobile = mobile(call);
        for (JsonElement e : list) {
            JsonObject n = call.db.find("notices", "id", text(e.getAsJsonObject(), "id"));
            if (n == null || !mobile.equals(text(n, "courierMobile"))) {
                throw new Refusal("W410", "通知记录不存在");
            }
            n.addProperty("status", 1);
            n.addProperty("sendCount", Math.max(1, num(n, "sendCount")) + 1);
            n.addProperty("sendTime", stamp(call.db));
        }
        return true;
    }

    /** How many of the courier's SMS are still sending or failed (SmsStatusStatisticBean). */
    static Object smsStatistic(Call call) throws Refusal {
        int sending = 0, failed = 0;
        for (JsonObject n : call.db.where("notices", "courierMobile", mobile(call))) {
            if (sendType(n) == 1 && noticeStatus(n) == 0) {
                sending++;
            } else if (sendType(n) == 1 && noticeStatus(n) == -1) {
                failed++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("sendingCount", sending);
        result.addProperty("sendFailedCount", failed);
        return result;
    }

    /** The messages tab: the latest notice and system message, and whether each is read. */
    static Object advises(Call call) throws Refusal {
        JsonArray list = new JsonArray();
        for (JsonObject a : call.db.where("advises", "courierMobile", mobile(call))) {
            list.add(a.deepCopy());
        }
        JsonObject result = new JsonObject();
        result.add("adviseInfoList", list);
        return result;
    }

    // ---- helpers

    private static String mobile(Call call) throws Refusal {
        return text(call.courier(), "mobile");
    }

    /** The fee of a parcel's stay so far, which its renewal charges: 0.5 a whole day, at most 5. */
    private static float stayFee(Call call, JsonObject p) {
        return Math.min((now(call.db) - millis(text(p, "inTime"))) / 3600000L / 24, 10) * 0.5f;
    }

    /** The courier's parcel with this waybill number, or a refusal. */
    private static JsonObject parcel(Call call, String billCode) throws Refusal {
        for (JsonObject p : call.db.where("parcels", "courierMobile", mobile(call))) {
            if (text(p, "billCode").equals(billCode)) {
                return p;
            }
        }
        throw new Refusal("W408", "运单不存在");
    }

    private static List<JsonObject> depotParcels(Call call) throws Refusal {
        String depot = call.str("depotCode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : newestFirst(call.db.where("depotParcels", "courierMobile", mobile(call)))) {
            if ((depot == null || depot.equals(text(p, "depotCode"))) && inRange(call, p, call.str("queryDate"))) {
                rows.add(p);
            }
        }
        return rows;
    }

    private static JsonObject wbInfo(Call call, JsonObject p) {
        JsonObject bean = new JsonObject();
        bean.addProperty("billCode", text(p, "billCode"));
        bean.addProperty("companyCode", text(p, "companyCode"));
        bean.addProperty("companyCodeResource", companyName(call, text(p, "companyCode")));
        bean.addProperty("receiverMobile", text(p, "receiverMobile"));
        bean.addProperty("inboundDate", millis(text(p, "inTime")));
        bean.addProperty("expressStatus", indexOf(text(p, "status")));
        bean.addProperty("isTimeout", "overdue".equals(text(p, "status")));
        bean.addProperty("overTime", overHours(call, p));
        bean.addProperty("deviceCode", text(p, "deviceCode"));
        bean.addProperty("deviceName", lockerName(call, p));
        bean.addProperty("terminalName", lockerName(call, p));
        bean.addProperty("count", num(p, "urgeCount"));
        bean.addProperty("checked", false);
        return bean;
    }

    private static JsonObject detailOf(Call call, JsonObject p, JsonObject notice) {
        JsonObject bean = wbInfo(call, p);
        bean.addProperty("takeCode", text(p, "pickupCode"));
        bean.addProperty("remark", text(p, "remark"));
        bean.addProperty("stockStatus", indexOf(text(p, "status")));
        boolean overdue = "overdue".equals(text(p, "status"));
        long hours = (now(call.db) - millis(text(p, "inTime"))) / 3600000L;
        bean.addProperty("reInboundType", overdue && !p.has("renewed") ? "0" : "1");
        bean.addProperty("inboundHours", overdue ? hours : 0);
        bean.addProperty("fee", overdue ? stayFee(call, p) : 0f);
        bean.addProperty("feeItem", String.format(Locale.CHINA, "格口费%.2f元", CabinetOperations.fee(call, p)));
        bean.addProperty("receiveManMobile", text(p, "receiverMobile"));
        JsonArray records = new JsonArray();
        records.add(record(millis(text(p, "inTime")), "投柜：" + lockerName(call, p) + " " + text(p, "boxNo")));
        for (JsonObject n : call.db.where("notices", "billCode", text(p, "billCode"))) {
            records.add(record(millis(text(n, "sendTime")), "通知：" + text(n, "content")));
        }
        bean.add("actionRecords", records);
        JsonObject photos = new JsonObject();
        photos.addProperty("id", num(p, "id"));
        photos.addProperty("recordId", num(p, "id"));
        photos.addProperty("status", p.has("photoStatus") ? num(p, "photoStatus") : 2);
        JsonArray list = new JsonArray();
        if (num(p, "photoStatus") == 1) {
            for (JsonObject photo : call.db.where("retrievalPhotos", "parcelId", text(p, "id"))) {
                JsonObject ph = new JsonObject();
                ph.addProperty("photoName", text(photo, "photoName"));
                ph.addProperty("photoUrl", call.origin + text(photo, "photoUrl"));
                list.add(ph);
            }
        }
        photos.add("list", list);
        bean.add("photoRetrievalDto", photos);
        if (notice != null) {
            bean.addProperty("smsContent", text(notice, "content"));
            bean.addProperty("notifyDate", text(notice, "sendTime"));
            bean.addProperty("sendType", sendType(notice));
            bean.addProperty("notifyType", notice.has("type") ? notice.get("type").getAsInt() : 1);
            bean.addProperty("notifyStatus", noticeStatus(notice));
            bean.addProperty("receiveManMobile", text(notice, "receiverMobile"));
        }
        return bean;
    }

    private static JsonObject searchInfo(Call call, JsonObject p, int stockType, String stockName) {
        JsonObject bean = new JsonObject();
        bean.addProperty("billCode", text(p, "billCode"));
        bean.addProperty("companyCode", text(p, "companyCode"));
        bean.addProperty("companyCodeResource", companyName(call, text(p, "companyCode")));
        bean.addProperty("stockType", stockType);
        bean.addProperty("stockName", stockName);
        bean.addProperty("inStockDate", text(p, "inTime"));
        bean.addProperty("overTime", overHours(call, p));
        bean.addProperty("receiverContactInformation", text(p, "receiverMobile"));
        return bean;
    }

    private static JsonObject noticeRecord(Call call, JsonObject n) throws Refusal {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", num(n, "id"));
        bean.addProperty("billCode", text(n, "billCode"));
        bean.addProperty("mobile", text(n, "receiverMobile"));
        bean.addProperty("gmtCreated", millis(text(n, "sendTime")));
        bean.addProperty("sendCount", Math.max(1, num(n, "sendCount")));
        bean.addProperty("status", noticeStatus(n));
        bean.addProperty("notifyStatus", noticeStatus(n));
        bean.addProperty("sendType", sendType(n));
        bean.addProperty("failReason", noticeStatus(n) == -1 ? "号码无法接收短信" : "");
        JsonObject p = null;
        for (JsonObject row : call.db.where("parcels", "billCode", text(n, "billCode"))) {
            p = row;
        }
        String company = p == null ? "" : text(p, "companyCode");
        bean.addProperty("companyCode", company);
        bean.addProperty("companyIconUrl", "");
        bean.addProperty("deviceCode", p == null ? "" : text(p, "deviceCode"));
        bean.addProperty("deviceName", p == null ? "" : lockerName(call, p));
        bean.addProperty("stockStatus", p == null ? 0 : indexOf(text(p, "status")));
        bean.addProperty("_checked", false);
        return bean;
    }

    /** Records a notice of a type (1 inbound, 2 urge) sent now to the parcel's receiver. */
    private static void notify(Call call, JsonObject p, String content, int type) {
        JsonObject n = new JsonObject();
        n.addProperty("id", call.db.nextId("notices"));
        n.addProperty("billCode", text(p, "billCode"));
        n.addProperty("courierMobile", text(p, "courierMobile"));
        n.addProperty("receiverMobile", text(p, "receiverMobile"));
        n.addProperty("channel", "sms");
        n.addProperty("type", type);
        n.addProperty("status", 1);
        n.addProperty("content", content);
        n.addProperty("sendTime", stamp(call.db));
        call.db.table("notices").add(n);
    }

    private static JsonObject record(long time, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("actionDate", time);
        r.addProperty("message", message);
        return r;
    }

    /** A notice's state as the app counts it: 0 sending, 1 sent, -1 failed (stored as 2). */
    private static int noticeStatus(JsonObject n) {
        int s = num(n, "status");
        return s == 2 ? -1 : s;
    }

    /** 1 SMS, 2 WeChat, 3 a phone call. */
    private static int sendType(JsonObject n) {
        String channel = text(n, "channel");
        return "wechat".equals(channel) ? 2 : "call".equals(channel) ? 3 : 1;
    }

    /**
     * Whether a row's time (inTime or sendTime) falls in the range: ONE_M / THR_M are the month or
     * three months up to now (the stand-in's clock), a yyyy-MM-dd a single day, none all.
     */
    static boolean inRange(Call call, JsonObject row, String range) {
        if (range == null) {
            return true;
        }
        String time = row.has("inTime") ? text(row, "inTime") : text(row, "sendTime");
        if (!"ONE_M".equals(range) && !"THR_M".equals(range)) {
            return time.startsWith(range);
        }
        long days = "ONE_M".equals(range) ? 30 : 90;
        return millis(time) >= now(call.db) - days * 86400000L;
    }

    /**
     * The stand-in's one clock: the data set's time, which starts at its newest row (parcels, site
     * parcels, notices) and runs on from when it is first read. Ranges, stays and the stamps of what
     * the courier does all read it, so what is done now falls in "the last month" of the data.
     */
    static long now(Data db) {
        synchronized (CLOCKS) {
            long[] clock = CLOCKS.get(db);
            if (clock == null) {
                long newest = 0;
                for (String table : new String[]{"parcels", "depotParcels", "notices"}) {
                    for (JsonObject r : db.table(table)) {
                        newest = Math.max(newest, millis(r.has("inTime") ? text(r, "inTime") : text(r, "sendTime")));
                    }
                }
                clock = new long[]{newest, System.currentTimeMillis()};
                CLOCKS.put(db, clock);
            }
            return clock[0] + System.currentTimeMillis() - clock[1];
        }
    }

    /** Now on the stand-in's clock, as the rows write their times. */
    static String stamp(Data db) {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date(now(db)));
    }

    /** How many whole hours an overdue parcel has stayed in its box (0 for any other). */
    private static long overHours(Call call, JsonObject p) {
        return "overdue".equals(text(p, "status")) ? Math.max(0, (now(call.db) - millis(text(p, "inTime"))) / 3600000L) : 0;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> text(b, "inTime").compareTo(text(a, "inTime")));
        return rows;
    }

    private static List<JsonObject> newestNoticesFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> text(b, "sendTime").compareTo(text(a, "sendTime")));
        return rows;
    }

    private static int indexOf(String state) {
        for (int i = 1; i < STATES.length; i++) {
            if (STATES[i].equals(state)) {
                return i;
            }
        }
        return 0;
    }

    private static String lockerName(Call call, JsonObject p) {
        JsonObject locker = call.db.find("lockers", "deviceCode", text(p, "deviceCode"));
        return locker == null ? text(p, "deviceCode") : text(locker, "name");
    }

    private static String depotName(Call call, String depotCode) {
        JsonObject depot = call.db.find("depots", "depotCode", depotCode);
        return depot == null ? depotCode : text(depot, "depotName");
    }

    private static String companyName(Call call, String companyCode) {
        return companyField(call, companyCode, "companyName");
    }

    private static String companyField(Call call, String companyCode, String field) {
        JsonObject company = call.db.find("companies", "companyCode", companyCode);
        return company == null ? "" : text(company, field);
    }

    private static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    private static long millis(String time) {
        try {
            return time.isEmpty() ? 0 : new SimpleDateFormat(TIME, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
