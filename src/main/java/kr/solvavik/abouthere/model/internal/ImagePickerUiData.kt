/*
 * Models each row of an image picker list as a sealed hierarchy, and every variant carries the
 * layout resource used to draw it. Headers, camera cells and image items are tagged with an AROUND
 * or RECENT division, and the predicates on the base class let callers classify any row without
 * casting. Image items are mutable: toggle flips selection and takes its selection number from a
 * callback, while decrementNumber lowers that number.
 */
package kr.solvavik.abouthere.model.internal

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.internal.Image

sealed class ImagePickerUiData( @LayoutRes val layoutResId: Int ) {

    data class Header(
            val title: String,
            val division: Division
    ) : ImagePickerUiData(R.layout.cell_image_picker_header)

    data class Footer(
            val title: String = ""
    ) : ImagePickerUiData(R.layout.cell_image_picker_footer)

    data class Camera(
            val division: Division
    ) : ImagePickerUiData( R.layout.cell_image_picker_camera )

    data class ImageItem(
            var image: Image,
            val division: Division,
            var number: Int = 0,
            var isSelected: Boolean = false
    ) : ImagePickerUiData( R.layout.cell_image_picker_item ) {

        /**
         * The callback receives the new selection state, and its result is stored only when the
         * item becomes selected and the result is non-null, so deselecting keeps the old number;
         * with the default callback, selecting sets number to 0.
         */
        fun toggle(block: (Boolean) -> Int? = { 0 }): ImageItem {
            isSelected = !isSelected

            val newNumber = block.invoke(isSelected)
            if(isSelected && newNumber != null) {
                number = newNumber
            }

            return this
        }

        fun decrementNumber(): ImageItem {
            // The check keeps number from going negative: 1 becomes 0, and 0 stays 0.
            if(number > 0) {
                number--
            }

            return this
        }
    }

    enum class Division {
        AROUND,
        RECENT
    }

    fun isAroundHeader(): Boolean {
        return (this as? Header)?.division == Division.AROUND
    }

    fun isRecentHeader(): Boolean {
        return (this as? Header)?.division == Division.RECENT
    }

    fun isAroundImageItem(): Boolean {
        return (this as? ImageItem)?.division == Division.AROUND
    }

    fun isRecentImageItem(): Boolean {
        return (this as? ImageItem)?.division == Division.RECENT
    }

    fun isRecentCamera(): Boolean {
        return (this as? Camera)?.division == Division.RECENT
    }

    fun isHeader(): Boolean {
        return this is Header
    }

    fun isFooter(): Boolean {
        return this is Footer
    }

    fun title(): String {
        return (this as? Header)?.title ?: ""
    }

    override fun toString(): String {
        return this.javaClass.simpleName
    }
}
