/*
 * Binding adapters that let layout XML set a TextView's start or end compound drawable, put a
 * bullet before its text, and pass a comment or paragraph list into custom views. The comment and
 * paragraph adapters ignore null, so the view keeps whatever it showed before.
 */
package kr.solvavik.abouthere.foreign.extension

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.foreign.model.data.ParagraphsInfo
import kr.solvavik.abouthere.foreign.presentation.widget.comment.HostCommentView
import kr.solvavik.abouthere.foreign.presentation.widget.info.ParagraphsView

@BindingAdapter(value = ["drawableEndDrawable"])
fun TextView.addDrawableEndDrawable(drawable: Drawable){
    // Relies on bounds already set on the drawable, unlike the resource adapter below, and clears
    // any start, top and bottom drawables.
    this.setCompoundDrawables(null, null, drawable, null)
}

@BindingAdapter(value = ["drawableStartRes"])
fun TextView.addDrawableStartRes(res: Int) {
    // Passing 0 for the other sides clears any top, end or bottom drawable.
    setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
}

@BindingAdapter("bulletText")
fun TextView.setBulletText(inputText: String){
    // Passed to BulletSpan as its gap width, the space between the bullet and the text.
    val leadingMargin = 6.toDp()
    text = SpannableStringBuilder()
        .append(
            SpannableString(inputText).apply {
                // setSpan over 0..1 would be out of range on empty text. The span covers only the
                // first character, so only the first paragraph gets a bullet.
                if (inputText.isNotEmpty()) {
                    setSpan(BulletSpan(leadingMargin),0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        )
}

@BindingAdapter(value = ["comment"], requireAll = true)
fun HostCommentView.setManager(comment: String?) {
    comment?.let {
        setCommentInfo(it)
    }
}

@BindingAdapter(value = [
    "setParagraphs"
], requireAll = true)
fun ParagraphsView.setParagraphs(
    list: List<ParagraphsInfo>?,
) {
    list?.let{
        setData(it)
    }
}
