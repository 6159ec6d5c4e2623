/*
 * Builds badge views for listing cells in two ways: as styled SelectableRoundTextView instances,
 * or as image views that show a bitmap drawn once from a template view. Each image badge builds a
 * string key from its inputs and checks bitmapCache. On a miss it builds a template view, renders
 * it through ImageUtil.viewToBitmap into the cache, and then returns a fresh AppCompatImageView
 * that loads the cached bitmap. The cache is shared by every caller of this object, and nothing
 * here removes entries. Text badges go through setBadgeInfo, which turns AttributeInfo color
 * strings into ints and falls back to resource colors.
 */
package kr.solvavik.abouthere.base.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import kotlin.math.roundToInt
import kr.solvavik.abouthere.base.app.config.color.PaletteStyle
import kr.solvavik.abouthere.base.databinding.CellSellerCardQuickCouponBadgeBinding
import kr.solvavik.abouthere.base.extension.parseColorInt
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.internal.Padding
import kr.solvavik.abouthere.base.model.internal.Radius
import kr.solvavik.abouthere.base.remote.model.response.ProductsResponse.Building.AttributeInfo
import kr.solvavik.abouthere.common.ui.BadgeTextView
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.SelectableRoundTextView
import kr.solvavik.abouthere.common.ui.extension.boldFontOrNull
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.adapter.loadBitmap
import kr.solvavik.abouthere.common.ui.extension.adapter.loadUrlWithSize
import kr.solvavik.abouthere.common.ui.extension.adapter.setBackgroundRoundColor
import kr.solvavik.abouthere.common.ui.extension.adapter.setBackgroundRoundColorWithBorder
import kr.solvavik.abouthere.common.ui.extension.adapter.setTintColorRes
import kr.solvavik.abouthere.common.ui.util.ImageUtil

/**
 * BadgeUtils provides utility functions for creating and managing badges in the UI.
 */
object BadgeUtils {
    // 뱃지 키별로 렌더링된 비트맵 캐시
    private val bitmapCache = hashMapOf<String, Bitmap?>()

    /**
     * Stores whatever viewToBitmap returns, including null. Callers test containsKey rather than
     * the value, so a null entry still counts as cached and is not rendered again.
     */
    private fun cacheBadgeBitmap(key: String, view: View) {
        bitmapCache[key] = ImageUtil.viewToBitmap(view)
    }

    /**
     * Resolves the two color resources to ints before calling setBadgeInfo, which expects ints.
     * paddingHorizontal is passed on unchanged and used there as pixels, not dp.
     */
    fun makeBadge(
        context: Context,
        badgeInfo: AttributeInfo,
        radiusDp: Float,
        @ColorRes defaultTextColor: Int,
        @ColorRes defaultBgColor: Int,
        paddingHorizontal: Int? = null
    ): SelectableRoundTextView {
        return SelectableRoundTextView(context).apply {

            setBadgeInfo(
                view = this,
                badgeInfo = badgeInfo,
                radiusDp = radiusDp,
                defaultTextColor = ContextCompat.getColor(this.context, defaultTextColor),
                defaultBgColor = ContextCompat.getColor(this.context, defaultBgColor),
                paddingHorizontal
            )
        }
    }

    /**
     * 엠블럼
     */
    fun makeEmblemBadge(
        context: Context,
        imageUrl: String?,
        width: Int? = null,
        height: Int? = null
    ): AppCompatImageView {
        // Defaults apply before toDp. For example, a null width becomes 32 and is then converted.
        // This badge is not cached, so each call loads the URL again.
        val w = (width ?: 32).toDp()
        val h = (height ?: 40).toDp()
        return AppCompatImageView(context).apply {
            loadUrlWithSize(imageUrl, w, h)
        }
    }

