/*
 * Runs one AMap location client as a process-wide singleton and fans its fixes out to registered
 * LocationListeners. onLocationChanged sends error fixes to onError; good fixes are wrapped,
 * cached in memory, written to SharedPreferences at most once per 10 seconds, then passed to
 * onChanged. getLastPersistentLocation serves the cache or the stored copy, and stopLocation
 * forces a final write. Options queued by updateOption apply at the next startLocation made while
 * the client is stopped.
 */
package evvirel.commons.lbs.amap;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedList;

import evvirel.commons.util.StringUtilities;

/**
 * <h3>简介</h3>
 * <p>
 * 高德定位信息管理器。
 * 在回调监听器事件中，获取当前{@link AMapLocation}完整的信息。
 * 可为{@link AMapLocationClientOption}自动化配置增加参数，详见{@link UpdateHandler}接口。
 * 不实现{@link java.io.Serializable}接口，自定义了一个类{@link AMapLocationWrapper}，用于持久化定位信息。
 * </p>
 * 
 */
public final class LocationManager implements AMapLocationListener {

	/** 本地配置文件名称 */
	private static final String SP_NAME = LocationManager.class.getName();
	/** 本地配置文件中保存定位信息的键名 */
	private static final String SP_KEY_LOCATION = "AMAP_LOCATION";
	/** 保存本类对象的单例 */
	private static LocationManager manager;
	/** 相关上下文变量 */
	private Context appContext;
	/** 当前请求定位信息所用的客户端对象 */
	private AMapLocationClient locationClient;
	/** 当前请求定位信息所用的客户端配置信息 */
	private AMapLocationClientOption locationOption;
	/** 定位信息更新监听器列队 */
	private LinkedList<LocationListener> listeners = new LinkedList<LocationListener>();
	/** 定位信息更新处理器 */
	private UpdateHandler handler;
	/** 持久化存在上次定位信息的时间 */
	private long lastWriteTime = 0;
	/** 上次定位信息 */
	private AMapLocationWrapper lastLocation;

	/**
	 * 私有化本类构造方法，只能使用它的单例工厂方法来获取对象
	 * 
	 * @param context 本类运行的上下文变量(或Android的{@link Context})
	 */
	private LocationManager(Context context) {
		// 获取本模块的ApplicationContext以确保生命周期与
		// 它所在的应用程序一致
		appContext = context.getApplicationContext();
		// 创建请求定位信息用的客户端对象
		locationClient = new AMapLocationClient(appContext);
		locationClient.setLocationListener(this);
		// 创建请求定位信息用的配置信息
		locationOption = new AMapLocationClientOption();
		locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		locationOption.setNeedAddress(true);
		locationOption.setOnceLocation(false);
		locationOption.setWifiActiveScan(true);
		locationOption.setMockEnable(false);
		locationOption.setInterval(2000L);
		locationClient.setLocationOption(locationOption);
	}

	/**
	 * 获取本类的单例对象
	 * 
	 * @param context 本类运行的上下文变量(或Android的{@link Context})
	 * 
	 * @return 本类的单例对象。
	 */
	public static LocationManager getInstance(Context context) {
		// Only the first call's context is used; later calls return the existing instance and
		// ignore their argument.
		if (manager == null) {
			synchronized (LocationManager.class) {
				if (manager == null) {
					manager = new LocationManager(context);
				}
			}
		}
		return manager;
	}

	/**
	 * 将定位信息保存到本地存储器
	 * 
	 * @param location 需要保存的定位信息
	 */
	private void writeToDisk(AMapLocationWrapper location) {
		// 获取本地存储器编辑器
		SharedPreferences.Editor editor = appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
		// 创建一个缓冲区，用于接收从location对象转换的字节序列
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// 创建java Object输出流，转换成功后，bos内会写入字节序列
		try {
			(new ObjectOutputStream(bos)).writeObject(location);
		} catch (IOException e) {
			// Serialization failures surface as unchecked exceptions out of onLocationChanged or
			// stopLocation, whichever called this method.
			throw new RuntimeException(e);
		}
		// 持久化该定位信息
		editor.putString(
				SP_KEY_LOCATION,
				StringUtilities.bytesToHexString(bos
						.toByteArray()));
		editor.commit();
	}

	/**
	 * 获取当前客户端定位信息。
	 * 
	 * @return 返回当前能获取的最新的定位信息。
	 */
	public AMapLocation getLastKnownLocation() {
		return locationClient.getLastKnownLocation();
	}

