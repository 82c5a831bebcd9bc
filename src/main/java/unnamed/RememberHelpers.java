/*
 * Gathers composition helpers and hashtag text utilities. Most remember-style methods ask the
 * Composer whether each key changed and read the current remembered slot. They store a new
 * CachedLambda or DisposableHolder only when a key changed or the slot still holds
 * EmptyMarker.VALUE. The text helpers split strings into grapheme clusters, so normalizeHashtag
 * and toSlug bound lengths by user-visible characters rather than by chars.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public abstract class RememberHelpers {
   public static final FrameContext unit = new FrameContext();

   /**
    * A fresh CachedLambda bound to composer.parentContext replaces the slot only when value
    * changed or nothing is remembered yet. Otherwise the stored instance is kept, even if block
    * differs.
    */
   public static final void emptyHolder(Object value, Function1 block, Composer composer) {
      boolean changed = composer.changed(value);
      Object holder = composer.rememberedValue();
      if (changed || holder == EmptyMarker.VALUE) {
         holder = new CachedLambda(composer.parentContext, block);
         composer.updateRememberedValue(holder);
      }

      CachedLambda valueHolder = (CachedLambda)holder;
   }

   public static final void rememberValuePair(Object value, Object other, Function1 block, Composer composer) {
      // Using | rather than || makes both changed calls run, even when the first already reports a
      // change.
      boolean changed = composer.changed(value) | composer.changed(other);
      Object holder = composer.rememberedValue();
      if (changed || holder == EmptyMarker.VALUE) {
         holder = new CachedLambda(composer.parentContext, block);
         composer.updateRememberedValue(holder);
      }

      CachedLambda valueHolder = (CachedLambda)holder;
   }

   public static final void rememberValues(Object[] values, Function1 block, Composer composer) {
      values = Arrays.copyOf(values, values.length);
      // The count is checked through changedSize before the elements, so an array that grows or
      // shrinks counts as a change even when the shared elements match.
      boolean changed = composer.changedSize(values.length);
      int index = 0;

      for(int count = values.length; index < count; ++index) {
         Object element = values[index];
         changed |= composer.changed(element);
      }

      Object holder = composer.rememberedValue();
      if (!changed && holder != EmptyMarker.VALUE) {
         return;
      }

      composer.updateRememberedValue(new CachedLambda(composer.parentContext, block));
   }

   public static final void rememberNodeValue(Object block, Composer composer, Object value) {
      kotlin.coroutines.CoroutineContext composeContext = composer.parentContext;
      boolean changed = composer.changed(value);
      Object cached = composer.rememberedValue();
      if (changed || cached == EmptyMarker.VALUE) {
         cached = new CachedLambda(composeContext, block);
         composer.updateRememberedValue(cached);
      }

      CachedLambda callback = (CachedLambda)cached;
   }

   public static final void rememberNodeValuePair(Object value, Object other, Object block, Composer composer) {
      kotlin.coroutines.CoroutineContext composeContext = composer.parentContext;
      boolean changed = composer.changed(value) | composer.changed(other);
      Object cached = composer.rememberedValue();
      if (changed || cached == EmptyMarker.VALUE) {
         cached = new CachedLambda(composeContext, block);
         composer.updateRememberedValue(cached);
      }

      CachedLambda callback = (CachedLambda)cached;
   }

   /**
    * Runs effect with the shared scope when it enters the composition, and again when key
    * changes; what effect returns is disposed when it leaves.
    */
   public static final void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
      boolean changed = composer.changed(key);
      Object holder = composer.rememberedValue();
      if (changed || holder == EmptyMarker.VALUE) {
         composer.updateRememberedValue(new DisposableHolder(effect));
      }
   }

   /**
    * Marks the composer's current node with the default role and inserts value at child index 0,
    * ahead of any existing children.
    */
   public static final void addMeasuredNode(LazyProvider value, Composer composer) {
      ComposeNode treeRoot = composer.currentNode();
      treeRoot.setRole(ChildRole.DEFAULT);
      NodeUtils.insertChild(treeRoot, 0, value);
   }

   /**
    * Builds a new RememberedScope on every call; unlike the helpers above, it does not use the
    * composer's remembered slots.
    */
   public static final RememberedScope createMeasurer(Composer composer) {
      kotlin.coroutines.CoroutineContext composeContext = composer.parentContext;
      return new RememberedScope(composeContext);
   }

   /**
    * Splits at BreakIterator character boundaries, so a base letter with combining marks stays one
    * string. Empty text gives an empty list because next returns -1 at once.
    */
   public static ArrayList splitGraphemes(String text) {
      BreakIterator iter = BreakIterator.getCharacterInstance();
      iter.setText(text);
      ArrayList result = new ArrayList();
      int start = iter.first();

      for(int end = iter.next(); end != -1; end = iter.next()) {
         String grapheme = text.substring(start, end);
         result.add(grapheme);
         start = end;
      }

      return result;
   }

   public static String normalizeHashtag(String hashtag) {
      String current = TextHelpers.trim(hashtag).toString();
      int index;

      // Strips repeated leading '#' signs together with the whitespace after each, so "##  tag"
      // becomes "#  tag" and then "tag". The loop leaves index at 0.
      while(true) {
         index = 0;
         if (!StringExtKt.startsWith(current, "#", false)) {
            break;
         }

         String rest = current.substring(1);
         int length = rest.length();
         CharSequence stripped;

         // drop whitespace that follows the leading '#'
         while(true) {
            if (index >= length) {
               stripped = "";
               break;
            }

            if (!CharClassifier.isWhitespace(rest.charAt(index))) {
               stripped = rest.subSequence(index, rest.length());
               break;
            }

            index++;
         }

         current = stripped.toString();
      }

      String trimmed = TextHelpers.trim(current).toString();
      // Rejects blank text and text longer than 32 grapheme clusters. It then rejects text
      // containing CR, LF or any other ISO control character.
      if (trimmed.length() != 0 && splitGraphemes(trimmed).size() <= 32) {
         for(; index < trimmed.length(); index++) {
            char ch = trimmed.charAt(index);
            if (ch == '\n' || ch == '\r' || Character.isISOControl(ch)) {
               return null;
            }
         }

         return trimmed;
      }

      return null;
   }

   public static String toSlug(String hashtag) {
      if (hashtag == null) {
         return null;
      } else {
         StringBuilder out = new StringBuilder();
         ArrayList graphemes = splitGraphemes(hashtag);

         // keeps letters, digits, '_' and '-'; collapses runs of spaces into one
         boolean needsSpace = true;

         // Because needsSpace starts true, leading spaces are dropped, and a space is written only
         // after a kept grapheme. For example, "  ab  c!" becomes "ab c", and tabs are dropped.
         for(Object element : graphemes) {
            String grapheme = (String)element;
            // Only the first code point decides, but the whole grapheme is appended along with its
            // combining marks.
            int codePoint = grapheme.codePointAt(0);
            if (codePoint == 95 || codePoint == 45 || Character.isAlphabetic(codePoint)) {
               out.append(grapheme);
               needsSpace = false;
            } else {
               byte type = (byte)Character.getType(codePoint);
               if (type == 9 || type == 10 || type == 11) {
                  out.append(grapheme);
                  needsSpace = false;
               } else if (codePoint == 32 && !needsSpace) {
                  out.append(' ');
                  needsSpace = true;
               }
            }
         }

         // Trimming removes a trailing kept space, and then at most 24 grapheme clusters are kept.
         // An empty result becomes null.
         String slug = String.join("", (java.util.List<String>) kotlin.collections.CollectionsKt.take(splitGraphemes(TextHelpers.trim(out.toString()).toString()), 24));
         return slug.length() == 0 ? null : slug;
      }
   }
}
