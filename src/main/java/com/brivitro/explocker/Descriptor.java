/*
 * Declares a descriptor exposing its request kind, qualified name and factory.
 */
package com.brivitro.explocker;

public interface Descriptor extends BaseDescriptor {

  RequestKind getRequest();

  FqName getFqName();

  ClassDescriptor4 getFactory();
}
