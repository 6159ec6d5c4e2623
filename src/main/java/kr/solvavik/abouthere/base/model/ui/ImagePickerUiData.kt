/*
 * Models the rows of an image picker list as a sealed hierarchy in which each variant carries the
 * layout resource used to inflate it. Camera, image and header rows are tagged with a Division of
 * AROUND or RECENT. The boolean getters let callers test the variant and its division in one
 * check. Image items are mutable: toggle flips the selection and may assign a selection number,
 * while decrementNumber lowers that number.
 */
package kr.solvavik.abouthere.base.model.ui

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.model.internal.Image

sealed class ImagePickerUiData constructor(
    @LayoutRes val layoutResId: Int
) {
	data class Camera(
		val division: Division
	): ImagePickerUiData(R.layout.cell_image_picker_camera)

	data class ImageItem constructor(var image: Image, val division: Division, var number: Int = 0, var isSelected: Boolean = false) :
		ImagePickerUiData(R.layout.cell_image_picker_item) {
		// The block is always called with the new selection state; its result is used only when selected.
		fun toggle(block: (Boolean) -> Int? = { 0 }): ImageItem {
			this.isSelected = !isSelected

			val cnt = block(isSelected)
			// A null count leaves the number unchanged, and deselecting never touches it, so an
			// item numbered 3 keeps 3 after being unselected.
			if (isSelected && cnt != null) {
				this.number = cnt
			}

			return this
		}

        fun decrementNumber(): ImageItem {
            // Stops at zero, so decrementing an item numbered 0 leaves it at 0.
            if(number > 0) {
                number--
            }

            return this
        }
	}

	data class Header(val title: String, val division: Division) :
		ImagePickerUiData(R.layout.cell_image_picker_header)

	data class Footer(val title: String = "") : ImagePickerUiData(R.layout.cell_image_picker_footer)


	/**
	 * Each of these checks yields false for any other variant instead of failing the cast.
	 */
	val isRecentCamera: Boolean
		get() = (this as? Camera)?.division?.equals(Division.RECENT) == true

	val isRecentHeader: Boolean
		get() = (this as? Header)?.division?.equals(Division.RECENT) == true

	val isRecentImageItem: Boolean
		get() = (this as? ImageItem)?.division?.equals(Division.RECENT) == true

	val isAroundHeader: Boolean
		get() = (this as? Header)?.division?.equals(Division.AROUND) == true

	val isAroundImageItem: Boolean
		get() = (this as? ImageItem)?.division?.equals(Division.AROUND) == true

	val isHeader: Boolean
		get() = this is Header

	val isFooter: Boolean
		get() = this is Footer

    fun title(): String = (this as? Header)?.title.orEmpty()

	override fun toString(): String {
		return javaClass.simpleName
	}

	enum class Division {
		AROUND, RECENT
	}
}
