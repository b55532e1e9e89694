/*
 * Describes an overridable member: its Kind records how it arose, and it exposes its overridden
 * set, its original, and a copy with a new owner, modality, visibility and kind.
 */
package com.brivitro.explocker;

import java.util.Collection;

public interface yc2 extends xc2, vd2 {
    enum Kind {

        /**
         * 在代码中声明
         */
        DECLARATION,

        /**
         * 由继承生成，并非真实声明的成员
         */
        FAKE_OVERRIDE,

        /**
         * 委托生成的成员
         */
        DELEGATION,

        /**
         * 不是由程序员生成的成员
         */
        SYNTHESIZED;


        /**
         * Only FAKE_OVERRIDE counts as not real; the other three kinds return true.
         */
        public boolean isReal() {
            return this != FAKE_OVERRIDE;
        }
    }

    /**
     * @return 被重写的成员集
     */
    @Override
    Collection<? extends yc2> getOverriddenDescriptors();


    /**
     * @param overriddenDescriptors set of overridden members
     */
    void setOverriddenDescriptors(Collection<? extends yc2> overriddenDescriptors);

    /**
     * 复制一个 descriptor节点
     */
    yc2 copy(
            DeclarationDescriptor2 newOwner,
            wd2 modality,
            od2 visibility,
            Kind kind,
            boolean copyOverrides
    );

    yc2 getOriginal();

    Kind getKind();
}