    /**
     * 아이콘 뱃지
     */
    fun makeIconBadge(
        context: Context,
        badge: Badge,
        @DrawableRes imageRes: Int,
        @ColorRes defColor: Int? = null,
        defAlpha: Float? = null
    ): AppCompatImageView {
        // The cache key is built from code, title and text together with imageRes, defColor and
        // defAlpha, so a call with a different icon or tint gets its own bitmap.
        val k = "icon:${badge.code}:${badge.title}:${badge.text}:$imageRes:$defColor:$defAlpha"
        // The template view is never attached to a window. It exists only to be drawn into the
        // bitmap stored under k.
        if (!bitmapCache.containsKey(k)) {
            val v = AppCompatImageView(context).apply {
                setImageResource(imageRes)
                defColor?.let { setTintColorRes(it) }
                defAlpha?.let { alpha = it }
            }
            cacheBadgeBitmap(k, v)
        }

        // A new view is returned on every call, so one cached bitmap can back many views at once.
        return AppCompatImageView(context).apply {
            // Alpha is set here as well as on the template, because the template alpha was
            // captured in the bitmap only if viewToBitmap draws it.
            defAlpha?.let { alpha = defAlpha }
            loadBitmap(bitmapCache[k])
        }
    }

    /**
     * 타이틀 + 라벨 뱃지
     */
    fun makeDoubleTextBadge(
        context: Context,
        badge: Badge,
        title: String? = "",
        label: String? = "",
        titleStyle: PaletteStyle,
        labelStyle: PaletteStyle
    ): AppCompatImageView {

        // The key uses the string form of both PaletteStyle values, so two styles that print the
        // same share one bitmap.
        val k = "double:${badge.code}:${badge.title}:${badge.text}:$title:$label:$titleStyle:$labelStyle"
        if (!bitmapCache.containsKey(k)) {

            // The binding is inflated without a parent, and its root is only rendered to a bitmap.
            CellSellerCardQuickCouponBadgeBinding.inflate(LayoutInflater.from(context)).let { binding ->
                binding.tvTitle.text = title
                binding.tvLabel.text = label

                titleStyle.textColor?.let { binding.tvTitle.setTextColor(it) }
                labelStyle.textColor?.let { binding.tvLabel.setTextColor(it) }
                // Missing colors fall back to palette keys read by parseColorInt: r500 for the
                // border and the title background, and nl100 for the outer background.
                val borderColor = labelStyle.borderColor ?: "r500".parseColorInt()
                // The title gets 2dp corners on its own fill. The root below gets 3dp corners and
                // a 0.5dp border, so the title sits inside a bordered outer shape.
                binding.tvTitle.setBackgroundRoundColor(
                    titleStyle.bgColor ?: "r500".parseColorInt(),
                    2.toDp(),
                    2.toDp(),
                    2.toDp(),
                    2.toDp()
                )

                binding.root.setBackgroundRoundColorWithBorder(
                    labelStyle.bgColor ?: "nl100".parseColorInt(),
                    3.toDp(),
                    3.toDp(),
                    3.toDp(),
                    3.toDp(),
                    0.5.toDp(),
                    borderColor
                )

                // The root is rendered so the bitmap holds both texts and both backgrounds.
                cacheBadgeBitmap(k, binding.root)
            }
        }

        return AppCompatImageView(context).apply {
            loadBitmap(bitmapCache[k])
        }
    }

    /**
     * erc badge
     */
    fun makeErcBadge(
        context: Context,
        attributeInfo: AttributeInfo
    ): SelectableRoundTextView {

        // Uses the Padding/Radius overload with a fixed 22dp height. The Padding and Radius
        // numbers are dp and are converted with toDp inside that overload.
        return this.makeBadge(
            context = context,
            fontStyle = R.style.font_11_b,
            badgeInfo = attributeInfo,
            height = 22.toDp(),
            padding = Padding(6, 6, 3, 3),
            radius = Radius(2, 2, 2, 2)
        ).apply {
            // Single line with an end ellipsis, so a long title is cut off rather than growing the
            // fixed 22dp height.
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
        }
    }


