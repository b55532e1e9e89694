package com.brivitro.router.log;

/**
 * Receives every router log line (level 0, or -1 for errors), whether or not console output is on.
 */
public interface ZRouterLogInterface {
    void onLog(int level, String msg);
}
