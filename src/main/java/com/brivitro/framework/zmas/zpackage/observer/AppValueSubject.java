/*
 * Keeps observers in a copy-on-write list without duplicates, judged by equals, and notifyObserver
 * calls each onUpdate in insertion order. A throwing observer is logged and skipped, so the rest
 * still run. Adding or removing during a notification is allowed, since iteration walks a
 * snapshot.
 */
package com.brivitro.framework.zmas.zpackage.observer;

import com.brivitro.framework.zmas.manager.ZMASManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用配置值的被观察者：子应用信息拉取完成后，每个观察者重新读取自己的值，变化时回调
 */
public class AppValueSubject implements Subject {

    private final List<Observer<?>> observers = new CopyOnWriteArrayList<>();

    @Override
    public void add(Observer<?> observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void remove(Observer<?> observer) {
        observers.remove(observer);
    }

    @Override
    public void notifyObserver() {
        for (Observer<?> observer : observers) {
            try {
                observer.onUpdate();
            } catch (Exception e) {
                ZMASManager.logger.error("[ZMAS_Feedback]", "观察者更新异常", e);
            }
        }
    }
}
