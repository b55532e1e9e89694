/*
 * Supplies the settings keys, a shared bounded executor, and the provider-or-service lookup behind
 * DeviceIdResolver's settings branch. queryAdInfo queries a content provider only when
 * isProviderTrusted accepts it: the metadata version of the package named by
 * DeviceIds.getDeviceIdentifier must reach a minimum, and the provider must share this app's
 * signature or be a system app. Otherwise it binds to a service in that package and reads the ID
 * and limit flag through a binder proxy. AdInfo carries only the ID back to callers.
 */
package com.netease.mobsec.device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import java.io.Closeable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class StringResources {

    public static final String KEY_ID = decode(new char[] {}, "");
    public static final String KEY_LIMITED = decode(new char[] {}, "");
    public static final String DEFAULT_VALUE = decode(new char[] {}, "");
    /**
     * Zero core threads, at most three workers, 60-second idle timeout and a 2048-task queue;
     * DiscardPolicy silently drops tasks submitted once the pool is saturated, so queued sync work
     * may never run.
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());
    public static final Uri PROVIDER_URI = new Uri.Builder().scheme(decode(new char[] {}, "")).authority(decode(new char[] {}, "")).path(decode(new char[] {}, "")).build();
    /**
     * A metadata version below this threshold, including the -1 used when it cannot be read, makes
     * the provider untrusted.
     */
    private static final int MIN_PROVIDER_VERSION_CODE = 30462100;

    public static final class AdInfo {
        public final String id;

        /**
         * The limited flag is accepted but not stored, so callers see only the ID.
         */
        public AdInfo(String id, boolean limited) {
            this.id = id;
        }
    }

    public static boolean isProviderTrusted(Context context) {
        if(context == null) {
            return false;
        }
        if(PROVIDER_URI == null) {
            return false;
        }
        int versionCode = -1;
        try {
            // A missing package, a missing metadata key or a non-numeric value all leave
            // versionCode at -1, which fails the threshold check.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(DeviceIds.getDeviceIdentifier(context), PackageManager.GET_META_DATA);
            if(appInfo != null && appInfo.metaData != null) {
                Object versionCodeRaw = appInfo.metaData.get(decode(new char[] {}, ""));
                if(versionCodeRaw != null) {
                    versionCode = Integer.parseInt(versionCodeRaw.toString());
                }
            }
        } catch (Throwable ignored) {
            versionCode = -1;
        }
        if(versionCode < MIN_PROVIDER_VERSION_CODE) {
            return false;
        }
        if(PROVIDER_URI == null) {
            return false;
        }
        try {
            String authority = PROVIDER_URI.getAuthority();
            if(authority == null) {
                return false;
            } else {
                PackageManager packageManager = context.getPackageManager();
                ProviderInfo providerInfo = packageManager.resolveContentProvider(authority, 0);
                if(providerInfo != null && providerInfo.applicationInfo != null) {
                    ApplicationInfo providerApp = providerInfo.applicationInfo;
                    String providerPackage = providerApp.packageName;
                    if(TextUtils.isEmpty(providerPackage)) {
                        return false;
                    } else if(packageManager.checkSignatures(context.getPackageName(), providerPackage) == 0) {
                        return true;
                    } else {
                        // Flag 1 marks a system application.
                        boolean notSystemApp = (providerApp.flags & 1) != 1;
                        // A provider with a different signature is still accepted when its
                        // application flags mark it as a system app.
                        if(notSystemApp) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                } else {
                    return false;
                }
            }
        } catch (Exception ignored) {
            return false;
        }
    }

    public static AdInfo queryAdInfo(Context context) {
        if(isProviderTrusted(context)) {
            boolean queryError = false;
            // Defaults returned when the cursor is null or empty: DEFAULT_VALUE as the ID and
            // limited set to true.
            String id = DEFAULT_VALUE;
            boolean limited = true;
            if(context != null && isProviderTrusted(context)) {
                try {
                    Cursor cursor = context.getContentResolver().query(PROVIDER_URI, null, null, null, null);
                    if(cursor != null && cursor.moveToFirst()) {
                        int idColumn = cursor.getColumnIndexOrThrow(decode(new char[] {}, ""));
                        int limitedColumn = cursor.getColumnIndexOrThrow(decode(new char[] {}, ""));
                        String rawId = cursor.getString(idColumn);
                        String rawLimited = cursor.getString(limitedColumn);
                        id = rawId;
                        // Limited is true when the ID equals DEFAULT_VALUE ignoring case, or when
                        // the limit column parses as true.
                        limited = DEFAULT_VALUE.equalsIgnoreCase(rawId) || Boolean.parseBoolean(rawLimited);
                        DeviceIds.closeQuietly(cursor);
                    } else {
                        DeviceIds.closeQuietly(cursor);
                    }
                } catch (Throwable ignored) {
                    DeviceIds.closeQuietly((Closeable) null);
                    // Any failure discards partial values, so the result becomes DEFAULT_VALUE
                    // with limited true rather than null.
                    queryError = true;
                }

                return queryError?new AdInfo(DEFAULT_VALUE, true):new AdInfo(id, limited);
            } else {
                return new AdInfo(DEFAULT_VALUE, true);
            }
        } else {
            // On the untrusted path a missing package returns null before any bind is tried.
            try {
                context.getPackageManager().getPackageInfo(DeviceIds.getDeviceIdentifier(context), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
            ServiceBinderHolder binderHolder = new ServiceBinderHolder();
            Intent intent = new Intent(decode(new char[]{}, ""));
            intent.setPackage(DeviceIds.getDeviceIdentifier(context));
            // A false bind result returns null without unbinding, since nothing was bound.
            if (!context.bindService(intent, binderHolder, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            AdInfo adInfo = null;
            try {
                IBinder binder = binderHolder.getBinder();
                int stubCode = OpenDeviceIdService.Stub.TRANSACTION_CODE;
                OpenDeviceIdService idService;
                if (binder == null) {
                    idService = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("");
                    if (localInterface instanceof OpenDeviceIdService) {
                        idService = (OpenDeviceIdService) localInterface;
                    } else {
                        idService = new OpenDeviceIdService.Stub.Proxy(binder);
                    }
                }
                // Any exception here, including the one thrown when the binder is null, leaves
                // adInfo null, and the finally block unbinds in every case.
                adInfo = new AdInfo(idService.getOaid(), idService.isTrackingLimited());
            } catch (Exception ignored) {
            } finally {
                try {
                    context.unbindService(binderHolder);
                } catch (Exception ignored) {
                }
            }
            return adInfo;
        }
    }

    /**
     * Same pipeline as DeviceIdResolver.decode but with the constants 148 and 108, so one input
     * array and key give different output in the two classes.
     */
    public static String decode(char[] chars, String key) {
        char[] decodedChars = chars;
        String keyString = key;
        int keyLength = keyString.length();

        for (int i = 0; i < decodedChars.length; i++) {
            char currentChar = decodedChars[i];

            if (currentChar > 255) {
                decodedChars[i] = (char) ((currentChar ^ (keyString.charAt(i % keyLength) & 0xFF)) & 0xFFFF);
            } else {
                int value = currentChar & 0xFF;

                value = ((((value << 7 | value >> 1) & 0xFF) + i) & 0xFF) ^ i;
                value = (value + 148) & 0xFF;
                value = ((((value << 7) & 0xFF) ^ (value >> 1)) - 108) & 0xFF;
                value = (((value << 5 | value >> 3) & 0xFF) ^ keyString.charAt(i % keyLength)) & 0xFF;
                value = value & 0xFF;

                decodedChars[i] = (char) value;
            }
        }

        return new String(decodedChars);
    }

}
