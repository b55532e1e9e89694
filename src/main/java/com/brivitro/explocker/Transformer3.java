/*
 * Abstract strategy that maps one TypeRef to another; each subclass defines the mapping in
 * transform.
 */
package com.brivitro.explocker;

public abstract class Transformer3 {

    public abstract TypeRef transform(TypeRef type);

}
