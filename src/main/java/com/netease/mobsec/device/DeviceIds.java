/*
 * Gathers device and app identifiers from many independent sources, alongside small I/O, URL and
 * package helpers. Most readers first check that a target package is installed. They then bind a
 * service and call one getter through an AIDL-style interface, query or call a content provider,
 * read a settings entry, or invoke a getter by reflection. The string readers turn exceptions into
 * null, while fetchSystemPair throws instead. Every package, class, action, key and method name is
 * produced at call time by a decodeChars variant or CharDecoder.decode, and readServiceId calls
 * startIdService before binding.
 */
package com.netease.mobsec.device;

import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URI;

/**
 * Various device identifier lookup helpers.
 */
public class DeviceIds {

    /**
     * Reads an {@link InputStream} to its end and returns its bytes, or null when reading fails.
     */
    public static byte[] readAllBytes(InputStream inputStream) {
        // Bytes are collected in memory in 1024-byte chunks until read returns -1; for a 2500-byte
        // stream the loop writes 1024, 1024 and 452 bytes and then stops. The caller keeps
        // ownership of inputStream, which is not closed here.
        ByteArrayOutputStream output = null;

        try {
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = inputStream.read(buffer, 0, buffer.length);
                if (bytesRead == -1) {
                    break;
                }
                output.write(buffer, 0, bytesRead);
            }
        } catch (IOException ignored) {
            // Any read failure discards the partial data and yields null rather than a short
            // array.
            return null;
        } finally {
            closeAll(new Closeable[]{});
        }

