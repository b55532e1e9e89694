/*
 * Declares an empty generic interface with type parameter R and no members.
 */
package com.brivitro.explocker

interface ResultCallback4<R>
