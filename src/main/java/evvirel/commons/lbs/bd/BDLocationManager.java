/*
 * Runs one Baidu LocationClient as a process-wide singleton that init must configure before the
 * listener and location accessors are used. Each result reaches onReceiveLocation, which caches
 * good fixes, stores them as Base64 of their Parcel bytes at most once per 10 seconds, and posts
 * onChanged or onError to the thread whose Looper created the singleton. The client starts when
 * the first listener registers and stops, with a final write, when the set becomes empty.
 */
package evvirel.commons.lbs.bd;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Parcel;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.LinkedHashSet;

import evvirel.commons.util.Base64;
import evvirel.commons.util.LogManager;

@SuppressWarnings("deprecation")
public final class BDLocationManager implements BDLocationListener {

	private static final String SP_KEY_LOCATION = "BD_LOCATION";
	private static final String SP_NAME = BDLocationManager.class.getName();
	private static BDLocationManager manager;
	private LocationClient mLocationClient;
	private Context mAppContext;
	private LinkedHashSet<LocationListener> mListeners;
	private Handler mMainHandler;
	private BDLocation mLastLocation;
	private long mLastWriteTime = 0L;

	private BDLocationManager() {
		mListeners = new LinkedHashSet<LocationListener>();
		// The no-argument Handler binds to the Looper of the thread that first calls getInstance,
		// and every listener callback runs on that thread.
		mMainHandler = new Handler();
	}

	private void checkInit() {
		if (mLocationClient == null)
			throw new IllegalStateException(
					"please call init method first.");
	}

	private BDLocation getFromDisk() {
		BDLocation location = null;
		// 获取本地存储器
		SharedPreferences settings = mAppContext.getSharedPreferences(
				SP_NAME, Context.MODE_PRIVATE);
		// 读取字节序列，如果为空的话，说明还没有存储过定位信息，直接返回null
		String hexData = settings.getString(SP_KEY_LOCATION, null);
		if (hexData != null) {
			try {
				byte[] data = Base64.decode(hexData);
				// 根据字节序列，转换成定位信息对象
				Parcel parcel = Parcel.obtain();
				parcel.unmarshall(data, 0, data.length);
				// unmarshall leaves the read position at the end of the data, so it is reset to 0
				// before the BDLocation is rebuilt; any failure is logged and null is returned.
				parcel.setDataPosition(0);
				location = BDLocation.CREATOR.createFromParcel(parcel);
				parcel.recycle();
			} catch (Exception e) {
				LogManager.logE(BDLocationManager.class,
						"get from disk failed.", e);
			}
		}
		return location;
	}

	public static BDLocationManager getInstance() {
		if (manager == null) {
			synchronized (BDLocationManager.class) {
				if (manager == null) {
					manager = new BDLocationManager();
				}
			}
		}
		return manager;
	}

	private void writeToDisk(BDLocation location) {
		String hexData;
		try {
			Parcel parcel = Parcel.obtain();
			location.writeToParcel(parcel, 0);
			byte[] data = parcel.marshall();
			parcel.recycle();
			// Despite the variable name the stored text is Base64, which getFromDisk decodes; if
			// encoding fails nothing is written and the previously stored fix stays.
			hexData = Base64.encode(data);
		} catch (Exception e) {
			LogManager.logE(BDLocationManager.class,
					"write to disk failed.", e);
			return;
		}
		// 获取本地存储器编辑器
		SharedPreferences.Editor editor = mAppContext.getSharedPreferences(SP_NAME,
				Context.MODE_PRIVATE).edit();
		// 持久化定位信息
		editor.putString(
				SP_KEY_LOCATION,
				hexData);
		editor.commit();
	}

	public BDLocation getLastKnownLocation() {
		checkInit();
		return mLocationClient.getLastKnownLocation();
	}

	public BDLocation getLastPersistentLocation() {
		checkInit();
		// A null from an empty or unreadable store is not cached, so later calls read storage
		// again until a fix arrives.
		if (mLastLocation == null)
			mLastLocation = getFromDisk();
		return mLastLocation;
	}

