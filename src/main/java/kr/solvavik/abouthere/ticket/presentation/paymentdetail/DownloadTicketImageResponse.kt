/*
 * Saves a downloaded ticket image and moves the download animation to DONE on success or FIRST on
 * failure, showing an error dialog on failure. A missing body stops early. Otherwise a name comes
 * from the response header, and the image is saved through the view model's MediaStore path on Q
 * and later, or on older versions to an external file that is then registered in MediaStore.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import java.io.File
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun handleDownloadTicketImageResponse(
    model: TicketPaymentDetailViewModel,
    type: MutableLiveData<DownloadLottieView.PlayType>,
    pinUid: Int,
    response: Response<ResponseBody>
) {
    if (response.body() == null) {
        model.setErrorDialog(message = model.context.getString(R.string.error_no_response_from_server))
        type.value = DownloadLottieView.PlayType.FIRST
        return
    }

    val contentDisposition = response.headers().get("content-disposition")
    // The start index skips the nine characters of "filename=", and the text up to the last dot is
    // kept. So "attachment; filename=ticket_12.png" gives "ticket_12". With no header, the pin uid
    // is used instead.
    val imageName = contentDisposition?.substring(
        contentDisposition.indexOf("filename=") + 9, contentDisposition.lastIndexOf(".")
    ) ?: pinUid.toString()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (model.saveTicketImageToMediaStore(pinUid, imageName, response.body())) {
            type.postValue(DownloadLottieView.PlayType.DONE)
        } else {
            type.postValue(DownloadLottieView.PlayType.FIRST)
            model.setErrorDialog(message = model.context.getString(R.string.error_no_response_from_server))
        }

    } else {
        // The !! rests on the null-body early return above.
        val file: File? = model.saveImageToExternalFile(response.body()!!, imageName)

        // A null file and a file missing on disk both count as a failure.
        if (file?.exists() == true) {
            // Describes the saved file by its path, with the pin uid as title and a fixed PNG MIME
            // type.
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, pinUid.toString())
                put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Images.Media.DESCRIPTION, "description")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.SIZE, file.length())
                put(MediaStore.Images.Media.DATA, file.path)
            }

            model.context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            type.postValue(DownloadLottieView.PlayType.DONE)

        } else {
            model.setErrorDialog(message = model.context.getString(R.string.error_no_response_from_server))
            type.postValue(DownloadLottieView.PlayType.FIRST)
        }
    }
}
