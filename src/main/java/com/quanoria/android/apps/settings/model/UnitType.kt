/*
 * Names three kinds of quantity, each ordinal following declaration order.
 */
package com.quanoria.android.apps.settings.model

public enum class UnitType {
  ELEVATION,
  DISTANCE,
  SPEED;
}
