// Stand-in for Firebase's Kotlin extensions (firebase-common-ktx, not served): the Firebase receiver object.
package com.google.firebase.ktx

object Firebase
