/*
 * Describes a class declaration: its member scope, supertypes, subclass check, name-filtered
 * lookups of contributed names and classifiers, and keyed dispatch through accept.
 */
package com.brivitro.explocker;

import java.util.Collection;
import java.util.List;

public interface ClassDescriptor4 extends DeclarationDescriptor2 {
    sb2 getMemberScope();

    List<ClassDescriptor4> getSupertypes();

    Collection<sr2> getContributedNames(sr2 name, l62<? super DescriptorFilter, Boolean> nameFilter);

    ee2 getContributedClassifier(sr2 name);

    boolean isSubclassOf(ClassDescriptor4 other);

    <T> T accept(NamedKey<T> key);
}
