/*
 * Read-only view of a node: its kind, child list, title, summary and enabled flag.
 */
package com.brivitro.explocker;

import java.util.List;

public interface NodeInfo extends HasType {
    CompositeBridge getKind();

    List<HasType> getChildren();

    String getTitle();

    String getSummary();

    boolean isEnabled();
}
