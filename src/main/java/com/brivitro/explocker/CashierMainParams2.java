/*
 * Request parameters whose JSON comes only from BaseParams.createParams with the pair "cashier"
 * and "main".
 */
package com.brivitro.explocker;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierMainParams2 extends BaseParams {
    @Override
    public JSONObject buildParams() throws JSONException {
        return BaseParams.createParams("cashier", "main");
    }
}
