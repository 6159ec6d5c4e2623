/*
 * Binding adapter that loads an image URL through ImageModuleGlide, using the SVG builder when the
 * URL has an SVG extension and the default builder otherwise.
 */
package kr.solvavik.abouthere.base.extension

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.util.FileExtension
import kr.solvavik.abouthere.base.util.FileExtensionHelper
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.lib.glide.ImageModuleGlide

/**
 * 로컬, 서버 이미지 처리
 */
@BindingAdapter("loadSvgUrl")
fun ImageView.loadSvgUrl(url: String?) {
    // A null URL starts no load and leaves the current image as is.
    if(url != null) {
        if (FileExtensionHelper.isFileExtension(url, FileExtension.SVG)) {
            ImageModuleGlide.svgBuilder(context, ValidationUtil.checkImageUrl(url)).into(this)
        } else {
            ImageModuleGlide.defaultBuilder(context, ValidationUtil.checkImageUrl(url)).into(this)
        }
    }
}
