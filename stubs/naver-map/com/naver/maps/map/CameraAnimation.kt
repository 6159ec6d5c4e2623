// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves. Nothing is drawn, so
// the animation kind only travels with the camera update.
package com.naver.maps.map

enum class CameraAnimation { None, Linear, Easing, Fly }
