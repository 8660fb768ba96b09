/*
 * Immutable value describing which DataItemType items each trip card slot shows: two grid objects,
 * twelve lists and one boolean. The constructor runs a check call on each list, then assigns every
 * field. equals, hashCode and toString each cover all fifteen fields, so two instances built from
 * equal arguments are equal and hash alike.
 */
package com.quanoria.android.apps.uitrip;

import androidx.compose.ui.graphics.vector.c0_2;

import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType;

import app.tracker.mapmodel.OngoingTripGridDataAdvanced;
import app.tracker.mapmodel.OngoingTripGridDataSimple;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TripCardData {
  /**
   * TripCardConstants fills this grid with total time, average speed and total distance.
   */
  @NotNull
  public final OngoingTripGridDataSimple ongoingSimpleGridData;

  /**
   * TripCardConstants builds it from two pairs (average and max speed; current altitude and
   * elevation gain) with total distance and total time between them.
   */
  @NotNull
  public final OngoingTripGridDataAdvanced ongoingAdvancedGridData;

  /**
   * TripCardConstants passes six items here, starting with total time and total distance.
   */
  @NotNull
  public final List<DataItemType> ongoingTopData;

  /**
   * TripCardConstants passes eleven items here, from descents through lowest altitude.
   */
  @NotNull
  public final List<DataItemType> ongoingBottomData;

  /**
   * TripCardConstants gives this and activitiesPreviewData equal lists: total time, total
   * distance, climbing distance.
   */
  @NotNull
  public final List<DataItemType> saveData;

  @NotNull
  public final List<DataItemType> activitiesPreviewData;

  /**
   * The longest list in TripCardConstants, with fifteen items.
   */
  @NotNull
  public final List<DataItemType> detailsData;

  /**
   * TripCardConstants passes the four segment summary items here: total, longest duration, longest
   * distance, biggest elevation gain.
   */
  @NotNull
  public final List<DataItemType> segmentsData;

  /**
   * Downhill lists carry VERTICAL where the matching uphill lists carry ELEVATION_GAIN.
   */
  @NotNull
  public final List<DataItemType> segmentDownhillListData;

  @NotNull
  public final List<DataItemType> segmentUphillListData;

  @NotNull
  public final List<DataItemType> segmentDownhillDetailsData;

  @NotNull
  public final List<DataItemType> segmentUphillDetailsData;

  /**
   * Not a constructor parameter; the constructor sets it to true on every instance, yet it still
   * takes part in equals, hashCode and toString.
   */
  public final boolean accentOnUphill;

  /**
   * TripCardConstants gives this and weekProgress the same three items: total time, total
   * distance, elevation gain.
   */
  @NotNull
  public final List<DataItemType> monthProgress;

  @NotNull
  public final List<DataItemType> weekProgress;

  /**
   * Takes fourteen arguments in field order with accentOnUphill skipped, so callers must supply
   * the lists in exactly this sequence.
   */
  public TripCardData(@NotNull final OngoingTripGridDataSimple ongoingSimpleGridData,
          @NotNull final OngoingTripGridDataAdvanced ongoingAdvancedGridData,
          @NotNull final List<DataItemType> ongoingTopData,
          @NotNull final List<DataItemType> ongoingBottomData,
          @NotNull final List<DataItemType> saveData,
          @NotNull final List<DataItemType> activitiesPreviewData,
          @NotNull final List<DataItemType> detailsData,
          @NotNull final List<DataItemType> segmentsData,
          @NotNull final List<DataItemType> segmentDownhillListData,
          @NotNull final List<DataItemType> segmentUphillListData,
          @NotNull final List<DataItemType> segmentDownhillDetailsData,
          @NotNull final List<DataItemType> segmentUphillDetailsData,
          @NotNull final List<DataItemType> monthProgress,
          @NotNull final List<DataItemType> weekProgress) {
    // Only the twelve lists pass through this check; the two grid objects are assigned without
    // one.
    v0_2.n(ongoingTopData, "ongoingTopData");
    v0_2.n(ongoingBottomData, "ongoingBottomData");
    v0_2.n(saveData, "saveData");
    v0_2.n(activitiesPreviewData, "activitiesPreviewData");
    v0_2.n(detailsData, "detailsData");
    v0_2.n(segmentsData, "segmentsData");
    v0_2.n(segmentDownhillListData, "segmentDownhillListData");
    v0_2.n(segmentUphillListData, "segmentUphillListData");
    v0_2.n(segmentDownhillDetailsData, "segmentDownhillDetailsData");
    v0_2.n(segmentUphillDetailsData, "segmentUphillDetailsData");
    v0_2.n(monthProgress, "monthProgress");
    v0_2.n(weekProgress, "weekProgress");
    this.ongoingSimpleGridData = ongoingSimpleGridData;
    this.ongoingAdvancedGridData = ongoingAdvancedGridData;
    this.ongoingTopData = ongoingTopData;
    this.ongoingBottomData = ongoingBottomData;
    this.saveData = saveData;
    this.activitiesPreviewData = activitiesPreviewData;
    this.detailsData = detailsData;
    this.segmentsData = segmentsData;
    this.segmentDownhillListData = segmentDownhillListData;
    this.segmentUphillListData = segmentUphillListData;
    this.segmentDownhillDetailsData = segmentDownhillDetailsData;
    this.segmentUphillDetailsData = segmentUphillDetailsData;
    this.accentOnUphill = true;
    this.monthProgress = monthProgress;
    this.weekProgress = weekProgress;
  }

  @Override
  public final int hashCode() {
    // Folds every field used by equals into the hash in declaration order, multiplying the running
    // result by 31 between fields, so equal instances get equal hashes.
    int result = this.ongoingSimpleGridData.hashCode() * 31;
    result = (this.ongoingAdvancedGridData.hashCode() + result) * 31;
    result = c0_2.c(this.ongoingTopData, result, 31);
    result = c0_2.c(this.ongoingBottomData, result, 31);
    result = c0_2.c(this.saveData, result, 31);
    result = c0_2.c(this.activitiesPreviewData, result, 31);
    result = c0_2.c(this.detailsData, result, 31);
    result = c0_2.c(this.segmentsData, result, 31);
    result = c0_2.c(this.segmentDownhillListData, result, 31);
    result = c0_2.c(this.segmentUphillListData, result, 31);
    result = c0_2.c(this.segmentDownhillDetailsData, result, 31);
    result = c0_2.c(this.segmentUphillDetailsData, result, 31);
    // The boolean is folded in at its declaration position, between segmentUphillDetailsData and
    // monthProgress.
    result = android.support.v4.media.session.a_2.h(this.accentOnUphill, result, 31);
    result = c0_2.c(this.monthProgress, result, 31);
    // The last field is added without a final multiply by 31.
    return this.weekProgress.hashCode() + result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TripCardData)) {
      return false;
    } else {
      TripCardData that = (TripCardData)other;
      // Fields are compared in declaration order and the method returns false at the first
      // mismatch.
      if (!v0_2.d(this.ongoingSimpleGridData, that.ongoingSimpleGridData)) {
        return false;
      } else if (!v0_2.d(this.ongoingAdvancedGridData, that.ongoingAdvancedGridData)) {
        return false;
      } else if (!v0_2.d(this.ongoingTopData, that.ongoingTopData)) {
        return false;
      } else if (!v0_2.d(this.ongoingBottomData, that.ongoingBottomData)) {
        return false;
      } else if (!v0_2.d(this.saveData, that.saveData)) {
        return false;
      } else if (!v0_2.d(this.activitiesPreviewData, that.activitiesPreviewData)) {
        return false;
      } else if (!v0_2.d(this.detailsData, that.detailsData)) {
        return false;
      } else if (!v0_2.d(this.segmentsData, that.segmentsData)) {
        return false;
      } else if (!v0_2.d(this.segmentDownhillListData, that.segmentDownhillListData)) {
        return false;
      } else if (!v0_2.d(this.segmentUphillListData, that.segmentUphillListData)) {
        return false;
      } else if (!v0_2.d(this.segmentDownhillDetailsData, that.segmentDownhillDetailsData)) {
        return false;
      } else if (!v0_2.d(this.segmentUphillDetailsData, that.segmentUphillDetailsData)) {
        return false;
      } else if (this.accentOnUphill != that.accentOnUphill) {
        return false;
      } else if (!v0_2.d(this.monthProgress, that.monthProgress)) {
        return false;
      } else {
        return v0_2.d(this.weekProgress, that.weekProgress);
      }
    }
  }

  @Override
  public final String toString() {
    // The text begins with TripCardDataUI rather than the class name, so a search of logs for
    // TripCardData will not find it.
    return "TripCardDataUI(ongoingSimpleGridData=" + this.ongoingSimpleGridData + ", ongoingAdvancedGridData=" + this.ongoingAdvancedGridData + ", ongoingTopData=" + this.ongoingTopData + ", ongoingBottomData=" + this.ongoingBottomData + ", saveData=" + this.saveData + ", activitiesPreviewData=" + this.activitiesPreviewData + ", detailsData=" + this.detailsData + ", segmentsData=" + this.segmentsData + ", segmentDownhillListData=" + this.segmentDownhillListData + ", segmentUphillListData=" + this.segmentUphillListData + ", segmentDownhillDetailsData=" + this.segmentDownhillDetailsData + ", segmentUphillDetailsData=" + this.segmentUphillDetailsData + ", accentOnUphill=" + this.accentOnUphill + ", monthProgress=" + this.monthProgress + ", weekProgress=" + this.weekProgress + ")";
  }
}
