/*
 * Reads the list stored at offset in obj and, unless it is marked fixed, replaces it with a grown
 * copy and writes that back.
 */
package unnamed;

public final class GrowableArrayGetter {
   public static ArrayBase getOrCreateList(long offset, Object obj) {
      ArrayBase list = (ArrayBase)UnsafeAccess.getObject(offset, obj);
      if (!((GrowableArray)list).fixed) {
         GrowableArray array = (GrowableArray)list;
         int size = array.size;
         // grow receives 10 when the size is 0 and otherwise twice the size, for example 12 for a
         // size of 6.
         list = array.grow(size == 0 ? 10 : size * 2);
         UnsafeAccess.putObject(offset, obj, list);
      }

      return list;
   }
}
