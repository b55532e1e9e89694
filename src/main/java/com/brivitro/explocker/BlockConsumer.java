/*
 * Adapts a Callback2 to an RxJava Consumer: each accepted value is cast to Boolean, which fails
 * for other types, then ignored, and the callback runs without arguments.
 */
package com.brivitro.explocker;

import io.reactivex.functions.Consumer;

public final class BlockConsumer implements Consumer {
    public final Callback2 block;
    public BlockConsumer(Callback2 block) {
        this.block = block;
    }

    @Override
    public final void accept(Object obj) {
        Callback2 block = this.block;
        Boolean bool = (Boolean) obj;
        KotlinIntrinsics.checkParameterNotNull(block, "$block");
        block.invoke();
    }
}
