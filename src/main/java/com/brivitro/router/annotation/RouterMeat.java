/*
 * Mutable description of one route: its type and flags, plus either a loaded destination class or
 * the simple and fully qualified class names. Name-based constructors leave destination null; the
 * class-based one, also reached through build, leaves both names null.
 */
package com.brivitro.router.annotation;

public class RouterMeat {

    private RouterType type;

    private Class<?> destination;

    private int flags;

    private String simpleName;

    private String className;

    /**
     * Flags stay 0 when this constructor is used.
     */
    public RouterMeat(String simpleName, String className, RouterType type) {
        this.simpleName = simpleName;
        this.className = className;
        this.type = type;
    }

    public RouterMeat(String simpleName, String className, int flags, RouterType type) {
        this.simpleName = simpleName;
        this.className = className;
        this.flags = flags;
        this.type = type;
    }

    public RouterMeat(RouterType type, Class<?> destination, int flags) {
        this.type = type;
        this.destination = destination;
        this.flags = flags;
    }

    /**
     * Static shorthand for the class-based constructor; it adds no checks.
     */
    public static RouterMeat build(RouterType type, Class<?> destination, int flags) {
        return new RouterMeat(type, destination, flags);
    }

    /**
     * className has no setter, so it is fixed once constructed.
     */
    public String getClassName() {
        return className;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public int getFlags() {
        return flags;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public RouterType getType() {
        return type;
    }

    public void setDestination(Class<?> destination) {
        this.destination = destination;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public void setType(RouterType type) {
        this.type = type;
    }
}
