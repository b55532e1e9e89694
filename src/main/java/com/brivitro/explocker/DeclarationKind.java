/*
 * Enum with two declaration kinds: package and classifier.
 */
package com.brivitro.explocker;

public enum DeclarationKind {
    PACKAGE,
    CLASSIFIER
}
