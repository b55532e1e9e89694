/*
 * Gives ARouter's SerializationService Gson-based conversion through the shared JsonUtils.GSON
 * instance. json2Object delegates to parseObject, which reads the input leniently, and object2Json
 * delegates to JsonUtils.toJson.
 */
package com.brivitro.explocker.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.stream.JsonReader;
import com.brivitro.explocker.JsonUtils;

import java.io.StringReader;
import java.lang.reflect.Type;

public class JsonServiceImpl implements SerializationService {

  @Override
  public void init(Context context) {

  }

  @Override
  public <T> T parseObject(String input, Type clazz) {
    T result = null;
    // When GSON is unset, nothing is parsed and null is returned.
    if (null != JsonUtils.GSON) {
      JsonReader reader = new JsonReader(new StringReader(input));
      // Lenient mode lets Gson accept JSON that is not strictly well-formed, such as unquoted
      // names or single-quoted strings.
      reader.setLenient(true);
      result = JsonUtils.GSON.fromJson(reader, clazz);
    }
    return result;
  }

  @Override
  public <T> T json2Object(String input, Class<T> clazz) {
    return parseObject(input, clazz);
  }

  @Override
  public String object2Json(Object instance) {
    return JsonUtils.toJson(instance);
  }
}
