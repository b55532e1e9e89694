/*
 * Stateless predicate, shared through INSTANCE, that answers whether a builder's type constructor
 * is declared by a TypeParameterRef whose reified marker is a ReifiedMarker.
 */
package com.brivitro.explocker;

public final class TypeParameterPredicate extends Lambda<Boolean> implements Function1<BaseTypeBuilder, Boolean> {
   public static final TypeParameterPredicate INSTANCE = new TypeParameterPredicate();

   public TypeParameterPredicate() {
      super(1);
   }

   @Override
   public final Boolean invoke(BaseTypeBuilder it) {
      Intrinsics.checkNotNullParameter(it, "it");
      DeclarationDescriptor descriptor = it.getTypeConstructor().getDeclarationDescriptor();
      // A null descriptor, or any declaration that is not such a type parameter, leaves the result
      // false.
      boolean result = false;
      if (descriptor != null) {
         Intrinsics.checkNotNullParameter(descriptor, "<this>");
         if (descriptor instanceof TypeParameterRef && ((TypeParameterRef) descriptor).getReified() instanceof ReifiedMarker) {
            result = true;
         }
      }

      return result;
   }
}
