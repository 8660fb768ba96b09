// Stand-in for an R8-merged Picasso class (see PicassoProvider) holding RequestTransformer.IDENTITY (r0).
package com.squareup.picasso;

public final class q_2 {
    private q_2() {}

    public static final com.google.firebase.sessions.j_2 r0 = new com.google.firebase.sessions.j_2() {};
}
