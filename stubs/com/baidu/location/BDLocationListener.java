// Stand-in for Baidu location's com.baidu.location.BDLocationListener: told of each location fix.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
