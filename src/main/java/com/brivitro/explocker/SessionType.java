/*
 * Two session states: Session and None.
 */
package com.brivitro.explocker;

public enum SessionType {
    Session, None,
}
