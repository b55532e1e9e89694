// Stand-in for RxPermissions2's com.tbruyelle.rxpermissions2.RxPermissionsFragment: a headless
// fragment that asks the platform for runtime permissions and hands each answer (granted or not)
// to the subject that waits for that permission.
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    /** The permissions asked for and not answered yet, each with the subject that gets its answer. */
    public final Map<String, PublishSubject<Object>> a = new HashMap<>();

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    public void requestPermissions(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Object> subject = a.remove(permissions[i]);
            if (subject != null) {
                subject.onNext(grantResults[i] == PackageManager.PERMISSION_GRANTED);
                subject.onComplete();
            }
        }
    }
}
