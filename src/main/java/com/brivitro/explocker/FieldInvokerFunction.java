/*
 * Takes a LazyDescriptors.Holder and returns what invoking its value yields.
 */
package com.brivitro.explocker;

public class FieldInvokerFunction implements UnaryFunction {

    @Override
    public Object invoke(Object holder) {
        return ((LazyDescriptors.Holder) holder).value.invoke();
    }
}
