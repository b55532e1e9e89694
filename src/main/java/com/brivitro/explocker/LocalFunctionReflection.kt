/*
 * Acts as the reflection container for the declarations named in its message. Every lookup of
 * constructors, functions, properties or the Java class throws UnsupportedPropertyException, while
 * getLocalProperty returns null for any index.
 */
package com.brivitro.explocker

object LocalFunctionReflection : Container() {
    override fun getConstructors(): Collection<ClassDescriptor3> = throwUnsupported()

    override fun getFunctions(name: DescriptorFilter): Collection<PropertyDescriptor2> = throwUnsupported()

    override fun getProperties(name: DescriptorFilter): Collection<PropertyDescriptor> = throwUnsupported()

    override fun getJavaClass(): Class<*> = throwUnsupported()

    override fun getLocalProperty(index: Int): PropertyDescriptor? = null

    fun throwUnsupported(): Nothing =
            throw UnsupportedPropertyException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")
}
