// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), a sign-in service no registry serves.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    /** No Firebase user is ever signed in here, so signing out leaves nothing behind. */
    fun signOut() = Unit

    companion object {
        private val auth by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = auth
    }
}
