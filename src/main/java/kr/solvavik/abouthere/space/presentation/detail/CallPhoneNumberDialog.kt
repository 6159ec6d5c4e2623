/*
 * Supplies the content of a call-confirmation dialog: invoke fills a GlobalDialog.Builder with a
 * prompt, a close button and a call button whose click passes the stored context, number and view
 * model to dialNumber.
 */
package kr.solvavik.abouthere.space.presentation.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * 전화걸기 다이얼로그
 */
internal class CallPhoneNumberDialog(
    private val context: Context,
    private val phoneNum: String,
    private val model: SpaceDetailViewModel,
) : (GlobalDialog.Builder) -> Unit {

    override fun invoke(builder: GlobalDialog.Builder) {
        builder.addText(ResourceContext.getString(R.string.popup_call_content))
        builder.setNegativeButton(R.string.close)
        builder.setPositiveButton(R.string.popup_call) {
            dialNumber(context, phoneNum, model)
        }
    }
}

/**
 * 전화번호 전화걸기
 */
private fun dialNumber(context: Context, phoneNum: String, model: SpaceDetailViewModel) {
    // ACTION_CALL starts the call itself rather than opening the dialer, and phoneNum goes into
    // the tel: URI as given.
    val intent = Intent(
        Intent.ACTION_CALL,
        Uri.parse("tel:$phoneNum")
    )

    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        // Any failure to launch becomes a view model error instead of a crash.
        model.setError(ErrorEntity.ErrorResponse(Exception("전화번호 양식이 틀렸습니다.")))
    }
}
