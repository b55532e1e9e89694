package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Local stand-in for the app's backend: the operations of the scanner module. A scanned cabinet
 * code is looked up among the lockers (its terminal and version type), a new-version cabinet lists
 * its sub-cabinets with their free boxes by size and whether one may be used, and a scanned login
 * code signs the courier in on the cabinet's screen (kept in cabinetLogins). Lockers and boxes are
 * the shared tables; subDevices and the new-version cabinets come from data/scanner.json.
 */
public final class ScannerOperations {

    public static void register(Gateway gateway) {
        gateway.register("queryQrCabinet", ScannerOperations::qrCabinet);
        gateway.register("querySubCabinet", ScannerOperations::subCabinets);
        gateway.register("querySubCabinetUseStatus", ScannerOperations::subCabinetUseStatus);
        gateway.register("loginMessagePush", ScannerOperations::cabinetLogin);
        gateway.register("oneConnectLoginMessagePush", ScannerOperations::cabinetLogin);
    }

    static JsonObject locker(Call call) throws Refusal {
        JsonObject locker = call.db.find("lockers", "deviceCode", call.str("deviceCode"));
        if (locker == null) {
            throw new Refusal("SCN404", "未找到该柜机，请扫描正确的柜机二维码");
        }
        return locker;
    }

    static int intOf(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsInt() : 0;
    }

    /** The scanned cabinet's terminal and version type (data: deviceCode). */
    static Object qrCabinet(Call call) throws Refusal {
        call.courier();
        JsonObject locker = locker(call);
        JsonObject result = new JsonObject();
        result.addProperty("terminalType", intOf(locker, "terminalType"));
        result.addProperty("versionType", intOf(locker, "versionType"));
        return result;
    }

    /** The cabinet's name and its sub-cabinets, each with its free boxes by size and use status. */
    static Object subCabinets(Call call) throws Refusal {
        call.courier();
        JsonObject locker = locker(call);
        JsonArray devices = new JsonArray();
        for (JsonObject sub : call.db.where("subDevices", "deviceCode", locker.get("deviceCode").getAsString())) {
            String deviceNo = sub.get("deviceNo").getAsString();
            int big = 0, middle = 0, small = 0;
            for (JsonObject box : call.db.where("boxes", "deviceNo", deviceNo)) {
                if (!"empty".equals(box.get("status").getAsString())) {
                    continue;
                }
                switch (box.get("size").getAsString()) {
                    case "L": big++; break;
                    case "M": middle++; break;
                    default: small++;
                }
            }
            JsonObject device = new JsonObject();
            device.addProperty("deviceNo", deviceNo);
            device.addProperty("bigCount", big);
            device.addProperty("middleCount", middle);
            device.addProperty("smallCount", small);
            device.addProperty("miniCount", 0);
            device.addProperty("useStatus", useStatus(call, sub));
            devices.add(device);
        }
        JsonObject result = new JsonObject();
        result.add("deviceName", locker.get("name"));
        result.add("subDevices", devices);
        return result;
    }

    /** 1 free to use, 0 in use by another courier, -1 out of service. */
    static int useStatus(Call call, JsonObject sub) throws Refusal {
        if (intOf(sub, "status") != 1) {
            return -1;
        }
        String user = sub.has("occupiedBy") ? sub.get("occupiedBy").getAsString() : "";
        return user.isEmpty() || user.equals(call.courier().get("mobile").getAsString()) ? 1 : 0;
    }

    /** Whether the chosen sub-cabinet (data: deviceCode, deviceNo) may be used; it is then held for the courier. */
    static Object subCabinetUseStatus(Call call) throws Refusal {
        JsonObject courier = call.courier();
        JsonObject sub = call.db.find("subDevices", "deviceNo", call.str("deviceNo"));
        if (sub == null || !sub.get("deviceCode").getAsString().equals(call.str("deviceCode"))) {
            throw new Refusal("SCN405", "子柜不存在");
        }
        int status = useStatus(call, sub);
        if (status == -1) {
            throw new Refusal("SCN406", "该子柜暂不可用");
        }
        if (status == 0) {
            throw new Refusal("SCN407", "该子柜正在被其他快递员使用");
        }
        sub.add("occupiedBy", courier.get("mobile"));
        return true;
    }

    /** Signs the courier in on the cabinet's screen that showed the code (data: deviceCode, uuid). */
    static Object cabinetLogin(Call call) throws Refusal {
        JsonObject courier = call.courier();
        JsonObject locker = locker(call);
        String uuid = call.str("uuid");
        if (uuid == null) {
            throw new Refusal("SCN408", "二维码已失效，请刷新柜机屏幕后重试");
        }
        JsonObject login = new JsonObject();
        login.add("deviceCode", locker.get("deviceCode"));
        login.addProperty("uuid", uuid);
        login.add("courierMobile", courier.get("mobile"));
        login.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        call.db.table("cabinetLogins").add(login);
        return true;
    }
}
