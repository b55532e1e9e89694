/*
 * Connects a web page's file-upload request to the camera or a file picker and hands the chosen
 * file back through a ValueCallback. launchCamera writes the photo into saveDir and stores its
 * File and Uri in fields. handleActivityResult reads those fields back by request code. The upload
 * callback is answered at most once: onFilePicked and cancelUpload clear it after delivering.
 * ensureSaveDir sets a default saveDir, which launchCamera uses.
 */
package com.brivitro.explocker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.tencent.smtt.sdk.ValueCallback;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

import java.io.File;

public class FileChooser {
    /**
     * Pending upload answer; null once delivered or cancelled, so later results do not reach it.
     */
    public ValueCallback<Uri[]> uploadCallback;
    /**
     * Set by launchCamera and read again when the camera result arrives, so the same instance must
     * handle that result.
     */
    public File photoFile;
    public Uri photoUri;
    public String saveDir;
    public Activity activity;

    public FileChooser(Activity activity) {
        this.activity = activity;
    }

    public final void onFilePicked(String path) {
        if (TextUtils.isEmpty(path)) {
            cancelUpload();
            return;
        }
        Uri[] uriArr = {Uri.parse("file://" + path)};
        ValueCallback<Uri[]> valueCallback = this.uploadCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(uriArr);
            this.uploadCallback = null;
        }
    }

    public final void cancelUpload() {
        ValueCallback<Uri[]> valueCallback = this.uploadCallback;
        if (valueCallback != null) {
            // An empty array, not null, tells the page nothing was chosen.
            valueCallback.onReceiveValue(new Uri[0]);
            this.uploadCallback = null;
        }
    }

    @SuppressLint("CheckResult")
    public final void requestPermissions() {
        // Each permission result goes to PermissionResultConsumer, which is given this chooser.
        new PermissionHelper(activity)
                .requestEach("android.permission.WRITE_EXTERNAL_STORAGE"
                        , "android.permission.READ_EXTERNAL_STORAGE"
                        , "android.permission.CAMERA")
                .subscribe(new PermissionResultConsumer(this));
    }

    public void launchCamera(int requestCode) {
        // Named after the current time in milliseconds, e.g. "<millis>.jpg", so each shot gets a
        // new file.
        String fileName = System.currentTimeMillis() + ".jpg";
        photoFile = new File(saveDir, fileName);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        try {
            // From N on, the camera gets a content URI from the "<package>.fileprovider" authority
            // plus a read grant; older versions get a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                photoUri = Uri.fromFile(photoFile);
            }
        } catch (Throwable th) {
            // If the URI cannot be built, photoUri keeps its earlier value (null on first use) and
            // the intent is still sent.
            th.toString();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        activity.startActivityForResult(intent, requestCode);
    }

    public String handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // picked file, path only
        if (requestCode == 11101) {
            if (intent != null) {
                return BridgeUtil.getFilePathFromUri(activity, intent.getData());
            }
            return null;
        }
        // taken photo, path only
        if (requestCode == 11102) {
            if (resultCode != Activity.RESULT_OK) {
                return null;
            }
            // From N on, photoUri is a content URI, so the path comes from photoFile; older
            // versions take the path of the file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return String.valueOf(photoFile);
            }
            return photoUri.getEncodedPath();
        }
        // taken photo, handed to the upload callback
        if (requestCode == 11110) {
            // Any other result cancels the upload and returns "".
            if (resultCode != Activity.RESULT_OK) {
                cancelUpload();
                return "";
            }
            String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(photoFile) : photoUri.getEncodedPath();
            onFilePicked(path);
            return path;
        }
        // picked file, handed to the upload callback
        if (requestCode != 11111) {
            // Codes other than 11101, 11102, 11110 and 11111 are not handled here and give null.
            return null;
        }
        if (resultCode != Activity.RESULT_OK) {
            cancelUpload();
            return "";
        }
        // With RESULT_OK but no intent, null is returned and the upload callback is left as it is.
        if (intent != null) {
            String path = BridgeUtil.getFilePathFromUri(activity, intent.getData());
            onFilePicked(path);
            return path;
        }
        return null;
    }

    public void ensureSaveDir() {
        if (TextUtils.isEmpty(saveDir)) {
            // Default is "ztobox/webPhonto" under the external storage root, spelled as it stands.
            saveDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "ztobox" + File.separator + "webPhonto";
        }
        File file = new File(saveDir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

}
