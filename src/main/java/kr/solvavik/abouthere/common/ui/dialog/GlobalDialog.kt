/*
 * Shows the app's common dialog: a Builder collects the title, body contents, the fixed positive,
 * negative and neutral buttons and extra stacked buttons, and build creates a GlobalDialog that
 * reads them all in onCreate. onCreate inflates the layout, binds the title, lets each content
 * item add its views to the contents container in insertion order, then binds the buttons. The
 * dialog keeps its Builder, and the Builder keeps the last dialog it built, which is how content
 * buttons and Builder.dismiss reach it. Bottom-row and stacked buttons run their callback and then
 * dismiss.
 */
package kr.solvavik.abouthere.common.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.databinding.DialogGlobalBinding
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.manager.TypeKitManager

/**
 * 앱 공통 알림 다이얼로그.
 * [Builder]로 제목, 내용([Components.Content]), 버튼을 구성한 뒤 [Builder.show]로 띄운다.
 * 하단 버튼은 기본 가로 배치(취소|확인)이며 [Builder.setButtonOrientation]으로 세로 배치로 바꿀 수 있다.
 * 버튼을 누르면 리스너를 실행한 뒤 다이얼로그를 닫는다.
 */
class GlobalDialog private constructor(
    context: Context,
    private val builder: Builder
) : AppCompatDialog(context, R.style.GlobalDialogTheme) {

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogGlobalBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and setContentView, because requesting a window feature
        // after content is added throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = DialogGlobalBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Applied after setContentView: the dialog spans the full width and wraps its content in
        // height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(builder.cancelable)
        // When setCanceledOnTouchOutside was never called, outside taps follow cancelable, so
        // setCancelable(false) alone also blocks them.
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside ?: builder.cancelable)
        bindTitle()
        // Each content item inflates or adds its own views into llContents, in the order the add
        // calls were made.
        builder.contents.forEach { it.bindView(binding.llContents) }
        bindButtons()
    }

    private fun bindTitle() {
        // Null or empty text hides the whole title row rather than showing an empty header.
        val title = builder.title?.resolve(context)
        binding.llTitle.isVisible = !title.isNullOrEmpty()
        binding.tvTitle.text = title
    }

    private fun bindButtons() {
        // 가운데(neutral) 버튼이 있으면 세 버튼을 세로로 놓는다.
        val vertical = builder.orientation == LinearLayout.VERTICAL || builder.neutral != null
        // Only one of the two fixed rows is shown here; the dynamic block below can turn the
        // vertical row on as well.
        binding.llVerticalButtons.isVisible = vertical
        binding.llHorizontalButtons.isVisible = !vertical
        val positive = if (vertical) binding.btVerticalPositive else binding.btHorizontalPositive
        val negative = if (vertical) binding.btVerticalNegative else binding.btHorizontalNegative
        // The neutral slot exists only in the vertical row, and setNeutralButton never sets a
        // color, so it always uses HORIZONTAL_NEGATIVE colors; bindButton hides it when no neutral
        // was set.
        bindButton(binding.btVerticalNeutral, builder.neutral, ButtonColor.HORIZONTAL_NEGATIVE)
        bindButton(positive, builder.positive, ButtonColor.BASIC)
        // The negative default differs by row: gray with primary text when horizontal, white with
        // secondary text when vertical.
        bindButton(negative, builder.negative,
            if (vertical) ButtonColor.VERTICAL_NEGATIVE else ButtonColor.HORIZONTAL_NEGATIVE)
        // addPositiveButton 으로 추가한 버튼은 세로 목록에 차례로 붙는다.
        if (builder.dynamicButtons.isNotEmpty()) {
            // Forces the vertical row on even when the horizontal row was chosen, so both rows can
            // be visible together.
            binding.llVerticalButtons.isVisible = true
            builder.dynamicButtons.forEach { (button, onClick) ->
                button.bindView(binding.llVerticalDynamic) { onClick(); dismiss() }
            }
        }
        // The whole button area disappears when no button of any kind was configured.
        binding.llButtons.isVisible = builder.positive != null || builder.negative != null ||
                builder.neutral != null || builder.dynamicButtons.isNotEmpty()
    }

    private fun bindButton(view: MaterialButton, info: ButtonInfo?, defaultColor: ButtonColor) {
        // Unused slots are hidden before the early return, so a missing button leaves no empty
        // space.
        view.isVisible = info != null
        info ?: return
        view.text = info.text.resolve(context)
        // An explicit color from the Builder wins; otherwise the slot's default applies.
        val color = info.color ?: defaultColor
        view.backgroundTintList = ContextCompat.getColorStateList(context, color.bgColorRes)
        view.setTextColor(ContextCompat.getColor(context, color.textColorRes))
        // The property setter calls TextView.setTextSize(float), which reads the value in sp.
        info.textSize?.let { view.textSize = it }
        info.typefaceStyle?.let { style ->
            TypeKitManager.getFont(context, style)?.let { view.typeface = it }
        }
        // A null onClick still closes the dialog, since dismiss runs regardless.
        view.setOnIntervalClickListener {
            info.onClick?.invoke()
            dismiss()
        }
    }

    /** 본문 텍스트 모양: 글꼴(TextAppearance), 위 여백, 색, 글머리표 여부, 줄 높이 */
    enum class TextType(
        @StyleRes val fontRes: Int,
        @DimenRes val dpRes: Int,
        @ColorRes val colorRes: Int,
        val bullet: Boolean = false,
        val lineHeight: Int? = null,
    ) {
        TYPE2(R.style.GlobalDialogText_Body, R.dimen.global_dialog_text_top_8, R.color.global_dialog_text_secondary),
        /**
         * Only TYPE7 sets bullet, and none of the four constants sets lineHeight, so it stays
         * null.
         */
        TYPE7(R.style.GlobalDialogText_Caption, R.dimen.global_dialog_text_top_4, R.color.global_dialog_text_secondary, bullet = true),
        TYPE9(R.style.GlobalDialogText_Body, R.dimen.global_dialog_text_top_4, R.color.global_dialog_text_primary),
        TYPE10(R.style.GlobalDialogText_BodyBold, R.dimen.global_dialog_text_top_8, R.color.global_dialog_text_primary),
    }

    /** 버튼 배경색·글자색 */
    enum class ButtonColor(@ColorRes val bgColorRes: Int, @ColorRes val textColorRes: Int) {
        /**
         * Default for the positive slot, for addPositiveButton and for addContentButton.
         */
        BASIC(R.color.global_dialog_button_primary, R.color.global_dialog_button_text_inverse),
        HORIZONTAL_NEGATIVE(R.color.global_dialog_button_gray, R.color.global_dialog_text_primary),
        HORIZONTAL_NEGATIVE_PRIMARY(R.color.global_dialog_button_gray, R.color.global_dialog_button_primary),
        VERTICAL_NEGATIVE(R.color.global_dialog_button_white, R.color.global_dialog_text_secondary),
        AIR_RENT(R.color.global_dialog_button_air_rent, R.color.global_dialog_button_text_inverse),
    }

    interface OnClickListener {
        fun onClick()
    }

    /** 문자열 또는 문자열 리소스 id */
    internal class Text(private val value: Any?) {
        /**
         * An Int is looked up as a string resource, so an Int that is not one makes getString
         * throw; other values use toString and null stays null.
         */
        fun resolve(context: Context): String? = when (value) {
            is Int -> context.getString(value)
            else -> value?.toString()
        }
    }

    internal class ButtonInfo(
        val text: Text,
        val textSize: Float? = null,
        val typefaceStyle: TypeKitManager.Style? = null,
        val color: ButtonColor? = null,
        val onClick: (() -> Unit)? = null,
    )

    /**
     * Setters return the Builder for chaining. The lists only grow, so calling build twice gives
     * both dialogs the same contents and stacked buttons.
     */
    class Builder(val context: Context) {
        internal val contents = mutableListOf<Components.Content>()
        /**
         * The callback is kept beside the button component so the dialog can run it and then
         * dismiss.
         */
        internal val dynamicButtons = mutableListOf<Pair<Components.Button, () -> Unit>>()
        internal var title: Text? = null
        internal var positive: ButtonInfo? = null
        internal var negative: ButtonInfo? = null
        internal var neutral: ButtonInfo? = null
        /**
         * Only LinearLayout.VERTICAL switches rows; any other value gives the horizontal row
         * unless a neutral button is set.
         */
        internal var orientation = LinearLayout.HORIZONTAL
        internal var cancelable = true
        internal var canceledOnTouchOutside: Boolean? = null
        /**
         * Set by build and read by content-button wrappers and dismiss; null until build is
         * called.
         */
        private var dialog: GlobalDialog? = null

        fun setTitle(title: String?) = apply { this.title = Text(title) }
        fun setTitle(@StringRes title: Int) = apply { this.title = Text(title) }

        /**
         * Plain text overloads use TYPE2.
         */
        fun addText(content: String?) = addText(TextType.TYPE2, content)
        fun addText(@StringRes content: Int) = addText(TextType.TYPE2, content)
        fun addText(type: TextType, content: String?) = apply { contents += Components.Content.Text(type, content) }
        fun addText(type: TextType, @StringRes content: Int) = apply { contents += Components.Content.Text(type, content) }

        fun addImage(url: String?) = apply { contents += Components.Content.Image(url) }
        fun addDivider() = apply { contents += Components.Content.Divider() }
        fun addCustom(view: View?) = apply { contents += Components.Content.Custom(view) }

        fun addEditText(
            hint: String,
            str: String,
            onTextChanged: (Editable?) -> Unit = GlobalDialogBuilderAddEditTextAction
        ) = apply { contents += Components.Content.EditText(hint, str, onTextChanged) }

        /**
         * The stored lambda runs the listener, then dismisses whichever dialog this Builder built
         * last.
         */
        fun addContentButton(
            title: String?,
            listener: () -> Unit = GlobalDialogBuilderAddContentButtonAction
        ) = apply { contents += Components.Content.Button(title, ButtonColor.BASIC) { listener(); dialog?.dismiss() } }

        fun addPositiveButton(
            title: String?,
            color: ButtonColor? = ButtonColor.BASIC,
            onClick: () -> Unit
        ) = apply { dynamicButtons += Components.Button.Positive(title, color, null) to onClick }

        /**
         * The resource is resolved right away with the Builder's context, whereas setTitle(Int)
         * resolves when the dialog is created.
         */
        fun addPositiveButton(
            @StringRes title: Int,
            color: ButtonColor? = ButtonColor.BASIC,
            onClick: () -> Unit
        ) = addPositiveButton(context.getString(title), color, onClick)

        /**
         * The default callback is a shared no-op object; an omitted onClick still closes the
         * dialog through bindButton.
         */
        fun setPositiveButton(
            @StringRes btnText: Int,
            textSize: Float? = null,
            typefaceStyle: TypeKitManager.Style? = null,
            color: ButtonColor? = null,
            onClick: (() -> Unit)? = GlobalDialogBuilderSetPositiveButtonAction
        ) = apply { positive = ButtonInfo(Text(btnText), textSize, typefaceStyle, color, onClick) }

        /**
         * Only the text size is customised; typeface and color fall back to their defaults.
         */
        fun setPositiveButton(@StringRes btnText: Int, textSize: Float, buttomBlock: () -> Unit) =
            setPositiveButton(btnText, textSize, onClick = buttomBlock)

        /**
         * textStyle becomes the typeface style and color is null, so the positive slot's BASIC
         * default applies.
         */
        fun setPositiveButton(
            @StringRes btnText: Int,
            textSizeSp: Float,
            textStyle: TypeKitManager.Style,
            onClick: (() -> Unit)?
        ) = setPositiveButton(btnText, textSizeSp, textStyle, null, onClick)

        /**
         * The String overload has no typeface option.
         */
        fun setPositiveButton(
            text: String?,
            textSize: Float? = null,
            color: ButtonColor? = null,
            onClick: (() -> Unit)? = GlobalDialogBuilderSetPositiveButtonAction
        ) = apply { positive = ButtonInfo(Text(text), textSize, null, color, onClick) }

        fun setNegativeButton(
            @StringRes text: Int,
            textSize: Float? = null,
            typefaceStyle: TypeKitManager.Style? = null,
            color: ButtonColor? = null,
            onClick: (() -> Unit)? = GlobalDialogBuilderSetNegativeButtonResAction
        ) = apply { negative = ButtonInfo(Text(text), textSize, typefaceStyle, color, onClick) }

        fun setNegativeButton(@StringRes text: Int, textSize: Float, buttonColor: ButtonColor?) =
            setNegativeButton(text, textSize, color = buttonColor)

        fun setNegativeButton(
            text: String?,
            textSize: Float? = null,
            color: ButtonColor? = null,
            onClickListener: (() -> Unit)? = GlobalDialogBuilderSetNegativeButtonTextAction
        ) = apply { negative = ButtonInfo(Text(text), textSize, null, color, onClickListener) }

        /**
         * The neutral button takes no size or color options, and setting it forces the vertical
         * row.
         */
        fun setNeutralButton(@StringRes text: Int, onClick: (() -> Unit)? = null) =
            apply { neutral = ButtonInfo(Text(text), onClick = onClick) }

        fun setButtonOrientation(orientation: Int) = apply { this.orientation = orientation }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /**
         * Overrides the fallback to cancelable used in onCreate.
         */
        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

        /**
         * Each call creates a new dialog and replaces the stored reference.
         */
        fun build(): GlobalDialog = GlobalDialog(context, this).also { dialog = it }

        /** 다이얼로그를 띄운다. 종료 중인 Activity 에서는 띄우지 않고 null. */
        fun show(): GlobalDialog? {
            // Contexts that are not an Activity skip the finishing check and are shown directly.
            val activity = context as? Activity
            if (activity != null && (activity.isFinishing || activity.isDestroyed)) return null
            return build().also { it.show() }
        }

        fun dismiss() {
            // Closes only the last built dialog; does nothing before build.
            dialog?.dismiss()
        }
    }
}
