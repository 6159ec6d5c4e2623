/*
 * Builds the parts of a dialog, both the message area and the bottom buttons, where each part
 * inflates its own layout into a given parent and then fills in the new view.
 * Component.inflateView is the shared first step, and every bindView in Content and Button calls
 * it before setting text, colors, images or click handling. Because each bindView appends one view
 * to the parent, the order of calls on the same parent sets the order on screen. Calling bindView
 * twice adds the view twice.
 */
package kr.solvavik.abouthere.common.ui.dialog

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.core.widget.addTextChangedListener
import com.google.android.material.button.MaterialButton
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog.ButtonColor
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog.OnClickListener
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog.TextType
import kr.solvavik.abouthere.common.ui.extension.boldFontOrNull
import kr.solvavik.abouthere.common.ui.extension.fromHtml
import kr.solvavik.abouthere.common.ui.extension.hasHtmlTagText
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.adapter.loadImage

/**
 * 다이얼로그를 구성하는 컴포넌트입니다.
 * - [Content]: 다이얼로그 메시지에 들어갈 컨텐츠를 담당합니다.
 * - [Button]: 다이얼로그의 버튼을 담당합니다.
 * 각 컴포넌트는 자신의 레이아웃을 parent에 inflate 한 뒤 뷰를 설정합니다.
 *** */

class Components {
    /**
     * Each subclass passes its own layout resource up through layoutId, and inflateView is the
     * only place that uses it.
     */
    abstract class Component(private val layoutId: Int) {
        internal fun inflateView(parent: ViewGroup): View {
            // attachToRoot = true 이므로 parent가 반환되며, 마지막 자식이 방금 추가된 뷰입니다.
            return (LayoutInflater.from(parent.context).inflate(layoutId, parent, true) as ViewGroup).run {
                // With attachToRoot true, inflate returns the parent itself, so the newest view is
                // the last child. This holds only if the layout adds a single root view at the end
                // of the parent.
                getChildAt(childCount - 1)
            }
        }
    }

    /**
     * bindView is the single entry point for every content type. It inflates into parent and then
     * configures the new view.
     */
    sealed class Content(val layout: Int) : Component(layout) {
        abstract fun bindView(parent: ViewGroup)

        /**
         * 다이얼로그에 이미지 뷰를 설정합니다.
         *
         * @property url 이미지 뷰에 표시할 이미지의 URL 또는 URI입니다.
         * */
        class Image(private val url: String?) : Content(R.layout.cell_dialog_message_image) {
            override fun bindView(parent: ViewGroup) {
                // If the inflated root is not an AppCompatImageView, the safe cast yields null and
                // no image is loaded.
                inflateView(parent).run {
                    (this as? AppCompatImageView)?.loadImage(url)
                }
            }
        }

        /**
         * 다이얼로그에 텍스트를 설정합니다.
         *
         * @property content 텍스트 내용
         * @property type TextType 다이얼로그에 표시할 텍스트 유형
         * */
        class Text(private val type: TextType) : Content(R.layout.cell_dialog_message_text) {
            /**
             * Holds a String or a string resource Int, depending on the constructor used. The
             * primary constructor leaves it null, and then bindView sets no text.
             */
            private var content: Any? = null

            constructor(type: TextType, content: String?) : this(type) {
                this.content = content
            }

            constructor(type: TextType, @StringRes content: Int?) : this(type) {
                this.content = content
            }

