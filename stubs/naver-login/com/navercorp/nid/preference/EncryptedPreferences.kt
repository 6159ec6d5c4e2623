// Stand-in for the Naver login SDK's token store (com.navercorp.nid.preference.EncryptedPreferences), which no registry serves.
package com.navercorp.nid.preference

import android.content.Context

object EncryptedPreferences {
    /** No token is ever stored here, so there is nothing to encrypt. */
    fun setContext(context: Context) = Unit
}
