/*
 * Binding adapters that let layouts load images into ImageView by URL, bitmap, resource or barcode
 * text, and set tint, alpha and height from XML. Most URL adapters pass the value through
 * ValidationUtil.checkImageUrl and then hand it to ImageModuleGlide, while a few call Glide or
 * Coil directly. The ratio-aware load at the end builds a path and then reuses loadImage with its
 * defaults. The check-state adapter reuses setTintColorRes, so a change to the tint rules affects
 * both.
 */
@file:JvmName("ImageViewBaKt")

package kr.solvavik.abouthere.common.ui.extension.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

import coil.Coil
import coil.request.ImageRequest

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.parseColor
import kr.solvavik.abouthere.common.ui.model.type.ViewDimension
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.common.ui.util.ValidationUtil
import kr.solvavik.lib.glide.ImageModuleGlide
import kr.solvavik.lib.zxing.BarcodeUtils

/**
 * 자동 높이 조절
 * true면 높이를 wrap_content로, false면 match_parent로 맞춤 **/
@BindingAdapter("setAutoHeight")
fun ImageView.autoHeight(isAutoHeight: Boolean) {
    // If layoutParams is still null, for example before the view is attached, only
    // adjustViewBounds changes and the height is left as it was.
    try {
        adjustViewBounds = isAutoHeight
        layoutParams?.let {
            it.height = if (isAutoHeight) ViewGroup.LayoutParams.WRAP_CONTENT
                        else ViewGroup.LayoutParams.MATCH_PARENT
        }
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
}

/**
 * The attribute is named for a circle, and the circle comes only from the optionalCircleCrop
 * option passed here.
 */
@BindingAdapter("loadCircleImage")
fun ImageView.load(url: String?) {
    ImageModuleGlide.load(
        context = context,
        url = ValidationUtil.checkImageUrl(url),
        imageView = this@load,
        withOption = RequestOptions().optionalCircleCrop()
    )
}

@BindingAdapter("loadBitmapBadge")
fun ImageView.loadBitmap(bitmap: Bitmap?) {
    // A null bitmap returns at once, so the image already shown stays in place.
    bitmap ?: return
    // The load is asked for at the bitmap's own pixel size, so a 200x80 bitmap is requested as
    // 200x80 and not scaled to the view first.
    Glide
        .with(context)
        .load(bitmap)
        .override(
            bitmap.width,
            bitmap.height
        )
        .fitCenter()
        .into(this)
}

/**
 *  이미지 적용
 *  사용법 : android:loadCoil="@{`image_url`}"
 */
@BindingAdapter("loadCoil")
fun ImageView.loadCoil(url: String?) {
    // A null or blank URL returns before any request, so the previous image remains.
    if (url.isNullOrBlank()) return
    Coil.imageLoader(context).enqueue(
        ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .build()
    )
}


@BindingAdapter(
    value = ["loadGif", "isAlwaysLoadImage", "isShowErrorView", "isShowErrorBrandLogoView", "errorDrawableRes"],
    requireAll = false)
fun ImageView.loadGifOrBitmap(
    url: String?,
    isAlwaysLoadImage: Boolean? = null,
    isShowErrorView: Boolean = true,
    isShowErrorBrandLogoView: Boolean = false,
    @DrawableRes errorDrawableRes: Int?= null) {

    // Only an explicit false skips a blank URL, while null (attribute unset) or true still sends
    // it to the loader.
    if (isAlwaysLoadImage == false && url.isNullOrBlank()) {
        return
    }

    when {
        // The check is a plain substring match, so ".gif" anywhere in the URL, including a query
        // string, picks the GIF path.
        url?.contains(".gif") == true -> {
            ImageModuleGlide.loadGif(
                context = context,
                url = ValidationUtil.checkImageUrl(url),
                imageView = this,
                showErrorView = isShowErrorView,
                showErrorViewBrandLogo = isShowErrorBrandLogoView,
                errorDrawableRes = errorDrawableRes
            )
        }

        else -> {
            ImageModuleGlide.load(
                context = context,
                url = ValidationUtil.checkImageUrl(url),
                imageView = this,
                showErrorView = isShowErrorView,
                  showErrorViewBrandLogo = isShowErrorBrandLogoView,
                errorDrawableRes = errorDrawableRes
            )
        }
    }
}

@BindingAdapter(
    value = ["loadImage", "isAlwaysLoadImage", "isShowErrorView", "isShowErrorBrandLogoView", "errorDrawableRes", "size"],
    requireAll = false)
@JvmOverloads
fun ImageView.loadImage(
    url: String?,
    isAlwaysLoadImage: Boolean? = null,
    isShowErrorView: Boolean = true,
    isShowErrorBrandLogoView: Boolean = false,
    @DrawableRes errorDrawableRes: Int?= null,
    size: ViewDimension? = null) {

    // The same skip rule as loadGifOrBitmap applies: a blank URL is dropped only when
    // isAlwaysLoadImage is false.
    if (isAlwaysLoadImage == false && url.isNullOrBlank()) {
        return
    }

    ImageModuleGlide.load(
        context = context,
        url = ValidationUtil.checkImageUrl(url),
        showErrorView = isShowErrorView,
        showErrorViewBrandLogo = isShowErrorBrandLogoView,
        errorDrawableRes = errorDrawableRes,
        withOption = size?.run {
            // With no size, withOption is null; with a size, both of its dimensions are sent as a
            // Glide override.
            RequestOptions().override(width, height)
        },
        imageView = this
    )

}

@BindingAdapter("loadProfileImage")
fun ImageView.loadProfileImage(url: String?) {
    // A null URL becomes an empty string before the check, and any failed load falls back to the
    // default profile drawable.
    Glide
        .with(context)
        .load(ValidationUtil.checkImageUrl(url ?: ""))
        .error(R.drawable.img_profile_default)
        .apply(RequestOptions().optionalCircleCrop())
        .into(this)
}

/**
 * All three attributes must be set; the URL goes to Glide unchanged, without checkImageUrl.
 */
@BindingAdapter(value = ["loadUrlImageWithSize", "width", "height"], requireAll = true)
fun ImageView.loadUrlWithSize(url: String?, width: Int, height: Int) {
    Glide
        .with(context)
        .load(url)
        .fitCenter()
        .override(width, height)
        .into(this)
}

/**
 *  이미지 적용 (저화질)
 */
@BindingAdapter("loadWithLowQuality")
fun ImageView.loadWithLowQuality(url: String?) {
    if (url.isNullOrBlank()) return
    ImageModuleGlide.loadWithLowQuality(
        context = context,
        url = ValidationUtil.checkImageUrl(url),
        imageView = this
    )
}

@BindingAdapter("barcode")
fun ImageView.setBarcode(barcode: String?) {
    barcode ?: return

    // 뷰 크기가 정해진 뒤에 바코드를 그림
    post {
        // The width and height read here are the view's measured size at the moment the posted
        // block runs.
        BarcodeUtils.setBarcodeImage(this, barcode, BarcodeFormat.CODE_128, width, height, true)
    }
}
@BindingAdapter("imageBitmap")
fun ImageView.setBindImageBitmap( bitmap : Bitmap?){
    val metrics = context.resources.displayMetrics
    val width = metrics.widthPixels.toDouble()
    val height = metrics.heightPixels.toDouble()
    // The screen width-to-height ratio chooses the scale type: 1080x1920 gives 0.5625 and leaves
    // scaleType unchanged, while 1200x1600 gives 0.75 and sets CENTER_INSIDE, which is not reset
    // for later bitmaps.
    if ( width / height > 0.625 ) scaleType = ImageView.ScaleType.CENTER_INSIDE
    setImageBitmap(bitmap)
}

@BindingAdapter("enableCheck")
fun AppCompatImageView.setCheckResource(isEnable: Boolean) {
    // The icon and its tint change together, with the tint applied through setTintColorRes below.
    if (isEnable) {
        setImageResource(R.drawable.icn_check_solid)
        setTintColorRes(R.color.c850)
    } else {
        setImageResource(R.drawable.icn_check_line)
        setTintColorRes(R.color.nds84)
    }
}

@BindingAdapter("bindingAlpha")
fun AppCompatImageView.setCustomAlpha(value: Float) {
    alpha = value
}

@BindingAdapter("imgRes")
fun ImageView.setImage(@DrawableRes imgRes: Int?) {
    imgRes?.let {
        setImageResource(it)
    }
}

@BindingAdapter("imageResource")
fun ImageView.setImageResource(drawable: Drawable?) {
    setImageDrawable(drawable)
}

@BindingAdapter("setSrcVector")
fun AppCompatImageView.setSrcVector(@DrawableRes res:Int){
    this.setImageResource(res)
}

@BindingAdapter("setSrcVectorDrawable")
fun AppCompatImageView.setSrcVectorDrawable(drawable: Drawable?){
    // This resolves to the ImageView.setImageResource(Drawable?) adapter in this file, which calls
    // setImageDrawable.
    this.setImageResource(drawable)
}

@SuppressLint("ResourceType")
@BindingAdapter(value = ["tintColor", "defTintColor"], requireAll = false)
fun ImageView.setTintColor(colorText: String?, @ColorInt defColor: Int) {
    // With no color text, defColor is resolved through ContextCompat.getColor as a resource id; a
    // negative value returns early, and an id that cannot be resolved is caught and printed.
    if (colorText == null) {
        if (defColor < 0) return
        try {
            this.setColorFilter(ContextCompat.getColor(context, defColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return
    }
    try {
        colorText?.let {
            // A text color that parseColor rejects is caught here and leaves the previous filter
            // in place.
            this.setColorFilter(colorText.parseColor())
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@SuppressLint("ResourceType")
@BindingAdapter(value = ["tintColorRes"])
fun ImageView.setTintColorRes(@ColorRes defColor: Int) {
    // A negative id returns before any lookup, so the current filter stays.
    if (defColor < 0) return
    try {
        this.setColorFilter(ContextCompat.getColor(context, defColor))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@SuppressLint("ResourceType")
@BindingAdapter(value = ["tintColorSelectorRes"])
fun ImageView.setTintColorSelectorRes(@ColorRes defColor: Int) {
    if (defColor < 0) return
    try {
        // A color state list is set as the image tint list, so the tint follows the view's state
        // instead of being a single color filter.
        ImageViewCompat.setImageTintList(
            this,
            ContextCompat.getColorStateList(context, defColor)
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("userPhoto")
fun ImageView.userPhoto(url: String?){
    // Unlike loadProfileImage, a blank URL returns here and the default profile drawable is not
    // shown.
    if (url.isNullOrBlank()) return

    Glide.with(context)
        .load(ValidationUtil.checkImageUrl(url))
        .error(R.drawable.img_profile_default)
        .apply(RequestOptions().optionalCircleCrop())
        .into(this)
}

@BindingAdapter(value = ["loadImage", "ratio"], requireAll = true)
fun ImageView.load(url: String?, ratio: String?) {
    try {
        // An empty URL clears the view to a transparent drawable, so a recycled view does not keep
        // an old image.
        if (url.isNullOrEmpty()) {
            setImageDrawable(ColorDrawable(Color.TRANSPARENT))
            return
        }

        val baseUrl = if (ratio.isNullOrBlank()) {
            ValidationUtil.checkImageUrl(url)
        } else {
            // Anything other than digits and colons is stripped before splitting, so "16:9" or "16
            // : 9" gives [16, 9], and pieces that are not numbers are dropped.
            val ratioValues = ratio.replace("[^\\d:]".toRegex(), "")
                .split(":").mapNotNull { it.toIntOrNull() }.toIntArray()
            // Absolute http or https URLs are used as they are, and only other values are turned
            // into a path with the ratio values.
            if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) url
            else ImageUtil.getImagePath(context, 10003, url, *ratioValues)
        }
        // loadImage runs with its defaults: error view on, no size override, and the blank-URL
        // skip not applied.
        loadImage(baseUrl)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
}
