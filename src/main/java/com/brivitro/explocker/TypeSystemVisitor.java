/*
 * Declares the queries a type checker needs over a type model, on top of TypeContext. These
 * include yes-or-no checks on types and classifiers, lookups of arguments, parameters and
 * supertypes, and builders that derive new types such as nullable variants or intersections. It
 * declares signatures only, so implementations decide the model behind SimpleTypeRef, TypeRef,
 * RouteBase and the other reference types. Callers pair the count methods with the index-based
 * accessors.
 */
package com.brivitro.explocker;

import java.util.Collection;
import java.util.List;

public interface TypeSystemVisitor extends TypeContext {
   boolean isTrivialType(SimpleTypeRef type);

   boolean isInlineType(SimpleTypeRef type);

   /**
    * No index range is stated here; keep the index below the count the implementation reports for
    * the same type, for example through getArgumentsCount.
    */
   TypeArgumentRef getTypeArgumentAt(SimpleTypeRef type, int index);

   boolean isTypeParameter(SimpleTypeRef type);

   int countTypeParameters(RouteBase classifier);

   List<SimpleTypeRef> findMatchingTypes(SimpleTypeRef type, RouteBase classifier);

   boolean isCompanionObject(RouteBase classifier);

   boolean isAnnotationClass(CapturedTypeRef type);

   boolean isDenotable(TypeRef type);

   Collection<TypeRef> getAllConstructors(RouteBase classifier);

   Collection<TypeRef> getDeclaredMembers(SimpleTypeRef type);

   RouteBase getTypeConstructor(TypeRef type);

   boolean isObjectClass(RouteBase classifier);

   boolean isFunctionType(TypeRef type);

   /**
    * Returns the TypeCheckerContext policy that applies when walking the supertypes of this type.
    */
   TypeCheckerContext.SupertypesPolicy getSupertypesPolicy(SimpleTypeRef type);

   boolean isSuspendType(TypeRef type);

   boolean isAbstractType(SimpleTypeRef type);

   FlexibleTypeRef getFlexibleType(TypeRef type);

   /**
    * Takes a list of any TypeRef subtype and returns a single combined TypeRef.
    */
   TypeRef createIntersectionType(List<? extends TypeRef> types);

   CaptureStatus getTypeParametersOf(CapturedTypeRef type);

   TypeRef getTypeArgumentOf(TypeRef type);

   TypeArgumentRef getConstructorProjection(CapturedTypeConstructorRef constructor);

   TypeRef getRepresentative(CapturedTypeRef type);

   boolean isEnumClass(RouteBase classifier);

   CapturedTypeRef getCapturedType(SimpleTypeRef type);

   boolean isValueClass(RouteBase classifier);

   int getArgumentsCount(TypeRef type);

   boolean isSealedDescriptor(CapturedTypeRef type);

   boolean isDefaultType(TypeRef type);

   boolean isSubclassOf(Tag parameter, RouteBase classifier);

   SimpleTypeRef getClassifierOf(TypeRef type);

   TypeArgumentListRef getConstructorOf(SimpleTypeRef type);

   TypeVariance getArgumentVariance(TypeArgumentRef argument);

   /**
    * The index is paired with getParameterCount for the same argument list; no range check is
    * declared.
    */
   TypeArgumentRef getParameterOf(TypeArgumentListRef arguments, int index);

   Tag getTypeProjection(TypeVariableConstructorRef constructor);

   boolean isNullableType(TypeRef type);

   boolean isDynamicType(TypeRef type);

   Tag getTypeAt(RouteBase classifier, int index);

   SimpleTypeRef substituteType(SimpleTypeRef type, CaptureStatus status);

   NotNullTypeRef getSupertypeList(SimpleTypeRef type);

   Tag getDefaultType(RouteBase classifier);

   boolean isGenericClass(RouteBase classifier);

   /**
    * The boolean sets the nullability of the returned type; withNullability does the same for
    * SimpleTypeRef and returns a SimpleTypeRef.
    */
   TypeRef makeNullable(TypeRef type, boolean nullable);

   TypeRef getBoundOf(TypeArgumentRef argument);

   SimpleTypeRef getRootClass(FlexibleTypeRef type);

   SimpleTypeRef getTypeOfSupertype(NotNullTypeRef type);

   DynamicTypeRef getMemberScope(FlexibleTypeRef type);

   boolean isStarProjection(TypeArgumentRef argument);

   boolean isSameClass(RouteBase classifier1, RouteBase classifier2);

   TypeVariance getErasure(Tag parameter);

   int getParameterCount(TypeArgumentListRef arguments);

   SimpleTypeRef getFqNameClass(TypeRef type);

   boolean isPrimitiveType(SimpleTypeRef type);

   boolean isErrorType(TypeRef type);

   TypeArgumentRef getArgument(TypeRef type);

   CapturedTypeConstructorRef getSealedSubclasses(CapturedTypeRef type);

   TypeArgumentRef getArgumentAt(TypeRef type, int index);

   boolean isFinalClass(RouteBase classifier);

   boolean isInterfaceType(SimpleTypeRef type);

   boolean isSubtypeOfAny(TypeRef type);

   boolean isLocalClass(RouteBase classifier);

   SimpleTypeRef withNullability(SimpleTypeRef type, boolean nullable);

   RouteBase getClassKind(SimpleTypeRef type);

   SimpleTypeRef getDefinitelyNotNull(TypeRef type);

   SimpleTypeRef getSimpleTypeOf(FlexibleTypeRef type);
}
