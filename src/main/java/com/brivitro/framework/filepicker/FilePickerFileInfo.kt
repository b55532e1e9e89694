/*
 * Describes one file or folder entry with values read from the file system, plus isSelected,
 * displayTime and displaySize, which are set after construction. These three are declared in the
 * body, so the data class's equals, hashCode, copy and toString ignore them. Two entries that
 * differ only in selection or display text therefore compare equal.
 */
package com.brivitro.framework.filepicker

import androidx.annotation.Keep

@Keep
data class FilePickerFileInfo(
    /**
     * 文件名
     */
    var name: String = "",
    /**
     * 文件路径
     */
    var path: String = "",
    /**
     * 文件尺寸
     */
    var size: Long = 0,
    /**
     * 文件最后修改时间
     */
    var lastModified: Long = 0,
    /**
     * 文件夹的子文件数
     */
    var subFileCount: Int = 0,
    /**
     * 是否文件夹
     */
    var isDirectory: Boolean = false,
    /**
     * 是否文件
     */
    var isFile: Boolean = true,
    /**
     * 是否有读权限
     */
    var canRead: Boolean = true,
    /**
     * 是否有写权限
     */
    var canWrite: Boolean = true,
    /**
     * 是否隐藏文件
     */
    var isHidden: Boolean = false,

    ){

    /**
     * 是否选中
     */
    var isSelected: Boolean = false

    /**
     * 最后修改时间显示用的格式化字符串内容
     */
    var displayTime: String = ""

    /**
     * 文件尺寸显示用的格式化字符串内容
     */
    var displaySize: String = ""
}
