/*
 * Method-less marker interface; implementing it adds no behaviour.
 */
package com.brivitro.explocker;

public interface Notifiable {

}
