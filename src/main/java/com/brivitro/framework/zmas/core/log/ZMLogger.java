/*
 * Writes SDK log output to android.util.Log, gated by one static flag that showLog() sets for
 * every ZMLogger instance. The tagged error overloads call Log.e, putting "[ZMAS]" from
 * getDefaultTag() in place of a null or empty tag. Overloads taking a value serialize it with
 * GsonUtil and pass the text through parseJson for indented JSON. Overloads without a tag hand
 * this logger and their arguments to the LoggerExtensionsKt functions.
 */
package com.brivitro.framework.zmas.core.log;

import android.text.TextUtils;
import android.util.Log;

import com.brivitro.explocker.LoggerExtensionsKt;
import com.brivitro.framework.zmas.base.util.GsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZMLogger implements IZMLogger {

    /**
     * Static, so the switch is process-wide rather than per instance; output stays off until
     * showLog(true) is called.
     */
    private static boolean isShowLog = false;

    @Override
    public void debug(String tag, String message) {
        if (isShowLog && TextUtils.isEmpty(tag)) {
            getDefaultTag();
        }
    }

    @Override
    public void error(String tag, String message) {
        if (isShowLog) {
            Log.e(TextUtils.isEmpty(tag) ? getDefaultTag() : tag, message);
        }
    }

    @Override
    public void info(String tag, String message) {
        if (isShowLog && TextUtils.isEmpty(tag)) {
            getDefaultTag();
        }
    }

    @Override
    public boolean isShowLog() {
        return isShowLog;
    }

    /**
     * Pretty-prints text starting with { or [ by parsing it with org.json and re-rendering it with
     * four-space indentation; for example {"a":1} becomes three lines with "a" indented four
     * spaces. Other text and invalid JSON come back unchanged, and a null input makes startsWith
     * throw, which the catch absorbs, so null is returned.
     */
    public String parseJson(String log) {
        try {
            if (log.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(log);
                log = jsonObject.toString(4);
            } else if (log.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(log);
                log = jsonArray.toString(4);
            }
        } catch (Exception ignored) {
        }
        return log;
    }

    @Override
    public void showLog(boolean flag) {
        // Changes output for every ZMLogger at once, since the flag is static.
        isShowLog = flag;
    }

    @Override
    public void warning(String tag, String message) {
        if (isShowLog && TextUtils.isEmpty(tag)) {
            getDefaultTag();
        }
    }

    @Override
    public void debug(String tag, String message, Object value) {
        if (isShowLog) {
            if (TextUtils.isEmpty(tag)) {
                tag = getDefaultTag();
            }
            parseJson(GsonUtil.toJson(value));
        }
    }

    @Override
    public void error(String tag, String message, Object value) {
        if (isShowLog) {
            // Message and pretty-printed value go on separate lines of one Log.e entry.
            String msg = new StringBuilder()
                    .append(message)
                    .append("\n")
                    .append(parseJson(GsonUtil.toJson(value)))
                    .toString();
            Log.e(TextUtils.isEmpty(tag) ? getDefaultTag() : tag, msg);
        }
    }

    @Override
    public void info(String tag, String message, Object value) {
        if (isShowLog) {
            if (TextUtils.isEmpty(tag)) {
                tag = getDefaultTag();
            }
            parseJson(GsonUtil.toJson(value));
        }
    }

    @Override
    public void warning(String tag, String message, Object value) {
        if (isShowLog) {
            if (TextUtils.isEmpty(tag)) {
                tag = getDefaultTag();
            }
            parseJson(GsonUtil.toJson(value));
        }
    }

    @Override
    public void error(String tag, String message, Throwable t) {
        if (isShowLog) {
            // Passing the throwable lets Log.e append its stack trace to the entry.
            Log.e(TextUtils.isEmpty(tag) ? getDefaultTag() : tag, message, t);
        }
    }

    @Override
    public void error(String tag, String message, Object value, Throwable t) {
        if (isShowLog) {
            String msg = new StringBuilder()
                    .append(message)
                    .append("\n")
                    .append(parseJson(GsonUtil.toJson(value)))
                    .toString();
            Log.e(TextUtils.isEmpty(tag) ? getDefaultTag() : tag, msg, t);
        }
    }

    @Override
    public void debug(String message) {
        // Tagless overloads pass this logger and their arguments unchanged to the matching
        // LoggerExtensionsKt function.
        LoggerExtensionsKt.debug(this, message);
    }

    @Override
    public void debug(String message, Object value) {
        LoggerExtensionsKt.debug(this, message, value);
    }

    @Override
    public void error(String message) {
        LoggerExtensionsKt.error(this, message);
    }

    @Override
    public void error(String message, Object value) {
        LoggerExtensionsKt.error(this, message, value);
    }

    @Override
    public void error(String message, Object value, Throwable t) {
        LoggerExtensionsKt.error(this, message, value, t);
    }

    @Override
    public void error(String message, Throwable t) {
        LoggerExtensionsKt.error(this, message, t);
    }

    @Override
    public String getDefaultTag() {
        // Used wherever a tag argument is null or empty.
        return "[ZMAS]";
    }

    @Override
    public void info(String message) {
        LoggerExtensionsKt.info(this, message);
    }

    @Override
    public void info(String message, Object value) {
        LoggerExtensionsKt.info(this, message, value);
    }

    @Override
    public void warning(String message) {
        LoggerExtensionsKt.warning(this, message);
    }

    @Override
    public void warning(String message, Object value) {
        LoggerExtensionsKt.warning(this, message, value);
    }
}
