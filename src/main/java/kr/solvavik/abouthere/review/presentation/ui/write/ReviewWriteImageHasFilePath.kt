/*
 * True only when filePath is not null, empty or whitespace-only.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteImage

internal val ReviewWriteImage.hasFilePath: Boolean
    get() = !filePath.isNullOrBlank()
