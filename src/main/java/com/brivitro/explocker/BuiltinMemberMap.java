/*
 * Builds fixed lookup tables, once at class load, that link builtin property names to the JVM
 * method names that back them. The static block fills the property-to-method map first and derives
 * every other table from it. methodToProperties groups property short names by method name, and
 * the two name sets come from the map's keys. All fields are public, static and final, so they are
 * read directly and never rebuilt.
 */
package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BuiltinMemberMap {
   /**
    * Singleton handle; the tables themselves live in static fields, not in the instance.
    */
   public static final BuiltinMemberMap INSTANCE = new BuiltinMemberMap();
   /**
    * Full property name to method name, for example map.keys to keySet.
    */
   public static final Map<FqName, FlexibleType> propertyToMethod;
   public static final Map<FlexibleType, List<FlexibleType>> methodToProperties;
   public static final Set<FqName> propertyNames;
   public static final Set<FlexibleType> methodNames;

   // Maps builtin properties to the names of the JVM methods that back them,
   // and the other way round.
   static {
      FqName mapName = BuiltinNames.FqNames.map;
      propertyToMethod = ArrayUtils.mapOf(new TwoTuple[]{
            new TwoTuple(AnnotationsKt.childOf(BuiltinNames.FqNames.enumType, "name"), FlexibleType.of("name")),
            new TwoTuple(AnnotationsKt.childOf(BuiltinNames.FqNames.enumType, "ordinal"), FlexibleType.of("ordinal")),
            new TwoTuple(AnnotationsKt.child(BuiltinNames.FqNames.collection, "size"), FlexibleType.of("size")),
            new TwoTuple(AnnotationsKt.child(mapName, "size"), FlexibleType.of("size")),
            new TwoTuple(AnnotationsKt.childOf(BuiltinNames.FqNames.charSequence, "length"), FlexibleType.of("length")),
            new TwoTuple(AnnotationsKt.child(mapName, "keys"), FlexibleType.of("keySet")),
            new TwoTuple(AnnotationsKt.child(mapName, "values"), FlexibleType.of("values")),
            new TwoTuple(AnnotationsKt.child(mapName, "entries"), FlexibleType.of("entrySet"))});

      // Each key is reduced to its short name and paired with its method name, so the collection
      // size and the map size both become the pair (size, size).
      Iterable<Map.Entry<FqName, FlexibleType>> entries = propertyToMethod.entrySet();
      ArrayList<TwoTuple> pairs = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
      for (Map.Entry<FqName, FlexibleType> entry : entries) {
         pairs.add(new TwoTuple(entry.getKey().shortName(), entry.getValue()));
      }

      // The LinkedHashMap keeps the order of first appearance: the size method is added once, and
      // both size properties go into its list.
      LinkedHashMap<FlexibleType, List<FlexibleType>> grouped = new LinkedHashMap<>();
      for (TwoTuple pair : pairs) {
         FlexibleType method = (FlexibleType) pair.getSecond();
         List<FlexibleType> properties = grouped.get(method);
         if (properties == null) {
            properties = new ArrayList<>();
            grouped.put(method, properties);
         }
         properties.add((FlexibleType) pair.getFirst());
      }

      Map result = new LinkedHashMap<>(CollectionUtils.mapCapacity(grouped.size()));
      for (Map.Entry<FlexibleType, List<FlexibleType>> entry : grouped.entrySet()) {
         Iterable<FlexibleType> value = entry.getValue();
         NullChecks.checkParameter(value, "<this>");
         // Duplicates are removed in order, so size maps to the one-item list [size] and keySet
         // maps to [keys].
         result.put(entry.getKey(), ArrayUtils.toList(ArrayUtils.toLinkedSet(value)));
      }

      methodToProperties = result;
      // The key set of the property map, not a copy of it.
      propertyNames = propertyToMethod.keySet();
      ArrayList<FlexibleType> shortNames = new ArrayList<>(CollectionUtils.sizeOrDefault(propertyNames, 10));
      Iterator<FqName> iterator = propertyNames.iterator();
      while (iterator.hasNext()) {
         shortNames.add(iterator.next().shortName());
      }

      // These are the short names of the property keys, such as keys and entries, not the method
      // names such as keySet.
      methodNames = ArrayUtils.toSet(shortNames);
   }
}
