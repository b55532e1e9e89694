/*
 * Snapshots an AMapLocation into plain String and primitive fields when it is built, so the copy
 * can go through default Java serialization; LocationManager stores it in SharedPreferences this
 * way and reads it back later. Each getter, including toString and toStr, returns the captured
 * value and never consults the source location again, so a wrapper does not change after
 * construction.
 */
package evvirel.commons.lbs.amap;

import android.annotation.TargetApi;
import android.os.Build;

import com.amap.api.location.AMapLocation;

import java.io.Serializable;

import evvirel.commons.telephony.TelephonyMgr;

/**
 * 定位对象的桥接器。
 * 因为高德的定位对象不实现{@link Serializable}接口
 * 所以另外写了个桥接器实现它，方便需要持久化它的地方。
 * 
 */
public class AMapLocationWrapper implements Serializable {

	/**
	 * Kept fixed so bytes stored by an older build still deserialize; removing a field or changing
	 * a field's type can make a stored wrapper unreadable, and
	 * LocationManager.getLastPersistentLocation then throws a RuntimeException.
	 */
	private static final long serialVersionUID = 1L;

	private String provider;
	private long time, elapsedRealtimeNanos;
	private double latitude, longitude;
	private boolean hasAltitude;
	private double altitude;
	private boolean hasSpeed;
	private float speed;
	private boolean hasBearing;
	private float bearing;
	private boolean hasAccuracy;
	private float accuracy;
	private boolean isFromMockProvider;
	private String adCode;
	private String address;
	private String city;
	private String cityCode;
	private String country;
	private String district;
	private int errorCode;
	private String errorInfo;
	private String locationDetail;
	private int locationType;
	private String poiName;
	private String province;
	private int satellites;
	private String street;
	private String streetNum;
	/**
	 * Results of toStr(), toStr(1), toStr(2), toStr(3) and toString() are captured from the source
	 * location, since the wrapper keeps no way to format itself later.
	 */
	private String toStr;
	private String toStr1;
	private String toStr2;
	private String toStr3;
	private String toString;

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	public AMapLocationWrapper(AMapLocation location) {
		provider = location.getProvider();
		time = location.getTime();
		// The SDK level gates two reads below: under JELLY_BEAN_MR1 elapsedRealtimeNanos stays 0,
		// and under JELLY_BEAN_MR2 isFromMockProvider stays false, so callers cannot tell a
		// skipped value from a real zero or false.
		int version = TelephonyMgr.getSDKVersion();
		if (version >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			elapsedRealtimeNanos = location.getElapsedRealtimeNanos();
		latitude = location.getLatitude();
		longitude = location.getLongitude();
		// Each has-flag is copied next to its value because the value alone, such as an altitude
		// of 0, does not say whether the source actually reported one.
		hasAltitude = location.hasAltitude();
		altitude = location.getAltitude();
		hasSpeed = location.hasSpeed();
		speed = location.getSpeed();
		hasBearing = location.hasBearing();
		bearing = location.getBearing();
		hasAccuracy = location.hasAccuracy();
		accuracy = location.getAccuracy();
		if (version >= Build.VERSION_CODES.JELLY_BEAN_MR2)
			isFromMockProvider = location.isFromMockProvider();
		adCode = location.getAdCode();
		address = location.getAddress();
		city = location.getCity();
		cityCode = location.getCityCode();
		country = location.getCountry();
		district = location.getDistrict();
		errorCode = location.getErrorCode();
		errorInfo = location.getErrorInfo();
		locationDetail = location.getLocationDetail();
		locationType = location.getLocationType();
		poiName = location.getPoiName();
		province = location.getProvince();
		satellites = location.getSatellites();
		street = location.getStreet();
		streetNum = location.getStreetNum();
		toStr = location.toStr();
		toStr1 = location.toStr(1);
		toStr2 = location.toStr(2);
		toStr3 = location.toStr(3);
		toString = location.toString();
	}

	public float getAccuracy() {
		return accuracy;
	}

	public String getAdCode() {
		return adCode;
	}

	public String getAddress() {
		return address;
	}

	public double getAltitude() {
		return altitude;
	}

	public float getBearing() {
		return bearing;
	}

	public String getCity() {
		return city;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCountry() {
		return country;
	}

	public String getDistrict() {
		return district;
	}

	public long getElapsedRealtimeNanos() {
		return elapsedRealtimeNanos;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public double getLatitude() {
		return latitude;
	}

	public String getLocationDetail() {
		return locationDetail;
	}

	public int getLocationType() {
		return locationType;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getPoiName() {
		return poiName;
	}

	public String getProvider() {
		return provider;
	}

	public String getProvince() {
		return province;
	}

	public int getSatellites() {
		return satellites;
	}

	public float getSpeed() {
		return speed;
	}

	public String getStreet() {
		return street;
	}

	public String getStreetNum() {
		return streetNum;
	}

	public long getTime() {
		return time;
	}

	public boolean hasAccuracy() {
		return hasAccuracy;
	}

	public boolean hasAltitude() {
		return hasAltitude;
	}

	public boolean hasBearing() {
		return hasBearing;
	}

	public boolean hasSpeed() {
		return hasSpeed;
	}

	public boolean isFromMockProvider() {
		return isFromMockProvider;
	}

	public String toStr() {
		return toStr;
	}

	@Override
	public String toString() {
		return toString;
	}

	/**
	 * Only 1, 2 and 3 were captured at construction; any other argument, for example toStr(0),
	 * throws IllegalArgumentException instead of formatting anew.
	 */
	public String toStr(int iT) {
		switch (iT) {
		case 1:
			return toStr1;
		case 2:
			return toStr2;
		case 3:
			return toStr3;
		default:
			throw new IllegalArgumentException("parameter iT could be one of [1,2,3]");
		}
	}
}
