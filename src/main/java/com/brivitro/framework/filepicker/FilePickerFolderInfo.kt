/*
 * Groups a folder's name and path with the mutable list of its file entries. That list has no
 * default, so it must always be passed.
 */
package com.brivitro.framework.filepicker

import androidx.annotation.Keep

@Keep
data class FilePickerFolderInfo(
    /**
     * 文件夹名
     */
    val name: String = "",
    /**
     * 文件路径
     */
    val path: String = "",

    val files: MutableList<FilePickerFileInfo>,
)
