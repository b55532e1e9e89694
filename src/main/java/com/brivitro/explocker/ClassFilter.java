/*
 * Decides for each function, given its class, whether the pair is included. Two stateless
 * singletons offer the choices: include everything, or skip functions that carry the excluded
 * annotation.
 */
package com.brivitro.explocker;

public interface ClassFilter {
    boolean include(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor);

    public final class AcceptAll implements ClassFilter {
        public static final AcceptAll INSTANCE = new AcceptAll();

        @Override
        public boolean include(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor) {
            KotlinIntrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            KotlinIntrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            return true;
        }
    }

    public final class ExcludeAnnotated implements ClassFilter {
        public static final ExcludeAnnotated INSTANCE = new ExcludeAnnotated();

        @Override
        public boolean include(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor) {
            KotlinIntrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            KotlinIntrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            // A function is dropped only when its annotations include
            // ExcludedAnnotations.EXCLUDED_NAME; the class descriptor plays no part beyond the
            // null check.
            return !functionDescriptor.getAnnotations().hasAnnotation(ExcludedAnnotations.EXCLUDED_NAME);
        }
    }
}
