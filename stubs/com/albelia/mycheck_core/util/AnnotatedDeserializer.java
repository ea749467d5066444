// Stand-in for the wallet SDK's AnnotatedDeserializer (com.albelia.mycheck_core.util): deserializes a type with
// Gson's own reflection.
package com.albelia.mycheck_core.util;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class AnnotatedDeserializer<T> implements JsonDeserializer<T> {
    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return new Gson().fromJson(json, typeOfT);
    }
}
