/*
 * Declares no fields, methods or constructors, so it carries only its type.
 */
package com.brivitro.explocker;

public class EmptyMarker2 {
}
