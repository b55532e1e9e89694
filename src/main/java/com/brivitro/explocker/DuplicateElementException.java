package com.brivitro.explocker;

/**
 * Thrown when the same {@link ElementKey} was parsed more than once with different values.
 */
public class DuplicateElementException extends ElementException {

    private static final long serialVersionUID = -4315329288187364457L;

    /**
     * The key must not be null, because its name() goes into the message.
     */
    public DuplicateElementException(ElementKey<?> key) {
        super("Duplicate element parsed with different values: " + key.name());
    }
}
