/*
 * A callable member that can copy itself with substituted types, parameters and extra data.
 */
package com.brivitro.explocker;

import java.util.List;

public interface CopyableDescriptor extends CallableMember {
    CopyableDescriptor withSubstitution(ResolvedType type, List<ValueParameterInfo> parameters, ResolvedType otherType, TwoTuple<FunctionInfo.DataKey<?>, ?> extras);
}
