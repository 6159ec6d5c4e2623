/*
 * Dialog button action that starts a phone call to the stored number through an ACTION_CALL intent
 * with a tel: URI.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.content.Intent
import android.net.Uri

internal class PlaceDetailCallAction(
    private val fragment: PlaceDetailFragment,
    private val phoneNum: String
): () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNum")))
    }
}
