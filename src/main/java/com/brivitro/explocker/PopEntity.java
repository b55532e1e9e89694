package com.brivitro.explocker;

/**
 * What a CustomPopWindow is built from besides its context; the builder hands in none, so the
 * window takes all its settings from the builder.
 */
public class PopEntity {
}
