/*
 * Gson TypeAdapterFactory that supplies StringAdapter for String only, so JSON nulls in string
 * positions deserialize as empty strings. Gson asks each registered factory about each type.
 * Returning null from create() declines that type and lets Gson fall through to its other
 * adapters.
 */
package com.galraro.parentportallite.android.shared.moshi;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {

  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<T> rawType = (Class<T>) type.getRawType();
    if (rawType != String.class) {
      return null;
    }
    return (TypeAdapter<T>) new StringAdapter();
  }

  /** Reads a JSON null string as an empty one; writes strings as they are. */
  public static class StringAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        // The null token must be consumed before returning, or the reader would still sit on it. A
        // null written by write() therefore reads back as "".
        return "";
      }
      return reader.nextString();
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }
      writer.value(value);
    }
  }
}
