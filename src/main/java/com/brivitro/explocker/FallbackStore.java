/*
 * Layers two ParseContext2 stores so that first overrides second: a key that first has is read
 * from first, otherwise from second. has is true when either store holds the key, and getOrDefault
 * passes its default only to second.
 */
package com.brivitro.explocker;

public final class FallbackStore implements ParseContext2 {
    public final ParseContext2 first;
    public final ParseContext2 second;

    public FallbackStore(ParseContext2 parseContext2, ParseContext2 parseContext3) {
        this.first = parseContext2;
        this.second = parseContext3;
    }

    @Override
    public <A> A get(ConfigKey<A> configKey) {
        return this.first.has(configKey) ? this.first.get(configKey) : this.second.get(configKey);
    }

    @Override
    public <A> A getOrDefault(ConfigKey<A> configKey, A a) {
        return this.first.has(configKey) ? this.first.get(configKey) : this.second.getOrDefault(configKey, a);
    }

    @Override
    public boolean has(ConfigKey<?> configKey) {
        return this.first.has(configKey) || this.second.has(configKey);
    }
}