	public void init(Context context, OptionHandler handler) {
		// Only the first init takes effect; later calls return at once and ignore both the new
		// context and the handler.
		if (mLocationClient != null)
			return;

		mAppContext = context.getApplicationContext();
		mLocationClient = new LocationClient(mAppContext);
		// 创建请求定位信息用的配置信息
		LocationClientOption option = new LocationClientOption();
		if (handler == null) {
			handler = new OptionHandler() {

				@Override
				public void onHandle(LocationClientOption option) {
					option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
					option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度，默认值gcj02
					option.setScanSpan(2000);// 设置发起定位请求的间隔时间为2000ms
					// 有了这一条才会有address对象等相关数据
					option.setIsNeedAddress(true);
					option.setIsNeedLocationDescribe(true);// 可选，设置是否需要地址描述
					option.setNeedDeviceDirect(true);// 可选，设置是否需要设备方向结果
					option.setLocationNotify(true);// 可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
					option.setIgnoreKillProcess(true);// 可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认杀死
					option.setIsNeedLocationDescribe(true);// 可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
					option.setIsNeedLocationPoiList(true);// 可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
					option.SetIgnoreCacheException(false);// 可选，默认false，设置是否收集CRASH信息，默认收集
				}
			};
		}
		// The handler, given or default, fills a fresh option once before it is applied; the
		// client is not started here, only when a listener registers.
		handler.onHandle(option);
		mLocationClient.setLocOption(option);
		// 定位监听接口，由本类接收定位结果
		mLocationClient.registerLocationListener(this);
	}

	@Override
	public void onReceiveLocation(final BDLocation location) {
		// 收到定位信息时，被调用
		if (location != null) {
			int locType = location.getLocType();
			/*
			 * 61 ： GPS定位结果 66 ： 离线定位结果 161： 网络定位结果 65 也视为正常定位，
			 * 直接进行相关操作
			 */
			if (locType == 61 || locType == 66 || locType == 161 || locType == 65) {
				// Example: fixes of type 161 every 2000 ms are written at t=0 and t=10000 and
				// skipped in between, while each one still updates mLastLocation and notifies
				// listeners.
				long currentTime = System.currentTimeMillis();
				// 持久化定位信息
				if (mLastWriteTime == 0
						|| (currentTime - mLastWriteTime) >= 10000L /* 10 seconds */) {
					writeToDisk(location);
					mLastWriteTime = currentTime;
				}
				// 记录定位信息
				mLastLocation = location;
				// 执行监听器
				mMainHandler.post(new Runnable() {

					@Override
					public void run() {
						// The set is cloned when the posted task runs, not when the fix arrives,
						// so a listener added in between also gets this fix, and listeners may
						// unregister during the loop.
						for (LocationListener l : (LinkedHashSet<LocationListener>) mListeners
								.clone())
							l.onChanged(location);
					}
				});
			} else {
				mMainHandler.post(new Runnable() {

					@Override
					public void run() {
						for (LocationListener l : (LinkedHashSet<LocationListener>) mListeners
								.clone())
							l.onError(location);
					}
				});
			}
		}
	}

	public void onConnectHotSpotMessage(String message, int code) {
	}

	public void registerListener(LocationListener listener) {
		checkInit();
		mListeners.add(listener);
		// The client starts only when the set reaches exactly one listener; adding a duplicate
		// leaves the size unchanged.
		if (mListeners.size() == 1) {
			mLocationClient.start();
		}
	}

	public void unregisterListener(LocationListener listener) {
		checkInit();
		mListeners.remove(listener);
		// Removing from an already empty set also stops the client, and this write ignores the
		// 10-second throttle.
		if (mListeners.size() <= 0) {
			mLocationClient.stop();
			// 保存位置信息
			if (mLastLocation != null)
				writeToDisk(mLastLocation);
		}
	}

	public static interface OptionHandler {

		public void onHandle(LocationClientOption option);
	}
}
