/*
 * Property with two receivers whose getter is created lazily. Invoking the property and invoking
 * its getter both go through callGetter, which calls the getter, so a subclass overriding
 * callGetter changes both paths. The Java member is also resolved lazily, in publication mode.
 */
package com.brivitro.explocker

import java.lang.reflect.Member

open class PropertyImpl<D, E, V>(container: Container, descriptor: PropertyDescriptor) : BasePropertyImpl<V>(container, descriptor),
    Property2<D, E, V>, Func2<D, E, V> {

    val getterLazy: LazyValue<Getter<D, E, V>>

    init {
        getterLazy = LazyFactory.lazyValue(GetterInitializer(this))
    }

    val javaMember: Lazy2<Member> = LazyFactory.lazy(LazyThreadSafetyMode2.PUBLICATION, JavaMemberInitializer(this))

    override val getter: Getter<D, E, V>
        get() = getterLazy.invoke()

    override fun invoke(receiver1: D, receiver2: E): V = callGetter(receiver1, receiver2)

    open fun callGetter(receiver1: D, receiver2: E): V = getter.call(receiver1, receiver2)

    class Getter<D, E, V>(override val property: PropertyImpl<D, E, V>) : BasePropertyImpl.Getter<V>(), Property2.Getter<D, E, V>,
        Func2<D, E, V> {
        override fun invoke(receiver1: D, receiver2: E): V =  property.callGetter(receiver1, receiver2)
    }
}
