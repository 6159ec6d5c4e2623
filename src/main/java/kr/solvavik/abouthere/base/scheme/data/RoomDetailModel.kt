/*
 * Maps the Gson keys ano, adcno, armgno and person onto productId, categoryId, roomId and person.
 * Each defaults to 0 when its key is absent.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RoomDetailModel(
    @SerializedName("ano") @Expose
    val productId: Int = 0,
    @SerializedName("adcno") @Expose
    val categoryId: Int = 0,
    @SerializedName("armgno") @Expose
    val roomId: Int = 0,
    @SerializedName("person") @Expose
    val person: Int = 0
): BaseModel()
