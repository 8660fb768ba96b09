/*
 * Builds, once at class load, an array that maps each Variance ordinal to a case number: INVARIANT
 * 1, IN_VARIANCE 2, OUT_VARIANCE 3, others 0.
 */
package app.typesystem;

import kotlin.reflect.jvm.internal.impl.types.Variance;

// Ordinal lookup table for switches over Variance.
public abstract class TypeVarianceSwitchMap {

   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

   static {
      int[] mapping = new int[Variance.values().length];

      // Each constant gets its own try, so one missing at run time leaves its slot at 0 without
      // skipping the rest.
      try {
         mapping[Variance.INVARIANT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[Variance.IN_VARIANCE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[Variance.OUT_VARIANCE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = mapping;
   }
}
