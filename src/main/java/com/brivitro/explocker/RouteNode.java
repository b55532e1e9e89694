/*
 * Declares a routing tree node that reports its declaration, child types, group scope and type
 * parameters, and that returns a node for a given parent.
 */
package com.brivitro.explocker;

import java.util.Collection;
import java.util.List;

public interface RouteNode extends RouteBase {
    DeclarationDescriptor getDeclaration();

    Collection<AbstractKotlinType> getChildren();

    RouteNode withParent(BuildOptions parent);

    boolean isRoot();

    MemberScope getGroup();

    List<TypeParameter> getParameters();
}
