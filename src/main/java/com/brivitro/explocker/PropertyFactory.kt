/*
 * Turns descriptors into property adapters bound to the container. Cases 2, 5 and 9 pass their
 * descriptor on to visitCase4, which wraps it in a ContainerPropertyAdapter. Case 11 chooses among
 * six adapter classes, using a flag and how many of two fields are set. Every other case returns
 * null.
 */
package com.brivitro.explocker

class PropertyFactory(val container: Container) : ExpressionVisitor {

  override fun visitCase2(descriptor: ValueVisitor?, data: Any?): Any? =
      visitCase4(descriptor, data)

  override fun visitCase4(descriptor: PropertyDescriptor2?, data: Any?): Any? {
    // A null descriptor throws here. A data value other than Unit fails the cast with
    // ClassCastException.
    descriptor!!
    data as Unit
    return ContainerPropertyAdapter(container, descriptor)
  }

  override fun visitCase5(descriptor: ClassDescriptor3?, data: Any?): Any? =
      visitCase4(descriptor, data)

  override fun visitCase9(descriptor: DescriptorMarker?, data: Any?): Any? =
      visitCase4(descriptor, data)

  override fun visitCase11(descriptor: PropertyDescriptor?, data: Any?): Any? {
    descriptor!!
    data as Unit
    // The descriptor must be both a PropertyImpl2 and a PropertyFlags, or a cast throws. For
    // example, if first is set and second is null, k is 1. With flag true that picks
    // SingleFieldPropertyAdapter, and with flag false GetterSetterPropertyAdapter.
    val property = descriptor as PropertyImpl2
    // The adapter is chosen by the flag and by how many of first/second are set
    val k: Int = (if (property.first == null) 0 else 1) + (if (property.second == null) 0 else 1)
    (descriptor as PropertyFlags).let { flags ->
      if (flags.flag) {
        if (k == 0) {
          return ConstantPropertyAdapter(container, descriptor)
        } else if (k == 1) {
          return SingleFieldPropertyAdapter(container, descriptor)
        } else if (k == 2) {
          return DoubleFieldPropertyAdapter(container, descriptor)
        }
      } else {
        if (k == 0) {
          return GetterPropertyAdapter(container, descriptor)
        } else if (k == 1) {
          return GetterSetterPropertyAdapter(container, descriptor)
        } else if (k == 2) {
          return PropertyImpl(container, descriptor)
        }
      }
    }
    throw UnsupportedPropertyException("Unsupported property: " + descriptor)
  }

  /**
   * These kinds produce no adapter.
   */
  override fun visitCase1(descriptor: ValueParameter?, data: Any?): Any? = null

  override fun visitCase3(descriptor: Descriptor?, data: Any?): Any? = null

  override fun visitCase6(descriptor: ClassDescriptor4?, data: Any?): Any? = null

  override fun visitCase7(descriptor: ValueHolder3?, data: Any?): Any? = null

  override fun visitCase8(descriptor: TypeParameterRef?, data: Any?): Any? = null

  override fun visitCase10(descriptor: TypeAliasDescriptor?, data: Any?): Any? = null

  override fun visitCase12(descriptor: ClassifierDescriptor?, data: Any?): Any? = null

  override fun visitCase13(descriptor: ClassDescriptor?, data: Any?): Any? = null
}
