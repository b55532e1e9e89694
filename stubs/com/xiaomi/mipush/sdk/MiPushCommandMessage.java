// Stand-in for Xiaomi push's com.xiaomi.mipush.sdk.MiPushCommandMessage: the answer to a command
// such as "register": its arguments and result code (0 success).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

/**
 * Values are fixed at construction with no setters, and toString lists all three.
 */
public class MiPushCommandMessage implements Serializable {
    private final String command;
    private final List<String> commandArguments;
    private final long resultCode;

    public MiPushCommandMessage(String command, List<String> commandArguments, long resultCode) {
        this.command = command;
        this.commandArguments = commandArguments;
        this.resultCode = resultCode;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "MiPushCommandMessage{command=" + command + ", arguments=" + commandArguments + ", resultCode=" + resultCode + "}";
    }
}
