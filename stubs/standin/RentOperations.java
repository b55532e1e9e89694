package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Local stand-in for the app's backend: the operations of the locker, rent and store screens:
 * nearby lockers by distance from the courier's location and the courier's rights on them (apply,
 * apply again), the empty boxes of a locker, the partner stores (list by status, apply, end the
 * cooperation, counts) and paying a rent order (billing: answers unpaid). Lockers and boxes are the
 * shared tables; deviceRights and depots come from data/rent.json.
 */
public final class RentOperations {

    public static void register(Gateway gateway) {
        gateway.register("getNearBoxs", RentOperations::nearBoxes);
        gateway.register("getMyApplyBoxs", RentOperations::myApplied);
        gateway.register("applyDeviceRight", call -> apply(call, false));
        gateway.register("reApplyBox", call -> apply(call, true));
        gateway.register("getUnusedBoxForCourier", RentOperations::unusedBoxes);
        gateway.register("getCooperateStoreList", RentOperations::stores);
        gateway.register("operateCooperateStore4Courier", RentOperations::operateStore);
        gateway.register("countCooperateStore", RentOperations::storeCounts);
        gateway.register("payRentOrder", RentOperations::pay);
    }

    /** Lockers nearest first from (longitude, latitude), or the one with deviceCode; refused when unknown. */
    static Object nearBoxes(Call call) throws Refusal {
        JsonObject courier = call.courier();
        String code = call.str("deviceCode");
        List<JsonObject> lockers = new ArrayList<>();
        for (JsonObject l : call.db.table("lockers")) {
            if (code == null || code.equals(l.get("deviceCode").getAsString())) {
                lockers.add(l);
            }
        }
        if (code != null && lockers.isEmpty()) {
            throw new Refusal("1100001", "设备编码不存在");
        }
        double lon = parse(call.str("longitude")), lat = parse(call.str("latitude"));
        lockers.sort(Comparator.comparingDouble(l -> distance(l, lon, lat)));
        return lockerPage(call, courier, lockers, lon, lat);
    }

    /** The lockers the courier has applied for. */
    static Object myApplied(Call call) throws Refusal {
        JsonObject courier = call.courier();
        List<JsonObject> lockers = new ArrayList<>();
        for (JsonObject right : call.db.where("deviceRights", "courierMobile", courier.get("mobile").getAsString())) {
            JsonObject l = call.db.find("lockers", "deviceCode", right.get("deviceCode").getAsString());
            if (l != null) {
                lockers.add(l);
            }
        }
        return lockerPage(call, courier, lockers, parse(call.str("longitude")), parse(call.str("latitude")));
    }

