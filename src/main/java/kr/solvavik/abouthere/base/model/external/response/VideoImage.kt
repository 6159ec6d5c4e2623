package kr.solvavik.abouthere.base.model.external.response

import java.io.Serializable

/**
 * 이미지의 경우 Aepimg, ReviewMedia 에서 가져오는 이미지이다.
 *
 */
sealed class VideoImage: Serializable{
    /**
     * Null here becomes an empty path when converted.
     */
    abstract val path: String?

    abstract var isShowDeletedCover: Boolean // 삭제표시 cover 표시 여부
}
