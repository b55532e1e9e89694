/*
 * Holds an object array created with 16 slots and two int indices, front and back.
 */
package com.brivitro.explocker;

public class ObjectDeque<T> {
    public Object[] elements;
    public int front;
    public int back;

    public ObjectDeque() {
        elements = new Object[16];
    }
}