    static JsonObject lockerPage(Call call, JsonObject courier, List<JsonObject> lockers, double lon, double lat) {
        String mobile = courier.get("mobile").getAsString();
        List<JsonObject> items = new ArrayList<>();
        boolean haveBox = false;
        int passed = 0, reviewing = 0, rejected = 0;
        for (JsonObject l : lockers) {
            String device = l.get("deviceCode").getAsString();
            JsonObject right = right(call, mobile, device);
            int enable = right == null ? 3 : right.get("enable").getAsInt();
            haveBox |= enable == 1;
            passed += enable == 1 ? 1 : 0;
            reviewing += enable == 2 ? 1 : 0;
            rejected += enable == 0 ? 1 : 0;
            JsonObject item = new JsonObject();
            item.addProperty("deviceCode", device);
            item.addProperty("enable", enable);
            item.add("terminalName", l.get("name"));
            item.add("address", l.get("address"));
            item.addProperty("bigCount", free(call, device, "L"));
            item.addProperty("middleCount", free(call, device, "M"));
            item.addProperty("smallCount", free(call, device, "S"));
            item.addProperty("miniCount", 0);
            int meters = (int) Math.round(distance(l, lon, lat));
            item.addProperty("distance", meters);
            item.addProperty("distanceView", meters >= 1000 ? String.format("%.1fkm", meters / 1000.0) : meters + "m");
            item.addProperty("managerMobile", "057188001000");
            item.addProperty("failReason", right == null ? "" : right.get("failReason").getAsString());
            item.add("list", new JsonArray());
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", items.size());
        result.addProperty("recordCount", items.size());
        result.addProperty("passedCount", passed);
        result.addProperty("reviewingCount", reviewing);
        result.addProperty("rejectedCount", rejected);
        result.addProperty("endedCount", 0);
        result.addProperty("haveBox", haveBox);
        result.add("items", Data.page(items, call.num("pageIndex", 1) - 1, call.num("pageSize", 20)));
        return result;
    }

    /** Applies for the rights on a locker (again, after a refusal); the application waits for review. */
    static Object apply(Call call, boolean again) throws Refusal {
        String mobile = call.courier().get("mobile").getAsString();
        String device = call.str("deviceCode");
        if (device == null || call.db.find("lockers", "deviceCode", device) == null) {
            throw new Refusal("1100001", "设备编码不存在");
        }
        JsonObject right = right(call, mobile, device);
        if (again ? right == null || right.get("enable").getAsInt() != 0 : right != null) {
            throw new Refusal("1100002", again ? "该柜体无需重新申请" : "已申请过该柜体");
        }
        if (right == null) {
            right = new JsonObject();
            right.addProperty("courierMobile", mobile);
            right.addProperty("deviceCode", device);
            call.db.table("deviceRights").add(right);
        }
        right.addProperty("enable", 2);
        right.addProperty("failReason", "");
        return true;
    }

    /** Lockers the courier may use, with their free boxes by size (LockerGridBean). */
    static Object unusedBoxes(Call call) throws Refusal {
        String mobile = call.courier().get("mobile").getAsString();
        JsonArray list = new JsonArray();
        for (JsonObject right : call.db.where("deviceRights", "courierMobile", mobile)) {
            JsonObject l = call.db.find("lockers", "deviceCode", right.get("deviceCode").getAsString());
            if (l == null || right.get("enable").getAsInt() != 1) {
                continue;
            }
            String device = l.get("deviceCode").getAsString();
            JsonObject grid = new JsonObject();
            grid.addProperty("deviceCode", device);
            grid.add("deviceName", l.get("name"));
            grid.add("deviceAddress", l.get("address"));
            grid.addProperty("manager", "柜体管理员");
            grid.addProperty("managerMobile", "057188001000");
            grid.addProperty("bigCount", free(call, device, "L"));
            grid.addProperty("middleCount", free(call, device, "M"));
            grid.addProperty("smallCount", free(call, device, "S"));
            list.add(grid);
        }
        return list;
    }

    /** Stores by depot code (or all) and cooperation status (-1 all), as the courier sees them. */
    static Object stores(Call call) throws Refusal {
        String mobile = call.courier().get("mobile").getAsString();
        String code = call.str("depotCode");
        int status = call.num("storeStatus", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : call.db.table("depots")) {
            JsonObject store = store(d, mobile);
            if ((code == null || d.get("depotCode").getAsString().contains(code))
                    && (status == -1 || store.get("status").getAsInt() == status)) {
                rows.add(store);
            }
        }
        JsonObject result = new JsonObject();
        result.add("items", Data.page(rows, call.num("pageIndex", 1) - 1, call.num("pageSize", 20)));
        return result;
    }

    /** Applies to cooperate with a store (it waits for review), or ends a running cooperation. */
    static Object operateStore(Call call) throws Refusal {
        String mobile = call.courier().get("mobile").getAsString();
        JsonObject d = call.db.find("depots", "depotCode", String.valueOf(call.str("depotCode")));
        if (d == null) {
            throw new Refusal("1100010", "驿站不存在");
        }
        int status = store(d, mobile).get("status").getAsInt();
        if (status == 1) {
            d.addProperty("status", 3);
        } else if (status == 0) {
            throw new Refusal("1100011", "申请正在审核中");
        } else {
            d.addProperty("courierMobile", mobile);
            d.addProperty("status", 0);
            d.addProperty("applyTime", System.currentTimeMillis());
        }
        return true;
    }

    /** The courier's stores by cooperation status (StoreDataBean). */
    static Object storeCounts(Call call) throws Refusal {
        String mobile = call.courier().get("mobile").getAsString();
        int[] counts = new int[4];
        for (JsonObject d : call.db.table("depots")) {
            int status = store(d, mobile).get("status").getAsInt();
            if (status >= 0 && status < 4) {
                counts[status]++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("reviewingStoresCount", counts[0]);
        result.addProperty("cooperatingStoresCount", counts[1]);
        result.addProperty("rejectedStoresCount", counts[2]);
        result.addProperty("cooperationEndStoresCount", counts[3]);
        return result;
    }

    /** Paying is billing: the stand-in answers unpaid, so the order stays to pay. */
    static Object pay(Call call) throws Refusal {
        call.courier();
        throw new Refusal("1100020", "代收余额不足");
    }

    static JsonObject store(JsonObject d, String mobile) {
        JsonObject store = d.deepCopy();
        // The waybill module's sites are depots too, with no id or cooperation status.
        boolean mine = d.has("status") && mobile.equals(d.get("courierMobile").getAsString());
        store.addProperty("id", (d.has("id") ? d.get("id") : d.get("depotCode")).getAsString());
        store.addProperty("status", mine ? d.get("status").getAsInt() : -1);
        store.addProperty("returnBillType", 0);
        store.addProperty("settlementType", 0);
        return store;
    }

    static JsonObject right(Call call, String mobile, String device) {
        for (JsonObject r : call.db.where("deviceRights", "courierMobile", mobile)) {
            if (device.equals(r.get("deviceCode").getAsString())) {
                return r;
            }
        }
        return null;
    }

    static int free(Call call, String device, String size) {
        int n = 0;
        for (JsonObject b : call.db.where("boxes", "deviceCode", device)) {
            if (size.equals(b.get("size").getAsString()) && "free".equals(b.get("status").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /** Metres between the locker and (lon, lat), on a sphere. */
    static double distance(JsonObject locker, double lon, double lat) {
        double lat1 = Math.toRadians(lat), lat2 = Math.toRadians(locker.get("latitude").getAsDouble());
        double dLat = lat2 - lat1, dLon = Math.toRadians(locker.get("longitude").getAsDouble() - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
