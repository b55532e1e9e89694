/*
 * A Gson TypeToken that captures the generic type List<? extends DomainUrlBean> for
 * deserialization.
 */
package com.brivitro.explocker;

import com.google.gson.reflect.TypeToken;
import com.welretro.netswitch.db.bean.DomainUrlBean;

import java.util.List;

public final class DomainUrlListType extends TypeToken<List<? extends DomainUrlBean>> {
}
