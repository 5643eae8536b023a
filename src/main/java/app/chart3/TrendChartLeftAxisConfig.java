/*
 * Immutable value holding an optional list of Integers and a flag for showing the first label,
 * with equality, hash and string form built from both.
 */
package app.chart3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrendChartLeftAxisConfig {
   public final List<Integer> unitTexts;
   public final boolean showFirstLabel;

   public TrendChartLeftAxisConfig() {
      // Passing 3 sets both bits, so this constructor yields null unitTexts and showFirstLabel
      // true.
      this(null, 3);
   }

   // bit 1 of defaults clears the unit texts, bit 2 sets showFirstLabel
   public TrendChartLeftAxisConfig(List unitTexts, int defaults) {
      List texts = unitTexts;
      if ((defaults & 1) != 0) {
         texts = null;
      }

      // Without bit 2 the flag is always false, and no constructor argument can set it.
      boolean showFirst = (defaults & 2) != 0;
      this.unitTexts = texts;
      this.showFirstLabel = showFirst;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrendChartLeftAxisConfig)) {
         return false;
      } else {
         TrendChartLeftAxisConfig config = (TrendChartLeftAxisConfig)other;
         if (!Intrinsics.areEqual(this.unitTexts, config.unitTexts)) {
            return false;
         } else {
            // Two configs are equal only when both the lists, compared null-aware, and the flags
            // match.
            return this.showFirstLabel == config.showFirstLabel;
         }
      }
   }

   @Override
   public final int hashCode() {
      List texts = this.unitTexts;
      int hash;
      if (texts == null) {
         hash = 0;
      } else {
         hash = texts.hashCode();
      }

      // For example, null texts with the flag set give 0 * 31 + 1 = 1.
      int result = hash * 31;
      int flag = 0;
      if (this.showFirstLabel) {
         flag = 1;
      }

      return result + flag;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TrendChartLeftAxisConfig(unitTexts=");
      builder.append(this.unitTexts);
      builder.append(", showFirstLabel=");
      return builder.append(this.showFirstLabel).append(')').toString();
   }
}
