/*
 * Callable member description whose value parameters can be read by index, appended, and copied.
 */
package com.brivitro.explocker;

import java.util.List;

public interface MutableCallableDescriptor extends CallableMemberInfo {
    List<?> getValueParameters();

    ValueParameterInfo getValueParameter(int index);

    void addValueParameter(ValueParameterInfo parameter);

    MutableCallableDescriptor copy();
}
