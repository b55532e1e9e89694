/*
 * Function reference that wraps isStrictSupertype with two arguments and reports its name, owner
 * and JVM signature. When invoked, it tests two types with the default subtype checker.
 */
package com.brivitro.explocker;

import java.util.Objects;

public final class StrictSupertypeFunction extends FunctionReferenceBase implements Function2<KotlinType, KotlinType, Boolean> {

  public StrictSupertypeFunction(Object receiver) {
    super(2, receiver);
  }

  @Override
  public final String getName() {
    return "isStrictSupertype";
  }

  @Override
  public final EmptyMarker getOwner() {
    return ServiceRegistry.getService(TypeCheckerBase.class);
  }

  @Override
  public final String getSignature() {
    return "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z";
  }

  @Override
  public final Boolean invoke(KotlinType p0, KotlinType p1) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    Intrinsics.checkNotNullParameter(p1, "p1");
    // The receiver is only checked for null and cast. The result comes from the shared default
    // checker, not from the receiver.
    Objects.requireNonNull((TypeCheckerBase) receiver);
    Objects.requireNonNull(NewTypeChecker.Companion);
    // For example, with p0 Int and p1 Any the result is true, and with the arguments swapped it is
    // false.
    SubtypeChecker checker = NewTypeChecker.CompanionObject.DEFAULT;
    // p0 is a strict supertype when it is a subtype of p1 but not the other way round
    return Boolean.valueOf(checker.isSubtypeOf(p0, p1) && !checker.isSubtypeOf(p1, p0));
  }
}
