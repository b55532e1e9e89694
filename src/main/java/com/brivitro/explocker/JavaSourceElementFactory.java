/*
 * Wraps Java model elements into source elements through one shared factory instance. create
 * checks its argument for null, casts it to JavaElement3 and returns a new wrapper. The wrapper
 * reports a fixed no-source-file marker for every element.
 */
package com.brivitro.explocker;

public final class JavaSourceElementFactory implements RequestFactory {
   public static final JavaSourceElementFactory INSTANCE = new JavaSourceElementFactory();

   @Override
   public JavaElementSource create(JavaModelElement javaElement) {
      NullChecks.checkParameter(javaElement, "javaElement");
      // The cast throws ClassCastException if the element is a different JavaModelElement type.
      return new JavaSourceElement((JavaElement3) javaElement);
   }

   public static final class JavaSourceElement implements JavaElementSource {
      public final JavaElement3 javaElement;

      public JavaSourceElement(JavaElement3 javaElement) {
         NullChecks.checkParameter(javaElement, "javaElement");
         this.javaElement = javaElement;
      }

      @Override
      public String toString() {
         Class<JavaSourceElement> c = JavaSourceElement.class;
         StringBuilder builder = new StringBuilder();
         // Writes the class name, followed by ": ", into the builder, and the wrapped element's
         // own text is then appended after it.
         StringHelper.appendClassName(c, builder, ": ");
         return builder.append(this.javaElement).toString();
      }

      @Override
      public JavaModelElement getJavaElement() {
         return this.javaElement;
      }

      @Override
      public Marker11 getContainingFile() {
         // The same shared marker is returned for every element, whatever the element is.
         Marker11 sourceFile = Marker11.INSTANCE;
         NullChecks.checkExpressionValue(sourceFile, "NO_SOURCE_FILE");
         return sourceFile;
      }
   }
}
