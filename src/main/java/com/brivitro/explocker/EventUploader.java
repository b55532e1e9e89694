package com.brivitro.explocker;

/**
 * Sends the stored track events; force uploads whatever the threshold.
 */
public interface EventUploader {
    void upload(boolean force);
}
