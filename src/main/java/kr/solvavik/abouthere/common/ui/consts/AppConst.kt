/*
 * Holds integer constants shared by the UI code.
 */
package kr.solvavik.abouthere.common.ui.consts

object AppConst {

    // 폴더블폰 상태
    const val FOLDABLE_FOLD_STATE_WIDTH = 320

    const val DEFAULT_SECONDS = 60
}
