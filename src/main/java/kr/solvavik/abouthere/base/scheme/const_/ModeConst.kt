/*
 * Holds the mode string constants that schemes may carry for screens such as main, search, detail
 * and mission.
 */
package kr.solvavik.abouthere.base.scheme.const_

/**
     MODE
 **/
object ModeConst {
    const val MAIN = "main"
    const val EARLYBIRD = "earlybird"
    const val QUICKCOUPON = "quickcoupon"
    const val MISSION = "mission"
    const val ACTIVITY = "activity"

    const val ELITE = "elite"


    const val MARKETING = "marketing"
    const val GUIDE = "guide"

    const val SEARCH = "search"
    const val RECOMMEND = "recommend"
    const val AROUND = "around"

    const val DETAIL = "detail"
    const val YEOGI = "yeogi"

}
