/*
 * Persisted test record: the session id plus the submitted entries in submission order. Each
 * Content stamps its own time when constructed.
 */
package com.brivitro.framework.zmas.power.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本机的测试会话：id 与提交的记录（问题反馈等），按提交顺序保存
 */
public class PowerBean {

    /** 本机测试会话的id */
    public String powerId;

    /**
     * ZPowerManager.read still replaces a null list before anything is added.
     */
    public List<Content> contents = new ArrayList<>();

    public static class Content {
        public String appKey;
        public String powerId;
        public long time;
        public Bug bug;

        public Content(String appKey, String powerId, Bug bug) {
            this.appKey = appKey;
            this.powerId = powerId;
            this.bug = bug;
            // Creation time in epoch milliseconds, not the time of any later upload.
            this.time = System.currentTimeMillis();
        }

        /**
         * 一条问题：描述与截图地址（无截图时为空）
         */
        public static class Bug {
            public String title;
            public String description;

            public Bug(String title, String description) {
                this.title = title;
                this.description = description;
            }
        }
    }
}
