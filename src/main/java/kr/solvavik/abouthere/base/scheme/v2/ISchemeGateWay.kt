package kr.solvavik.abouthere.base.scheme.v2

/**
 * 스킴 처리를 요청하는 인터페이스
 */
interface ISchemeGateWay {
    /**
     * isInApp defaults to false, so callers must opt in to mark a link as coming from inside the
     * app.
     */
    fun startScheme(url: String?, isInApp: Boolean = false)
}
