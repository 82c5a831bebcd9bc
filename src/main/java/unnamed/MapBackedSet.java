/*
 * Mutable set whose elements are the keys of a HashMapBacking, so membership, size and iteration
 * all come from that map. add and remove go through the map's key operations. The bulk operations
 * call checkMutable on the map once before the inherited element-by-element logic runs. EMPTY
 * wraps the shared empty backing.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends MutableSetBase implements Serializable {
   public static final MapBackedSet EMPTY = new MapBackedSet(HashMapBacking.EMPTY);
   public final HashMapBacking map;

   public MapBackedSet(HashMapBacking collection) {
      super(0);
      this.map = collection;
   }

   public MapBackedSet(int expectedSize) {
      this(new HashMapBacking(expectedSize));
   }

   @Override
   public final boolean add(Object container) {
      // Reports true only when addKey returns an index of 0 or more.
      return this.map.addKey(container) >= 0;
   }

   @Override
   public final boolean addAll(Collection container) {
      this.map.checkMutable();
      return super.addAll(container);
   }

   @Override
   public final int getSize() {
      return this.map.entryCount;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object container) {
      return this.map.containsKey(container);
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new KeyIterator(this.map, (byte)1);
   }

   @Override
   public final boolean remove(Object container) {
      HashMapBacking list = this.map;
      list.checkMutable();
      // A negative index means the element is absent, so nothing is removed and false is returned.
      int i = list.findKey(container);
      if (i < 0) {
         return false;
      } else {
         list.removeKeyAt(i);
         return true;
      }
   }

   @Override
   public final boolean removeAll(Collection container) {
      this.map.checkMutable();
      return super.removeAll(container);
   }

   @Override
   public final boolean retainAll(Collection container) {
      this.map.checkMutable();
      return super.retainAll(container);
   }
}
