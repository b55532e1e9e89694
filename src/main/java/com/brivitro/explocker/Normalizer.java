package com.brivitro.explocker;

/**
 * Normalizes values between different {@link TemporalUnit} instances.
 */
public interface Normalizer<U> {

    /**
     * @param value value to normalize
     * @return normalized value
     */
    Temporal<U> normalize(Temporal<? extends U> value);

}
