package standin;

/**
 * Local stand-in for the app's backend: the list of the modules' operations.
 *
 * How a module adds its operations:
 * - Write stubs/standin/&lt;Module&gt;Operations.java with a static register(Gateway gateway) that
 *   registers each operation name the module's request classes send (their getApiName(), the
 *   X-Zop-Name header), e.g. gateway.register("getNotifyRecordList", call -&gt; ...).
 * - An operation computes its answer from call.data (the request bean as JSON), call.courier()
 *   (the signed-in courier; refuses with S217 when there is none) and the tables of call.db: it
 *   filters and pages lists, changes rows on a submit, and throws new Refusal(code, message) for a
 *   wrong code, password or value. No fixed answers. Payment operations answer unpaid.
 * - Put the module's rows in stubs/standin/data/&lt;module&gt;.json ({"table": [rows]}); a table named
 *   in several files gets all their rows.
 * - Add one line below.
 */
public final class Operations {

    public static void registerAll(Gateway gateway) {
        StartOperations.register(gateway);
        CabinetOperations.register(gateway);
        BalanceOperations.register(gateway);
        RentOperations.register(gateway);
        SettingOperations.register(gateway);
        ScannerOperations.register(gateway);
        UserOperations.register(gateway);
        WaybillOperations.register(gateway);
    }
}
