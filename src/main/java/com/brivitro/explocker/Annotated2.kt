/*
 * Declares a contract for types that expose a list of annotations.
 */
package com.brivitro.explocker

import java.lang.annotation.Annotation

interface Annotated2{
    val annotations: List<Annotation>
}
