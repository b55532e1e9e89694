/*
 * Lists four declaration modalities, and the companion's fromFlags picks one from three booleans.
 */
package com.brivitro.explocker;

/**
* Modality of a class, function or property declaration
 */
public enum Modality {
  FINAL,
  SEALED,
  OPEN,
  ABSTRACT;

  public static final ModalityCompanion Companion = new ModalityCompanion(null);

  public static final class ModalityCompanion {
    public ModalityCompanion(EmptyPlaceholder $constructor_marker) {
    }

    public final Modality fromFlags(boolean isSealed, boolean isAbstract, boolean isOpen) {
      // Sealed is checked first, then abstract, then open, so (true, true, false) gives SEALED and
      // all false gives FINAL.
      return isSealed ? SEALED : (isAbstract ? ABSTRACT : (isOpen ? OPEN : FINAL));
    }
  }
}
