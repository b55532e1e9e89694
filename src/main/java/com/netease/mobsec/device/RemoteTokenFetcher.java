/*
 * Obtains a token over Binder from a service in another package. fetchRemoteToken checks that it
 * runs off the main thread and that the service's package is installed with a version code of at
 * least 1. It then binds with an explicit intent, wraps the binder as an ITokenService and
 * requests a token, passing the caller's package name and a hex digest of the caller's first
 * signing certificate. The method is synchronized on the class, so only one bind runs at a time,
 * and once binding succeeds the service is unbound on every path. Exceptions give null; other
 * throwables are rethrown after unbinding.
 */
package com.netease.mobsec.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import java.security.MessageDigest;

public class RemoteTokenFetcher
{
    /**
     * A non-null result is never empty, because fetchTokenFromService turns an empty token into
     * null.
     */
    public static synchronized String fetchRemoteToken(Context context)
    {
        ServiceBinderHolder connection;
        String token;

        // Binding and the service call run only on a worker thread; a call from the main looper
        // returns null at once.
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            return null;
        }

        if (!isServicePackageAvailable(context))
        {
            return null;
        }

        try
        {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(
                    decryptString(new char[]{},
                    ""),
                    decryptString(new char[]{},
                    "")));

            intent.setAction(decryptString(new char[]{},
                    ""));

            connection = new ServiceBinderHolder();
            // A false result means no binding was made, so there is nothing to unbind here.
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE))
            {
                return null;
            }

            try
            {
                IBinder binder = connection.getBinder();
                int transactionCode = ITokenService.Stub.transactionCode;
                ITokenService tokenService;
                if (binder == null)
                {
                    tokenService = null;
                }
                else
                {
                    // A binder from the same process yields its local object directly; otherwise
                    // calls go through a Proxy that sends them across processes.
                    IInterface localInterface = binder.queryLocalInterface("");
                    tokenService = localInterface != null && localInterface instanceof ITokenService
                            ? (ITokenService) localInterface
                            : new ITokenService.Stub.Proxy(binder);
                }
                token = fetchTokenFromService(tokenService, context);
            }
            catch (Exception ex)
            {
                // If this unbind throws, the outer catch still returns null.
                context.unbindService(connection);
                return null;
            }
            catch (Throwable t)
            {
                // Errors and other non-Exception throwables are rethrown after a best-effort
                // unbind, so the binding is not left open.
                try
                {
                    context.unbindService(connection);
                }
                catch (Exception ignored)
                {
                }
                throw t;
            }

            try
            {
                // Unbinding after success is best-effort; a failure here does not discard the
                // token.
                context.unbindService(connection);
            }
            catch (Exception ignored)
            {
            }

            return token;
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * getLongVersionCode is used from API 28 and the int versionCode before it; a package that is
     * not found throws, which gives false.
     */
    private static boolean isServicePackageAvailable(Context context)
    {
        try
        {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    decryptString(new char[]{},
                            ""),
                    0);

            if (Build.VERSION.SDK_INT >= 28)
            {
                if (packageInfo != null && packageInfo.getLongVersionCode() >= 1)
                {
                    return true;
                }
            }
            else
            {
                if (packageInfo != null && packageInfo.versionCode >= 1)
                {
                    return true;
                }
            }

            return false;
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    /**
     * Returns null when the package is not found, has no signatures, or the digest cannot be
     * computed.
     */
    public static String getSignatureDigest(Context context, String packageName)
    {
        Signature[] signatures;
        String digestHex = null;

        // Acquire signatures from packageinfo.
        signatures = null;
        try
        {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            signatures = packageInfo.signatures;
        }
        catch (Exception ignored)
        {
        }

        // Calculate the hex digest of the first signature.
        if (signatures != null && signatures.length > 0)
        {
            byte[] encoded = signatures[0].toByteArray();
            try
            {
                MessageDigest digester = MessageDigest.getInstance(digestAlgorithm);
                byte[] digest = digester.digest(encoded);
                StringBuilder sb = new StringBuilder();
                for (byte b : digest)
                {
                    // OR-ing 0x100 forces three hex digits so the substring keeps any leading
                    // zero: byte 0x0A gives "10a" and then "0a", and byte -1 gives "1ff" and then
                    // "ff".
                    sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                }
                digestHex = sb.toString();
            }
            catch (Exception ignored)
            {
            }
        }

        return digestHex;
    }

    /**
     * Sends this app's own package name, its signature digest (which may be null) and a constant;
     * a remote exception or an empty token gives null.
     */
    public static String fetchTokenFromService(ITokenService tokenService, Context context)
    {
        String token, channel;

        if (tokenService == null)
        {
            return null;
        }

        token = null;
        try
        {
            channel = context.getPackageName();
            token = tokenService.requestToken(
                    channel,
                    getSignatureDigest(context, channel),
                    decryptString(new char[]{},
                            ""));
        }
        catch (Exception ignored)
        {
        }

        if (!TextUtils.isEmpty(token))
        {
            return token;
        }
        else
        {
            return null;
        }
    }

    // Used as a one way hash function for validation of package & signature.
    public static final String digestAlgorithm = decryptString(
            new char[]{},
            "");
    /**
     * Same in-place transform as the other decryptString methods, with 35 added and 221
     * subtracted; digestAlgorithm is built through it when the class is initialized.
     */
    public static String decryptString(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0, length = chars.length; i < length; ++i) {
            int ch = chars[i];
            if (ch > 0xFF) {
                chars[i] = (char) ((chars[i] ^ (key.charAt(i % keyLength) & 0xFF)) & 0xFFFF);
            } else {
                int val = ((((ch << 7 | ch >> 1) & 255) + i) & 255 ^ i) & 255;
                val = ((val + 35) & 255);
                val = ((((val << 7) & 255) ^ ((val >> 1) & 255)) & 255);
                val = ((val - 221) & 255);
                val = ((((val << 5) & 255) | ((val >> 3) & 255)) & 255);
                chars[i] = (char) ((val ^ key.charAt(i % keyLength)) & 255);
            }
        }
        return new String(chars);
    }
}
