/*
 * Maps a class descriptor's direct supertypes to ClassSymbol values through the supplied
 * ClassDescriptorMapper and returns them as that node's neighbors.
 */
package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 收集父类型对应的类符号
 *
 */
public final class SupertypeCollector<N> implements NeighborProvider {
  public final ClassDescriptorMapper classMapper;

  @Override
  public Iterable getNeighbors(Object node) {
    // The node must be a ClassDescriptor, or the cast throws ClassCastException.
    Iterable supertypes = ((ClassDescriptor) node).getTypeConstructor().getSupertypes();
    Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
    ClassDescriptorMapper mapper = classMapper;
    Iterable ds = supertypes;
    collect: {
      Collection<ClassSymbol> enumTypes = new ArrayList<>();
      for (Object type : ds) {
        AbstractKotlinType t = (AbstractKotlinType) type;
        ClassifierDescriptor declarationDescriptor = t.getTypeConstructor().getDeclarationDescriptor();
        // A supertype is dropped when it has no declaration descriptor, when that descriptor's
        // original is not a class, or when the mapper returns null; the rest keep supertype order,
        // and the result may be empty.
        if (declarationDescriptor == null) {
          continue;
        } else {
          ClassDescriptor classDescriptor;
          ClassifierDescriptor classFakeDescriptor = declarationDescriptor.getOriginal();
          if (!(classFakeDescriptor instanceof ClassDescriptor)) {
            continue;
          } else {
            classDescriptor = (ClassDescriptor)classFakeDescriptor;
          }
          ClassSymbol symbol = mapper.map(classDescriptor);
          if(symbol == null) {
            continue;
          }
          enumTypes.add(symbol);
        }
      }

      ds = enumTypes;
    }
    return ds;
  }

  public SupertypeCollector(ClassDescriptorMapper classMapper) {
    this.classMapper = classMapper;
  }
}
