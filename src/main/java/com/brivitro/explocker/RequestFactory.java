/*
 * A factory with one method that turns a FactoryRequest into a FactoryResult.
 */
package com.brivitro.explocker;

public interface RequestFactory {
    FactoryResult create(FactoryRequest request);
}
