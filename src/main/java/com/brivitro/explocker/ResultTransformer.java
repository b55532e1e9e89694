/*
 * Hook that requires Registry.INSTANCE.get() to be non-null, throwing NullPointerException
 * otherwise, then returns the subscriber unchanged.
 */
package com.brivitro.explocker;

import java.util.Objects;

public final class ResultTransformer implements OnSubscribeHook {
   @Override
   public Object transform(Object observable, Object subscriber) {
      Observable2 source = (Observable2) observable;
      Observable2.Subscriber downstream = (Observable2.Subscriber) subscriber;
      Objects.requireNonNull(Registry.INSTANCE.get());
      return downstream;
   }
}
