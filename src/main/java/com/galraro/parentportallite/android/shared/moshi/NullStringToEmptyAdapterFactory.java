package com.galraro.parentportallite.android.shared.moshi;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {

  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<T> rawType = (Class<T>) type.getRawType();
    // Returning null tells Gson this factory declines the type, so the next factory handles it.
    if (rawType != String.class) {
      return null;
    }
    return (TypeAdapter<T>) new StringAdapter();
  }
}
