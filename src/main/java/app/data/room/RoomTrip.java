/*
 * Holds one trip record and gives it value semantics over all 25 fields. The constructor copies
 * every argument into a public field. equals, hashCode and toString each walk those fields in the
 * same declaration order, so adding a field means updating all three together. Most fields are
 * final, but currentUserId, previewImage and localPhotoPath can be reassigned after construction.
 * Reassigning any of those three changes both equality and the hash.
 */
package app.data.room;

import android.support.v4.media.session.a_2;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.Arrays;

public final class RoomTrip {
    public final String tripId;
    /**
     * Not final and part of equals and hashCode. Reassigning it while the trip is a key in a
     * HashMap or an element of a HashSet leaves the entry filed under its old hash, so lookups
     * stop finding it.
     */
    public int currentUserId;
    public final int fromWatch;
    public final boolean synchronizedNew;
    public final int inProgress;
    public final String name;
    public final long date;
    public final long modifyTime;
    public final int activityType;
    public final String activityTypeEnum;
    public final long timeElapsed;
    public final long downhillTimeElapsed;
    public final long uphillTimeElapsed;
    public final long restTimeElapsed;
    public final float totalDistance;
    public final float uphillDistance;
    public final float downhillDistance;
    public final float caloriesBurned;
    public final float averageSpeed;
    public final float maxSpeed;
    public final float pace;
    /**
     * The constructor stores the caller's array reference directly. Later writes into that same
     * array therefore change this trip's equals, hashCode and toString results.
     */
    public byte[] previewImage;
    /**
     * Reassignable and may be null; hashCode maps a null path to 0, and equals compares it like
     * the other strings.
     */
    public String localPhotoPath;
    public final float lowestElevation;
    public final float highestElevation;

