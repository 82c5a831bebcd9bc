/*
 * ImageDecoder header callback that scales the image down to fit maxSize on its longer side and
 * reports the chosen size through two IntHolder outputs.
 */
package unnamed;

import android.graphics.ImageDecoder;

import kotlin.Pair;

public final class ScaledSizeListener implements ImageDecoder.OnHeaderDecodedListener {
   public final short maxSize;
   public final IntHolder widthOut;
   public final IntHolder heightOut;

   public ScaledSizeListener(int maxSize, IntHolder widthOut, IntHolder heightOut) {
      this.maxSize = (short)maxSize;
      this.widthOut = widthOut;
      this.heightOut = heightOut;
   }

   @Override
   public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
      int imageWidth = info.getSize().getWidth();
      int imageHeight = info.getSize().getHeight();
      if (imageWidth > 0 && imageHeight > 0) {
         double scale = 1.0;
         // Capping the scale at 1.0 means an image already within maxSize keeps its size; for
         // example, 4000x3000 with maxSize 1000 gives a scale of 0.25 and a size of 1000x750.
         scale = Math.min(scale, (double)this.maxSize / (double)Math.max(imageWidth, imageHeight));
         int targetWidth = (int)Math.floor((double)imageWidth * scale);
         // Flooring can give 0 for a very thin image, so each side is kept at 1 or more.
         int scaledWidth = targetWidth < 1 ? 1 : targetWidth;
         int targetHeight = (int)Math.floor((double)imageHeight * scale);
         int scaledHeight = targetHeight < 1 ? 1 : targetHeight;
         Pair<Integer, Integer> scaledSize = new Pair<>(Integer.valueOf(scaledWidth), Integer.valueOf(scaledHeight));
         int width = ((Number) scaledSize.getFirst()).intValue();
         int height = ((Number) scaledSize.getSecond()).intValue();
         this.widthOut.count = width;
         this.heightOut.count = height;
         // Allocator 1 is ImageDecoder.ALLOCATOR_SOFTWARE, so the bitmap is decoded into software
         // memory, and it does not need to be mutable.
         decoder.setAllocator(1);
         decoder.setMutableRequired(false);
         // The target size is set only when scaling changed at least one dimension.
         if (width != imageWidth || height != imageHeight) {
            decoder.setTargetSize(width, height);
         }

      } else {
         // A zero or negative width or height is rejected as an empty image, and the outputs are
         // left unwritten.
         Logger2.throwIllegalState("empty image");
      }
   }
}
