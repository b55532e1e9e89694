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
 * cooperation, counts) and renting boxes (a locker's rent prices by box size and duration, an
 * order for the chosen boxes, the courier's orders by status, cancelling an unpaid order, or a paid
 * one not yet ended with its amount back to the balance; paying is billing: it answers unpaid).
 * Lockers and boxes are the shared tables; deviceRights, depots and rentPrices come from
 * data/rent.json, rentOrders are made here.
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
        gateway.register("listCabinetForRent", RentOperations::nearBoxes);
        gateway.register("getRentConfig", RentOperations::rentConfig);
        gateway.register("rentNow", RentOperations::rentNow);
        gateway.register("listMyRentOrder", RentOperations::myRents);
        gateway.register("cancelRentOrder", RentOperations::cancelPaidRent);
        gateway.register("cancelPayRentOrder", RentOperations::cancelRent);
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
        if (located(call)) {
            lockers.sort(Comparator.comparingDouble(l -> distance(l, lon, lat)));
        }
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
        // The empty-box tabs ask for one status of the courier's rights (-1: all lockers).
        int only = call.num("enable", -1);
        int passed = 0, reviewing = 0, rejected = 0;
        for (JsonObject l : lockers) {
            String device = l.get("deviceCode").getAsString();
            JsonObject right = right(call, mobile, device);
            int enable = right == null ? 3 : right.get("enable").getAsInt();
            haveBox |= enable == 1;
            passed += enable == 1 ? 1 : 0;
            reviewing += enable == 2 ? 1 : 0;
            rejected += enable == 0 ? 1 : 0;
            if (only != -1 && enable != only) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("deviceCode", device);
            item.addProperty("enable", enable);
            item.add("terminalName", l.get("name"));
            item.add("address", l.get("address"));
            item.addProperty("bigCount", free(call, device, "L"));
            item.addProperty("middleCount", free(call, device, "M"));
            item.addProperty("smallCount", free(call, device, "S"));
            item.addProperty("miniCount", 0);
            item.addProperty("rentStatus", free(call, device, "L") + free(call, device, "M") + free(call, device, "S") > 0 ? "1" : "0");
            // Asked without a place, the distance is unknown (-1, which the rows leave out).
            int meters = located(call) ? (int) Math.round(distance(l, lon, lat)) : -1;
            item.addProperty("distance", meters);
            item.addProperty("distanceView", meters < 0 ? "" : meters >= 1000 ? String.format("%.1fkm", meters / 1000.0) : meters + "m");
            item.addProperty("managerMobile", "057188001000");
            item.addProperty("failReason", right == null ? "" : right.get("failReason").getAsString());
            item.add("list", new JsonArray());
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", items.size());
        result.addProperty("recordCount", lockers.size());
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

    /**
     * Ends a running cooperation, or applies to cooperate with a store at the inbound price per
     * parcel that the courier set (the price setting page); the application waits for review.
     */
    static Object operateStore(Call call) throws Refusal {
        String mobile = call.courier().get("mobile").getAsString();
        // The store's record id, when sent, names it; else its depot code.
        String id = call.str("id");
        JsonObject d = id == null || id.isEmpty() ? null : call.db.find("depots", "id", id);
        if (d == null) {
            d = call.db.find("depots", "depotCode", String.valueOf(call.str("depotCode")));
        }
        if (d == null) {
            throw new Refusal("1100010", "驿站不存在");
        }
        int status = store(d, mobile).get("status").getAsInt();
        if (status == 1) {
            d.addProperty("status", 3);
            return true;
        } else if (status == 0) {
            throw new Refusal("1100011", "申请正在审核中");
        }
        double price = parse(call.str("price"));
        if (!(price > 0)) {
            throw new Refusal("1100012", "请输入正确的入库价格");
        }
        d.addProperty("courierMobile", mobile);
        d.addProperty("status", 0);
        d.addProperty("singleFeeStr", String.format("%.2f", price));
        d.addProperty("applyTime", System.currentTimeMillis());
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
        // Billing: an order is never paid here, so it stays unpaid (orderStatus "0").
        throw new Refusal("1100020", "代收余额不足");
    }

    /** The box sizes as the rent screens number them: 0 small, 1 middle, 2 big, 3 mini. */
    static final String[] SIZES = {"S", "M", "L", "XS"};

    static JsonObject locker(Call call) throws Refusal {
        JsonObject l = call.db.find("lockers", "deviceCode", call.str("deviceCode"));
        if (l == null) {
            throw new Refusal("1100001", "设备编码不存在");
        }
        return l;
    }

    static JsonObject deviceInfo(JsonObject l) {
        JsonObject info = new JsonObject();
        info.add("deviceCode", l.get("deviceCode"));
        info.add("deviceName", l.get("name"));
        info.add("deviceAddress", l.get("address"));
        return info;
    }

    /** Per rent duration, each box size with its free boxes and the price of one box for that duration. */
    static Object rentConfig(Call call) throws Refusal {
        for (JsonObject o : call.db.where("rentOrders", "courierMobile", call.courier().get("mobile").getAsString())) {
            if ("0".equals(o.get("orderStatus").getAsString())) {
                throw new Refusal("1100013", "您有未支付的订单");
            }
        }
        JsonObject l = locker(call);
        String device = l.get("deviceCode").getAsString();
        JsonArray durations = new JsonArray();
        for (JsonObject price : call.db.table("rentPrices")) {
            int days = price.get("days").getAsInt();
            JsonArray boxes = new JsonArray();
            for (int type = 0; type < SIZES.length; type++) {
                JsonObject box = new JsonObject();
                box.addProperty("type", type);
                box.addProperty("quantity", free(call, device, SIZES[type]));
                box.addProperty("charge", CabinetOperations.round(price.getAsJsonArray("perDay").get(type).getAsDouble() * days));
                boxes.add(box);
            }
            JsonObject config = new JsonObject();
            config.addProperty("rentDuration", String.valueOf(days));
            config.add("boxDetailList", boxes);
            durations.add(config);
        }
        JsonObject result = new JsonObject();
        result.add("deviceInfo", deviceInfo(l));
        result.add("boxConfigList", durations);
        return result;
    }

    /** An unpaid order for the chosen boxes (count of each size), priced from rentPrices; refused past the free boxes. */
    static Object rentNow(Call call) throws Refusal {
        String mobile = call.courier().get("mobile").getAsString();
        JsonObject l = locker(call);
        JsonObject chosen = call.data.getAsJsonObject("boxRentInfo");
        String days = chosen == null || !chosen.has("rentDuration") ? "" : chosen.get("rentDuration").getAsString();
        JsonObject price = call.db.find("rentPrices", "days", days);
        if (price == null) {
            throw new Refusal("1100030", "租用时长不存在");
        }
        JsonArray boxes = new JsonArray();
        double amount = 0;
        for (JsonElement e : chosen.getAsJsonArray("boxDetailList")) {
            JsonObject box = e.getAsJsonObject();
            int type = box.get("type").getAsInt(), count = box.has("count") ? box.get("count").getAsInt() : 0;
            if (count <= 0) {
                continue;
            }
            if (count > free(call, l.get("deviceCode").getAsString(), SIZES[type])) {
                throw new Refusal("1100031", "空闲格口不足");
            }
            double charge = CabinetOperations.round(price.getAsJsonArray("perDay").get(type).getAsDouble() * Integer.parseInt(days));
            JsonObject row = new JsonObject();
            row.addProperty("type", type);
            row.addProperty("quantity", count);
            row.addProperty("charge", charge);
            row.addProperty("count", count);
            boxes.add(row);
            amount = CabinetOperations.round(amount + charge * count);
        }
        if (boxes.size() == 0) {
            throw new Refusal("1100032", "请选择租用格口");
        }
        long id = call.db.nextId("rentOrders"), now = System.currentTimeMillis();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("courierMobile", mobile);
        order.addProperty("deviceCode", l.get("deviceCode").getAsString());
        order.addProperty("orderNo", "ZX" + now + id);
        order.addProperty("orderStatus", "0");
        order.addProperty("rentDuration", days);
        order.addProperty("payAmount", amount);
        order.addProperty("createDate", now);
        order.addProperty("orderEndReason", "");
        order.add("boxDetailList", boxes);
        call.db.table("rentOrders").add(order);
        JsonObject result = rentOrder(call, order);
        result.add("subCabinetList", boxes);
        return result;
    }

    static JsonObject rentOrder(Call call, JsonObject order) {
        JsonObject detail = new JsonObject();
        for (String f : new String[]{"orderNo", "orderStatus", "rentDuration", "payAmount", "createDate", "orderPayDate", "orderEndReason", "orderEndDate"}) {
            if (order.has(f)) {
                detail.add(f, order.get(f));
            }
        }
        detail.add("orderId", order.get("id"));
        // The boxes are let from the order's time for its days.
        long created = order.get("createDate").getAsLong();
        detail.addProperty("rentBeginDate", created);
        detail.addProperty("rentEndDate", created + Long.parseLong(order.get("rentDuration").getAsString()) * 86_400_000L);
        // An unpaid order waits 15 minutes for its payment (in seconds, as the screens count it).
        long left = (created + 15 * 60_000L - System.currentTimeMillis()) / 1000;
        detail.addProperty("countdown", "0".equals(order.get("orderStatus").getAsString()) ? Math.max(0, left) : 0);
        JsonObject result = new JsonObject();
        result.add("deviceInfo", deviceInfo(call.db.find("lockers", "deviceCode", order.get("deviceCode").getAsString())));
        result.add("boxRentOrderDetail", detail);
        return result;
    }

    /** The courier's rent orders, newest first, of one status ("-1": all). */
    static Object myRents(Call call) throws Refusal {
        String mobile = call.courier().get("mobile").getAsString(), status = call.str("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : call.db.where("rentOrders", "courierMobile", mobile)) {
            if (status == null || "-1".equals(status) || status.equals(order.get("orderStatus").getAsString())) {
                JsonObject item = rentOrder(call, order);
                item.add("boxDetailList", order.get("boxDetailList"));
                rows.add(0, item);
            }
        }
        int page = Math.max(1, call.num("pageIndex", 1)), size = call.num("pageSize", 20);
        JsonObject result = new JsonObject();
        result.addProperty("pageIndex", page);
        result.addProperty("pageSize", size);
        result.addProperty("totalCount", rows.size());
        result.addProperty("totalPage", (rows.size() + size - 1) / size);
        result.add("items", Data.page(rows, page - 1, size));
        return result;
    }

    /** The courier's order that orderId names, or a refusal. */
    static JsonObject courierOrder(Call call) throws Refusal {
        String mobile = call.courier().get("mobile").getAsString();
        JsonObject order = call.db.find("rentOrders", "id", call.str("orderId"));
        if (order == null || !mobile.equals(order.get("courierMobile").getAsString())) {
            throw new Refusal("1100033", "订单不存在");
        }
        return order;
    }

    /** Ends one of the courier's unpaid orders; a paid or ended one is refused. */
    static Object cancelRent(Call call) throws Refusal {
        JsonObject order = courierOrder(call);
        if (!"0".equals(order.get("orderStatus").getAsString())) {
            throw new Refusal("1100034", "订单已支付或已结束，不能取消");
        }
        order.addProperty("orderStatus", "3");
        order.addProperty("orderEndReason", "已取消");
        order.addProperty("orderEndDate", System.currentTimeMillis());
        return true;
    }

    /**
     * Ends one of the courier's paid orders not yet ended ("1" not started, "2" in progress) as
     * cancelled ("取消订单"), its paid amount back to the balance; any other order is refused.
     */
    static Object cancelPaidRent(Call call) throws Refusal {
        JsonObject courier = call.courier();
        JsonObject order = courierOrder(call);
        String status = order.get("orderStatus").getAsString();
        if (!"1".equals(status) && !"2".equals(status)) {
            throw new Refusal("1100035", "订单未支付或已结束，不能取消");
        }
        JsonObject balance = StartOperations.balance(call, courier);
        balance.addProperty("balance", CabinetOperations.round(balance.get("balance").getAsDouble() + order.get("payAmount").getAsDouble()));
        order.addProperty("orderStatus", "3");
        order.addProperty("orderEndReason", "取消订单");
        order.addProperty("orderEndDate", System.currentTimeMillis());
        return true;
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
            if (size.equals(b.get("size").getAsString()) && "empty".equals(b.get("status").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /** Whether the list was asked from a place (longitude and latitude). */
    static boolean located(Call call) {
        return call.str("longitude") != null && call.str("latitude") != null;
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
