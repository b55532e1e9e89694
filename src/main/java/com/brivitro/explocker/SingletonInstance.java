/*
 * Provides one lazily created shared instance, using double-checked locking on a volatile field.
 */
package com.brivitro.explocker;

public class SingletonInstance {

    public static volatile SingletonInstance instance = null;

    public static SingletonInstance getInstance() {
        if (instance == null) {
            synchronized (SingletonInstance.class) {
                // The second check stops two threads that both passed the first check from each
                // creating an instance.
                if (instance == null) {
                    instance = new SingletonInstance();
                }
            }
        }
        return instance;
    }
}
