/*
 * Page whose visibility observers can be added or removed and whose current visibility can be
 * queried.
 */
package evvirel.commons.ui.fragment;

/**
 * 可观察可见状态的页面
 */
public interface VisibleHintOwner {
    void addVisibleHintObserver(VisibleHintObserver observer);

    void removeVisibleHintObserver(VisibleHintObserver observer);

    /** 本页面及其所有父页面都可见时为 true */
    boolean getCurrentVisibleHint();
}
