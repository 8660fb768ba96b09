/*
 * Reports true only when the given Class is exactly PlainDate, whatever variant was passed in.
 */
package app.matcher;

import net.time4j.PlainDate;

import app.chrono.ChronoTypeMatcher;

public final class PlainDateClassMatcher implements ChronoTypeMatcher {
   public final int variant;


   public PlainDateClassMatcher(int variant) {
      this.variant = variant;
   }

   @Override
   public final boolean matches(Class type) {
      int selectedVariant = this.variant;
      boolean result = true;
      Class expected;
      // Every variant accepts only PlainDate.
      switch(selectedVariant) {
      case 0:
         expected = PlainDate.class;
         break;
      default:
         expected = PlainDate.class;
      }

      // Compared by reference, so a subclass of PlainDate or a null type gives false.
      if(type != expected) {
         result = false;
      }

      return result;
   }
}
