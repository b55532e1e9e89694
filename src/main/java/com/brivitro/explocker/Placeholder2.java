/*
 * Empty public class; it declares no fields, constructors or methods.
 */
package com.brivitro.explocker;

public class Placeholder2 {

}
