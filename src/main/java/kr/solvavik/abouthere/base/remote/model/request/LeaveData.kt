/*
 * Leave reason code and text; both private and null by default.
 */
package kr.solvavik.abouthere.base.remote.model.request

import java.io.Serializable

data class LeaveData(
    private val reason_type: Int? = null,
    private val reason_txt: String? = null,
) : Serializable
