/*
 * Holds one integer constant named for the system default channel.
 */
package com.brivitro.explocker;

public final class ChannelIds {
    public static final int system_default_channel = 2131886876;
}
