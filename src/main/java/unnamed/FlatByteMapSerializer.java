package unnamed;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Encodes a Map of int ids to bytes as a flat JSON array of key and base64 value pairs, e.g. {7:
 * [1, 2]} becomes [7, "AQI="].
 */
public final class FlatByteMapSerializer implements DescriptorBase {
 public static final FlatByteMapSerializer INSTANCE;
 public static final ListSerializer listSerializer;
 public static final SwiftFlatMapDescriptor descriptor;

 static {
  FlatByteMapSerializer flatByteMapSerializer = new FlatByteMapSerializer();
  INSTANCE = flatByteMapSerializer;
  DescriptorBase elementSerializer = JsonValue.Companion.serializer();
  elementSerializer.getClass();
  listSerializer = new ListSerializer(elementSerializer);
  ListDescriptor listDescriptor = (ListDescriptor) listSerializer.descriptor;
  if (!StringTrimmer.isBlank("com.dranenor.store.SwiftFlatMap")) {
   StructureKind structureKind = StructureKind.LIST;
   descriptor = new SwiftFlatMapDescriptor(listDescriptor);
  } else {
   Preconditions.fail("Blank serial names are prohibited");
   throw null;
  }
 }

 @Override
 public final Object deserialize(Decoder decoder) {
  List list = (List) decoder.decodeSerializableValue(listSerializer);
  // An odd element count means a key has no value.
  if (list.size() % 2 != 0) {
   throw new NonSerializableException(Bits.concat(list.size(), "flat dictionary must alternate key, value: got ", " elements"));
  }
  LinkedHashMap linkedHashMap = new LinkedHashMap(list.size() / 2);
  int size = list.size() - 1;
  // The loop stops at this index. An empty list makes it negative, which returns an empty map.
  int alignedEnd = RangeUtils.alignedEnd(0, size, 2);
  if (alignedEnd >= 0) {
   int i = 0;
   while (true) {
    int i2 = i + 1;
    Object obj = list.get(i2);
    JsonPrimitive jsonPrimitive = obj instanceof JsonPrimitive ? (JsonPrimitive) obj : null;
    // The value is validated before its key.
    if (jsonPrimitive != null && jsonPrimitive.isString()) {
     JsonValue jsonValue = (JsonValue) list.get(i);
     JsonPrimitive jsonPrimitive2 = jsonValue instanceof JsonPrimitive ? (JsonPrimitive) jsonValue : null;
     // A key must be an unquoted primitive; "7" as a string is rejected.
     if (jsonPrimitive2 == null || jsonPrimitive2.isString()) {
      throw new NonSerializableException("flat dictionary key must be a number, got " + jsonValue);
     }
     Double parse = NumberParser.parse(jsonPrimitive2.content());
     if (parse == null) {
      throw new NonSerializableException(StringHelpers.format("flat dictionary key is not a number: ", jsonPrimitive2.content()));
     }
     double doubleValue = parse.doubleValue();
     // Accepts whole numbers from 0 to 2147483647: 3.0 passes, while 3.5 and -1 fail, and so do
     // values above the int range despite the UInt32 wording.
     if (doubleValue == Math.rint(doubleValue) && 0.0d <= doubleValue && doubleValue <= 2.147483647E9d) {
      Integer valueOf = Integer.valueOf((int) doubleValue);
      ByteArrayHolder.Companion companion = ByteArrayHolder.Companion;
      String content = jsonPrimitive.content();
      content.getClass();
      // Length must be a multiple of 4: "AQI" is rejected and "AQI=" is accepted.
      if ((content.length() & 3) != 0) {
       throw new NonSerializableException("base64 must be padded to a multiple of 4 (iOS rejects unpadded Data)");
      }
      byte[] decode;
      try {
       decode = Base64.getDecoder().decode(content);
       decode.getClass();
      } catch (IllegalArgumentException e) {
       throw new NonSerializableException(StringHelpers.format("invalid standard base64: ", e.getMessage()), e);
      }
      // With a duplicate key the later value wins, but the entry keeps its first position.
      linkedHashMap.put(valueOf, new ByteArrayHolder(decode));
      if (i != alignedEnd) {
       i += 2;
      } else {
       return linkedHashMap;
      }
     } else {
      throw new NonSerializableException("flat dictionary key " + doubleValue + " is not a UInt32 id");
     }
    } else {
     throw new NonSerializableException("flat dictionary value must be a base64 string, got " + list.get(i2));
    }
   }
  } else {
   return linkedHashMap;
  }
 }

 @Override
 public final EncoderContext getDescriptor() {
  return descriptor;
 }

 @Override
 public final void serialize(StructEncoder structEncoder, Object obj) {
  Map map = (Map) obj;
  map.getClass();
  ArrayList arrayList = new ArrayList(map.size() * 2);
  for (Map.Entry entry : (List<Map.Entry>) ListJoiner.sortedBy((Iterable) map.entrySet(), new KeySelector((byte) 15))) {
   int intValue = ((Number) entry.getKey()).intValue();
   ByteArrayHolder byteArrayHolder = (ByteArrayHolder) entry.getValue();
   arrayList.add(JsonValues.number(Integer.valueOf(intValue)));
   byte[] bytes = byteArrayHolder.bytes;
   bytes.getClass();
   // The standard encoder pads its output, so it always passes the length check in deserialize.
   String encodeToString = Base64.getEncoder().encodeToString(bytes);
   encodeToString.getClass();
   arrayList.add(JsonValues.string(encodeToString));
  }
  structEncoder.encodeSerializableValue(listSerializer, arrayList);
 }
}
