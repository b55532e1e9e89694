/*
 * Represents a major.minor.patch version packed into one Int, and bases equality, hashing and
 * ordering on that code.
 */
package com.brivitro.explocker

class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    companion object {
        val CURRENT = Version(1, 6, 21)
    }

    val code: Int

    init {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
        // Each component takes one byte, so 1.6.21 gives 65536 + 1536 + 21 = 67093.
        code = (major shl 16) + (minor shl 8) + patch
    }

    override fun equals(other: Any?): Boolean {
        return ((other as? Version)?.code ?: return false) == code
    }

    override fun hashCode() = code

    override fun toString() = "$major.$minor.$patch"

    override fun compareTo(other: Version) = code - other.code
}
