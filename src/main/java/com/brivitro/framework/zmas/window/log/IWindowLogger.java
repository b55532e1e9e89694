/*
 * Logging contract with three levels and a flag turning log display on or off.
 */
package com.brivitro.framework.zmas.window.log;

public interface IWindowLogger {
    void debug(String content);

    void error(String content);

    void info(String content);

    void showLog(boolean isShow);
}
