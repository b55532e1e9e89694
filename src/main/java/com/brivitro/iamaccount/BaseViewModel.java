package com.brivitro.iamaccount;

/**
 * 模块ViewModel基类
 */
public class BaseViewModel extends evvirel.commons.mvvm.BaseViewModel {
}
