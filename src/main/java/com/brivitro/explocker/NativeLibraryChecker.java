/*
 * Treats the .so entries of an APK as a native library source, matching zip entries of the form
 * lib/<dir>/<name>.so. It also computes a byte fingerprint of the inputs that affect those
 * libraries. The fingerprint records the canonical APK path and modification time, the app's
 * version code and, when the lowest bit of flags is set, the state of the application's native
 * library directory. Its unpacker is a NativeLibImpl that carries the same flags.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;

import java.io.File;
import java.io.IOException;

public class NativeLibraryChecker extends ZipSoSource {
    public final int flags;

    public NativeLibraryChecker(Context context, File sourceApk, String fileName, int flags) {
        super(context, fileName, sourceApk, "^lib/([^/]+)/([^/]+\\.so)$");
        this.flags = flags;
    }

    @Override
    public byte[] computeFingerprint() throws IOException {
        // The canonical file resolves symlinks and relative parts, so the same APK reached by
        // another path gives the same fingerprint.
        File canonicalSourceApk = this.zipFile.getCanonicalFile();
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeByte((byte)2);
            parcel.writeString(canonicalSourceApk.getPath());
            parcel.writeLong(canonicalSourceApk.lastModified());
            int versionCode = 0;
            Context context = this.context;
            PackageManager manager = context.getPackageManager();
            if (manager != null) {
                try {
                    PackageInfo currVersion = manager.getPackageInfo(context.getPackageName(), 0);
                    versionCode = currVersion.versionCode;
                } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                    // version code stays 0 when the package info is unavailable
                }
            }

            // The version code is part of the fingerprint, so an app update changes it even when
            // the APK path and time match.
            parcel.writeInt(versionCode);
            // The trailing data separates three cases: byte 0 when the bit is clear, byte 1 when
            // the directory is unknown or missing, and byte 2 followed by the directory's
            // canonical path and modification time when it exists.
            if ((this.flags & 1) == 0) {
                parcel.writeByte((byte)0);
                // marshall copies the parcel's bytes into a new array, so recycling the parcel in
                // finally does not affect the returned fingerprint.
                return parcel.marshall();
            } else {
                String nativeLibraryDir = this.context.getApplicationInfo().nativeLibraryDir;
                if (nativeLibraryDir == null) {
                    parcel.writeByte((byte)1);
                    return parcel.marshall();
                } else {
                    File canonicalNativeLibraryApk = (new File(nativeLibraryDir)).getCanonicalFile();
                    if (!canonicalNativeLibraryApk.exists()) {
                        parcel.writeByte((byte)1);
                        return parcel.marshall();
                    } else {
                        parcel.writeByte((byte)2);
                        parcel.writeString(canonicalNativeLibraryApk.getPath());
                        parcel.writeLong(canonicalNativeLibraryApk.lastModified());
                        return parcel.marshall();
                    }
                }
            }
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public UnpackingSoSource.Unpacker makeUnpacker() throws IOException {
        return new NativeLibImpl(this);
    }

    public class NativeLibImpl extends ZipSoSource.ZipUnpacker {
        public File nativeLibraryDir;
        public final int flags;

        public NativeLibImpl(ZipSoSource fileResolver) throws IOException {
            super(fileResolver);
            this.nativeLibraryDir = new File(NativeLibraryChecker.this.context.getApplicationInfo().nativeLibraryDir);

            this.flags = NativeLibraryChecker.this.flags;
        }

    }
}
