/*
 * Holds one eagerly created shared instance and an empty nested callback interface.
 */
package com.brivitro.explocker;

public class ConfigHolder3 {
    public static ConfigHolder3 INSTANCE = new ConfigHolder3();


    public interface Callback2 {

    }
}
