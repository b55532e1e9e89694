/*
 * Contract for checking which classes and element keys are supported, and for returning a
 * localized element for a given locale and context.
 */
package com.brivitro.explocker;

import java.util.Locale;
import java.util.Set;

public interface ElementLocalizer {
    boolean isSupportedClass(Class<?> clazz);

    boolean isValidDescriptor(ElementKey<?> key);

    Set<ElementKey<?>> getSupportedKeys(Locale locale, ConfigurationContext context);

    ElementType<?> localize(ElementType<?> element, Locale locale, ConfigurationContext context);
}
