package kr.solvavik.abouthere.base.util

import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.common.ui.R as CommonUiR

object ResUtils {

    /**
     * The Korean category name that analytics events carry: the label CategoryConst gives the category under the same
     * name; unknown ids count as motels, as in CategoryCode.getMappingCode.
     */
    fun getAmplitudeCategoryNameKor(categoryId: Int?): String {
        val code = kr.solvavik.abouthere.base.model.type.CategoryCode.getMappingCode(categoryId)
        val category = kr.solvavik.abouthere.base.consts.CategoryConst.entries.firstOrNull { it.name == code.name }
        return (category ?: kr.solvavik.abouthere.base.consts.CategoryConst.MOTEL).label
    }

    /**
     * Maps a facility id to its icon drawable. A null id, the default 0 and any unlisted id fall
     * to the else branch and get the generic facility icon, so new ids show the default icon until
     * they are added here.
     */
    fun getIconRes(id: Int? = 0): Int {
        return when (id) {
            // Many ids share one drawable, either in one branch or across separate branches, as
            // with the mirror (1, 22 and 2) and parking (89, 95 and 136 groups). `when` takes the
            // first branch whose list holds the id, so an id listed twice only ever gets the
            // earlier icon.
            1, 22 -> R.drawable.icn_yds_facil_theme_mirror // 거울
            2 -> R.drawable.icn_yds_facil_theme_mirror // 거울
            3 -> R.drawable.icn_yds_facil_game // 게임
            4, 415 -> R.drawable.icn_yds_facil_karaoke // 노래방
            // Ids 16, 21, 27, 29, 32 and 33 are listed explicitly but give the same icon as the
            // else branch.
            5 -> R.drawable.icn_yds_facil_onsen // 온천
            6 -> R.drawable.icn_yds_facil_sports_billiard // 당구장
            7, 36 -> R.drawable.icn_yds_facil_massage// 마사지
            8 -> R.drawable.icn_yds_facil_vm_ticket // 자판기, 티켓팅
            9 -> R.drawable.icn_yds_facil_theme_duplex // 듀플렉스
            10 -> R.drawable.icn_yds_facil_bath_tv
            11, 42, 56, 65, 298, 412 -> R.drawable.icn_yds_facil_sports_pool// 수영장
            12 -> R.drawable.icn_yds_facil_pc_couple // 커플 피씨
            13 -> R.drawable.icn_yds_facil_bed_twin // 트윈 베드
            14 -> R.drawable.icn_yds_facil_theme_party // 파티장
            15 -> R.drawable.icn_yds_facil_bath_hinoki// 히노끼욕조
            16 -> R.drawable.icn_yds_facil_default // 이름없음
            17, 44, 67, 211, 301, 430 -> R.drawable.icn_yds_facil_sauna // 사우나.
            18, 50, 75, 226, 279, 311, 444 -> R.drawable.icn_yds_facil_minibar_def// 미니바
            19, 20, 38 -> R.drawable.icn_yds_facil_bath_bubble // 욕실
            21 -> R.drawable.icn_yds_facil_default // 이름없음
            23 -> R.drawable.icn_yds_facil_tv_3d // 3D TV
            24, 72, 114, 47, 96, 60, 276, 416 -> R.drawable.icn_yds_facil_wifi // 와이파이
            25 -> R.drawable.icn_yds_facil_projector// 빔 프로젝터
            26 -> R.drawable.icn_yds_facil_terrace// 테라스
            27 -> R.drawable.icn_yds_facil_default // 이름없음
            28 -> R.drawable.icn_yds_facil_sauna // 사우나
            29 -> R.drawable.icn_yds_facil_default // 이름없음
            30 -> R.drawable.icn_yds_facil_massage_chair // 안마 의자
            31 -> R.drawable.icn_yds_facil_view_ocean // 해변 전망
            32 -> R.drawable.icn_yds_facil_default // 이름없음
            33 -> R.drawable.icn_yds_facil_default // 이름없음
            34 -> R.drawable.icn_yds_facil_bath_steam // 스팀 욕실
            35 -> R.drawable.icn_yds_facil_massage // 마사지
            37 -> R.drawable.icn_yds_facil_game // 게임
            39 -> R.drawable.icn_yds_facil_view_lake // 전망, 호수
            40 -> R.drawable.icn_yds_facil_view_sky // 전망, 하늘
            41, 64, 210, 297, 429 -> R.drawable.icn_yds_facil_gym // 스포츠 - 헬스장
            43, 61, 66, 184, 209, 252, 280, 299, 300, 322, 329, 417, 459 -> R.drawable.icn_yds_facil_spa // SPA
            45, 68, 213, 303, 431 -> R.drawable.icn_yds_facil_sports_golf // 스포츠 - 골프
            46, 69, 214, 304, 432 -> R.drawable.icn_yds_facil_restr_def // 레스토랑
            48, 73, 97, 115, 135, 197, 223, 249, 277, 295, 319, 441 -> R.drawable.icn_yds_facil_tv // TV
            49, 74, 98, 116, 224, 278, 442 -> R.drawable.icn_yds_facil_towel // 욕실 - 수건
            51, 76, 105, 123, 208, 288, 428 -> R.drawable.icn_yds_facil_svc_breakfast // 조식
            52, 77, 106, 124, 233, 289, 451 -> R.drawable.icn_yds_facil_smoke // 흡연 가능
            53, 78, 234, 290, 314, 452 -> R.drawable.icn_yds_facil_svc_valet // 발렛 파킹
            54, 79, 107, 125, 236, 291, 454 -> R.drawable.icn_yds_facil_pet // 펫
            55, 80, 237, 292, 316, 455 -> R.drawable.icn_yds_facil_cooking // 조리도구
            57, 186, 241, 305, 413 -> R.drawable.icn_yds_facil_sports_volleyball // 스포츠 - 배구
            58, 187, 242, 306, 414 -> R.drawable.icn_yds_facil_confroom // 회의실
            59, 71, 189, 265, 308 -> R.drawable.icn_yds_facil_karaoke // 노래방
            62, 205, 260, 293, 315, 418 -> R.drawable.icn_yds_facil_svc_pickup // 픽업 서비스
            63, 206, 261, 294, 317, 330, 460 -> R.drawable.icn_yds_facil_campfire // 캠프파이어
            70, 188, 215, 264, 307, 433 -> R.drawable.icn_yds_facil_store_cvs// 편의점
            81 -> R.drawable.icn_yds_facil_pub_sink // 공용 세면대
            82, 331, 333 -> R.drawable.icn_yds_facil_pub_shower // 공용 샤워실
            83 -> R.drawable.icn_yds_facil_internet // 인터넷
            84 -> R.drawable.icn_yds_facil_electricity// 전기
            85 -> R.drawable.icn_yds_facil_store_def // 상점
            86, 142 -> R.drawable.icn_yds_facil_lavatory // 손 씻는 곳
            87 -> R.drawable.icn_yds_facil_kids_pool // 어린이 풀
            88 -> R.drawable.icn_yds_facil_store_rental // 대여점
            89 -> R.drawable.icn_yds_facil_parking // 주차장
            90, 108, 190, 216, 243, 266, 434 -> R.drawable.icn_yds_facil_kitchen// 주방
            91, 109, 192, 218, 245, 267, 436 -> R.drawable.icn_yds_facil_washer // 세탁기
            92, 110, 193, 219, 246, 268, 437 -> R.drawable.icn_yds_facil_dryer // 건조기
            93, 111, 194, 220, 247, 269, 438 -> R.drawable.icn_yds_facil_dryer_spin // 탈수기
            94, 112, 332, 338, 461 -> R.drawable.icn_yds_facil_elevator // 엘리베이터
            95, 113, 195, 221, 248, 270, 439 -> R.drawable.icn_yds_facil_parking // 주차장
            99, 117, 198, 227, 253, 281, 445 -> R.drawable.icn_yds_facil_aircon // 에어컨
            100, 118, 199, 228, 254, 282, 446 -> R.drawable.icn_yds_facil_fridge // 냉장고
            101, 119, 200, 229, 255, 283, 447 -> R.drawable.icn_yds_facil_shower // 샤워기
            102, 120, 201, 230, 256, 284, 448 -> R.drawable.icn_yds_facil_bath_bubble // 욕실
            103, 121, 202, 231, 257, 285, 449 -> R.drawable.icn_yds_facil_hairdryer // 헤어드라이어
            104, 122, 203, 232, 258, 286, 450 -> R.drawable.icn_yds_facil_iron // 다리미
            127, 132, 145, 154, 175, 421 -> R.drawable.icn_yds_facil_svc_luggage // 짐 보관
            128, 138, 150, 158, 179, 271, 426 -> R.drawable.icn_yds_facil_pc // pc
            130, 133, 146, 155, 320, 422 -> R.drawable.icn_yds_facil_locker // 락커
            131, 144, 153, 163, 174, 420 -> R.drawable.icn_yds_facil_printer// 프린터
            134, 235, 259, 313, 321, 453 -> R.drawable.icn_yds_facil_smoke_free// 금연
            136, 147, 156, 165, 176, 423 -> R.drawable.icn_yds_facil_parking // 주차장
            137, 149, 157, 167, 178, 272, 425 -> R.drawable.icn_yds_facil_lounge // 라운지
            139, 148, 159, 166, 177, 273, 424 -> R.drawable.icn_yds_facil_bbq // BBQ 그릴
            140, 239, 263, 318, 334, 457 -> R.drawable.icn_yds_facil_sports_ski // 스포츠 - 스키
            141, 151, 160, 161, 169, 180, 427 -> R.drawable.icn_yds_facil_cafe // 카페
            225, 251, 310, 323, 443 -> R.drawable.icn_yds_facil_toiletries // 목욕용품
            143, 152, 204, 287, 312, 419 -> R.drawable.icn_yds_facil_ricecooker // 밥솥
            162, 173, 182, 207, 238, 262, 456 -> R.drawable.icn_yds_facil_creditcard // 카드 결제
            170, 274, 325, 327, 458 -> R.drawable.icn_yds_facil_microwave // 전자레인지
            171, 181, 196, 222, 250, 275, 440 -> R.drawable.icn_yds_facil_cooking // 조리기구
            172 -> R.drawable.icn_yds_facil_socket// 콘센트
            185, 212, 240, 302, 335 -> R.drawable.icn_yds_facil_onsen // 온천
            191, 217, 244, 309, 435 -> R.drawable.icn_yds_facil_kids_playrm // 키즈 놀이방
            336, 337, 462 -> R.drawable.icn_yds_facil_accessibility // 장애인을 위한 시설

            else -> R.drawable.icn_yds_facil_default
        }
    }

