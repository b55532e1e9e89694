package com.brivitro.explocker;

/**
 * An uploader that follows the scheduler's threshold and interval settings.
 */
public interface ConfigurableUploader extends EventUploader {
    void setConfig(EventUploadConfig config);
}
