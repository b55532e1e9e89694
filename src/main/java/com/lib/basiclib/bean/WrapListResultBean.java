package com.lib.basiclib.bean;

import java.util.List;

/**
 * A result that carries one page of items; subclasses add the counts their lists show.
 */
public class WrapListResultBean<T> {
    private List<T> items;

    @SuppressWarnings("unchecked")
    public WrapListResultBean(List items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }
}
