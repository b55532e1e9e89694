package com.brivitro.explocker

import java.io.ByteArrayOutputStream

/**
 * A ByteArrayOutputStream that hands out its buffer without copying it (Base64ImageUtils reads a
 * file whose length it does not know).
 */
class ByteArrayOutputStream2(size: Int) : ByteArrayOutputStream(size) {
    fun buffer(): ByteArray = buf
}
