/*
 * Fills, once at class load, an array mapping each KVariance ordinal to a case number: INVARIANT
 * 1, IN 2, OUT 3, others 0.
 */
package app.variance;

import kotlin.reflect.KVariance;

// Ordinal lookup table for switches over KVariance.
public abstract class VarianceSwitchMap {

   public static final int[] $SwitchMap$kotlin$reflect$KVariance;

   static {
      // Sized by values().length, so every ordinal present at run time indexes inside the array.
      int[] mapping = new int[KVariance.values().length];

      try {
         mapping[KVariance.INVARIANT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[KVariance.IN.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[KVariance.OUT.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$kotlin$reflect$KVariance = mapping;
   }
}
