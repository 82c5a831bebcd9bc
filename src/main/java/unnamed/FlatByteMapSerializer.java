/*
 * Converts a map from integer ids to byte arrays to and from a flat JSON array that alternates
 * number keys and padded standard base64 strings. For example, {7: bytes 01 02} maps to [7,
 * "AQI="]. serialize writes entries in ascending key order. deserialize checks each pair and keeps
 * the input order in a LinkedHashMap. Both go through one shared list-of-JsonElement serializer,
 * whose descriptor is wrapped in a SwiftFlatMapDescriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class FlatByteMapSerializer implements KSerializer {
 public static final FlatByteMapSerializer INSTANCE;
 public static final KSerializer listSerializer;
 public static final SwiftFlatMapDescriptor descriptor;

 static {
  FlatByteMapSerializer flatByteMapSerializer = new FlatByteMapSerializer();
  INSTANCE = flatByteMapSerializer;
  KSerializer elementSerializer = JsonElement.Companion.serializer();
  elementSerializer.getClass();
  listSerializer = BuiltinSerializersKt.ListSerializer(elementSerializer);
  SerialDescriptor listDescriptor = listSerializer.getDescriptor();
  if (!StringsKt.isBlank("com.dranenor.store.SwiftFlatMap")) {
   StructureKind structureKind = StructureKind.LIST.INSTANCE;
   descriptor = new SwiftFlatMapDescriptor(listDescriptor);
  } else {
   throw new IllegalArgumentException("Blank serial names are prohibited");
  }
 }

 @Override
 public final Object deserialize(Decoder decoder) {
  List list = (List) decoder.decodeSerializableValue(listSerializer);
  // Pairs need an even element count, so 3 elements fail here before any element is read.
  if (list.size() % 2 != 0) {
   throw new SerializationException("flat dictionary must alternate key, value: got " + list.size() + " elements");
  }
  LinkedHashMap linkedHashMap = new LinkedHashMap(list.size() / 2);
  int size = list.size() - 1;
  // alignedEnd is the last even index, the key of the final pair: 4 elements give size 3 and
  // alignedEnd 2, so the loop visits i = 0 and 2. An empty list gives -1 and returns an empty map.
  int alignedEnd = ProgressionUtilKt.getProgressionLastElement(0, size, 2);
  if (alignedEnd >= 0) {
   int i = 0;
   while (true) {
    int i2 = i + 1;
    Object obj = list.get(i2);
    JsonPrimitive jsonPrimitive = obj instanceof JsonPrimitive ? (JsonPrimitive) obj : null;
    // The value at i + 1 is checked before its key at i.
    if (jsonPrimitive != null && jsonPrimitive.isString()) {
     JsonElement jsonValue = (JsonElement) list.get(i);
     JsonPrimitive jsonPrimitive2 = jsonValue instanceof JsonPrimitive ? (JsonPrimitive) jsonValue : null;
     // Keys must be non-string primitives: "5" as a JSON string fails even though it is numeric.
     // The content is parsed as a double, so 5 and 5.0 pass, while 5.5, -1 or anything above
     // 2147483647 fail.
     if (jsonPrimitive2 == null || jsonPrimitive2.isString()) {
      throw new SerializationException("flat dictionary key must be a number, got " + jsonValue);
     }
     Double parse = StringsKt.toDoubleOrNull(jsonPrimitive2.getContent());
     if (parse == null) {
      throw new SerializationException("flat dictionary key is not a number: " + jsonPrimitive2.getContent());
     }
     double doubleValue = parse.doubleValue();
     if (doubleValue == Math.rint(doubleValue) && 0.0d <= doubleValue && doubleValue <= 2.147483647E9d) {
      Integer valueOf = Integer.valueOf((int) doubleValue);
      ByteArrayHolder.Companion companion = ByteArrayHolder.Companion;
      String content = jsonPrimitive.getContent();
      content.getClass();
      // Length must be a multiple of 4: "AQI" fails here, while "AQI=" decodes to two bytes.
      if ((content.length() & 3) != 0) {
       throw new SerializationException("base64 must be padded to a multiple of 4 (iOS rejects unpadded Data)");
      }
      byte[] decode;
      try {
       decode = Base64.getDecoder().decode(content);
       decode.getClass();
      } catch (IllegalArgumentException e) {
       throw new SerializationException("invalid standard base64: " + e.getMessage(), e);
      }
      linkedHashMap.put(valueOf, new ByteArrayHolder(decode));
      // A repeated key overwrites the earlier pair's bytes while keeping its first position in the
      // map.
      if (i != alignedEnd) {
       i += 2;
      } else {
       return linkedHashMap;
      }
     } else {
      throw new SerializationException("flat dictionary key " + doubleValue + " is not a UInt32 id");
     }
    } else {
     throw new SerializationException("flat dictionary value must be a base64 string, got " + list.get(i2));
    }
   }
  } else {
   return linkedHashMap;
  }
 }

 @Override
 public final SerialDescriptor getDescriptor() {
  return descriptor;
 }

 @Override
 public final void serialize(Encoder structEncoder, Object obj) {
  Map map = (Map) obj;
  map.getClass();
  ArrayList arrayList = new ArrayList(map.size() * 2);
  // Sorting by the int key makes output independent of the map's iteration order; each value is
  // written with padded standard base64, which deserialize accepts.
  for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.sortedWith((Iterable) map.entrySet(), (a, b) -> Integer.compare(((Number) ((Map.Entry) a).getKey()).intValue(), ((Number) ((Map.Entry) b).getKey()).intValue()))) {
   int intValue = ((Number) entry.getKey()).intValue();
   ByteArrayHolder byteArrayHolder = (ByteArrayHolder) entry.getValue();
   arrayList.add(JsonElementKt.JsonPrimitive(Integer.valueOf(intValue)));
   byte[] bytes = byteArrayHolder.bytes;
   bytes.getClass();
   String encodeToString = Base64.getEncoder().encodeToString(bytes);
   encodeToString.getClass();
   arrayList.add(JsonElementKt.JsonPrimitive(encodeToString));
  }
  structEncoder.encodeSerializableValue(listSerializer, arrayList);
 }
}