	/**
	 * 获取持久化存储的定位信息
	 * 
	 * @return 该方法返回最近的一次定位信息，若内存中没有则读取持久化存储的定位信息，程序每隔10秒持久化一次
	 */
	public AMapLocationWrapper getLastPersistentLocation() {
		// Once a good fix has arrived the in-memory copy wins and storage is never read; an empty
		// store returns null and is read again on the next call.
		if (lastLocation == null) {
			// 获取本地存储器
			SharedPreferences settings = appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
			// 读取字节序列，如果为空的话，说明还没有存储过定位信息，直接返回null
			String dataHex = settings.getString(SP_KEY_LOCATION, null);
			if (dataHex == null)
				return null;
			// 根据字节序列，转换成定位信息对象
			byte[] data = StringUtilities.hexStringToBytes(dataHex);
			try {
				// The stored hex text is turned back into bytes and read with default Java
				// serialization; stream or class mismatches reach the caller as RuntimeException.
				lastLocation = (AMapLocationWrapper) (new ObjectInputStream(new ByteArrayInputStream(data))
						.readObject());
			} catch (IOException e) {
				throw new RuntimeException(e);
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
		return lastLocation;
	}

	/**
	 * A null location is ignored, and a nonzero error code skips caching and storage, so a run of
	 * errors leaves the last good fix in place.
	 */
	@Override
	public void onLocationChanged(AMapLocation location) {
		// Listeners are walked over a clone of the list so one can register or unregister from
		// inside its own callback without breaking the loop.
		if (location != null) {
			// 判断错误信息
			if (location.getErrorCode() != 0) {
				// 告诉监听器，当前定位信息错误
				for (LocationListener l : (LinkedList<LocationListener>) listeners
						.clone())
					l.onError(location);
			} else {
				AMapLocationWrapper wrapper = new AMapLocationWrapper(location);
				// Example with fixes every 2000 ms: the fix at t=0 is written because
				// lastWriteTime is 0, those at 2000 to 8000 are skipped, and the one at 10000 is
				// written since the gap reaches exactly 10000.
				long currentTime = System.currentTimeMillis();
				// 持久化定位信息
				if (lastWriteTime == 0 || (currentTime - lastWriteTime) >= 10000L /* 10 seconds */) {
					writeToDisk(wrapper);
					lastWriteTime = currentTime;
				}
				// 记录定位信息
				lastLocation = wrapper;
				// 执行监听器
				for (LocationListener l : (LinkedList<LocationListener>) listeners
						.clone())
					l.onChanged(location);
			}
		}
	}

	/**
	 * 设置定位信息变更监听器。
	 * 通过该定位监听器，可供后续获取变更的定位信息。
	 * 如果希望得到数据，需要先执行{@link #startLocation()}方法。
	 * 通过{@link #stopLocation()}方法来停止获取定位信息。
	 * 
	 * @param listener 要监听的监听器对象
	 * 
	 * @see #unregisterListener(LocationListener)
	 */
	public void registerListener(LocationListener listener) {
		// A LinkedList keeps duplicates, so registering the same listener twice makes it receive
		// each callback twice; unregisterListener removes one occurrence per call.
		listeners.add(listener);
	}

	/**
	 * 启动定位
	 */
	public void startLocation() {
		// The pending handler edits the shared option object and is then dropped, so it runs once;
		// if the client is already started it stays pending until a later start made while
		// stopped.
		if (handler != null && !locationClient.isStarted()) {
			handler.onHandle(locationOption);
			locationClient.setLocationOption(locationOption);
			handler = null;
		}
		locationClient.startLocation();
	}

	/**
	 * 停止定位
	 */
	public void stopLocation() {
		// This final write ignores the 10-second throttle so the newest cached fix survives the
		// stop.
		locationClient.stopLocation();
		// 保存位置信息
		if (lastLocation != null)
			writeToDisk(lastLocation);
	}

	/**
	 * 取消定位信息变更监听器。
	 * 
	 * @see #registerListener(LocationListener)
	 */
	public void unregisterListener(LocationListener listener) {
		listeners.remove(listener);
	}

	/**
	 * 定位选项更新处理器。
	 * 这里是策略模式的一个应用。
	 * 即在当前的client处于非定位中时，
	 * 采用策略重新回调更新定位信息的配置。
	 */
	public static interface UpdateHandler {
		public void onHandle(AMapLocationClientOption option);
	}

	/**
	 * 设置定位信息更新处理器，在下次启动定位时回调
	 * 
	 * @see UpdateHandler
	 */
	public void updateOption(UpdateHandler handler) {
		this.handler = handler;
	}
}
