/*
 * When invoked, builds a type parameter's member scope by combining the member scopes of all its
 * upper bounds.
 */
package com.brivitro.explocker;

import java.util.ArrayList;

public class TypeParameterScope implements Function0 {
  public final TypeParameterDescriptorBase.LazyScope typeParameter;

  
  public TypeParameterScope(TypeParameterDescriptorBase.LazyScope typeParameter) {
    this.typeParameter = typeParameter;
  }

  
  @Override
  public Object invoke() {
    // The debug name carries the parameter's name, for example "Scope for type parameter T".
    String debugName = "Scope for type parameter " + typeParameter.val$a.getName();
    Iterable iterable = typeParameter.this$0.getUpperBounds();
    int companionId = ChainedScope.companionId;
    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
    
    // Collects one member scope per upper bound, in the order getUpperBounds returns them.
    for (KotlinType type : (Iterable<KotlinType>) iterable) {
      arrayList.add(type.getMemberScope());
    }
    
    ScopeList list = Durations.toScopeList(arrayList);
    RequestKind scope = ScopeFactory.create(debugName, list);
    // several upper bounds are combined into one chained scope
    return list.size > 1 ? new ChainedScope(debugName, scope, null) : scope;
  }
  
}