    /**
     * Picks a star-rating drawable in half-star steps for a point from 0 to 5.
     */
    fun getStar(point: Double): Int {
        // Logs every value passed in, once per call.
        gcLogD("point: $point")
        // Callers pass float ratings widened to double, so the point is narrowed back to float and
        // compared with float bounds: a point equal to a written bound such as 0.9 or 2.4, float or
        // double, stays in the branch whose upper bound it is.
        val point = point.toFloat()
        return when {
            0.0 <= point && point <= 0.4f -> CommonUiR.drawable.ic_star_05
            // This gives the same drawable as the branch above, so any point from 0.0 through 0.9f
            // shows the half-star icon.
            point > 0.4f && 0.9f >= point -> CommonUiR.drawable.ic_star_05
            point > 0.9f && 1.4f >= point -> CommonUiR.drawable.ic_star_1
            point > 1.4f && 1.9f >= point -> CommonUiR.drawable.ic_star_15
            point > 1.9f && 2.4f >= point -> CommonUiR.drawable.ic_star_2
            point > 2.4f && 2.9f >= point -> CommonUiR.drawable.ic_star_25
            point > 2.9f && 3.4f >= point -> CommonUiR.drawable.ic_star_3
            point > 3.4f && 3.9f >= point -> CommonUiR.drawable.ic_star_35
            point > 3.9f && 4.4f >= point -> CommonUiR.drawable.ic_star_4
            // The upper bound is the double 5.0, which a float converts to exactly, so 4.95 still
            // gets ic_star_45 and only 5.0 or more reaches the full-star branch.
            point > 4.4f && 5.0 > point -> CommonUiR.drawable.ic_star_45
            // Points above 5.0 are not clamped by a separate branch but still land here.
            point >= 5.0 -> CommonUiR.drawable.ic_star_5
            else -> CommonUiR.drawable.ic_star_05
        }
    }
}
