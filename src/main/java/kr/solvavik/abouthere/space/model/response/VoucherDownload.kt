/*
 * Models a voucher download response decoded with kotlinx.serialization, where every field may be
 * null.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

@Keep
@Serializable
data class VoucherDownload(
    val issueId:Long?,
    val policyId:Long?,
    @Contextual
    val usableStartDate: DateTime?,

    @Contextual
    val usableEndDate: DateTime?,

    @Contextual
    val issuedAt: DateTime?,
    val issued:Boolean?,
    val error:String?,
    val errorMessage:String?,
    val name:String?,
    val operationReason:String?,
    val operationPart:String?,
)
