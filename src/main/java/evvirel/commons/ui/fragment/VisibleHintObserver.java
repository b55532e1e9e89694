/*
 * Callback registered on a VisibleHintOwner to receive visibility changes.
 */
package evvirel.commons.ui.fragment;

/**
 * 页面对用户是否可见的变化
 */
public interface VisibleHintObserver {
    void setUserVisibleHint(boolean userVisibleHint);
}
