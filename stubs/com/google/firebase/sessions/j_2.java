// Stand-in for an R8-merged interface: Picasso's RequestTransformer (see com.squareup.picasso.PicassoProvider);
// the only one used leaves requests as they are.
package com.google.firebase.sessions;

public interface j_2 {
}
