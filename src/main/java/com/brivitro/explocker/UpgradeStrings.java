package com.brivitro.explocker;

/**
 * Aliases of strings. Each field holds the value of the R field of the same name.
 */
public final class UpgradeStrings {

    public static final int background_download = R.string.background_download;
    public static final int cancel_download = R.string.cancel_download;
    public static final int downloading = R.string.downloading;
    public static final int find_new_version = R.string.find_new_version;
    public static final int net_error = R.string.net_error;
    public static final int undefine_exception = R.string.undefine_exception;
    public static final int upgrade_later = R.string.upgrade_later;

}
