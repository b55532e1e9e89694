/*
 * An Rx function that unwraps an HttpResultEntity. It returns the result only when the status flag
 * is set and the result equals Boolean.TRUE. Otherwise it throws ApiException with the entity's
 * status code and message.
 */
package com.brivitro.explocker;

import com.brivitro.libhttp.bean.HttpResultEntity;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final public class StatusResultMapper implements Function {
    final public static StatusResultMapper INSTANCE = new StatusResultMapper();

    @Override
    final public Object apply(Object o) throws ApiException {
        HttpResultEntity entity = (HttpResultEntity) o;
        Intrinsics.checkNotNullParameter(entity, "it");
        if (entity.isStatus() && Boolean.TRUE.equals(entity.getResult())) {
            return entity.getResult();
        } else {
            throw new ApiException(entity.getStatusCode(), entity.getMessage(), "tuxi.spm.buriedPoint");
        }
    }
}
