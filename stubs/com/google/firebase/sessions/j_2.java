// R8-merged name of Picasso's RequestTransformer (com.squareup.picasso:picasso): the real interface.
package com.google.firebase.sessions;

import com.squareup.picasso.Picasso;

public interface j_2 extends Picasso.RequestTransformer {
}
