package kr.solvavik.abouthere.base.model.internal

import java.io.Serializable
import org.joda.time.DateTime

/**
 * Serializable, so aepreg relies on DateTime being serializable when the object is written out.
 */
data class Photo(
    var aep_imgno: Int = 0, //미디어 이미지 기본키(PK)
    var count: Int = 0, /* Total Cnt */
    var ano: Int = 0, //리뷰대상 숙박 시설(PK)
    var index: Int = 0,  // 아이템 인덱스
    var aep_imgpath: String? = null, //리뷰에 등록한 이미지 경로
    var unick: String? = null, //유저 닉네임
    var armgname: String? = null, //리뷰를 등록한 유저 이름
    var aepreg: DateTime? = null //리뷰가 등록된 날짜 및 시간
) : Serializable
