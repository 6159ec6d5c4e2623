// Stand-in for the Kakao SDK 1.x KakaoNavi coordinate system (com.kakao.kakaonavi.options.CoordType), which no
// registry serves.
package com.kakao.kakaonavi.options;

public enum CoordType {
    WGS84,
    KATEC
}
