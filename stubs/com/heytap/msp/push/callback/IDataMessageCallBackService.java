// Stand-in for OPPO (HeyTap) push's com.heytap.msp.push.callback.IDataMessageCallBackService: the
// service that data messages from the push service arrive at.
package com.heytap.msp.push.callback;

public interface IDataMessageCallBackService {
}
