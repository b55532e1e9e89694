/*
 * Holds the uploaded file's url, fileName and group as Gson fills them from the reply's result.
 */
package com.brivitro.filestorage.model;

/**
 * 上传成功后文件的访问地址、存储名与分组
 */
public class UploadResult {

    private String url;
    private String fileName;
    private String group;

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getGroup() {
        return group;
    }
}
