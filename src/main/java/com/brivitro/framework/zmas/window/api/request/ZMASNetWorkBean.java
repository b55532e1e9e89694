/*
 * Request parameters with untyped header and param maps; File describes one upload by form field,
 * path, file name and MIME type.
 */
package com.brivitro.framework.zmas.window.api.request;

import java.util.Map;

/**
 * ZMNetwork.request 的参数。params 中键 _file 为上传的文件（单个或列表）
 */
public class ZMASNetWorkBean {
    public String url;
    /** 见 NetWorkMethodType */
    public String method;
    /** 超时毫秒数，0 用默认值 */
    public int timeoutInterval;
    public Map<String, Object> headers;
    public Map<String, Object> params;

    public static class File {
        /** 表单字段名 */
        public String name;
        public String path;
        public String fileName;
        public String mimeType;
    }
}
