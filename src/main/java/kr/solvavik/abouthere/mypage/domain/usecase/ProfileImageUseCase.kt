/*
 * Validates a picked image, rewrites it as a JPEG, wraps it as a multipart part and uploads it
 * through MyPageRepository; it also deletes the profile image. uploadProfileImage runs a
 * pretreatment flow on the IO dispatcher, then flatMapConcat maps each pretreatment result into
 * GCResult values. Only a ready part reaches the network, and the file at filePath is deleted when
 * that upload flow ends. Repository results are unwrapped from their nested data field, and a
 * missing payload becomes an error.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.webkit.MimeTypeMap
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.mypage.domain.repository.MyPageRepository
import kr.solvavik.abouthere.mypage.model.external.ProfileImageDeleteResponse
import kr.solvavik.abouthere.mypage.model.external.ProfileImagePutResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/* 프로파일 이미지 관련 유스케이스 */
class ProfileImageUseCase @Inject constructor(
    private val myPageRepository: MyPageRepository
) {

    /**
     * Pretreatment outcomes: Loading toggles progress, PartFile carries the upload, and each error
     * case carries an ErrorEntity that is passed on unchanged as GCResult.Error.
     */
    sealed class ProfileImageData {
        data class Loading(val isLoading: Boolean) : ProfileImageData()
        data class PartFile(val partFile: MultipartBody.Part) : ProfileImageData()
        data class ImageSizeError(val errorEntity: ErrorEntity) : ProfileImageData()
        data class ImageCapacityError(val errorEntity: ErrorEntity) : ProfileImageData()
        data class PartFileError(val errorEntity: ErrorEntity) : ProfileImageData()
    }

    fun uploadProfileImage(filePath: String?, metrics: DisplayMetrics): Flow<GCResult<ProfileImagePutResponse>> {
        return uploadProfileImagePretreatment(filePath, metrics)
            .flatMapConcat {
                // flatMapConcat keeps emission order, so Loading(true) always reaches the
                // collector before the upload or error. On success, pretreatment emits no
                // Loading(false), so any later loading state comes from the repository flow.
                when (it) {
                    is ProfileImageData.Loading -> { flow { emit(GCResult.Loading(it.isLoading)) } }
                    is ProfileImageData.PartFile -> { putProfileImage(it.partFile) { filePath?.let { removePath -> File(removePath).delete() } } }
                    is ProfileImageData.ImageSizeError -> { flow { emit(GCResult.Error(it.errorEntity)) } }
                    is ProfileImageData.ImageCapacityError -> { flow { emit(GCResult.Error(it.errorEntity)) } }
                    is ProfileImageData.PartFileError -> { flow { emit(GCResult.Error(it.errorEntity)) } }
                }
            }
    }

    private fun uploadProfileImagePretreatment(filePath: String?, displayMetrics: DisplayMetrics): Flow<ProfileImageData> =
        flow {
            emit(ProfileImageData.Loading(true))
            // withTimeoutOrNull yields null on timeout. A timed-out decode and a null bitmap
            // therefore both go to the capacity error, as does a null filePath.
            val bitmap = withTimeoutOrNull(5000L) { decodeSampledBitmap(filePath, displayMetrics) }
            if (bitmap == null) {
                emit(ProfileImageData.Loading(false))
                emit(ProfileImageData.ImageCapacityError(ErrorEntity.ImageCapacityError(Throwable(), IMAGE_CAPACITY_ERROR)))
                return@flow
            }
            // The decoded height is checked, not the original file's: 299 pixels is rejected and
            // 300 passes.
            if (bitmap.height < BITMAP_THUMB_HEIGHT) {
                emit(ProfileImageData.Loading(false))
                emit(ProfileImageData.ImageSizeError(ErrorEntity.ImageSizeError(Throwable(), IMAGE_SIZE_ERROR)))
                return@flow
            }
            bitmapToFile(filePath, bitmap).run {
                // A null file counts as length 0, so it skips this check and ends in PartFileError
                // below. For example, 5,242,881 bytes is rejected and exactly 5,242,880 passes.
                if ((this?.length() ?: 0L) > IMAGE_SIZE_MAX) {
                    emit(ProfileImageData.Loading(false))
                    emit(ProfileImageData.ImageCapacityError(ErrorEntity.ImageCapacityError(Throwable(), IMAGE_CAPACITY_ERROR)))
                    return@flow
                }
                // Returning right after PartFile is emitted stops the fallback error below from
                // also being emitted.
                this?.toMultipartPart()?.let { part ->
                    emit(ProfileImageData.PartFile(part))
                    return@flow
                }
            }
            // Reached when the bitmap could not be written to a file or the file has no known MIME
            // type.
            emit(ProfileImageData.Loading(false))
            emit(ProfileImageData.PartFileError(ErrorEntity.PartFileError(Throwable(), IMAGE_SIZE_ERROR)))

        }.flowOn(Dispatchers.IO)

    private fun decodeSampledBitmap(filePath: String?, displayMetrics: DisplayMetrics): Bitmap? {
        return filePath?.let {
            // A null path gives a null bitmap without calling ImageUtil.
            ImageUtil.decodeSampledBitmapFromFile(displayMetrics, it, IMAGE_SIZE_MAX, 0)
        }
    }

    private fun bitmapToFile(filePath: String?, bitmap: Bitmap): File? {
        return filePath?.let { ImageUtil.convertBitmapToFile(bitmap, it, Bitmap.CompressFormat.JPEG) }
    }

    private fun File.toMultipartPart(): MultipartBody.Part? {
        // The MIME type comes from the path's extension, so an extension the singleton does not
        // recognise gives null, and no part is built.
        val mediaType = MimeTypeMap.getFileExtensionFromUrl(this.absolutePath)?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(this.absolutePath))
        }
        return mediaType?.let {
            // The form field is named "file" and uses the file's own name as the upload filename.
            MultipartBody.Part.createFormData("file", this.name, this.asRequestBody(it.toMediaTypeOrNull()))
        }
    }

    /**
     * onCompletion runs on normal end, error or cancellation, so the source file is removed
     * whether or not the upload succeeds.
     */
    private fun putProfileImage(partFile: MultipartBody.Part, onCompletion: (() -> Unit)? = null): Flow<GCResult<ProfileImagePutResponse>> =
        myPageRepository.putProfileImage(partFile).map {
            when (it) {
                is GCResult.Success -> {
                    // The payload sits in data.data; if either level is null, a
                    // NullPointerException is turned into an error through errorHandling.
                    it.data?.data?.let { putResponse -> GCResult.Success(putResponse) } ?: GCResult.Error(NullPointerException().errorHandling())
                }
                is GCResult.Error -> {
                    GCResult.Error(it.error)
                }
                is GCResult.Loading -> {
                    GCResult.Loading(it.value)
                }
            }
        }.onCompletion { onCompletion?.invoke() }

    /**
     * Uses the same unwrapping as the upload, with no pretreatment and no file cleanup.
     */
    fun deleteProfileImage(): Flow<GCResult<ProfileImageDeleteResponse>> = myPageRepository.deleteProfileImage().map {
        when(it) {
            is GCResult.Success -> {
                it.data?.data?.let { deleteResponse -> GCResult.Success(deleteResponse) } ?: GCResult.Error(NullPointerException().errorHandling())
            }
            is GCResult.Error -> {
                GCResult.Error(it.error)
            }
            is GCResult.Loading -> {
                GCResult.Loading(it.value)
            }
        }
    }

    companion object {
        const val IMAGE_SIZE_ERROR = "IMAGE_SIZE_ERROR"
        const val IMAGE_CAPACITY_ERROR = "IMAGE_CAPACITY_ERROR"
        const val BITMAP_THUMB_HEIGHT = 300
        /**
         * That is 5,242,880 bytes, used both as the written-file limit and as an argument to the
         * sampled decode.
         */
        const val IMAGE_SIZE_MAX = 5 * 1024 * 1024
    }
}
