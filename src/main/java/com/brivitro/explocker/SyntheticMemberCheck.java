/*
 * Function-reference object for Member.isSynthetic that reports its name, its JVM signature and an
 * owner, and whose invoke returns the member's synthetic flag as a boxed Boolean.
 */
package com.brivitro.explocker;

import java.lang.reflect.Member;

public final class SyntheticMemberCheck extends FunctionReferenceBase implements Function1<Member, Boolean> {
    /**
     * Shared instance, so callers need no new object for each check.
     */
    public static final SyntheticMemberCheck INSTANCE = new SyntheticMemberCheck();

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final EmptyMarker getOwner() {
        // The owner is looked up from ServiceRegistry with Member.class as the key.
        return ServiceRegistry.getService(Member.class);
    }

    @Override
    public final String getSignature() {
        return "isSynthetic()Z";
    }

    public SyntheticMemberCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(Member member) {
        KotlinIntrinsics.checkParameterNotNull(member, "p0");
        return Boolean.valueOf(member.isSynthetic());
    }
}
