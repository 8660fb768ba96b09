// Stand-in for Firebase Sessions (not served): the session datastore's type, which SessionDatastoreImpl
// (in the tree) implements. It declares no members: the tree's implementation overrides none.
package com.google.firebase.sessions

interface SessionDatastore
