/*
 * Click action that branches on the locker bean's enable code: 0 sends a re-apply request and 3
 * sends an apply-now request, both keyed by device code through the activity's view model, while 2
 * asks for CALL_PHONE permission and passes the manager's mobile number to CallPermissionConsumer.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.locker.mvvm.bean.ApplyLockerRequ;
import com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean;
import com.brivitro.explocker.module.locker.ui.NearbyLockerActivity;

public final class NearbyLockerClickAction implements Action {
	public final ItemLockerBean lockerBean;
	public final NearbyLockerActivity activity;

	@Override
	public final void run() {
		ItemLockerBean bean = this.lockerBean;
		NearbyLockerActivity activity = this.activity;
		KotlinIntrinsics.checkNotNullParameter(bean, "$lockerBean");
		KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
		int enable = bean.getEnable();
		// An enable value other than 0, 2 or 3 does nothing.
		if (enable != 0) {
			if (enable != 2) {
				if (enable == 3) {
					String deviceCode = bean.getDeviceCode();
					ApplyLockerRequ requ = new ApplyLockerRequ(deviceCode);
					// The request and loadStyle go onto the activity's API object before request()
					// is called, because request() receives that same object.
					activity.getApplyNowLockerApi().mDataRequ = requ;
					activity.getApplyNowLockerApi().loadStyle = 0;
					activity.getViewModel().request(activity.getApplyNowLockerApi());
				}
			} else {
				String managerMobile = bean.getManagerMobile();
				new PermissionHelper(activity).requestEach("android.permission.CALL_PHONE")
						.subscribe(new CallPermissionConsumer(managerMobile, activity));
			}
		} else {
			String deviceCode = bean.getDeviceCode();
			ApplyLockerRequ requ = new ApplyLockerRequ(deviceCode);
			activity.getReApplyLockerApi().mDataRequ = requ;
			activity.getReApplyLockerApi().loadStyle = 0;
			activity.getViewModel().request(activity.getReApplyLockerApi());
		}
	}

	public NearbyLockerClickAction(final ItemLockerBean lockerBean, final NearbyLockerActivity activity) {
		this.lockerBean = lockerBean;
		this.activity = activity;
	}
}