    /**
     * 텍스트 배경색 뱃지
     */
    fun makeTextBadge(
        context: Context,
        badge: Badge,
        text: String? = "",
        @StyleRes fontStyle: Int,
        @ColorRes textColor: Int,
        @ColorRes badgeBackgroundColor: Int,
        @DrawableRes startDrawableRes: Int? = null,
        drawablePaddingDp: Int = 2,
        radiusDp: Float = 3f,
        leftPaddingDp: Float? = 4f,
        topPaddingDp: Float? = 3f,
        rightPaddingDp: Float? = 4f,
        bottomPaddingDp: Float? = 3f
    ): AppCompatImageView {

        // Only code, title, text, font style and the two color ids form the key. A later call that
        // matches these reuses the first bitmap even if its drawable, padding or radius differ.
        val k = "${badge.code}:${badge.title}:${badge.text}:$text:$fontStyle:$textColor:$badgeBackgroundColor"
        if (!bitmapCache.containsKey(k)) {

            BadgeTextView(context).apply {
                TextViewCompat.setTextAppearance(this, fontStyle)

                // The radius is rounded to whole dp before conversion. Null horizontal paddings
                // fall back to the radius, and null vertical paddings fall back to 0. For example,
                // radiusDp 3f with leftPaddingDp null gives lp equal to r, which is 3 converted by
                // toDp.
                val r = radiusDp.roundToInt().toDp()
                val lp = leftPaddingDp?.roundToInt()?.toDp() ?: r
                val tp = topPaddingDp?.roundToInt()?.toDp() ?: 0
                val rp = rightPaddingDp?.roundToInt()?.toDp() ?: r
                val bp = bottomPaddingDp?.roundToInt()?.toDp() ?: 0
                setPadding(lp, tp, rp, bp)
                gravity = Gravity.CENTER_VERTICAL
                setText(text)
                // Without font padding, the vertical padding values alone decide the space above
                // and below the text.
                includeFontPadding = false
                setTextColor(context.getColor(textColor))

                // The drawable goes at the start edge at its intrinsic size, spaced from the text
                // by drawablePaddingDp converted to pixels.
                startDrawableRes?.let {
                    setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                    compoundDrawablePadding = drawablePaddingDp.toDp()
                }

                // The same rounded radius r is used on all four corners and also serves as the
                // fallback horizontal padding.
                setBackgroundRoundColor(context.getColor(badgeBackgroundColor), r, r, r, r)
                cacheBadgeBitmap(k, this)
            }
        }

        return AppCompatImageView(context).apply {
            loadBitmap(bitmapCache[k])
        }
    }


    /**
     * 텍스트 뱃지 (4방향)
     */
    fun makeTextBadge(
        context: Context,
        badge: Badge,
        text: String? = "",
        @StyleRes fontStyle: Int,
        colorConfigStyle: PaletteStyle,
        radiusDp: Float = 3f,
        leftPaddingDp: Float? = 7f,
        topPaddingDp: Float? = 1.5f,
        rightPaddingDp: Float? = 7f,
        bottomPaddingDp: Float? = 1.5f
    ): AppCompatImageView {

        // This key has no prefix and uses the string form of colorConfigStyle in place of color
        // resource ids.
        val k = "${badge.code}:${badge.title}:${badge.text}:$text:$fontStyle:$colorConfigStyle"
        if (!bitmapCache.containsKey(k)) {

            BadgeTextView(context).apply {
                TextViewCompat.setTextAppearance(this, fontStyle)
                // With the default paddings, 7f rounds to 7 and 1.5f rounds to 2, because
                // roundToInt rounds halves up. The vertical padding is therefore 2dp, not 1.5dp.
                val r = radiusDp.roundToInt().toDp()
                val lp = leftPaddingDp?.roundToInt()?.toDp() ?: r
                val tp = topPaddingDp?.roundToInt()?.toDp() ?: 0
                val rp = rightPaddingDp?.roundToInt()?.toDp() ?: r
                val bp = bottomPaddingDp?.roundToInt()?.toDp() ?: 0
                setPadding(lp, tp, rp, bp)
                gravity = Gravity.CENTER_VERTICAL
                setText(text)

                // If the style has no text color, the color from fontStyle's text appearance
                // stays.
                colorConfigStyle.textColor?.let { setTextColor(it) }

                // A border color switches to the bordered background with a 0.5dp stroke.
                // Otherwise a plain rounded fill is used. Both fall back to nl100 when bgColor is
                // null.
                colorConfigStyle.borderColor?.let { borderColor ->
                    setBackgroundRoundColorWithBorder(
                        colorConfigStyle.bgColor ?: "nl100".parseColorInt(),
                        r,
                        r,
                        r,
                        r,
                        0.5.toDp(),
                        borderColor
                    )
                } ?: run {
                    setBackgroundRoundColor(
                        colorConfigStyle.bgColor ?: "nl100".parseColorInt(),
                        r,
                        r,
                        r,
                        r
                    )
                }

                cacheBadgeBitmap(k, this)
            }
        }

        return AppCompatImageView(context).apply {
            loadBitmap(bitmapCache[k])
        }
    }

