/*
 * A named parameter store whose setters return a ParameterSet, so calls can be chained.
 */
package com.brivitro.explocker;

@Deprecated
public interface ParameterSet {
    ParameterSet setIntParameter(String name, int value);

    ParameterSet setBooleanParameter(String name, boolean value);

    ParameterSet setParameter(String name, Object value);

    Object getParameter(String name);
}
