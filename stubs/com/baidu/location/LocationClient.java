// Stand-in for Baidu location's com.baidu.location.LocationClient: locates the device with the
// platform's LocationManager (GPS and network providers), turns the fix into the coordinate system
// asked for, describes the place with the platform's Geocoder when asked (by its coordinates where
// that has no answer), and hands it to the
// registered listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This stub gets its fixes from the platform LocationManager and its addresses from the platform
 * Geocoder. The real Baidu client gets both from Baidu's own location service. So here a fix can
 * only be had where a GPS or network provider is switched on, and an address only where the device
 * has a Geocoder.
 */
public class LocationClient {

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Object> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!started) {
                return;
            }
            if (option.onceLocation || option.scanSpan < 1000) {
                stop();
            }
            deliver(toBDLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        addListener(listener);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        addListener(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks the providers for fixes; with none usable, listeners get a fix of type 62 (or 167 when not allowed). */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        List<String> providers = new ArrayList<>();
        if (option.locationMode != LocationClientOption.LocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (option.locationMode != LocationClientOption.LocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        long interval = Math.max(option.scanSpan, 1000);
        int requested = 0;
        try {
            for (String provider : providers) {
                if (locationManager != null && locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, interval, 0f, platformListener, Looper.getMainLooper());
                    requested++;
                }
            }
        } catch (SecurityException e) {
            started = false;
            deliverFailure(BDLocation.TypeServerError);
            return;
        }
        if (requested == 0) {
            started = false;
            deliverFailure(BDLocation.TypeCriteriaException);
        }
    }

    public void stop() {
        started = false;
        if (locationManager != null) {
            locationManager.removeUpdates(platformListener);
        }
    }

    public void restart() {
        stop();
        start();
    }

    /** The newest fix the providers still hold, or null. */
    public BDLocation getLastKnownLocation() {
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best == null ? null : toBDLocation(best);
    }

    private void addListener(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void deliverFailure(int locType) {
        BDLocation location = new BDLocation();
        location.setLocType(locType);
        location.setCoorType(option.coorType);
        deliver(location);
    }

    private void deliver(final BDLocation location) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Object listener : new ArrayList<>(listeners)) {
                    if (listener instanceof BDLocationListener) {
                        ((BDLocationListener) listener).onReceiveLocation(location);
                    } else {
                        ((BDAbstractLocationListener) listener).onReceiveLocation(location);
                    }
                }
            }
        });
    }

    private BDLocation toBDLocation(Location fix) {
        BDLocation location = new BDLocation();
        location.setLocType(LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        location.setRadius(fix.getAccuracy());
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(fix.getTime())));
        double[] latLng = Coordinates.fromWgs84(option.coorType, fix.getLatitude(), fix.getLongitude());
        location.setLatitude(latLng[0]);
        location.setLongitude(latLng[1]);
        location.setCoorType(option.coorType);
        // Of the option's extras, only isNeedAddress and isNeedLocationDescribe are read in this
        // client. POI list, device direction and the other flags set on LocationClientOption
        // change nothing, so no fix here carries a POI list or direction as the real BDLocation
        // can.
        if ((option.isNeedAddress || option.isNeedLocationDescribe) && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    StringBuilder line = new StringBuilder();
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        line.append(address.getAddressLine(i));
                    }
                    location.setAddrStr(line.toString());
                    if (option.isNeedLocationDescribe) {
                        String place = address.getFeatureName() != null ? address.getFeatureName() : line.toString();
                        location.setLocationDescribe("在" + place + "附近");
                    }
                }
            } catch (Exception ignored) {
                // No geocoding service: described by its coordinates below.
            }
            if (option.isNeedLocationDescribe && location.getLocationDescribe() == null) {
                location.setLocationDescribe(String.format(Locale.CHINA, "在北纬%.4f, 东经%.4f附近", fix.getLatitude(), fix.getLongitude()));
            }
        }
        return location;
    }

    /** Turns WGS-84 coordinates (what GPS gives) into China's GCJ-02 or Baidu's BD-09. */
    static final class Coordinates {
        private static final double A = 6378245.0;
        private static final double EE = 0.00669342162296594323;
        private static final double X_PI = Math.PI * 3000.0 / 180.0;

        static double[] fromWgs84(String coorType, double lat, double lng) {
            if ("wgs84".equalsIgnoreCase(coorType) || outOfChina(lat, lng)) {
                return new double[]{lat, lng};
            }
            double[] gcj = toGcj02(lat, lng);
            if ("bd09ll".equalsIgnoreCase(coorType)) {
                double x = gcj[1];
                double y = gcj[0];
                double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
                double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
                return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
            }
            return gcj;
        }

        private static boolean outOfChina(double lat, double lng) {
            return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
        }

        private static double[] toGcj02(double lat, double lng) {
            double dLat = transformLat(lng - 105.0, lat - 35.0);
            double dLng = transformLng(lng - 105.0, lat - 35.0);
            double radLat = lat / 180.0 * Math.PI;
            double magic = Math.sin(radLat);
            magic = 1 - EE * magic * magic;
            double sqrtMagic = Math.sqrt(magic);
            dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
            dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
            return new double[]{lat + dLat, lng + dLng};
        }

        private static double transformLat(double x, double y) {
            double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
            ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
            ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
            ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
            return ret;
        }

        private static double transformLng(double x, double y) {
            double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
            ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
            ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
            ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
            return ret;
        }
    }
}
