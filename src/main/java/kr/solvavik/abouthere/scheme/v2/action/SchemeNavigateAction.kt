/*
 * Handles navigation scheme actions by opening MainActivity with the action detail param attached
 * as an intent extra. Tab-move and nearby-default params take the same path, and other param types
 * are ignored.
 */
package kr.solvavik.abouthere.scheme.v2.action

import android.content.Context
import android.content.Intent

import kr.solvavik.abouthere.base.scheme.v2.ISchemeCommonActionManager
import kr.solvavik.abouthere.base.scheme.v2.SchemeAction
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.NearbyDefaultNavigateActionDetail.NearbyDefaultParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.TabMoveSchemeNavigateActionDetail.NavigateTabMoveParam
import kr.solvavik.abouthere.ui.main.MainActivity

class SchemeNavigateAction(
    override val context: Context,
    override val schemeCommonActionManager: ISchemeCommonActionManager,
): SchemeAction() {

    override fun processScheme(schemeParam: SchemeParam) {
        val actionDetailParam = schemeParam.actionDetailParam
        when {
            actionDetailParam is NavigateTabMoveParam -> startMainActivity(actionDetailParam)
            actionDetailParam is NearbyDefaultParam -> startMainActivity(actionDetailParam)
        }
    }

    /**
     * Both param types share this single launcher, so MainActivity receives whichever param
     * arrived, unchanged.
     */
    private fun startMainActivity(param: SchemeParam.ActionDetailParam) {
        context.startActivity(Intent().apply {
            setClass(context, MainActivity::class.java)
            // The extra key "actionDetailParam" must match the key the receiving screen reads.
            putExtra("actionDetailParam", param)
        })
    }
}
