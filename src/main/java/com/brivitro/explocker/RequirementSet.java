/*
 * Holds a list of Requirement values, built from a RequirementTable by the nested factory. A table
 * with no requirements yields the shared EMPTY instance instead of a new object.
 */
package com.brivitro.explocker;

import java.util.List;

public final class RequirementSet {
    public static final RequirementSetFactory FACTORY = new RequirementSetFactory(null);
    public static final RequirementSet EMPTY = new RequirementSet(EmptyListImpl.INSTANCE);
    /**
     * Stored as passed; neither constructor checks or copies the list.
     */
    public final List<Requirement> requirements;

    public RequirementSet(List<Requirement> list) {
        this.requirements = list;
    }

    /**
     * The second argument is ignored; it only gives this constructor a separate signature.
     */
    public RequirementSet(List list, EmptyPlaceholder marker) {
        this.requirements = list;
    }

    public static final class RequirementSetFactory {

        public RequirementSetFactory(EmptyPlaceholder defaultConstructorMarker) {
        }

        public final RequirementSet of(RequirementTable requirementTable) {
            KotlinIntrinsics.checkParameterNotNull(requirementTable, "table");
            RequirementSet requirementSet;
            // A zero count returns the shared EMPTY set, so repeated calls can return the same
            // instance. Any other count wraps the table's list.
            if (requirementTable.getRequirementCount() == 0) {
                RequirementSetFactory factory = RequirementSet.FACTORY;
                requirementSet = RequirementSet.EMPTY;
            } else {
                List<Requirement> requirementList = requirementTable.getRequirementList();
                KotlinIntrinsics.checkExpressionValueNotNull(requirementList, "table.requirementList");
                requirementSet = new RequirementSet(requirementList, null);
            }
            return requirementSet;
        }
    }
}
