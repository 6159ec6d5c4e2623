package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * QR코드 요청
 *
 * @param udlat 위도
 * @param udlng 경도
 * @param deviceid 디바이스 아이디
 */
class QRCodeRequest(
    @Expose var udlat: Double?,
    @Expose var udlng: Double?,
    @Expose var deviceid: String?,
    @Expose var olddeviceid: String?
) : Serializable
