package com.brivitro.explocker;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * What a list screen hands to its list presenter: the RecyclerView with its layout manager and
 * divider, the adapter, the rows it shows, and the object that binds rows and hears their events
 * (an item binder, an item listener, a refresh listener, a page loader ...).
 * The builder takes each part under every name the screens use for it; where two names of one
 * part are both set, the first one listed in the constructor wins.
 */
public class ListConfig<T> {

    public final RecyclerView recyclerView;
    public final RecyclerView.LayoutManager layoutManager;
    public final RecyclerView.ItemDecoration itemDecoration;
    public final RecyclerView.Adapter adapter;
    public final List dataList;
    public final Object listener;

    public ListConfig(Builder<? super T> builder) {
        recyclerView = builder.recyclerView;
        layoutManager = builder.layoutManager;
        itemDecoration = first(builder.itemDecoration, builder.decoration);
        adapter = builder.adapter;
        dataList = first(first(builder.dataList, builder.list), first(builder.data, builder.items));
        listener = first(first(first(builder.listener, builder.itemBinder), first(builder.itemListener, builder.binder)),
                first(first(builder.itemCallback, builder.refreshListener), first(builder.pageLoader, builder.presenter)));
    }

    private static <V> V first(V a, V b) {
        return a != null ? a : b;
    }

    public static class Builder<T> {
        public RecyclerView recyclerView;
        public RecyclerView.LayoutManager layoutManager;
        public RecyclerView.ItemDecoration itemDecoration;
        public RecyclerView.ItemDecoration decoration;
        public RecyclerView.Adapter adapter;
        public List dataList;
        public List list;
        public List data;
        public List items;
        public Object listener;
        public Object itemBinder;
        public Object itemListener;
        public Object binder;
        public Object itemCallback;
        public Object refreshListener;
        public Object pageLoader;
        public Object presenter;

        public Builder<T> recyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder<T> setRecyclerView(RecyclerView recyclerView) {
            return recyclerView(recyclerView);
        }

        public Builder<T> layoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            return layoutManager(layoutManager);
        }

        public Builder<T> itemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            this.itemDecoration = itemDecoration;
            return this;
        }

        public Builder<T> setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            return itemDecoration(itemDecoration);
        }

        public Builder<T> adapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder<T> setAdapter(RecyclerView.Adapter adapter) {
            return adapter(adapter);
        }

        public Builder<T> dataList(List dataList) {
            this.dataList = dataList;
            return this;
        }

        public Builder<T> setDataList(List dataList) {
            return dataList(dataList);
        }

        public Builder<T> adapterConfig(Object listener) {
            this.listener = listener;
            return this;
        }

        public Builder<T> setCallback(Object listener) {
            return adapterConfig(listener);
        }

        public ListConfig<T> build() {
            return new ListConfig<T>(this);
        }
    }
}
