// Stand-in for the Kakao SDK v2's KakaoNavi options (com.kakao.sdk.navi.model.NaviOption, CoordType), which no registry serves.
package com.kakao.sdk.navi.model

enum class CoordType { WGS84, KATEC }

class NaviOption(val coordType: CoordType? = null)
