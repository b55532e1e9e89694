/*
 * Node settings contract: an enabled flag, a type, a config, and withOption returning a NodeConfig
 * for given build options.
 */
package com.brivitro.explocker;

public interface NodeConfig extends Object3 {

    boolean isEnabled();

    KotlinType getType();

    Config2 getConfig();

    NodeConfig withOption(BuildOptions options);
}
