/*
 * Maps a possibly null Intent to optional Navigator.Extras, with separate mappings for general,
 * action-detail and common-action scheme parameters.
 */
package kr.solvavik.abouthere.base.ui.delegate

import android.content.Intent
import androidx.navigation.Navigator

interface IScreenScheme {
    // app scheme navigate params
    fun navigateExtra(intent: Intent?): Navigator.Extras?

    fun schemeActionDetailParam(intent: Intent?): Navigator.Extras?

    fun schemeCommonActionParam(intent: Intent?): Navigator.Extras?
}
