/*
 * Empty abstract base class with no members or behaviour.
 */
package com.brivitro.explocker;

public abstract class AbstractHolder {}
