/*
 * Offers a debug dialog whose buttons each hand off to one external app listed in
 * TManagerApplications, so those launches can be tried by hand. show() is the only public entry
 * and adds seven buttons. Six of them call private helpers that pass a fixed name and coordinate
 * pair to DialogManager.runAppWithData, each with a different app value. The KakaoTalk button
 * instead calls TManager.runApp with no location. The class holds no state beyond the two injected
 * managers.
 */
package kr.solvavik.abouthere.ui.debug.tmanager

import android.content.Context

import javax.inject.Inject
import javax.inject.Singleton

import kr.solvavik.abouthere.base.manager.TManager
import kr.solvavik.abouthere.base.model.internal.TManagerApplications
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.manager.DialogManager

/**
 * Kept as one shared instance; it never stores a Context, and each call takes the caller's
 * instead.
 */
@Singleton
class DebugTManager @Inject constructor(
    private val dialogManager: DialogManager,

    private val tManager: TManager
) {

    /**
     * The six helpers that take a location differ only in the TManagerApplications value they pass
     * on; a new target needs its own value, a helper like this and a button in show().
     */
    private fun runKakaoMap(
        context: Context,
        name: String,
        lat: Double,
        lng: Double,
    ) {
        dialogManager.runAppWithData(
            context,
            TManagerApplications.KAKAOMAP,
            name,
            lat,
            lng
        )
    }

    private fun runNaverMap(
        context: Context,
        name: String,
        lat: Double,
        lng: Double,
    ) {
        dialogManager.runAppWithData(
            context,
            TManagerApplications.NAVERMAP,
            name,
            lat,
            lng
        )
    }

    private fun runKakaoNavi(
        context: Context,
        name: String,
        lat: Double,
        lng: Double,
    ) {
        dialogManager.runAppWithData(
            context,
            TManagerApplications.KAKAONAVI,
            name,
            lat,
            lng
        )
    }

    private fun runTmap(
        context: Context,
        name: String,
        lat: Double,
        lng: Double,
    ) {
        dialogManager.runAppWithData(
            context,
            TManagerApplications.TMAP,
            name,
            lat,
            lng
        )
    }

    private fun runKakaoTaxi(
        context: Context,
        name: String,
        lat: Double,
        lng: Double,
    ) {
        dialogManager.runAppWithData(
            context,
            TManagerApplications.KAKAOTAXI,
            name,
            lat,
            lng
        )
    }

    private fun runKakaoDriver(
        context: Context,
        name: String,
        lat: Double,
        lng: Double,
    ) {
        dialogManager.runAppWithData(
            context,
            TManagerApplications.KAKAODRIVER,
            name,
            lat,
            lng
        )
    }

    /**
     * Unlike the other helpers, this goes through TManager directly and sends no name or location.
     */
    private fun runKakaoTalk(
        context: Context,
    ) {
        tManager.runApp(TManagerApplications.KAKAOTALK, context)
    }

    fun show(context: Context) {
        val builder = GlobalDialog.Builder(context)
        builder.setTitle(R.string.debug_menu_tmanager)
        // Every handler closes over the same context and the fixed values "Test", 37.507059 and
        // 127.066946, so moving the test point means editing all six calls.
        builder.addPositiveButton(R.string.third_kakao_map) {
            runKakaoMap(context, "Test", 37.507059, 127.066946)
        }
        builder.addPositiveButton(R.string.third_naver_map) {
            runNaverMap(context, "Test", 37.507059, 127.066946)
        }
        builder.addPositiveButton(R.string.third_kakao_navi) {
            runKakaoNavi(context, "Test", 37.507059, 127.066946)
        }
        builder.addPositiveButton(R.string.third_tmap_navi) {
            runTmap(context, "Test", 37.507059, 127.066946)
        }
        builder.addPositiveButton(R.string.third_kakao_taxi) {
            runKakaoTaxi(context, "Test", 37.507059, 127.066946)
        }
        // The third_kakao_wheel label is wired to the KAKAODRIVER entry through runKakaoDriver.
        builder.addPositiveButton(R.string.third_kakao_wheel) {
            runKakaoDriver(context, "Test", 37.507059, 127.066946)
        }
        builder.addPositiveButton(R.string.third_kakao_talk) {
            runKakaoTalk(context)
        }
        builder.setNegativeButton(R.string.close)
        builder.show()
    }
}
