package evvirel.commons.lbs.bd;

import com.baidu.location.BDLocation;

/**
 * Both callbacks run on the looper thread of BDLocationManager's handler.
 */
public interface LocationListener {

	/**
	 * 当定位信息改变时调用。 只要registerListener函数，既可以每隔一定时间被调用。
	 * 
	 * @param location
	 *            定位信息
	 */
	public void onChanged(BDLocation location);

	/**
	 * 当定位错误时调用。
	 * 
	 * @param location
	 *            定位错误信息
	 */
	public void onError(BDLocation location);
}
