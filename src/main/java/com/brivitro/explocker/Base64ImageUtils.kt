/*
 * Reads a file completely into memory and turns its bytes into Base64 text, and turns Base64 text
 * back into a Bitmap. The file is read in two stages: first into an array sized by the reported
 * file length, then into an overflow buffer if more bytes follow. The companion object is a
 * LazyValue built from the Context constructor. The two methods share no state.
 */
package com.brivitro.explocker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.util.Arrays

class Base64ImageUtils {

  constructor()

  constructor(context: Context)

  /**
   * An empty path gives an empty string. Otherwise a missing or unreadable file makes
   * FileInputStream throw, and the stream is closed by use.
   */
  fun fileToBase64(path: String): String {
    return if (TextUtils.isEmpty(path)) {
      ""
    } else {
      val file = File(path)
      FileInputStream(file).use { inputStream ->
        val fileSize = file.length()
        // One ByteArray cannot hold more than Int.MAX_VALUE bytes.
        if (fileSize > Int.MAX_VALUE) {
          throw OutOfMemoryError("File $file is too big ($fileSize bytes) to fit in memory.")
        }
        var remainingBytes = fileSize.toInt()
        val temp = ByteArray(remainingBytes)
        var index = 0
        // A single read may return fewer bytes than asked for, so the loop repeats until the
        // buffer is full or the stream ends. For example, a 10-byte file could be read as 6 bytes
        // and then 4.
        while (remainingBytes > 0) {
          val bytesRead = inputStream.read(temp, index, remainingBytes)
          if (bytesRead < 0) {
            break
          }

          remainingBytes -= bytesRead
          index += bytesRead
        }
        val bytes: ByteArray
        if (remainingBytes > 0) {
          // The stream ended before the reported length was read
          bytes = Arrays.copyOf(temp, index)
        } else {
          // The file may hold more than its reported length; read any remaining bytes.
          val oneByte = inputStream.read()
          if (oneByte == -1) {
            bytes = temp
          } else {
            // Bytes beyond the reported length are collected here. They start with the single byte
            // that was just read.
            val out = ByteArrayOutputStream2(8193)
            out.write(oneByte)
            val chunk = ByteArray(8192)
            var chunkSize = inputStream.read(chunk)
            while (chunkSize >= 0) {
              out.write(chunk, 0, chunkSize)
              chunkSize = inputStream.read(chunk)
            }
            val totalSize = temp.size + out.size()
            // A negative sum means the Int addition overflowed.
            if (totalSize < 0) {
              throw OutOfMemoryError("File $file is too big to fit in memory.")
            }
            val result = out.buffer()
            // Here index equals temp.size, so the extra bytes land straight after the first part.
            // For example, a reported length of 100 with 105 actual bytes gives 100 bytes plus 5
            // in out, copied into a 105-byte array.
            bytes = Arrays.copyOf(temp, totalSize)
            System.arraycopy(result, 0, bytes, index, out.size() - 0)

          }
        }
        // Base64.DEFAULT breaks the output into lines.
        Base64.encodeToString(bytes, Base64.DEFAULT)
      }
    }
  }

  /**
   * The parameter holds Base64 text, not a file path. Malformed Base64 makes decode throw. Bytes
   * that are not a decodable image make decodeByteArray return null.
   */
  fun base64ToBitmap(path: String): Bitmap? {
    if (StringUtils.isEmpty(path)) {
      return null
    }
    val bitmapArray: ByteArray
    bitmapArray = Base64.decode(path, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
  }

  companion object : LazyValue<Base64ImageUtils, Context>(::Base64ImageUtils)

}
