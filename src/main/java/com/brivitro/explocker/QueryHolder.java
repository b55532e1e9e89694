/*
 * Offers two query paths: queryOne builds an Observable from the held item for a request, and
 * queryAll reads every row of a class through the local database wrapper and wraps the list with
 * OptionalWrapper.
 */
package com.brivitro.explocker;

import io.reactivex.Observable;

import java.util.List;

public class QueryHolder<T> {

    public ItemHolder itemHolder;

    public LocalDataSource localDataSource;


    public QueryHolder(ItemHolder itemHolder, LocalDataSource localDataSource) {
        this.itemHolder = itemHolder;
        this.localDataSource = localDataSource;
    }

    public  Observable  queryOne(BaseHttpRequest apiRequest){
        // Returns null, not an Observable, when itemHolder or its item is missing, so callers must
        // check for null.
        if(itemHolder == null){
            return  null;
        }
        Observable data = null;
        if(itemHolder.item != null){
            data =  itemHolder.item.buildObservable(apiRequest);
        }
        return data;
    }

    public Observable queryAll(Class itemClass){
        if(localDataSource == null){
            // A missing data source and a missing database wrapper both end in wrap(null), so
            // callers see the same result as when no data is found.
            return OptionalWrapper.getInstance().wrap(null);
        }
        List data = null;
        DatabaseWrapper databaseWrapper = localDataSource.databaseWrapper;
        if(databaseWrapper != null){
            data = databaseWrapper.queryAll(itemClass);
        }
        return OptionalWrapper.getInstance().wrap(data);
    }
}
