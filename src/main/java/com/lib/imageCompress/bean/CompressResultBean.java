/*
 * Holds one compression outcome: a status code, the path of the produced file and the path of the
 * source it came from. These are exposed both as public fields and through getters and setters.
 */
package com.lib.imageCompress.bean;

public class CompressResultBean {
    public String filePath, originalFilePath;
    public int status;

    public CompressResultBean() {
    }

    /**
     * Argument order is status, then output path, then source path.
     */
    public CompressResultBean(int status, String filePath, String originalFilePath) {
        this.status = status;
        this.filePath = filePath;
        this.originalFilePath = originalFilePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getOriginalFilePath() {
        return originalFilePath;
    }

    public void setOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
