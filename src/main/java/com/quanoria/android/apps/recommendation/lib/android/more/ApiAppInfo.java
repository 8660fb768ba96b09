/*
 * Serializable record of one recommended app, made of six nullable strings: domain, image URL,
 * name, description, rating and firebaseUrl. ApiAppInfoSerializer builds instances through the
 * constructor, passing a bitmask of the fields it actually read. All six fields must be present,
 * though any of them may be null. The companion hands out the serializer, and equals, hashCode and
 * toString each cover all six fields.
 */
package com.quanoria.android.apps.recommendation.lib.android.more;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.ArrayList;

import kotlinx.serialization.MissingFieldException;

import serialinternal.GeneratedDescriptor;

import serialization.SerializableClass;

@SerializableClass
public final class ApiAppInfo {
    public static final ApiAppInfoCompanion Companion = new ApiAppInfoCompanion();
    public final String domain;
    public final String imageUrl;
    public final String name;
    public final String description;
    public final String rating;
    public final String firebaseUrl;

    /**
     * Bits 0 to 5 of seenMask stand for the six fields in declaration order. If any bit is clear,
     * the names of the missing fields are collected and MissingFieldException is thrown. For
     * example, seenMask 0x3B leaves 0x04 missing, so only "name" is reported.
     */
    public ApiAppInfo(int seenMask, String domain, String imageUrl, String name, String description, String rating, String firebaseUrl) {
        if(0x3F != (seenMask & 0x3F)) {
            GeneratedDescriptor desc = ApiAppInfoSerializer.descriptor;
            v0_2.n(desc, "descriptor");
            ArrayList<String> missing = new ArrayList<>();
            int missingMask = ~seenMask & 0x3F;
            // Walks all 32 bit positions, shifting right after each one. Only bits 0 to 5 can be
            // set after masking with 0x3F, so elementNames is only read within its six entries.
            for(int index = 0; index < 32; index++) {
                if((missingMask & 1) != 0) {
                    missing.add(desc.elementNames[index]);
                }
                missingMask >>>= 1;
            }
            throw new MissingFieldException(missing, desc.serialName);
        }
        this.domain = domain;
        this.imageUrl = imageUrl;
        this.name = name;
        this.description = description;
        this.rating = rating;
        this.firebaseUrl = firebaseUrl;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.q(new StringBuilder("ApiAppInfo(domain=").append(this.domain)
                .append(", imageUrl=").append(this.imageUrl).append(", name=").append(this.name).append(", description=").append(this.description)
                .append(", rating=").append(this.rating).append(", firebaseUrl="), this.firebaseUrl, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ApiAppInfo)) {
            return false;
        }
        String otherDomain = ((ApiAppInfo)other).domain;
        if(!v0_2.d(this.domain, otherDomain)) {
            return false;
        }
        String otherImageUrl = ((ApiAppInfo)other).imageUrl;
        if(!v0_2.d(this.imageUrl, otherImageUrl)) {
            return false;
        }
        String otherName = ((ApiAppInfo)other).name;
        if(!v0_2.d(this.name, otherName)) {
            return false;
        }
        String otherDescription = ((ApiAppInfo)other).description;
        if(!v0_2.d(this.description, otherDescription)) {
            return false;
        }
        String otherRating = ((ApiAppInfo)other).rating;
        if(!v0_2.d(this.rating, otherRating)) {
            return false;
        }
        String otherFirebaseUrl = ((ApiAppInfo)other).firebaseUrl;
        if(!v0_2.d(this.firebaseUrl, otherFirebaseUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six field hashes with a multiplier of 31, counting null as 0. The fields are
        // taken in the same order that equals compares them. For example, all fields null gives a
        // hash of 0.
        int domainPart = (this.domain == null ? 0 : this.domain.hashCode()) * 0x1F;
        int imageUrlHash = this.imageUrl == null ? 0 : this.imageUrl.hashCode();
        int imageUrlPart = (domainPart + imageUrlHash) * 0x1F;
        int nameHash = this.name == null ? 0 : this.name.hashCode();
        int namePart = (imageUrlPart + nameHash) * 0x1F;
        int descriptionHash = this.description == null ? 0 : this.description.hashCode();
        int descriptionPart = (namePart + descriptionHash) * 0x1F;
        int ratingHash = this.rating == null ? 0 : this.rating.hashCode();
        int ratingPart = (descriptionPart + ratingHash) * 0x1F;
        int firebaseUrlHash = this.firebaseUrl == null ? 0 : this.firebaseUrl.hashCode();
        return ratingPart + firebaseUrlHash;
    }
}
