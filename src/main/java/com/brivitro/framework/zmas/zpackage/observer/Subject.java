/*
 * Observer registry contract: add, remove, and notifyObserver to tell the registered observers.
 */
package com.brivitro.framework.zmas.zpackage.observer;

/**
 * 应用包数据的被观察者：数据更新后通知登记的观察者
 */
public interface Subject {

    void add(Observer<?> observer);

    void remove(Observer<?> observer);

    void notifyObserver();
}
