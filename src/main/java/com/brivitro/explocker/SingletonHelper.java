/*
 * Lazily creates one shared instance with double-checked locking; the volatile field lets other
 * threads see a fully built object.
 */
package com.brivitro.explocker;

public class SingletonHelper {

    public static volatile SingletonHelper instance;

    /**
     * Starts at 2, but the constructor sets it to 0.
     */
    public int status = 2;

    /**
     * The Token argument is ignored. The constructor is public, so more instances can be made
     * directly.
     */
    public SingletonHelper(Token token) {
        this.status = 0;
    }

    public static SingletonHelper getInstance() {
        if (instance == null) {
            synchronized (SingletonHelper.class) {
                if (instance == null) {
                    instance = new SingletonHelper(new Token());
                }
            }
        }
        return instance;
    }

    public static class Token {

    }

}
