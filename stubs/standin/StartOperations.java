package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Local stand-in for the app's backend: the operations that the start and the home screen call.
 */
public final class StartOperations {

    public static void register(Gateway gateway) {
        gateway.register("getOneConnectEnable", StartOperations::oneConnectEnable);
        gateway.register("getUserInfo", StartOperations::userInfo);
        gateway.register("courierDeliveryValidate", StartOperations::deliveryValidate);
        gateway.register("tuxi.kdg.CourierService.checkPassword4Login", StartOperations::checkPassword);
        gateway.register("getSourceMaterialListByMobile", StartOperations::banners);
        gateway.register("myStockCountForApp", StartOperations::stockCount);
        gateway.register("getAuthStatus", StartOperations::authStatus);
        gateway.register("aliPayStatus", StartOperations::aliPayStatus);
        gateway.register("tuxi.spm.buriedPoint", StartOperations::buriedPoint);
    }

    /** Whether sign-in goes through OneConnect (IAM), as the settings table says. */
    static Object oneConnectEnable(Call call) {
        JsonObject settings = call.db.find("settings", "key", "oneConnectEnabled");
        JsonObject result = new JsonObject();
        result.addProperty("enabled", settings != null && settings.get("value").getAsBoolean());
        return result;
    }

    /** The signed-in courier's profile (UserBean). */
    static Object userInfo(Call call) throws Refusal {
        JsonObject c = call.courier();
        JsonObject user = new JsonObject();
        for (String field : new String[]{"name", "province", "city", "county", "company", "expressSite", "expressCode",
                "authStatus", "workStatus", "address", "courierType", "companyCode", "workPhoto"}) {
            user.add(field, c.get(field));
        }
        user.add("account", c.get("mobile"));
        user.add("fullAccount", c.get("mobile"));
        user.add("fullName", c.get("name"));
        user.addProperty("courierId", c.get("id").getAsLong());
        user.addProperty("certificationFlag", c.get("authStatus").getAsInt() == 1);
        return user;
    }

    /**
     * The courier's delivery status as the app reads it (ZtoApp.logLevel): type 1 when the balance is
     * used up (delivery and renewal refused), 3 when it is below the deposit-free limit (a reminder),
     * 2 otherwise; usable only when identity is verified.
     */
    static Object deliveryValidate(Call call) throws Refusal {
        JsonObject c = call.courier();
        boolean verified = c.get("authStatus").getAsInt() == 1;
        JsonObject b = balance(call, c);
        double limit = b.get("limitBalance").getAsDouble();
        double money = b.get("balance").getAsDouble();
        JsonObject result = new JsonObject();
        result.addProperty("type", money <= 0 ? 1 : money < limit ? 3 : 2);
        result.addProperty("status", verified && money > 0);
        result.addProperty("limitBalance", limit);
        result.addProperty("describe", !verified ? "待通过身份认证" : money > 0 ? "已通过身份认证" : "余额不足");
        return result;
    }

    /**
     * Checks the courier's password (data: mobile, password): a wrong one is refused; a right one
     * answers whether it is strong (8+ characters, letters and digits), false asking for a change.
     */
    static Object checkPassword(Call call) throws Refusal {
        String mobile = call.str("mobile");
        JsonObject c = mobile != null ? call.db.find("couriers", "mobile", mobile) : call.courier();
        String password = call.str("password");
        if (c == null || password == null || !password.equals(c.get("password").getAsString())) {
            throw new Refusal("PWD001", "账号或密码错误");
        }
        return password.length() >= 8 && password.matches(".*[A-Za-z].*") && password.matches(".*\\d.*");
    }

    /** The banners of one position (data: advertisingPositionId) that are in effect today. */
    static Object banners(Call call) {
        int position = call.num("advertisingPositionId", 0);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        JsonArray list = new JsonArray();
        for (JsonObject b : call.db.table("banners")) {
            if (b.get("advertisingPositionId").getAsInt() == position
                    && b.get("effectiveFrom").getAsString().compareTo(today) <= 0
                    && b.get("effectiveTo").getAsString().compareTo(today) >= 0) {
                JsonObject banner = b.deepCopy();
                banner.addProperty("sourceMaterialAddress", call.origin + b.get("sourceMaterialAddress").getAsString());
                list.add(banner);
            }
        }
        JsonObject result = new JsonObject();
        result.add("sourceMaterialList", list);
        return result;
    }

    /**
     * The courier's parcels counted by status (EnterLockerCount), for one locker (deviceCode) and
     * the range of queryDate when given (a day yyyy-MM-dd, or ONE_M / THR_M, see WaybillOperations).
     */
    static Object stockCount(Call call) throws Refusal {
        String mobile = call.courier().get("mobile").getAsString();
        String device = call.str("deviceCode");
        String date = call.str("queryDate");
        int finish = 0, wait = 0, delay = 0, cancel = 0, refund = 0, refused = 0;
        for (JsonObject p : call.db.where("parcels", "courierMobile", mobile)) {
            if (device != null && !device.equals(p.get("deviceCode").getAsString())
                    || !WaybillOperations.inRange(call, p, date)) {
                continue;
            }
            switch (p.get("status").getAsString()) {
                case "picked": finish++; break;
                case "waiting": wait++; break;
                case "overdue": delay++; break;
                case "cancelled": cancel++; break;
                case "refund": refund++; break;
                case "refused": refused++; break;
                default: break;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("finishCount", finish);
        result.addProperty("waitCount", wait);
        result.addProperty("delayCount", delay);
        result.addProperty("cancelCount", cancel);
        result.addProperty("refundCount", refund);
        result.addProperty("refusedCount", refused);
        return result;
    }

    /** Real-name (authStatus) and work-permit (workStatus) state of the courier. */
    static Object authStatus(Call call) throws Refusal {
        JsonObject c = call.courier();
        JsonObject result = new JsonObject();
        result.add("authStatus", c.get("authStatus"));
        result.add("workStatus", c.get("workStatus"));
        return result;
    }

    /** Turns the courier's password-free payment switch on ("1") or off ("0"). */
    static Object aliPayStatus(Call call) throws Refusal {
        JsonObject c = call.courier();
        String status = call.str("status");
        if (!"0".equals(status) && !"1".equals(status)) {
            throw new Refusal("PAY001", "免密状态无效");
        }
        c.addProperty("noPassword", status);
        return true;
    }

    /** Keeps the uploaded tracking events (data: list). */
    static Object buriedPoint(Call call) throws Refusal {
        JsonElement list = call.data.get("list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new Refusal("SPM001", "埋点数据为空");
        }
        for (JsonElement event : list.getAsJsonArray()) {
            call.db.table("trackEvents").add(event.getAsJsonObject());
        }
        return true;
    }

    /** The courier's balance row. */
    static JsonObject balance(Call call, JsonObject courier) throws Refusal {
        JsonObject balance = call.db.find("balances", "courierMobile", courier.get("mobile").getAsString());
        if (balance == null) {
            throw new Refusal("BAL404", "账户不存在");
        }
        return balance;
    }
}
