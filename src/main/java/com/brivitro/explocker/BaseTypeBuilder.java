/*
 * Abstract builder that extends KotlinType. Both constructors pass null to the superclass, the
 * ConstructorMarker argument is ignored, and getExpandedType returns the builder itself.
 */
package com.brivitro.explocker;

public abstract class BaseTypeBuilder extends KotlinType {
  public BaseTypeBuilder() {
    super(null);
  }

  public BaseTypeBuilder(ConstructorMarker marker) {
    super(null);
  }

  public abstract BaseTypeBuilder withConfig(TypeBuildConfig buildConfig);

  public abstract BaseTypeBuilder withFlag(boolean z);

  public abstract BaseTypeBuilder withOptions(BuildOptions buildOptions);

  @Override
  public final BaseTypeBuilder getExpandedType() {
    return this;
  }
}
