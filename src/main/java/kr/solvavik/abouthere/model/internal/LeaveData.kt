package kr.solvavik.abouthere.model.internal

import java.io.Serializable

/**
 * Both fields are optional and null by default, so either may be left out.
 */
data class LeaveData(
    private val reason_type: Int? = null,   // 탈퇴 사유
    private val reason_txt: String? = null    // 탈퇴 사유 직접입력
) : Serializable
