/*
 * Resolves a device identifier from a worker thread by picking one lookup strategy from the
 * uppercased manufacturer, brand and product, the OS level and system properties. getDeviceId is
 * an if/else chain in which the first matching branch wins, so branch order sets precedence when
 * several predicates could hold. Branches either bind to a remote service and read the ID through
 * a binder proxy, read global settings, or delegate to the DeviceIds, StringResources,
 * RemoteTokenFetcher and ProviderValueReader helpers. The IS_* predicates and decode are shared
 * static helpers, and all fields are final values computed at class load.
 */
package com.netease.mobsec.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceIdResolver {

    /**
     * Computed once at class load; API 29 gates most branches, and API 28 gates only the two
     * property-based branches.
     */
    public static final boolean IS_Q_OR_LATER = Build.VERSION.SDK_INT >= 29;
    public static final boolean IS_P_OR_LATER = Build.VERSION.SDK_INT >= 28;
    /**
     * Uppercased once, so every branch compares against these values with a case-sensitive equals.
     */
    public static final String MANUFACTURER = Build.MANUFACTURER.toUpperCase();
    public static final String BRAND = Build.BRAND.toUpperCase();
    public static final String PRODUCT = Build.PRODUCT.toUpperCase();

    /**
     * Returns null when no branch matches, when a bind fails or throws, or when the chosen helper
     * yields null; most branches assign id and fall through to the final return, while the
     * settings branch returns directly.
     */
    public static String getDeviceId(Context context) {
        // Comparing the current looper with the main looper detects the UI thread, and such calls
        // are rejected with IllegalArgumentException before any lookup starts.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (isMainThread) {
            throw new IllegalArgumentException(decode(new char[] {}, ""));
        }
        String id = null;
        String binderManufacturer = decode(new char[] {}, "");
        String manufacturer = MANUFACTURER;
        if (binderManufacturer.equals(manufacturer) && IS_Q_OR_LATER) {
            ServiceBinderHolder binderHolder;
            String binderId;
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, and the
                // outer catch turns that into null before any bind is tried.
                context.getPackageManager().getPackageInfo(DeviceIds.decode(new char[] {}, ""), 0);
                Intent intent = new Intent();
                intent.setAction(DeviceIds.decode(new char[] {}, ""));
                intent.setComponent(new ComponentName(DeviceIds.decode(new char[] {}, ""), DeviceIds.decode(new char[] {}, "")));
                binderHolder = new ServiceBinderHolder();
                // A false result means nothing was bound, so it returns without calling
                // unbindService.
                if (!context.bindService(intent, binderHolder, Context.BIND_AUTO_CREATE)) {
                    return null;
                }
                try {
                    IBinder binder = binderHolder.getBinder();
                    int stubCode = IdProviderService.Stub.TRANSACTION_CODE;
                    IdProviderService idService;
                    // With a null binder idService stays null, and the getId call below then
                    // throws; the catch that follows unbinds and returns null.
                    if (binder == null) {
                        idService = null;
                    } else {
                        // queryLocalInterface yields the in-process implementation when there is
                        // one; otherwise Stub.Proxy wraps the binder so getId runs as a
                        // cross-process call.
                        IInterface localInterface = binder.queryLocalInterface("");
                        idService = localInterface instanceof IdProviderService ? (IdProviderService) localInterface : new IdProviderService.Stub.Proxy(binder);
                    }
                    binderId = idService.getId();
                } catch (Exception e) {
                    context.unbindService(binderHolder);
                    return null;
                } catch (Throwable e) {
                    // Throwables that are not Exceptions, such as Errors, still release the
                    // binding, best effort, before being rethrown.
                    try {
                        context.unbindService(binderHolder);
                    } catch (Exception ignored) {
                    }
                    throw e;
                }
            } catch (Exception e) {
                return null;
            }
            // The success path unbinds only after getId has returned, and an unbind failure does
            // not discard the ID that was read.
            try {
                context.unbindService(binderHolder);
            } catch (Exception ignored) {
            }
            id = binderId;
        } else if (!decode(new char[] {}, "").equals(manufacturer) && !decode(new char[] {}, "").equals(manufacturer) && !decode(new char[] {}, "").equals(BRAND) ? false : true) {
            // Settings fast path for API 24 and later: both settings values must be non-empty, in
            // which case a SettingsSyncTask is queued on the shared executor and the ID is
            // returned at once; any throwable falls through to queryAdInfo.
            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    String oaid = Settings.Global.getString(context.getContentResolver(), StringResources.KEY_ID);
                    String limited = Settings.Global.getString(context.getContentResolver(), StringResources.KEY_LIMITED);

                    if (!TextUtils.isEmpty(oaid) && !TextUtils.isEmpty(limited)) {
                        StringResources.EXECUTOR.execute(new SettingsSyncTask(context));
                        return new StringResources.AdInfo(oaid, Boolean.parseBoolean(limited)).id;
                    }
                } catch (Throwable ignored) {
                }
            }

            // Reached when the settings are empty or unreadable, or below API 24; a null AdInfo
            // maps to a null ID.
            StringResources.AdInfo resolvedAdInfo = StringResources.queryAdInfo(context);
            return resolvedAdInfo == null ? null : resolvedAdInfo.id;
        } else if (((decode(new char[] {}, "").equals(manufacturer) || decode(new char[] {}, "").equals(manufacturer)) || decode(new char[] {}, "").equals(BRAND) ? true : false) && IS_Q_OR_LATER) {
            id = DeviceIds.queryVendorId(context);
        } else if (decode(new char[] {}, "").equals(manufacturer) && IS_Q_OR_LATER) {
            id = DeviceIds.queryProviderId(context);
        } else if (decode(new char[] {}, "").equals(manufacturer) && IS_Q_OR_LATER) {
            id = DeviceIds.callProviderBundle(context);
        } else if (IS_VENDOR_FAMILY() && IS_Q_OR_LATER) {
            id = RemoteTokenFetcher.fetchRemoteToken(context);
        } else if (decode(new char[] {}, "").equals(manufacturer) && IS_Q_OR_LATER) {
            id = DeviceIds.readAdId(context);
        } else if (IS_VENDOR_OR_PROPERTY_SET() && IS_P_OR_LATER) {
            id = ProviderValueReader.readProviderValue(context);
        } else if (IS_VENDOR_GROUP() && IS_P_OR_LATER) {
            id = DeviceIds.invokeReflectiveId(context);
        } else if (decode(new char[] {}, "").equals(manufacturer) && IS_Q_OR_LATER) {
            String stage1 = DeviceIds.invokeConstructedId(context);
            // The first result is kept only if it has at least 32 characters; for example, a
            // 16-character or null result falls back to readServiceId.
            id = stage1 == null || stage1.length() < 32 ? DeviceIds.readServiceId(context) : stage1;
        } else if ((!decode(new char[] {}, "").equals(manufacturer) && !IS_SYSTEM_PROPERTY_SET()) || !IS_Q_OR_LATER) {
            if ((decode(new char[] {}, "").equals(BRAND) || decode(new char[] {}, "").equals(manufacturer)) && IS_Q_OR_LATER) {
                id = DeviceIds.getAndroidId(context);
            } else if (IS_VENDOR_MATCH() && IS_Q_OR_LATER) {
                id = DeviceIds.getSettingsOrServiceId(context);
            } else if (decode(new char[] {}, "").equals(manufacturer) && IS_Q_OR_LATER) {
                id = DeviceIds.readPackageServiceId(context);
            } else if (decode(new char[] {}, "").equals(manufacturer) && IS_Q_OR_LATER) {
                id = DeviceIds.getKeyguardId(context);
            }
        } else {
            // Reached only on API 29 or later, when the manufacturer matches this value or
            // IS_SYSTEM_PROPERTY_SET holds.
            id = DeviceIds.readTokenServiceId(context);
        }
        return id;
    }

    /**
     * Rewrites the given array in place and wraps it in the returned String: chars above 255 are
     * XORed with the low byte of the key char at i mod key length, and the others go through a
     * byte pipeline whose result always lies in 0 to 255.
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

                // The shift and OR pair rotates the byte right by one bit, after which the index i
                // is added and then XORed in, so equal chars at different positions give different
                // bytes.
                value = ((((value << 7 | value >> 1) & 0xFF) + i) & 0xFF) ^ i;
                value = (value + 254) & 0xFF;
                // Because the two shifted parts never overlap, the XOR again rotates right by one
                // bit before the constant is subtracted modulo 256.
                value = ((((value << 7) & 0xFF) ^ (value >> 1)) - 2) & 0xFF;
                // A left rotation by five bits is followed by an XOR with the key char at i mod
                // key length.
                value = (((value << 5 | value >> 3) & 0xFF) ^ keyString.charAt(i % keyLength)) & 0xFF;
                value = value & 0xFF;

                decodedChars[i] = (char) value;
            }
        }

        return new String(decodedChars);
    }

    public static boolean IS_VENDOR_MATCH() {
        return (decode(new char[] {}, "").equals(MANUFACTURER) || decode(new char[] {}, "").equals(BRAND)) ? true : false;
    }

    /**
     * An empty property value fails the check, and any other value must match case-insensitively.
     */
    public static boolean IS_SYSTEM_PROPERTY_SET() {
        String v = DeviceIds.getSystemProperty(decode(new char[] {}, ""), decode(new char[] {}, ""));
        return (!TextUtils.isEmpty(v) && decode(new char[] {}, "").equalsIgnoreCase(v) ? true : false);
    }

    /**
     * True if any one of three manufacturer comparisons, a product prefix test or a non-empty
     * system property holds.
     */
    public static boolean IS_VENDOR_FAMILY() {
        return (decode(new char[] {}, "").equals(MANUFACTURER) || decode(new char[] {}, "").equals(MANUFACTURER) || decode(new char[] {}, "").equals(MANUFACTURER) || PRODUCT.startsWith(decode(new char[] {}, "")) || !TextUtils.isEmpty(DeviceIds.getSystemProperty(decode(new char[] {}, ""), "")) ? true : false);
    }

    public static boolean IS_VENDOR_OR_PROPERTY_SET() {
        return (decode(new char[] {}, "").equals(MANUFACTURER) || !TextUtils.isEmpty(DeviceIds.getSystemProperty(decode(new char[] {}, ""), ""))) ? true : false;
    }

    public static boolean IS_VENDOR_GROUP() {
        return (decode(new char[] {}, "").equals(MANUFACTURER) || decode(new char[] {}, "").equals(MANUFACTURER) || decode(new char[] {}, "").equals(MANUFACTURER) || decode(new char[] {}, "").equals(BRAND)) ? true : false;
    }
}
