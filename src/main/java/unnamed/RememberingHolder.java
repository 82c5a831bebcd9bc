/*
 * Combines a keyed cache with a pruner. Lookups and provide calls go straight to a CacheMap built
 * over the given map. renderContent draws content through the pruner and remembers a
 * ContentFactory for the host. snapshot first drops entries from the pruner's map for keys its
 * policy no longer finds, then returns the cache's snapshot.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class RememberingHolder implements Cache, CacheView {
   public final CacheMap cache;
   public final Pruner pruner;
   public final ResultListener store;

   public RememberingHolder(Cache cache, Map store, Pruner callOwners) {
      CacheWrapper wrapper = new CacheWrapper(cache, (byte)7);
      DefaultPolicy defaults = Defaults.DEFAULT;
      // The supplied map backs the CacheMap, with the caller's cache reached through a
      // CacheWrapper.
      this.cache = new CacheMap(store, wrapper);
      this.pruner = callOwners;
      ResultListener emptySet = Sentinels.DEFAULT;
      // Starts empty; snapshot walks its keys.
      this.store = new ResultListener();
   }

   @Override
   public final CacheEntry provide(String key, LazyProvider factory) {
      return this.cache.provide(key, factory);
   }

   @Override
   public final void renderContent(Object host, ContentBlock content, Composer $composer, int $changed) {
      $composer.startRestartGroup(-858296452);
      int $dirty;
      // Each parameter takes three bits of $changed: host uses bits 0-2, content bits 3-5 and this
      // bits 6-8; when the caller supplied none, the composer is asked and 4 or 2 is recorded for
      // changed or unchanged.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(host) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changed(content) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer.changed(this) ? 256 : 128;
      }

      // The body is skipped only when bit 0 is clear and all three parameters are reported
      // unchanged, that is when $dirty & 147 equals 146.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
         // Only the host and content bits (mask 126) are passed on to the pruner.
         this.pruner.render(host, content, $composer, $dirty & 126);
         // The factory is rebuilt when this holder or the host changed, or when nothing has been
         // remembered yet.
         boolean invalid = $composer.changed(this) | $composer.changed(host);
         Object configuration = $composer.rememberedValue();
         if (invalid || configuration == ComposerCompanion.EMPTY) {
            configuration = new ContentFactory(this, host, (byte)23);
            $composer.updateRememberedValue(configuration);
         }

         RememberHelpers.emptyHolder(host, (Function1)configuration, $composer);
      } else {
         $composer.skipToGroupEnd();
      }

      Event2 scope = $composer.endRestartGroup();
      if (scope != null) {
         // Installs a TaggedInvoker holding this holder, host, content and the original $changed
         // as the group's restart updater.
         scope.updater = new TaggedInvoker(this, host, content, $changed, (byte)9);
      }
   }

   @Override
   public final boolean contains(Object stateId) {
      return this.cache.contains(stateId);
   }

   @Override
   public final Map snapshot() {
      ResultListener set = this.store;
      Object[] host = set.keys;
      long[] content = set.control;
      int diff = content.length - 2;
      if (diff >= 0) {
         int changed = 0;

         // walk the occupied slots of the key set, eight control bytes per group
         while (true) {
            long word = content[changed];
            // Skips a group in which every control byte has its high bit set and its low bit
            // clear, meaning none of its slots is occupied.
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // Reads 8 slots per group except in the last group examined, where changed equals
               // diff and it reads 7; with 4 control words, groups 0 and 1 read 8, group 2 reads
               // 7, and word 3 is never read.
               int count = 8 - (~(changed - diff) >>> 31);

               for (int slot = 0; slot < count; ++slot) {
                  // A control byte below 128 marks an occupied slot, whose key sits at index group
                  // * 8 + slot.
                  if ((word & 255L) < 128L) {
                     Object it = host[(changed << 3) + slot];
                     Pruner owner = this.pruner;
                     // Keys that the pruner's policy cannot find are removed from its map; nothing
                     // is removed from this set.
                     if (owner.policy.find(it) == null) {
                        owner.map.remove(it);
                     }
                  }

                  word >>= 8;
               }

               if (count != 8) {
                  break;
               }
            }

            if (changed == diff) {
               break;
            }

            ++changed;
         }
      }

      // The cache snapshot is taken only after the pruning pass.
      return this.cache.snapshot();
   }

   @Override
   public final Object lookup(String stateId) {
      return this.cache.lookup(stateId);
   }
}
