/*
 * Base for descriptions of executable members, adding parameter and exception type arrays to the
 * member data kept by MemberInfo.
 */
package com.brivitro.explocker;

public abstract class AbstractExecutableInfo extends MemberInfo implements ExecutableInfo {
    public Class[] parameterTypes;
    public Class[] exceptionTypes;

    /**
     * Constructs a ExecutableInfo instance.
     */
    public AbstractExecutableInfo(int modifiers, String name, Class declaringClass,
                                  Class[] parameterTypes, String[] checkedExceptions, Class[] exceptionTypes) {
        super(modifiers, name, declaringClass);
        // Both arrays are stored as the very objects passed in.
        this.parameterTypes = parameterTypes;
        this.exceptionTypes = exceptionTypes;
    }
}
