/*
 * Opens the foreign check-out page with randingModel, after adding a biztrip param taken from
 * isCorp.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import android.content.Context
import java.util.HashMap
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation

internal class ReserveRoomCheckOut(
    private val randingModel: WebRandingModel,
    private val context: Context,
) : (Boolean) -> Unit {
    override fun invoke(isCorp: Boolean) {
        // The params are copied into a new map instead of editing the old one. biztrip is "true"
        // or "false" and overwrites any existing value. The new map stays on the model for later
        // calls.
        val params = HashMap<String, String>()
        params.putAll(randingModel.params)
        params["biztrip"] = isCorp.toString()

        randingModel.params = params
        GCWebNavigation.startForeignCheckOutPage(context, randingModel)
    }
}
