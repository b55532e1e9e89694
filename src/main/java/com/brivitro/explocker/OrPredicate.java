/*
 * Filter that casts each tested object to FilterItem, which throws ClassCastException for other
 * types, and passes it when either condition holds; the second is skipped once the first passes.
 */
package com.brivitro.explocker;

public class OrPredicate implements ItemFilter {

    public final ItemConditions.Condition first;
    public final ItemConditions.Condition second;

    public OrPredicate(ItemConditions.Condition first, ItemConditions.Condition second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean test(Object o) {
        FilterItem item = (FilterItem) o;
        return this.first.test(item) || this.second.test(item);
    }
}
