package com.brivitro.explocker

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/**
 * A GenericArrayType implementation.
 */
class GenericArrayTypeImpl(
    /**
     * Get the component type of this array type.
     *
     * @return component type of the array
     */
    private val genericComponentType: Type
) :
    GenericArrayType, Type {

    override fun getGenericComponentType() = this.genericComponentType

    /**
     * Equal to any GenericArrayType with an equal component type, not only this class, consistent
     * with hashCode.
     */
    override fun equals(other: Any?) = other is GenericArrayType && genericComponentType == other.genericComponentType

    override fun hashCode() = genericComponentType.hashCode()

    /**
     * The name is the component's type name followed by "[]".
     */
    override fun getTypeName() = typeName(genericComponentType) + "[]"

    override fun toString() = this.typeName
}
