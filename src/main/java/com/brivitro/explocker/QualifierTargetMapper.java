/*
 * Acts as a two-argument predicate that checks whether an enum constant names one of the
 * annotation targets mapped from a Java target string. The Java target is looked up in a shared
 * name-to-set table and the targets found are turned into their names. The result is whether the
 * constant's name is among them.
 */
package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.EnumSet;

public final class QualifierTargetMapper extends KotlinLambda<Boolean> implements KotlinFunction2<EnumConstantValue, JavaTargetHolder, Boolean> {
    public final QualifierResolver owner;

    public QualifierTargetMapper(QualifierResolver resolver) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.owner = resolver;
    }

    @Override
    public final Boolean invoke(EnumConstantValue $this$mapConstantToQualifierApplicabilityTypes, JavaTargetHolder it) {
        KotlinIntrinsics.checkNotNullParameter($this$mapConstantToQualifierApplicabilityTypes, "$this$mapConstantToQualifierApplicabilityTypes");
        KotlinIntrinsics.checkNotNullParameter(it, "it");
        String javaTarget = it.getJavaTarget();
        Iterable applicability = (EnumSet<AnnotationTargetKind>) JavaTargetMapping.targetsByName.get(javaTarget);
        // An unknown Java target gives an empty set, so the predicate answers false instead of
        // failing.
        if (applicability == null) {
            applicability = KotlinEmptySet.INSTANCE;
        }
        ArrayList<String> targetNames = new ArrayList<>(CollectionUtils.collectionSizeHint(applicability, 10));
        for (AnnotationTargetKind target : (Iterable<AnnotationTargetKind>) applicability) {
            targetNames.add(target.name());
        }
        // This is a plain string comparison. A constant named X matches only if the mapped set
        // holds a target whose name() is exactly X.
        return targetNames.contains($this$mapConstantToQualifierApplicabilityTypes.element.getName());
    }
}
