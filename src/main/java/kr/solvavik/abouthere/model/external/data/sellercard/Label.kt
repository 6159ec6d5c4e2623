package kr.solvavik.abouthere.model.external.data.sellercard

import java.io.Serializable

/**
 * 기본 라벨
 *
 */

data class Label(
    /**
     *  옵션 명
     */
    val option: String?,
    /**
     *  체크인/체크아웃
     */
    val checkInOut: String?,

    /**
     *  인원
     */
    val people: String?,
    /**
     *  남은 객실
     */
    val remain: String?
) : Serializable
