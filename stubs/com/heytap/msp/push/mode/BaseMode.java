// Stand-in for OPPO (HeyTap) push's com.heytap.msp.push.mode.BaseMode: a message from the push service.
package com.heytap.msp.push.mode;

public abstract class BaseMode {
}
