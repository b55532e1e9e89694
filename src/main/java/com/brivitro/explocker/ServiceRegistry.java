/*
 * Picks one ServiceImpl when the class loads and sends each static call to it. It first tries to
 * load the class named ya2 by reflection and uses the plain ServiceImpl when that fails.
 */
package com.brivitro.explocker;

public class ServiceRegistry {

    public static final ServiceImpl implementation;
    public static final RequestSpec[] emptyServices;

    static {
        // Falls back to the default implementation when the full one is not available.
        ServiceImpl loaded = null;
        try {
            // Class.newInstance needs an accessible no-argument constructor; exceptions thrown by
            // that constructor are not among the four caught types and escape the static block.
            loaded = (ServiceImpl) Class.forName("com.brivitro.explocker.ya2").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {}
        implementation = loaded == null ? new ServiceImpl() : loaded;
        // A shared zero-length RequestSpec array.
        emptyServices = new RequestSpec[0];
    }

    /**
     * createSession, createRequest and getService pass their arguments unchanged to the chosen
     * implementation.
     */
    public static SessionResult createSession(ReflectedAccessor accessor) {
        return implementation.createSession(accessor);
    }

    public static RequestResult createRequest(ReflectedProperty property) {
        return implementation.createRequest(property);
    }

    public static RequestSpec getService(Class c) {
        return implementation.getService(c);
    }
}
