package com.brivitro.framework.webapp.ui.viewmodel;

/**
 * The view model of the web container's screens; they keep no state of their own in it.
 */
public class BaseViewModel extends evvirel.commons.mvvm.BaseViewModel {
}
