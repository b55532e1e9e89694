package com.brivitro.explocker;

import retrofit2.Retrofit;

/**
 * The app-wide graph that ZtoApp.getAppGraph() returns and the screen component reads: the one
 * Retrofit of the gateway, the remote data source of the view models, the SSO client and the
 * signed-in user. The screens' injectors ask for these under several names; the defaults below
 * hand each name on to the one binding it stands for.
 */
public interface AppGraph {
    Retrofit retrofit();

    ItemHolder itemHolder();

    SsoClient sso();

    UserManager getUserManager();

    default Retrofit getRetrofit() {
        return retrofit();
    }

    default Retrofit api() {
        return retrofit();
    }

    default Retrofit apiDependency() {
        return retrofit();
    }

    default Retrofit context() {
        return retrofit();
    }

    default Retrofit httpClient() {
        return retrofit();
    }

    default ItemHolder getDataSource() {
        return itemHolder();
    }

    default ItemHolder dataSource() {
        return itemHolder();
    }

    default ItemHolder repository() {
        return itemHolder();
    }

    default ItemHolder remoteDataSource() {
        return itemHolder();
    }

    default ItemHolder remoteLocalRepository() {
        return itemHolder();
    }

    default ItemHolder viewModelDependency() {
        return itemHolder();
    }

    default ItemHolder appContext() {
        return itemHolder();
    }

    default SsoClient getSsoClient() {
        return sso();
    }

    default UserManager accountStore() {
        return getUserManager();
    }
}
