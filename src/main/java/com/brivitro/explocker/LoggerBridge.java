/*
 * Adapts LoggerBase to java.util.logging. Each log call writes the content at FINE level to a
 * Logger named by the tag.
 */
package com.brivitro.explocker;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggerBridge extends LoggerBase {

    public Logger logger;

    public LoggerBridge(String tag) {
        super();
        logger = Logger.getLogger(tag);
    }

    @Override
    public void log(String content) {
        logger.log(Level.FINE, content);
    }
}