            override fun bindView(parent: ViewGroup) {
                // Any exception from inflating or styling is printed and swallowed, so the view
                // already attached to parent stays there, possibly only partly configured.
                try {
                    inflateView(parent).run {
                        // Each lookup turns any exception into null, and every later step uses ?.
                        // so a missing or failed view is simply skipped.
                        val constraintLayout = try {
                            findViewById<ConstraintLayout>(R.id.cl_container)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }

                        val textView = try {
                            findViewById<AppCompatTextView>(R.id.tv_text)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }

                        val fakeTextView = try {
                            findViewById<AppCompatTextView>(R.id.tv_fake)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }

                        val bulletContainer = try {
                            findViewById<ConstraintLayout>(R.id.cl_bullet)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }

                        // The bullet container is visible only when type.bullet is true. In that
                        // case fakeTextView gets the same text appearance as the main text. Every
                        // other value falls to else and hides it.
                        bulletContainer?.apply {
                            this.isVisible = when (type.bullet) {
                                true -> {
                                    // The trailing true is the value of this branch and becomes
                                    // isVisible.
                                    fakeTextView?.let { TextViewCompat.setTextAppearance(it, type.fontRes) };true
                                }

                                else -> false
                            }
                        }

                        // type.dpRes is resolved to whole pixels and used only as top padding.
                        // Left, right and bottom are reset to 0, replacing any padding set in the
                        // layout.
                        val topPadding = parent.context.resources.getDimensionPixelOffset(type.dpRes)

                        constraintLayout?.setPadding(0, topPadding, 0, 0)

                        textView?.apply {
                            // setTextAppearance runs after setTextColor, so a text color defined
                            // in type.fontRes takes the place of type.colorRes.
                            this.setTextColor(ContextCompat.getColor(parent.context, type.colorRes))
                            TextViewCompat.setTextAppearance(this, type.fontRes)
                            // This is applied after the text appearance, so it overrides the
                            // appearance's line height. A null value keeps whatever the appearance
                            // set.
                            type.lineHeight?.let { this.lineHeight = it }
                            content?.let {
                                when (it) {
                                    is String -> {
                                        // When hasHtmlTagText returns true, the string is
                                        // converted with fromHtml before display. Otherwise it is
                                        // shown as plain text.
                                        if (it.hasHtmlTagText()) {
                                            this.text = it.fromHtml()
                                        } else {
                                            this.text = it
                                        }
                                    }
                                    is Int -> {
                                        // An Int is treated as a string resource id and resolved
                                        // by setText.
                                        this.setText(it)
                                    }
                                    else -> {

                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * hint and text are fixed when the object is built. afterTextChanged defaults to a no-op.
         */
        class EditText(
            private val hint: String,
            private val text: String,
            private val afterTextChanged: (Editable?) -> Unit = {}
        ) : Content(R.layout.cell_dialog_message_edittext) {
            override fun bindView(parent: ViewGroup) {
                inflateView(parent).run {
                    (this as? AppCompatEditText)?.apply {
                        this.hint = this@EditText.hint
                        this.setText(this@EditText.text)
                        // The listener is attached after setText, so the initial text does not
                        // reach afterTextChanged; only later changes do.
                        this.addTextChangedListener {
                            this@EditText.afterTextChanged(it)
                        }
                    }
                }
            }
        }

        /**
         * 분리선을 추가합니다.
         * */
        class Divider : Content(R.layout.cell_dialog_message_divider) {
            /**
             * A divider needs no setup beyond inflating its layout.
             */
            override fun bindView(parent: ViewGroup) {
                parent.run {
                    inflateView(parent)
                }
            }
        }

        /**
         * 커스텀 레이아웃을 추가합니다.
         * */
        class Custom(private val view: View?) : Content(R.layout.cell_dialog_message_cusom) {
            override fun bindView(parent: ViewGroup) {
                parent.run {
                    // This cast is unchecked, so the layout root must be a FrameLayout or a
                    // ClassCastException is thrown. Adding a view that already has a parent throws
                    // IllegalStateException.
                    val frame = inflateView(parent) as FrameLayout
                    // A null view leaves the frame empty but still inflated.
                    view?.let { frame.addView(it) }
                }
            }
        }

        /**
         * This is a button placed in the content area. It reuses the positive button layout and
         * takes a plain lambda instead of an OnClickListener.
         */
        class Button(
            private val title: String?,
            private val color: ButtonColor? = ButtonColor.BASIC,
            private val listener: () -> Unit
        ) : Content(R.layout.cell_dialog_message_positive) {
            override fun bindView(parent: ViewGroup) {
                parent.run {
                    (inflateView(parent) as? MaterialButton)?.apply {
                        text = title
                        // A null color falls back to BASIC for both background and text. For
                        // example, Button("OK", null) {} looks the same as one built with the
                        // default color.
                        backgroundTintList = ContextCompat.getColorStateList(context, color?.bgColorRes ?: ButtonColor.BASIC.bgColorRes)
                        setTextColor(ContextCompat.getColor(context, color?.textColorRes ?: ButtonColor.BASIC.textColorRes))
                        setOnIntervalClickListener {
                            listener.invoke()
                        }
                    }
                }
            }
        }
    }

    sealed class Button(val layout: Int, val listener: OnClickListener?) : Component(layout) {

        /**
         * The listener defaults to null, and a null listener makes a click do nothing.
         */
        abstract fun bindView(parent: ViewGroup, listener: (() -> Unit)? = null)

        /**
         * 다이얼로그 하단 버튼입니다.
         * */
        class Negative(private val title: String?, listener: OnClickListener?) : Button(R.layout.cell_dialog_message_negative, listener) {
            // The background is always VERTICAL_NEGATIVE and the typeface comes from
            // boldFontOrNull. The text color is whatever the layout defines.
            override fun bindView(parent: ViewGroup, listener: (() -> Unit)?) {
                parent.run {
                    inflateView(parent).let {
                        (it as? MaterialButton)?.apply {
                            text = title
                            backgroundTintList = ContextCompat.getColorStateList(context, ButtonColor.VERTICAL_NEGATIVE.bgColorRes)
                            typeface = this@apply.context.boldFontOrNull()
                            // it and this refer to the same inflated view here.
                            it.setOnIntervalClickListener {
                                listener?.invoke()
                            }
                        }
                    }
                }
            }
        }

        /**
         * 다이얼로그 하단 버튼입니다.
         * [OnClickListener] 인터페이스를 받습니다.
         * */
        class Positive(
            private val title: String?,
            private val color: ButtonColor? = ButtonColor.BASIC,
            listener: OnClickListener?
        ) : Button(R.layout.cell_dialog_message_positive, listener) {
            /**
             * This matches Content.Button in its colors, including the BASIC fallback when color
             * is null. It differs only in taking its click action from the bindView argument.
             */
            override fun bindView(parent: ViewGroup, listener: (() -> Unit)?) {
                parent.run {
                    inflateView(parent).let {
                        (it as? MaterialButton)?.apply {
                            text = title
                            backgroundTintList = ContextCompat.getColorStateList(this.context, color?.bgColorRes ?: ButtonColor.BASIC.bgColorRes)
                            setTextColor(ContextCompat.getColor(this.context, color?.textColorRes ?: ButtonColor.BASIC.textColorRes))
                            it.setOnIntervalClickListener {
                                listener?.invoke()
                            }
                        }
                    }
                }
            }
        }
    }
}
