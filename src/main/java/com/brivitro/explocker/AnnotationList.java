/*
 * Wraps a list of annotation objects as an Annotations value. Emptiness, iteration and toString go
 * straight to the list, while lookup by name is handed to Closeables helpers with this object.
 */
package com.brivitro.explocker;

import java.util.Iterator;
import java.util.List;

public final class AnnotationList implements Annotations {
   public final List<AnnotationClass> annotations;

   public AnnotationList(List<? extends AnnotationClass> annotations) {
      KotlinIntrinsics.checkParameterIsNotNull(annotations, "annotations");
      // The unchecked cast keeps the caller's list itself, so later changes to that list show
      // through here.
      this.annotations = (List<AnnotationClass>) annotations;
   }

   @Override
   public boolean hasAnnotation(Name fqName) {
      return Closeables.hasAnnotation(this, fqName);
   }

   @Override
   public boolean isEmpty() {
      return this.annotations.isEmpty();
   }

   @Override
   public Iterator<AnnotationClass> iterator() {
      return this.annotations.iterator();
   }

   @Override
   public AnnotationClass findAnnotation(Name fqName) {
      return Closeables.findAnnotation(this, fqName);
   }

   @Override
   public String toString() {
      return this.annotations.toString();
   }
}