    public RoomTrip(String tripId, int currentUserId, int fromWatch,
                    boolean synchronizedNew, int inProgress, String name,
                    long date, long modifyTime, int activityType, String activityTypeEnum,
                    long timeElapsed, long downhillTimeElapsed, long uphillTimeElapsed,
                    long restTimeElapsed, float totalDistance, float uphillDistance,
                    float downhillDistance, float caloriesBurned, float averageSpeed,
                    float maxSpeed, float pace, byte[] previewImage,
                    String localPhotoPath, float lowestElevation, float highestElevation) {
        // tripId is handed to v0_2.n together with its parameter name before any field is
        // assigned. hashCode later calls tripId.hashCode() with no null guard, so it needs a
        // non-null tripId.
        v0_2.n(tripId, "tripId");
        this.tripId = tripId;
        this.currentUserId = currentUserId;
        this.fromWatch = fromWatch;
        this.synchronizedNew = synchronizedNew;
        this.inProgress = inProgress;
        this.name = name;
        this.date = date;
        this.modifyTime = modifyTime;
        this.activityType = activityType;
        this.activityTypeEnum = activityTypeEnum;
        this.timeElapsed = timeElapsed;
        this.downhillTimeElapsed = downhillTimeElapsed;
        this.uphillTimeElapsed = uphillTimeElapsed;
        this.restTimeElapsed = restTimeElapsed;
        this.totalDistance = totalDistance;
        this.uphillDistance = uphillDistance;
        this.downhillDistance = downhillDistance;
        this.caloriesBurned = caloriesBurned;
        this.averageSpeed = averageSpeed;
        this.maxSpeed = maxSpeed;
        this.pace = pace;
        this.previewImage = previewImage;
        this.localPhotoPath = localPhotoPath;
        this.lowestElevation = lowestElevation;
        this.highestElevation = highestElevation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoomTrip)) {
            return false;
        } else {
            RoomTrip that = (RoomTrip) other;
            if (!v0_2.d(this.tripId, that.tripId)) {
                return false;
            } else if (this.currentUserId != that.currentUserId) {
                return false;
            } else if (this.fromWatch != that.fromWatch) {
                return false;
            } else if (this.synchronizedNew != that.synchronizedNew) {
                return false;
            } else if (this.inProgress != that.inProgress) {
                return false;
            } else if (!v0_2.d(this.name, that.name)) {
                return false;
            } else if (this.date != that.date) {
                return false;
            } else if (this.modifyTime != that.modifyTime) {
                return false;
            } else if (this.activityType != that.activityType) {
                return false;
            } else if (!v0_2.d(this.activityTypeEnum, that.activityTypeEnum)) {
                return false;
            } else if (this.timeElapsed != that.timeElapsed) {
                return false;
            } else if (this.downhillTimeElapsed != that.downhillTimeElapsed) {
                return false;
            } else if (this.uphillTimeElapsed != that.uphillTimeElapsed) {
                return false;
            } else if (this.restTimeElapsed != that.restTimeElapsed) {
                return false;
            } else if (Float.compare(this.totalDistance, that.totalDistance) != 0) {
                return false;
            } else if (Float.compare(this.uphillDistance, that.uphillDistance) != 0) {
                return false;
            } else if (Float.compare(this.downhillDistance, that.downhillDistance) != 0) {
                return false;
            } else if (Float.compare(this.caloriesBurned, that.caloriesBurned) != 0) {
                return false;
            } else if (Float.compare(this.averageSpeed, that.averageSpeed) != 0) {
                return false;
            } else if (Float.compare(this.maxSpeed, that.maxSpeed) != 0) {
                return false;
            } else if (Float.compare(this.pace, that.pace) != 0) {
                return false;
            } else if (!Arrays.equals(this.previewImage, that.previewImage)) {
                return false;
            } else if (!v0_2.d(this.localPhotoPath, that.localPhotoPath)) {
                return false;
            } else if (Float.compare(this.lowestElevation, that.lowestElevation) != 0) {
                return false;
            } else {
                return Float.compare(this.highestElevation, that.highestElevation) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // each helper folds one field into the running hash and multiplies by 31
        int result = this.tripId.hashCode() * 31;
        result = a_2.c(this.currentUserId, result, 31);
        result = a_2.c(this.fromWatch, result, 31);
        result = a_2.h(this.synchronizedNew, result, 31);
        result = a_2.c(this.inProgress, result, 31);
        result = a_2.g(this.name, result, 31);
        result = a_2.e(this.date, result, 31);
        result = a_2.e(this.modifyTime, result, 31);
        result = a_2.c(this.activityType, result, 31);
        result = a_2.g(this.activityTypeEnum, result, 31);
        result = a_2.e(this.timeElapsed, result, 31);
        result = a_2.e(this.downhillTimeElapsed, result, 31);
        result = a_2.e(this.uphillTimeElapsed, result, 31);
        result = a_2.e(this.restTimeElapsed, result, 31);
        result = a_2.b(this.totalDistance, result, 31);
        result = a_2.b(this.uphillDistance, result, 31);
        result = a_2.b(this.downhillDistance, result, 31);
        result = a_2.b(this.caloriesBurned, result, 31);
        result = a_2.b(this.averageSpeed, result, 31);
        result = a_2.b(this.maxSpeed, result, 31);
        result = a_2.b(this.pace, result, 31);
        byte[] previewImage = this.previewImage;
        // A null image adds 0 before the multiply, so a running value of 10 becomes (10 + 0) * 31
        // = 310. Arrays.hashCode depends on content, matching the Arrays.equals check above.
        result = (result + (previewImage != null ? Arrays.hashCode(previewImage) : 0)) * 31;
        String localPhotoPath = this.localPhotoPath;
        // Same null-to-0 rule as previewImage, because localPhotoPath may be null.
        result = (result + (localPhotoPath != null ? localPhotoPath.hashCode() : 0)) * 31;
        result = a_2.b(this.lowestElevation, result, 31);
        // The last field is added without a trailing multiply by 31.
        return Float.hashCode(this.highestElevation) + result;
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte as a decimal number, or gives "null" for a null array.
        // The returned text therefore grows with the size of the preview image.
        String previewImageStr = Arrays.toString(this.previewImage);
        StringBuilder builder = new StringBuilder("RoomTrip(tripId=");
        // The label ", fromWatch=" is passed here rather than appended below, so the chain on the
        // next line starts directly with the value of fromWatch.
        a_2.A(builder, this.tripId, ", currentUserId=", this.currentUserId, ", fromWatch=");
        return builder.append(this.fromWatch).append(", synchronizedNew=").append(this.synchronizedNew)
                .append(", inProgress=").append(this.inProgress).append(", name=").append(this.name)
                .append(", date=").append(this.date).append(", modifyTime=").append(this.modifyTime)
                .append(", activityType=").append(this.activityType).append(", activityTypeEnum=")
                .append(this.activityTypeEnum).append(", timeElapsed=").append(this.timeElapsed)
                .append(", downhillTimeElapsed=").append(this.downhillTimeElapsed).append(", uphillTimeElapsed=")
                .append(this.uphillTimeElapsed).append(", restTimeElapsed=").append(this.restTimeElapsed)
                .append(", totalDistance=").append(this.totalDistance).append(", uphillDistance=")
                .append(this.uphillDistance).append(", downhillDistance=").append(this.downhillDistance)
                .append(", caloriesBurned=").append(this.caloriesBurned).append(", averageSpeed=")
                .append(this.averageSpeed).append(", maxSpeed=").append(this.maxSpeed).append(", pace=")
                .append(this.pace).append(", previewImage=").append(previewImageStr).append(", localPhotoPath=")
                .append(this.localPhotoPath).append(", lowestElevation=").append(this.lowestElevation)
                .append(", highestElevation=").append(this.highestElevation).append(")").toString();
    }
}
