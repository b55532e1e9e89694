/*
 * Builds lookup tables for switch statements over two enums, MemberKind and ProtoVisibility. In
 * each table, the index is a constant's ordinal and the value is its 1-based case number. For
 * example, the slot at DELEGATION's ordinal holds 3.
 */
package com.brivitro.explocker;

public final class VisibilitySwitchMaps {
    public static final int[] $SwitchMap$com$zto$explocker$lq2;
    public static final int[] $SwitchMap$com$zto$explocker$yc2$a;

    static {
        MemberKind.values();
        // The size 4 covers the four constants assigned here. Any constant added later would keep
        // the default 0, which matches no case, and an ordinal of 4 or more would throw
        // ArrayIndexOutOfBoundsException.
        int[] memberKindMap = new int[4];
        memberKindMap[MemberKind.DECLARATION.ordinal()] = 1;
        memberKindMap[MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
        memberKindMap[MemberKind.DELEGATION.ordinal()] = 3;
        memberKindMap[MemberKind.SYNTHESIZED.ordinal()] = 4;
        $SwitchMap$com$zto$explocker$lq2 = memberKindMap;
        CallableMember.Kind.values();
        // built but not stored
        int[] callableKindMap = new int[4];
        // This fills the same 1 to 4 mapping for the callable member kinds.
        callableKindMap[CallableMember.Kind.DECLARATION.ordinal()] = 1;
        callableKindMap[CallableMember.Kind.FAKE_OVERRIDE.ordinal()] = 2;
        callableKindMap[CallableMember.Kind.DELEGATION.ordinal()] = 3;
        callableKindMap[CallableMember.Kind.SYNTHESIZED.ordinal()] = 4;
        ProtoVisibility.values();
        // There are six slots for the six visibility constants, numbered 1 for INTERNAL through 6
        // for LOCAL in the order written below.
        int[] visibilityMap = new int[6];
        visibilityMap[ProtoVisibility.INTERNAL.ordinal()] = 1;
        visibilityMap[ProtoVisibility.PRIVATE.ordinal()] = 2;
        visibilityMap[ProtoVisibility.PRIVATE_TO_THIS.ordinal()] = 3;
        visibilityMap[ProtoVisibility.PROTECTED.ordinal()] = 4;
        visibilityMap[ProtoVisibility.PUBLIC.ordinal()] = 5;
        visibilityMap[ProtoVisibility.LOCAL.ordinal()] = 6;
        $SwitchMap$com$zto$explocker$yc2$a = visibilityMap;
    }
}
