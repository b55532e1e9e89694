/*
 * Substitutes type arguments for type parameters by position. get() finds the declaration behind
 * the key type's constructor. When that declaration is a TypeParameterRef, get() returns the
 * argument stored at that parameter's index. The parameters and arguments arrays are parallel and
 * must not be null.
 */
package com.brivitro.explocker;

public final class ParameterSubstitution extends TypeSubstitution {
   public final TypeParameterRef[] parameters;
   public final NodeConfig[] arguments;
   public final boolean vararg;

   public ParameterSubstitution(TypeParameterRef[] parameters, NodeConfig[] arguments, boolean vararg) {
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      Intrinsics.checkNotNullParameter(arguments, "arguments");
      this.parameters = parameters;
      this.arguments = arguments;
      this.vararg = vararg;
      int parameterCount = parameters.length;
      int argumentCount = arguments.length;
   }

   @Override
   public boolean isEmpty() {
      // Emptiness depends only on the argument count.
      return this.arguments.length == 0;
   }

   @Override
   public NodeConfig get(AbstractKotlinType key) {
      Intrinsics.checkNotNullParameter(key, "key");
      DeclarationDescriptor descriptor = key.getTypeConstructor().getDeclarationDescriptor();
      TypeParameterRef parameter;
      if (descriptor instanceof TypeParameterRef) {
         parameter = (TypeParameterRef)descriptor;
      } else {
         parameter = null;
      }

      if (parameter == null) {
         return null;
      } else {
         int index = parameter.getIndex();
         TypeParameterRef[] declared = this.parameters;
         // A match needs the index to be within the declared parameters and the name at that slot
         // to agree. Otherwise the result is null. For example, index 1 named T against declared
         // [K, V] gives null.
         return index < declared.length && Intrinsics.areEqual(declared[index].getName(), parameter.getName()) ? this.arguments[index] : null;
      }
   }

   @Override
   public boolean isVararg() {
      return this.vararg;
   }
}
