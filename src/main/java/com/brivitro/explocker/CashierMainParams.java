/*
 * Supplies request parameters built by ParamsProvider.createParams from the fixed pair "cashier"
 * and "main".
 */
package com.brivitro.explocker;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierMainParams extends ParamsProvider {
    @Override
    public JSONObject buildParams() throws JSONException {
        return ParamsProvider.createParams("cashier", "main");
    }
}
