// Stand-in for the Facebook SDK (not served): Profile, the signed-in user's public profile.
package com.facebook;

import android.net.Uri;

public final class Profile {
    public final String id;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String name;
    public final Uri linkUri;
    public final Uri pictureUri;

    /**
     * Unlike the SDK's Profile, this stub does not reject a null or empty id.
     */
    public Profile(String id, String firstName, String middleName, String lastName, String name, Uri linkUri, Uri pictureUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.linkUri = linkUri;
        this.pictureUri = pictureUri;
    }
}
