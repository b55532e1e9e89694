/*
 * Checked exception whose only constructor sets a fixed message.
 */
package com.brivitro.framework.zmas.zpackage.download;

/**
 * 动态包文件加载失败
 */
public class PackageLoadFileException extends Exception {

    public PackageLoadFileException() {
        super("文件加载失败");
    }
}
