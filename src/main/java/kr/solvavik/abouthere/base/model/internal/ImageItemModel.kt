package kr.solvavik.abouthere.base.model.internal

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 이미지, 제목
 *
 * @property position  선택된 이미지 포지션
 * @property title 전체 타이틀
 * @property images 아이템 리스트
 * @property listType 리스트 Type
 */
data class ImageItemModel(
    var position: Int? = 0,
    val title: String? = "",
    val images: List<Image>? = null,
    val listType: ListType? = ListType.NORMAL,
    val pagerType: PagerType? = PagerType.BOTTOM,
    var uid: Int? = 0,
    val name: String? = ""
) : Serializable {

    /**
     * Counts a null image list as zero images, so callers never need a null check.
     */
    val imageCount: Int
        get() = images?.size ?: 0

    /**
     * Falls back to 0 when position is null, negative or past the last image. Example: 3 images
     * and position 5 gives 0; with no images any position gives 0.
     */
    val safePosition: Int
        get() {
            val reqPosition = position ?: 0
            val maxIdx = imageCount - 1
            return if (reqPosition < 0 || reqPosition > maxIdx) 0 else reqPosition
        }

    /**
     * Nullable like the other fields; a null here is kept as null, not replaced by NORMAL.
     */
    enum class ListType {
        NORMAL, NORMAL_RECTANGLE, BTYPE, FOREIGN, BLACK, REVIEW
    }

    enum class PagerType { BOTTOM, TOP }

    /**
     * 이미지, 제목
     *
     * @property imagePath 이미지주소
     * @property title 이미지 제목
     * @property position 아이템 포지션
     */
    @Parcelize
    data class Image(
            var title: String = "",
            val imagePath: String? = null,
            val position: Int? = 0,
            var groupTitle: String? = null

    ) : Serializable, Parcelable

    /**
     * 이미지 방향
     */
    enum class Orientation {
        PORTRAIT, LANDSCAPE
    }
}
