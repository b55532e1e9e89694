/*
 * Bundles an upload's file and token with a privacy flag, which HttpRepository sends as the
 * "private" form field.
 */
package com.brivitro.filestorage.model;

import java.io.File;

/**
 * 一次上传：文件、上传凭证，是否存为私有文件
 */
public class UploadRequest {

    private final File file;
    private final String token;
    /**
     * Stays false until setPrivate is called.
     */
    private boolean isPrivate;

    public UploadRequest(File file, String token) {
        this.file = file;
        this.token = token;
    }

    public File getFile() {
        return file;
    }

    public String getToken() {
        return token;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
