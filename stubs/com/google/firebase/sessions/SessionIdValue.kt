// Stand-in for Firebase Sessions (not served): the stored session id, null while none is stored.
package com.google.firebase.sessions

data class SessionIdValue(val sessionId: String?)