    /**
     * 텍스트 뱃지
     * 두 번째 값은 뱃지 폭이 148dp를 넘는지 여부
     */
    fun makeForeignTextBadge(
        context: Context,
        text: String? = "",
        @StyleRes fontStyle: Int,
        colorConfigStyle: PaletteStyle,
        radiusDp: Float = 3f,
        horizontalPaddingDp: Float? = 7f,
        verticalPaddingDp: Float? = 1.5f,
        maxWidth: Int? = null
    ): Pair<AppCompatImageView, Boolean> {

        // The key is built only from the text. Every later call with the same text gets the first
        // bitmap, whatever font, colors, padding or maxWidth it passes.
        val k = "foreign:$text"

        if (!bitmapCache.containsKey(k)) {
            BadgeTextView(context).apply {
                // With a maxWidth, the text is kept on one line and ends in an ellipsis, so the
                // bitmap is never wider than that limit.
                maxWidth?.let {
                    setMaxWidth(it)
                    isSingleLine = true
                    ellipsize = TextUtils.TruncateAt.END
                }
                TextViewCompat.setTextAppearance(this, fontStyle)
                maxWidth?.let { setMaxWidth(it) }
                gravity = Gravity.CENTER_VERTICAL
                setText(text)
                val r = radiusDp.roundToInt().toDp()
                val hPadding = horizontalPaddingDp?.roundToInt()?.toDp() ?: r
                val vPadding = verticalPaddingDp?.roundToInt()?.toDp() ?: 0
                setPadding(hPadding, vPadding, hPadding, vPadding)
                colorConfigStyle.textColor?.let { setTextColor(it) }
                colorConfigStyle.borderColor?.let { borderColor ->
                    setBackgroundRoundColorWithBorder(
                        colorConfigStyle.bgColor ?: "nl100".parseColorInt(),
                        r,
                        r,
                        r,
                        r,
                        0.5.toDp(),
                        borderColor
                    )
                } ?: run {
                    setBackgroundRoundColor(
                        colorConfigStyle.bgColor ?: "nl100".parseColorInt(),
                        r,
                        r,
                        r,
                        r
                    )
                }
                cacheBadgeBitmap(k, this)
            }
        }

        // The bitmap is read once and used both for the view and for the width check.
        val bitmap = bitmapCache[k]

        // The flag compares the bitmap's pixel width with 148 converted by toDp. A null bitmap
        // counts as width 0, so the flag is false.
        return AppCompatImageView(context).apply {
            loadBitmap(bitmap)
        } to ((bitmap?.width ?: 0) > 148.toDp())
    }

