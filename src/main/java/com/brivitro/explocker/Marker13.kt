/*
 * Declares an empty marker interface with no members to implement.
 */
package com.brivitro.explocker

interface Marker13
