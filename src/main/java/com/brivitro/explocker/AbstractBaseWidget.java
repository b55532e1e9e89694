/*
 * Joins WidgetBase with WidgetContract and adds no members of its own.
 */
package com.brivitro.explocker;

public abstract class AbstractBaseWidget extends WidgetBase implements WidgetContract {

}