        return output.toByteArray();
    }

    /**
     * Starts and binds an identifier service, then reads the id it reports.
     */
    public static String readServiceId(Context context) {
        ServiceBinderHolder binderHolder;
        String serviceId;
        try {
            // getPackageInfo throws NameNotFoundException when the service's package is absent;
            // the outer catch turns that into null before any start or bind is attempted.
            context.getPackageManager()
                    .getPackageInfo(decodeChars15(new char[]{}, ""), 0);

            // The service is started before binding; startIdService sends the same component,
            // action and package-name extra plus one boolean extra.
            if (!startIdService(context)) {
                return null;
            }

            Intent intent = new Intent();
            intent.setClassName(decodeChars15(new char[]{}, ""),
                    decodeChars15(new char[]{}, ""));
            intent.setAction(decodeChars15(new char[]{}, ""));
            intent.putExtra(decodeChars15(new char[]{}, ""),
                    context.getPackageName());

            binderHolder = new ServiceBinderHolder();
            // bindService returning false means no connection was set up, so there is nothing to
            // unbind.
            if (!context.bindService(intent, binderHolder, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            try {
                // A null binder leaves idService null, so the getter call throws and falls into
                // the Exception branch, which unbinds and returns null.
                IBinder binder = binderHolder.getBinder();
                IdentifierService idService;
                if (binder == null) {
                    idService = null;
                } else {
                    // queryLocalInterface yields an in-process implementation when the binder has
                    // one; otherwise the Stub.Proxy marshals calls over the remote binder.
                    IInterface localInterface = binder.queryLocalInterface("");
                    idService = localInterface instanceof IdentifierService
                            ? (IdentifierService) localInterface
                            : new IdentifierService.Stub.Proxy(binder);
                }
                // getId is the single remote call; a RemoteException from it lands in the
                // Exception branch.
                serviceId = idService.getId();
            } catch (Exception e) {
                // The bind succeeded, so the connection is released before reporting null; if
                // unbindService itself throws here, the outer catch still returns null.
                context.unbindService(binderHolder);
                return null;
            } catch (Throwable e) {
                try {
                    context.unbindService(binderHolder);
                } catch (Exception ignored) {
                }
                throw e;
            }
        } catch (Exception ignored) {
            return null;
        }
        // On the success path unbind failures are ignored, so a fetched id is still returned.
        try {
            context.unbindService(binderHolder);
        } catch (Exception ignored) {
        }
        return serviceId;
    }

    /**
     * Same bind, proxy and unbind sequence as readServiceId but without a prior start, addressing
     * the service by ComponentName and passing this app's package name as the getId argument.
     */
    public static String readPackageServiceId(Context context) {
        ServiceBinderHolder binderHolder;
        String serviceId;
        try {
            context.getPackageManager()
                    .getPackageInfo(decodeChars10(new char[]{}, ""), 0);
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(
                    decodeChars10(new char[]{}, ""),
                    decodeChars10(new char[]{}, "")));

            binderHolder = new ServiceBinderHolder();
            if (!context.bindService(intent, binderHolder, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            try {
                IBinder binder = binderHolder.getBinder();
                PackageIdService idService;
                if (binder == null) {
                    idService = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("");
                    idService = localInterface instanceof PackageIdService
                            ? (PackageIdService) localInterface
                            : new PackageIdService.Stub.Proxy(binder);
                }
                serviceId = idService.getId(context.getPackageName());
            } catch (Exception e) {
                context.unbindService(binderHolder);
                return null;
            } catch (Throwable e) {
                try {
                    context.unbindService(binderHolder);
                } catch (Exception ignored) {
                }
                throw e;
            }
        } catch (Exception ignored) {
            return null;
        }
        try {
            context.unbindService(binderHolder);
        } catch (Exception ignored) {
        }
        return serviceId;
    }

    /**
     * Binds by action rather than class name; setPackage limits resolution to one package, which
     * Android 5.0 and later require for bindService with an implicit intent.
     */
    public static String readTokenServiceId(Context context) {
        ServiceBinderHolder binderHolder;
        String serviceId;
        try {
            context.getPackageManager()
                    .getPackageInfo(decodeChars7(new char[]{}, ""), 0);
            Intent intent = new Intent(decodeChars7(new char[]{}, ""));
            intent.setPackage(decodeChars7(new char[]{}, ""));

            binderHolder = new ServiceBinderHolder();
            if (!context.bindService(intent, binderHolder, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            try {
                IBinder binder = binderHolder.getBinder();
                TokenService tokenService;
                if (binder == null) {
                    tokenService = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("");
                    tokenService = localInterface instanceof TokenService
                            ? (TokenService) localInterface
                            : new TokenService.Stub.Proxy(binder);
                }
                serviceId = tokenService.getId();
            } catch (Exception e) {
                context.unbindService(binderHolder);
                return null;
            } catch (Throwable e) {
                try {
                    context.unbindService(binderHolder);
                } catch (Exception ignored) {
                }
                throw e;
            }
        } catch (Exception ignored) {
            return null;
        }
        try {
            context.unbindService(binderHolder);
        } catch (Exception ignored) {
        }
        return serviceId;
    }

    /**
     * Calls getOaid on the bound service; the intent is explicit via setClassName, and failure
     * handling matches readPackageServiceId.
     */
    public static String readOaid(Context context) {
        ServiceBinderHolder binderHolder;
        String oaid;
        try {
            context.getPackageManager()
                    .getPackageInfo(decodeChars12(new char[]{}, ""), 0);
            Intent intent = new Intent();
            intent.setClassName(decodeChars12(new char[]{}, ""), decodeChars12(new char[]{}, ""));

            binderHolder = new ServiceBinderHolder();
            if (!context.bindService(intent, binderHolder, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            try {
                IBinder binder = binderHolder.getBinder();
                OaidService oaidService;
                if (binder == null) {
                    oaidService = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("");
                    oaidService = localInterface instanceof OaidService
                            ? (OaidService) localInterface
                            : new OaidService.Stub.Proxy(binder);
                }
                oaid = oaidService.getOaid();
            } catch (Exception e) {
                context.unbindService(binderHolder);
                return null;
            } catch (Throwable e) {
                try {
                    context.unbindService(binderHolder);
                } catch (Exception ignored) {
                }
                throw e;
            }
        } catch (Exception ignored) {
            return null;
        }
        try {
            context.unbindService(binderHolder);
        } catch (Exception ignored) {
        }
        return oaid;
    }

    /**
     * Same bind pattern, calling getDeviceId on the bound service; any exception, including a
     * missing package, gives null.
     */
    public static String readAdId(Context context) {
        ServiceBinderHolder binderHolder;
        String deviceId;
        try {
            context.getPackageManager()
                    .getPackageInfo(decodeChars2(new char[]{}, ""), 0);
            Intent intent = new Intent();
            intent.setClassName(decodeChars2(new char[]{}, ""), decodeChars2(new char[]{}, ""));

            binderHolder = new ServiceBinderHolder();
            if (!context.bindService(intent, binderHolder, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            try {
                IBinder binder = binderHolder.getBinder();
                DeviceIdService deviceIdService;
                if (binder == null) {
                    deviceIdService = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("");
                    deviceIdService = localInterface instanceof DeviceIdService
                            ? (DeviceIdService) localInterface
                            : new DeviceIdService.Stub.Proxy(binder);
                }
                deviceId = deviceIdService.getDeviceId();
            } catch (Exception e) {
                context.unbindService(binderHolder);
                return null;
            } catch (Throwable e) {
                try {
                    context.unbindService(binderHolder);
                } catch (Exception ignored) {
                }
                throw e;
            }
        } catch (Exception ignored) {
            return null;
        }
        try {
            context.unbindService(binderHolder);
        } catch (Exception ignored) {
        }
        return deviceId;
    }

    /**
     * Compares the app's package name with a name read from a file, or failing that, via reflection.
     */
    public static boolean matchesCurrentPackage(Context context) {
        String packageName = null;

        // First source is the first line of a file, trimmed. An empty file makes readLine return
        // null, so trim throws and the catch leaves packageName null.
        try {
            File file = new File(decodeChars16(new char[]{}, ""));
            BufferedReader reader = new BufferedReader(new FileReader(file));
            packageName = reader.readLine().trim();
            reader.close();
        } catch (Exception ignored) {
            packageName = null;
        }

        // The second source is used only when the file gave nothing: a static no-arg method
        // reached by reflection, with setAccessible allowing non-public methods.
        if (packageName == null) {
            try {
                Class<?> targetClass = Class.forName(decodeChars16(new char[]{}, ""));
                Method declaredMethod = targetClass.getDeclaredMethod(decodeChars16(new char[]{}, ""));
                declaredMethod.setAccessible(true);
                packageName = (String) declaredMethod.invoke(null);
            } catch (Exception ignored) {
                packageName = null;
            }
        }

        // Both sources failing yields false rather than an exception.
        if (packageName == null) {
            return false;
        }

        // Exact, case-sensitive comparison with this app's own package name.
        return context.getPackageName().equals(packageName);
    }

    /**
     * Returns whether the app id of this process lies between 90000 and 99999.
     */
    public static boolean isSandboxedUid() {
        // Taking the uid modulo 100000 drops the user part and leaves the per-user app id; uid
        // 1099123 gives 99123, inside the first range. Together the two ranges cover 90000 to
        // 99999, so an app id of 89999 returns false.
        int uid = android.os.Process.myUid() % 100000;
        return (uid >= 99000 && uid <= 99999) || (uid >= 90000 && uid <= 98999);
    }

    /**
     * Returns false, without throwing, for an empty name, a null context, a missing PackageManager
     * or an uninstalled package. Flag 128 is PackageManager.GET_META_DATA, which only adds
     * metadata; existence alone decides the answer.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;

        try {
            if (!TextUtils.isEmpty(packageName) && context != null) {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    packageInfo = packageManager.getPackageInfo(packageName, 128);
                }
            }
        } catch (Exception ignored) {
        }

        return packageInfo != null;
    }

    /**
     * Unlike the other readers this one throws: IllegalStateException on the main thread or for a
     * non-system package, IOException when binding fails, and whatever the service calls raise.
     */
    public static IdentifierPair fetchSystemPair(Context context, long timeoutMillis) throws Exception {
        // Rejects the main thread, where Looper.myLooper equals the main looper; getBinder on the
        // timed connection is later called on the calling thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(decodeChars13(new char[]{}, ""));
        }

        try {
            PackageInfo systemPackageInfo = context.getPackageManager()
                    .getPackageInfo(decodeChars13(new char[]{}, ""), 0);
            // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, so a non-system package with the same
            // name is rejected.
            if ((systemPackageInfo.applicationInfo.flags & 1) == 0) {
                throw new IllegalStateException(decodeChars13(new char[]{}, ""));
            }
        } catch (Exception e) {
            throw e;
        }

        TimedServiceConnection connection = new TimedServiceConnection(timeoutMillis);
        Intent intent = new Intent(decodeChars13(new char[]{}, ""));
        intent.setPackage(decodeChars13(new char[]{}, ""));
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException(decodeChars13(new char[]{}, ""));
        }

        try {
            // Both calls go through one proxy over the bound binder; the result of the call made
            // with true fills the pair's second slot.
            IdServiceProxy idService = new IdServiceProxy(connection.getBinder());
            return new IdentifierPair(idService.getIdentifier(), idService.setTrackingLimited(true));
        } catch (Exception e) {
            throw e;
        } finally {
            // finally unbinds on success and on failure, since bindService has already succeeded
            // at this point.
            context.unbindService(connection);
        }
    }

    /**
     * Probes three packages in a fixed order and returns the value paired with the first one
     * installed; when several are installed the earliest check wins, and when none is the fourth
     * value is returned unconditionally.
     */
    public static String getDeviceIdentifier(Context context) {
        if (isPackageInstalled(context, CharDecoder.decode(new char[]{}, ""))) {
            return CharDecoder.decode(new char[]{}, "");
        } else if (isPackageInstalled(context, CharDecoder.decode(new char[]{}, ""))) {
            return CharDecoder.decode(new char[]{}, "");
        } else if (isPackageInstalled(context, CharDecoder.decode(new char[]{}, ""))) {
            return CharDecoder.decode(new char[]{}, "");
        } else {
            return CharDecoder.decode(new char[]{}, "");
        }
    }

    /**
     * Looks up a value through a reflected static getter, returning the default on failure.
     */
    public static String readProperty(String key, String defaultValue) {
        try {
            Class targetClass = Class.forName(decodeChars3(new char[]{}, ""));
            Method getterMethod = targetClass.getMethod(decodeChars3(new char[]{}, ""), String.class, String.class);
            // invoke receives the Class object as receiver; for a static method the receiver is
            // ignored, so this is a static call with key and defaultValue.
            return (String) getterMethod.invoke(targetClass, key, defaultValue);
        } catch (Exception ignored) {
            // Any reflection failure, a missing class or method, or a non-String result returns
            // defaultValue unchanged.
            return defaultValue;
        }
    }

    /**
     * Returns a 32-character id from a global setting or, failing that, from a reflected system service getter.
     */
    public static String readSettingsId(Context context) {
        try {
            String string = Settings.Global.getString(context.getContentResolver(),
                    decodeChars8(new char[]{}, ""));
            // Only a value of exactly 32 characters is accepted from either source; a 31-character
            // setting is ignored and the system service is tried instead.
            if (!TextUtils.isEmpty(string) && string.length() == 32) {
                return string;
            }
            Object systemService = context.getSystemService(decodeChars8(new char[]{}, ""));
            // getSystemService returns null for an unknown service name, which ends the lookup
            // with null.
            if (systemService == null) {
                return null;
            }
            // The method is looked up on the service's runtime class without setAccessible, so a
            // non-public method makes invoke throw and the catch returns null.
            String value = (String) systemService.getClass()
                    .getDeclaredMethod(decodeChars8(new char[]{}, "")).invoke(systemService);
            if (value != null && value.length() == 32) {
                return value;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static String readInstanceId(Context context) {
        try {
            Class<?> targetClass = Class.forName(decodeChars6(new char[]{}, ""));
            // newInstance needs an accessible no-arg constructor; a failure there or in the
            // Context-taking getter gives null.
            Object instance = targetClass.newInstance();
            return (String) targetClass.getMethod(decodeChars6(new char[]{}, ""), Context.class)
                    .invoke(instance, context);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static String readConstructedId(Context context) {
        try {
            Class<?> targetClass = Class.forName(decodeChars5(new char[]{}, ""));
            // Here the constructor takes a Context and both it and the getter are made accessible,
            // so non-public members work; the same context is passed to the constructor and to the
            // getter.
            Constructor<?> declaredConstructor = targetClass.getDeclaredConstructor(Context.class);
            declaredConstructor.setAccessible(true);
            Method declaredMethod = targetClass.getDeclaredMethod(decodeChars5(new char[]{}, ""), Context.class);
            declaredMethod.setAccessible(true);
            return (String) declaredMethod.invoke(declaredConstructor.newInstance(context), context);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static String readKeyguardId(Context context) {
        try {
            // The cast throws ClassCastException if the service is not a KeyguardManager; like a
            // missing method, that is caught and yields null.
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(decodeChars14(new char[]{}, ""));
            if (keyguardManager == null) {
                return null;
            }
            Method declaredMethod = keyguardManager.getClass()
                    .getDeclaredMethod(decodeChars14(new char[]{}, ""));
            declaredMethod.setAccessible(true);
            return (String) declaredMethod.invoke(keyguardManager);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static String queryProviderId(Context context) {
        try {
            // The provider's package must be installed; otherwise the query is skipped and null
            // returned.
            context.getPackageManager()
                    .getPackageInfo(decodeChars4(new char[]{}, ""), 0);
        } catch (Exception ignored) {
            return null;
        }

        try {
            Uri uri = Uri.parse(decodeChars4(new char[]{}, ""));
            // Only selectionArgs is supplied, with one element; projection, selection and sort
            // order are null.
            Cursor cursor = context.getContentResolver()
                    .query(uri, null, null, new String[]{decodeChars4(new char[]{}, "")}, null);
            if (cursor == null) {
                return null;
            }
            // A cursor with no rows yields null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // A missing column gives index -1, leaving value null.
            int columnIndex = cursor.getColumnIndex(decodeChars4(new char[]{}, ""));
            String value;
            if (columnIndex >= 0) {
                value = cursor.getString(columnIndex);
            } else {
                value = null;
            }
            cursor.close();
            // An empty string counts as absent, so null is returned for it too.
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static String callProviderId(Context context) {
        Uri uri = Uri.parse(decodeChars17(new char[]{}, ""));
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // acquireContentProviderClient returns null when no provider matches the URI;
            // client.call then throws and the catch returns null.
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
            Bundle bundle = client.call(decodeChars17(new char[]{}, ""), null, null);
            // close() only exists from API 24 on
            if (sdkInt >= 24) {
                client.close();
            } else {
                client.release();
            }
            // A null bundle is turned into an exception so the shared catch handles it like any
            // other failure.
            if (bundle == null) {
                throw new IOException(decodeChars17(new char[]{}, ""));
            }
            // The status int defaults to -1 when absent; only a status of 0 releases the string,
            // and any other value returns null.
            if (bundle.getInt(decodeChars17(new char[]{}, ""), -1) == 0) {
                return bundle.getString(decodeChars17(new char[]{}, ""));
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static String readSecureSettingId(Context context) {
        try {
            String string = Settings.Secure.getString(context.getContentResolver(),
                    decodeChars18(new char[]{}, ""));
            // Accepts only a non-empty value of exactly 36 characters, the length of a hyphenated
            // 8-4-4-4-12 UUID, that also differs from one decoded value, which is treated as no
            // id.
            if (!TextUtils.isEmpty(string) && string.length() == 36
                    && !decodeChars18(new char[]{}, "").equals(string)) {
                return string;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Decodes an obfuscated string in place; the variants below differ only in their two offsets.
     */
    public static String decodeChars1(char[] chars, String key) {
        // isSupportedUrl uses this variant. Each key lookup takes the index modulo keyLength, so a
        // non-empty chars array needs a non-empty key. The input array is overwritten in place and
        // then copied into the returned String.
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            // Characters above 0xff are only XORed with the low byte of the key character at the
            // same index modulo key length; & 0xffff keeps the result a valid char.
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                // (v << 7 | v >> 1) & 0xff rotates the byte right by one, e.g. 0x03 becomes 0x81.
                // The index is then added and XORed in, so equal characters at different positions
                // decode differently.
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 250) & 0xff;
                // (v << 7) & 0xff can only set bit 7 and v >> 1 never does, so XOR equals OR here
                // and this is another rotate right by one.
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                // Subtracting 6 modulo 256 equals adding 250, the same amount as the previous
                // step; every variant pairs its two offsets so they sum to 256.
                v = (v - 6) & 0xff;
                // (v << 5) | (v >> 3) rotates left by five, e.g. 0x81 becomes 0x30; the result is
                // XORed with the key character and masked back to one byte.
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +55 and -201, the same shift modulo 256; readAdId decodes its package and class
     * names with this variant.
     */
    public static String decodeChars2(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 55) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 201) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +221 and -35; readProperty decodes its class and getter names with it.
     */
    public static String decodeChars3(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 221) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 35) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +27 and -229; supplies queryProviderId's package, URI, selection argument and column
     * name.
     */
    public static String decodeChars4(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 27) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 229) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +166 and -90; supplies readConstructedId's class and method names.
     */
    public static String decodeChars5(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 166) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 90) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +18 and -238; supplies readInstanceId's class and method names.
     */
    public static String decodeChars6(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 18) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 238) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +1 and -255; supplies readTokenServiceId's package and action.
     */
    public static String decodeChars7(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 1) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 255) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +26 and -230; supplies readSettingsId's setting key, service name and method name.
     */
    public static String decodeChars8(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 26) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 230) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +111 and -145, the same as decodeChars18, so both produce identical output for the
     * same input and key.
     */
    public static String decodeChars9(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 111) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 145) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +135 and -121; supplies readPackageServiceId's package and component names.
     */
    public static String decodeChars10(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 135) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 121) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +115 and -141.
     */
    public static String decodeChars11(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 115) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 141) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +112 and -144; supplies readOaid's package and class names.
     */
    public static String decodeChars12(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 112) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 144) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +125 and -131; supplies fetchSystemPair's messages, package name and action.
     */
    public static String decodeChars13(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 125) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 131) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +95 and -161; supplies readKeyguardId's service and method names.
     */
    public static String decodeChars14(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 95) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 161) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +185 and -71; shared by readServiceId and startIdService, so both build the same
     * component, action and extra keys.
     */
    public static String decodeChars15(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 185) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 71) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +73 and -183; supplies matchesCurrentPackage's file path, class and method names.
     */
    public static String decodeChars16(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 73) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 183) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +130 and -126; supplies callProviderId's URI, call method, bundle keys and error
     * message.
     */
    public static String decodeChars17(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 130) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 126) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Offsets +111 and -145; supplies readSecureSettingId's key and the value it rejects.
     */
    public static String decodeChars18(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 0xff) {
                chars[i] = (char) (((c ^ (0xff & key.charAt(i % keyLength))) & 0xffff));
            } else {
                int v = c;
                v = ((((((v << 7) | (v >> 1)) & 0xff) + i) & 0xff) ^ i) & 0xff;
                v = (v + 111) & 0xff;
                v = (((v << 7) & 0xff) ^ ((v >> 1) & 0xff)) & 0xff;
                v = (v - 145) & 0xff;
                v = (((((v << 5) & 0xff) | ((v >> 3) & 0xff)) & 0xff) ^ key.charAt(i % keyLength)) & 0xff;
                chars[i] = (char) v;
            }
        }
        return new String(chars);
    }

    /**
     * Closes a resource without propagating any close failure.
     */
    public static void closeQuietly(Closeable closeable) {
        // Catches Throwable, so even Errors raised by close are swallowed; a null argument does
        // nothing.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Closes multiple resources while suppressing per-resource {@link IOException}s.
     */
    public static void closeAll(Closeable... closeables) {
        // Only IOException is suppressed: a RuntimeException from one close propagates and leaves
        // the later resources unclosed. Null entries are skipped.
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Returns whether the provided text is null or empty.
     */
    public static boolean isEmptyText(CharSequence value) {
        // Same test as TextUtils.isEmpty, written with plain Java types.
        return value == null || value.length() == 0;
    }

    /**
     * Returns whether the value parses as a URI with a host and one of the two accepted schemes.
     */
    public static boolean isSupportedUrl(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }

        try {
            // new URI throws URISyntaxException on malformed input such as a string containing a
            // space, which the catch turns into false.
            URI uri = new URI(value);
            // A URI without a host is rejected, e.g. "mailto:a".
            if (uri.getHost() == null) {
                return false;
            }
            // A scheme-relative value such as "//host/x" has a host but a null scheme, so
            // getScheme() throws and the catch returns false. Otherwise the scheme must match one
            // of two decoded names, ignoring case.
            return uri.getScheme().equalsIgnoreCase(decodeChars1(new char[]{}, "")) ||
                    uri.getScheme().equalsIgnoreCase(decodeChars1(new char[]{}, ""));
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Returns true whenever startService does not throw; the returned ComponentName, null when no
     * service matched, is not checked. A SecurityException, or the IllegalStateException that
     * Android 8.0 and later raise for background starts, gives false.
     */
    public static boolean startIdService(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClassName(decodeChars15(new char[]{}, ""),
                    decodeChars15(new char[]{}, ""));
            intent.setAction(decodeChars15(new char[]{}, ""));
            intent.putExtra(decodeChars15(new char[]{}, ""),
                    context.getPackageName());
            // This boolean extra set to true is the only difference from the intent readServiceId
            // binds with.
            intent.putExtra(decodeChars15(new char[]{}, ""), true);
            context.startService(intent);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }
}
