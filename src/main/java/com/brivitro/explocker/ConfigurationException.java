/*
 * Exception carrying only a message, passed unchanged to BaseException.
 */
package com.brivitro.explocker;

public class ConfigurationException extends BaseException {
    private static final long serialVersionUID = -23506263930279460L;

    public ConfigurationException(String str) {
        super(str);
    }
}
