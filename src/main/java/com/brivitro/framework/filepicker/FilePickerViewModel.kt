/*
 * Loads one folder's listing on a background coroutine and publishes it as a FilePickerFolderInfo
 * through folderLiveData. loading is set true before the load and false once it ends. Each
 * getFiles call pushes the folder that was shown before onto folderStack, and replaces
 * currentFolder only when the new load completes, so the stack holds the path the user took.
 * selectedFiles is kept across loads and matched by path, so a file keeps its check mark when its
 * folder is listed again.
 */
package com.brivitro.framework.filepicker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Comparator
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilePickerViewModel : ViewModel() {

    val folderLiveData = MutableLiveData<FilePickerFolderInfo>()
    val loading = MutableLiveData<Boolean>()

    var currentFolder : FilePickerFolderInfo? = null
    val folderStack = mutableListOf<FilePickerFolderInfo>()

    /**
     * A selection is identified by its path, not by the object instance, and it survives changes
     * of folder.
     */
    val selectedFiles = mutableListOf<FilePickerFileInfo>()

    // Orders entries by name, ignoring case
    private val fileComparator = Comparator<FilePickerFileInfo> { first, second ->
        first.name.compareTo(second.name, true)
    }

    /**
     * Removes every selected entry whose path equals the given one, so duplicates with that path
     * all go. Matches are collected first and removed afterward, because removing from
     * selectedFiles inside forEach would throw ConcurrentModificationException.
     */
    fun removeSelectedFile(fileInfo: FilePickerFileInfo){
        val deleteFiles = ArrayList<FilePickerFileInfo>()
        selectedFiles.forEach {
            if (it.path == fileInfo.path){
                deleteFiles.add(it)
            }
        }
        selectedFiles.removeAll(deleteFiles)
    }

    /**
     * Must be called on the main thread, because loading.value is set directly before the
     * coroutine starts.
     */
    fun getFiles(folderName : String, folderPath : String){
        // Before the first load currentFolder is null, so nothing is pushed.
        currentFolder?.also {
            folderStack.add(it)
        }
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {

            // A missing path, or a path that is a plain file, yields an empty list that is still
            // published as a folder.
            val files = if (BridgeUtil.fileExists(folderPath)){

                val fileFolder = File(folderPath)
                val isDirectory = fileFolder.isDirectory

                if (isDirectory){

                    val _fileList = ArrayList<FilePickerFileInfo>()
                    val _folderList = ArrayList<FilePickerFileInfo>()

                    // listFiles returns null when the folder can't be read, which also gives an
                    // empty listing.
                    fileFolder.listFiles()?.forEach { fileItem ->
                        if (!fileItem.isHidden){
                            fileItem.run {
                                val fileInfo = FilePickerFileInfo(
                                        name,
                                        path,
                                        length(),
                                        lastModified(),
                                        if (BridgeUtil.fileExists(path) && File(path).isDirectory) {
                                            // The child count includes only visible entries, and
                                            // it is 0 for plain files.
                                            File(path).listFiles()?.count { !it.isHidden } ?: 0
                                        } else 0,
                                        this.isDirectory,
                                        isFile,
                                        canRead(),
                                        canWrite(),
                                        isHidden
                                ).apply {
                                    // If formatting fails, displayTime is left as an empty string.
                                    this.displayTime = try {
                                        val pTimeDate = Date(lastModified)
                                        if (System.currentTimeMillis() - lastModified < 1000 * 60 * 60) { // 小于 1 小时显示时钟
                                            SimpleDateFormat("HH:mm", Locale.getDefault()).format(pTimeDate)
                                        } else {
                                            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(pTimeDate)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        ""
                                    }

                                    this.displaySize = let {
                                        var  result = ""
                                        // The thresholds are powers of 1024, and "#.00" always
                                        // prints two decimals: 500 bytes gives "500.00B", 1536
                                        // gives "1.50KB" and 3145728 gives "3.00MB".
                                        val fileSize = it.size

                                        result = if (fileSize.toInt() == 0){
                                            "0B"
                                        } else {
                                            val df = DecimalFormat("#.00")
                                            val targetFileSize = fileSize.toDouble()
                                            when {
                                                fileSize < 1024 -> {
                                                    df.format(targetFileSize.div(1)) + "B"
                                                }
                                                fileSize < 1048576 -> {
                                                    df.format(targetFileSize.div(1024)) + "KB"
                                                }
                                                fileSize < 1073741824 -> {
                                                    df.format(targetFileSize.div(1048576)) + "MB"
                                                }
                                                else -> {
                                                    df.format(targetFileSize.div(1073741824)) + "GB"
                                                }
                                            }
                                        }
                                        result
                                    }
                                }
                                if (fileInfo.isDirectory){
                                    _folderList.add(fileInfo)
                                } else {
                                    _fileList.add(fileInfo)
                                }
                            }
                        }
                    }

                    // Folders and files are sorted separately by case-insensitive name and then
                    // joined, so every folder comes before any file.
                    _folderList.sortWith(fileComparator)

                    _fileList.sortWith(fileComparator)

                    val _result = ArrayList<FilePickerFileInfo>()

                    _result.addAll(_folderList)

                    // Only files have isSelected restored; folders keep their default value.
                    _fileList.forEach {
                        it.isSelected = selectedFiles.any { folderItem ->
                            folderItem.path == it.path
                        }
                        _result.add(
                                it
                        )
                    }

                    _result
                } else listOf()

            } else listOf()


            val _newFolder = FilePickerFolderInfo(
                    folderName,
                    folderPath,
                    files.toMutableList()
            )

            // LiveData may only be set on the main thread. Setting it notifies observers before
            // currentFolder is reassigned.
            withContext(Dispatchers.Main){
                loading.value = false
                folderLiveData.value = (_newFolder)
                currentFolder = (_newFolder)
            }

        }
    }

}
