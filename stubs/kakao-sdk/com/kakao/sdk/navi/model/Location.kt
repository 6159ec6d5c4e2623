// Stand-in for the Kakao SDK v2's KakaoNavi destination (com.kakao.sdk.navi.model.Location), which no registry serves.
package com.kakao.sdk.navi.model

/** A named place; x is the longitude and y the latitude, in the NaviOption's coordinate system. */
class Location(val name: String, val x: String, val y: String)
