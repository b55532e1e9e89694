/*
 * Declares an empty marker interface that has no members to implement.
 */
package com.brivitro.explocker

interface Marker21
