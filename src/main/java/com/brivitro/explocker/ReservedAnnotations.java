/*
 * Builds, once at class load, a set of top-level ResourceRequest values for six annotation names
 * and a separate request for REPEATABLE.
 */
package com.brivitro.explocker;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ReservedAnnotations {

    public static final ReservedAnnotations INSTANCE;
    public static final Set<ResourceRequest> ANNOTATIONS;
    public static final ResourceRequest REPEATABLE;

    static {
        INSTANCE = null;
        Iterable names = ArrayUtils.listOf(new FqName[]{
            AnnotationNames.METADATA,
            AnnotationNames.NOT_NULL,
            AnnotationNames.NULLABLE,
            AnnotationNames.TARGET,
            AnnotationNames.RETENTION,
            AnnotationNames.DOCUMENTED
        });
        // LinkedHashSet keeps the listed order and keeps only one copy if two names yield equal
        // requests.
        LinkedHashSet<ResourceRequest> annotations = new LinkedHashSet<>();
        for (Object item : names) {
            FqName name = (FqName) item;
            ResourceRequest request = ResourceRequest.topLevel(name);
            annotations.add(request);
        }
        ANNOTATIONS = annotations;
        // REPEATABLE is kept outside ANNOTATIONS, so membership checks on that set do not match
        // it.
        ResourceRequest repeatable = ResourceRequest.topLevel(AnnotationNames.REPEATABLE);
        REPEATABLE = repeatable;
    }
}
