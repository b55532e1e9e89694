package evvirel.commons.lbs.amap;

import com.amap.api.location.AMapLocation;

/**
 * LocationManager calls onError for a non-zero error code and onChanged otherwise.
 */
public interface LocationListener {

	/**
	 * 当定位信息改变时调用。
	 * 只要{@link LocationManager#startLocation()}，
	 * 既可以每隔一定时间被调用。
	 * 
	 * @param aMapLocation 定位信息
	 */
	public void onChanged(AMapLocation aMapLocation);
	/**
	 * 当定位错误时调用。
	 * 
	 * @param aMapLocation 定位错误信息
	 */
	public void onError(AMapLocation aMapLocation);
}
