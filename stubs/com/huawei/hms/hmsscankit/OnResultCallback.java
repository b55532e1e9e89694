// Stand-in for Huawei scan kit's com.huawei.hms.hmsscankit.OnResultCallback: told of the codes a
// RemoteView read.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] results);
}
