/*
 * Requests a single location fix from the Baidu location SDK and delivers it on the main thread
 * through a GPSListener. call first checks that the SDK class exists and, if it is absent, posts
 * an error task instead. It then configures a LocationClient for high accuracy with address lookup
 * and registers a listener. Once the first result arrives, that listener unregisters itself and
 * stops the client. If the newer listener type cannot be registered, an older BDLocationListener
 * is used with its own success task.
 */
package com.brivitro.framework.zmas.window.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.brivitro.explocker.LegacyLocationSuccessTask;
import com.brivitro.explocker.LocationErrorTask;
import com.brivitro.explocker.LocationSuccessTask;
import com.brivitro.framework.zmas.window.ZMASWindow;

public class GPSManager {
    public final static int DEFAULT_MODE = 0;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private GPSManager() {

    }

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final GPSManager instance = new GPSManager();

    public static GPSManager getInstance() {
        return instance;
    }

    public void call(final Context context, final GPSListener gpsListener) {
        try {
            // Probing by name lets a missing SDK surface as a ClassNotFoundException here instead
            // of as a linkage error at the constructor below.
            Class.forName("com.baidu.location.LocationClient");
        } catch (ClassNotFoundException e) {
            if (gpsListener != null) {
                mainHandler.post(new LocationErrorTask(gpsListener, e));
            }
            return;
        }
        // The application context is used so the client does not keep a reference to an activity
        // or other short-lived context.
        LocationClient locationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Where setOnceLocation is unavailable, the Throwable is logged and configuration
        // continues without it.
        try {
            //only for new original version
            option.setOnceLocation(true);
        } catch (Throwable e) {
            ZMASWindow.logger.error("百度定位版本兼容异常");
        }
        //设置返回的定位结果坐标系为bd09ll
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        try {
            // If this registration throws, the catch below registers the older listener type on
            // the same client, so one of the two listeners ends up attached.
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // A null gpsListener still triggers a location request; the result is just
                    // dropped.
                    if (gpsListener != null) {
                        mainHandler.post(new LocationSuccessTask(location, gpsListener));
                    }
                    // Unregistering and stopping after the first callback keeps each call to a
                    // single delivered result.
                    locationClient.unRegisterLocationListener(this);
                    locationClient.stop();
                }
            });
        } catch (Throwable e) {
            ZMASWindow.logger.error("百度定位版本兼容异常，切换老版本api调用");
            //only for old original version
            locationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    if (gpsListener != null) {
                        mainHandler.post(new LegacyLocationSuccessTask(location, gpsListener));
                    }
                    locationClient.unRegisterLocationListener(this);
                    locationClient.stop();
                }
            });
        }
        // Started only after the options and the listener are set, so the first result already
        // reaches the registered listener.
        locationClient.start();
    }
}
