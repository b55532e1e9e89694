/*
 * Copies a file or expands a gzip-compressed file to a destination path, meant for worker threads
 * because both do blocking stream I/O. The public copyFile and unzipFile check paths first, then
 * delegate to a private worker that streams the data in 1024-byte chunks and creates missing
 * parent directories. When the worker reports failure, the partial destination is deleted.
 * unzipFile handles a single gzip stream, not a multi-entry zip archive.
 */
package com.brivitro.framework.zrn.utils

import androidx.annotation.WorkerThread
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.GZIPInputStream

object ZRNFileUtils {

    @WorkerThread
    private fun copyFileInternal(inPathString: String, outPathString: String): Boolean {
        var result: Boolean
        var inStream: FileInputStream? = null
        var outStream: FileOutputStream? = null
        try {
            inStream = FileInputStream(inPathString)
            val outFile = File(outPathString)
            if (!outFile.exists()) {
                if (outFile.parentFile != null) {
                    outFile.parentFile.mkdirs()
                }
                outFile.createNewFile()
            }
            outStream = FileOutputStream(outFile)
            val buffer = ByteArray(1024)
            var len: Int = 0
            while (inStream.read(buffer).also { len = it } != -1) {
                outStream.write(buffer, 0, len)
                outStream.flush()
            }
            // Closing inside the try lets a failure while closing count as a failed copy; the
            // quiet close in finally then repeats it harmlessly.
            outStream.close()
            result = true
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            result = false
        } finally {
            BridgeUtil.closeQuietly(inStream)
            BridgeUtil.closeQuietly(outStream)
        }
        return result
    }

    @WorkerThread
    private fun unzipFileInternal(srcPath: String, destPath: String): Boolean {
        var result: Boolean
        var gzipStream: GZIPInputStream? = null
        var fileStream: FileInputStream? = null
        var out: FileOutputStream? = null
        try {
            fileStream = FileInputStream(srcPath)
            gzipStream = GZIPInputStream(fileStream)
            val destFile = File(destPath)
            if (!destFile.exists()) {
                if (destFile.parentFile != null) {
                    destFile.parentFile.mkdirs()
                }
                destFile.createNewFile()
            }
            out = FileOutputStream(destFile)
            val buffer = ByteArray(1024)
            var len: Int = 0
            while (gzipStream.read(buffer).also { len = it } != -1) {
                out.write(buffer, 0, len)
                out.flush()
            }
            out.close()
            result = true
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            result = false
        } finally {
            // The gzip stream wraps fileStream, but both are closed because the gzip constructor
            // can throw after the file was opened, leaving gzipStream null.
            BridgeUtil.closeQuietly(gzipStream)
            BridgeUtil.closeQuietly(fileStream)
            BridgeUtil.closeQuietly(out)
        }
        return result
    }

    @WorkerThread
    fun copyFile(srcPath: String, destPath: String): Boolean {
        // An existing destination counts as success without comparing contents, so a file already
        // at destPath is kept as is even if it differs from the source.
        if (BridgeUtil.fileExists(destPath)) {
            return true
        }
        if (!BridgeUtil.fileExists(srcPath)) {
            return false
        }
        val isSuccess = copyFileInternal(srcPath, destPath)
        if (!isSuccess) {
            BridgeUtil.deletePath(destPath)
        }
        return isSuccess
    }

    @WorkerThread
    fun unzipFile(srcPath: String, destPath: String): Boolean {
        if (BridgeUtil.fileExists(destPath)) {
            return true
        }
        if (!BridgeUtil.fileExists(srcPath)) {
            return false
        }
        // Corrupt input makes the worker return false, and the half-written output is removed so
        // the next call starts over instead of hitting the early true above.
        val isSuccess = unzipFileInternal(srcPath, destPath)
        if (!isSuccess) {
            BridgeUtil.deletePath(destPath)
        }
        return isSuccess
    }
}