    /**
     * Sets the text appearance first and then the bold typeface, so the typeface is not replaced
     * by the style.
     */
    fun setBadgeInfo(
        view: SelectableRoundTextView,
        badgeInfo: AttributeInfo,
        radiusDp: Float,
        defaultTextColor: Int,
        defaultBgColor: Int,
        paddingHorizontal: Int? = null
    ) {
        TextViewCompat.setTextAppearance(view, R.style.font_badge_s)
        view.typeface = view.context.boldFontOrNull()

        val r = radiusDp.roundToInt().toDp()
        var textColorInt = defaultTextColor
        var bgColorInt = defaultBgColor

        // Each color is parsed in its own tryCatch, so a bad text color does not stop the
        // background color from being parsed. An empty or null string keeps the default without
        // trying to parse.
        tryCatch {
            if (!TextUtils.isEmpty(badgeInfo.textColor)) {
                textColorInt = Color.parseColor(badgeInfo.textColor)
            }
        }

        tryCatch {
            if (!TextUtils.isEmpty(badgeInfo.bgColor)) {
                bgColorInt = Color.parseColor(badgeInfo.bgColor)
            }
        }

        // The height comes from a dimension resource, not from the text, so every badge made here
        // has the same height.
        view.height = view.context.resources.getDimensionPixelSize(R.dimen.padding_15)
        // A given paddingHorizontal is used as pixels. Without it, the converted radius becomes
        // the side padding. Vertical padding is always 0 because the fixed height already sizes
        // the badge.
        paddingHorizontal?.let {
            view.setPadding(it, 0, it, 0)
        } ?: run {
            view.setPadding(r, 0, r, 0)
        }

        view.gravity = Gravity.CENTER_VERTICAL
        view.text = badgeInfo.title
        view.setTextColor(textColorInt)
        view.setBackgroundRoundColor(bgColorInt, r, r, r, r)
    }


    /**
     * Fills an existing view rather than creating one. A null name leaves the view as it is. The
     * strings are wrapped into an AttributeInfo so setBadgeInfo applies the same parsing and
     * fallbacks.
     */
    fun makeBadge(
        view: SelectableRoundTextView,
        name: String?,
        radiusDp: Float,
        bgColor: String?,
        textColor: String?,
        @ColorRes defTextColor: Int,
        @ColorRes defBgColor: Int
    ) {
        if (name != null) {
            tryCatch {
                val badgeInfo = AttributeInfo(
                    title = name,
                    textColor = textColor,
                    bgColor = bgColor
                )
                setBadgeInfo(
                    view,
                    badgeInfo,
                    radiusDp,
                    ContextCompat.getColor(view.context, defTextColor),
                    ContextCompat.getColor(view.context, defBgColor)
                )
            }
        }
    }


    fun makeBadge(
        context: Context,
        fontStyle: Int,
        badgeInfo: AttributeInfo,
        height: Int,
        padding: Padding,
        radius: Radius
    ): SelectableRoundTextView {
        // Styling is wrapped in try so a bad color string still yields a badge. The text and
        // background colors are parsed separately, so a bad text color keeps a valid background,
        // and height, gravity and title below are applied either way.
        return SelectableRoundTextView(context).apply {
            tryCatch {
                // The appearance and padding come before parseColor in this block, so they are
                // already set when a bad text color aborts it. Setting the appearance after the
                // text color would overwrite that color.
                TextViewCompat.setTextAppearance(this, fontStyle)
                setPadding(
                    padding.left.toDp(),
                    padding.top.toDp(),
                    padding.right.toDp(),
                    padding.bottom.toDp()
                )
                setTextColor(Color.parseColor(badgeInfo.textColor))
            }
            tryCatch {
                setBackgroundRoundColor(
                    Color.parseColor(badgeInfo.bgColor),
                    radius.leftTop.toDp(),
                    radius.rightTop.toDp(),
                    radius.leftBottom.toDp(),
                    radius.rightBottom.toDp()
                )
            }
            // The label picks the view's height property, because the bare name refers to the
            // read-only height parameter.
            this@apply.height = height
            gravity = Gravity.CENTER_VERTICAL
            // The title is set outside both tryCatch blocks, so it appears even if both color
            // parses fail.
            text = badgeInfo.title
        }
    }
}
