/*
 * Type-system visitor that adds a subtype test, tag-based refinement and nullability conversions.
 */
package com.brivitro.explocker;

public interface TypeSubtypingContext extends TypeSystemVisitor {

    boolean isSubtypeOf(RouteBase type);

    TypeRef refineSubtype(Tag tag);

    TypeRef makeNullable(TypeRef type);

    TypeRef makeNotNullable2(TypeRef type);
}
