/*
 * Maps the Gson keys "do_no" and "mode" onto orderId and serviceType, which default to 0 and an
 * empty string.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservationModel(
    @SerializedName("do_no") @Expose
    val orderId: Int = 0,
    @SerializedName("mode") @Expose
    val serviceType: String = ""
) : BaseModel()
