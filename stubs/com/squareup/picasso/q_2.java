// R8-merged class of Picasso (com.squareup.picasso:picasso) holding RequestTransformer.IDENTITY (r0),
// handed on to the real one.
package com.squareup.picasso;

public final class q_2 {
    private q_2() {}

    public static final com.google.firebase.sessions.j_2 r0 = Picasso.RequestTransformer.IDENTITY::transformRequest;
}
