/*
 * Turns Java objects into JSON text in two stages. convertValue passes the value through an
 * ordered list of converters. toJsonString then renders the converted result differently for a
 * simple value, a collection or a map. The static converter list is shared and tried in order of
 * registration, so earlier converters take priority.
 */
package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ObjectJsonSerializer {
    public static List<ValueConverter> converters = new ArrayList<>();
    static {
        converters.add(new PassThroughConverter());
        converters.add(new CollectionValueConverter());
        converters.add(new ArrayValueConverter());
        converters.add(new MapValueConverter());
        converters.add(new EnumValueConverter());
        converters.add(new DateValueConverter());
        converters.add(new BeanValueConverter());
    }
    public static Object convertValue(Object value) {
        if (value == null) {
            return null;
        } else {
            Iterator<ValueConverter> iterator = converters.iterator();
            while(iterator.hasNext()) {
                ValueConverter converter = iterator.next();
                // The first converter that accepts the class and returns non-null wins; a null
                // result lets later converters try, and if none succeeds, an
                // IllegalArgumentException names the class.
                if (converter.canHandle(value.getClass())) {
                    Object resultObj = converter.convert(value);
                    if (resultObj != null) {
                        return resultObj;
                    }
                }
            }
            throw new IllegalArgumentException("Unsupported Class : " + value.getClass());
        }
    }

    /**
     * 将已知类型java对象转化为Json字符串
     */
    public static String toJsonString(Object value) {
        if (value == null) {
            return null;
        }
        Object convertedValue = convertValue(value);
        // Simple values are passed on as their toString text.
        if (ActivityPresenter.isSimpleClass(convertedValue.getClass())) {
            return org.json.alipay.b.c(convertedValue.toString());
        } else {
            // Any Collection is accepted here but then cast to List, so a non-List collection
            // fails with ClassCastException.
            if (Collection.class.isAssignableFrom(convertedValue.getClass())) {
                return (new org.json.alipay.a((List) convertedValue)).toString();
            } else if (Map.class.isAssignableFrom(convertedValue.getClass())) {
                return (new org.json.alipay.b((Map) convertedValue)).toString();
            } else {
                throw new IllegalArgumentException("Unsupported Class : " + convertedValue.getClass());
            }
        }
    }

}
