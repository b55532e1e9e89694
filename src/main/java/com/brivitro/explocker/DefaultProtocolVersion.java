/*
 * Exposes one shared defaultInstance, created when the class loads; instances hold no fields.
 */
package com.brivitro.explocker;

public class DefaultProtocolVersion implements ProtocolSpec {

    public static final DefaultProtocolVersion defaultInstance;

    static {
        HttpProtocol httpProtocol = HttpProtocol.HTTP_1_1;
        defaultInstance = new DefaultProtocolVersion();
    }

    public DefaultProtocolVersion() {
        HttpProtocol httpProtocol = HttpProtocol.HTTP_1_1;
    }

}
