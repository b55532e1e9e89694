/*
 * Contract for configuring a rendering view through boolean switches, a set of FqName items,
 * annotation-policy filters, and pluggable callback, sorter and renderer objects. Only getItems,
 * isReady and isEnabled read state back.
 */
package com.brivitro.explocker;

import java.util.Set;

public interface ViewSettings {
    void setAutoRefresh(boolean z);

    void setCallback(HtmlRenderPolicy htmlRenderPolicy);

    Set<FqName> getItems();

    boolean isReady();

    void setItems(Set<FqName> set);

    void setFilters(Set<? extends AnnotationPolicy> set);

    void setSorter(ParameterNameRenderer parameterNameRenderer);

    void setCompact(boolean z);

    void setEditable(boolean z);

    void setSelectable(boolean z);

    void setHighlighted(boolean z);

    boolean isEnabled();

    void setExpanded(boolean z);

    void setRenderer(ModifierPolicy modifierPolicy);

    void setVisible(boolean z);
}
