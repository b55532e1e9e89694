/*
 * Casts its input to Action4.ActionArgs and returns it unchanged; throws when
 * APIErrorMapper.instance.get() is null.
 */
package com.brivitro.explocker;

import java.util.Objects;

public final class ResultMapper implements Function2 {

    @Override public Object call(Object object) {
        Action4.ActionArgs presenterMethod = (Action4.ActionArgs)object;
        Objects.requireNonNull(APIErrorMapper.instance.get());
        return presenterMethod;
    }
}
