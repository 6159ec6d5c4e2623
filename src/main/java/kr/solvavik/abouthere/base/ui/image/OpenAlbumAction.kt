/*
 * Function object that opens the album on the given picker activity.
 */
package kr.solvavik.abouthere.base.ui.image

/**
 * openAlbum 실행용 함수입니다.
 */

class OpenAlbumAction(
    private val self: ImagePickerActivity,
) : () -> Unit {

    override fun invoke() {
        self.openAlbum()
    }
}
