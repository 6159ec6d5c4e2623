/*
 * Wraps a password field whose role comes from Type. Check only enforces a minimum length of 8.
 * New adds ValidationUtil rules and a block on characters outside allowedChars. ReCheck compares
 * its text with a linked layout. Focus loss, text changes and the delete key run validatePassword,
 * then pass isValid to the listener. setOnCheckValidListener sets the role, which otherwise stays
 * Check.
 */
package kr.solvavik.abouthere.ui.widget.component.editlayout

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import kr.solvavik.abouthere.base.extension.removeSpace
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.ui.widget.ext.EditLayout
import kr.solvavik.abouthere.ui.widget.ext.NewEditText

class PasswordEditLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : EditLayout(context, attrs, defStyle) {

    /**
     * New points at the layout that confirms it, ReCheck at the layout it must match; toString
     * gives the subclass name, such as "Check".
     */
    sealed class Type{
        object Check: Type()
        class New(val checkEditLayout: PasswordEditLayout): Type()
        class ReCheck(val newEditLayout: PasswordEditLayout): Type()

        override fun toString(): String {
            return javaClass.simpleName
        }
    }

    private var checkValidListener: OnCheckValidListener? = null
    var isValid = false
    var type:Type = Type.Check

    /**
     * First is set once a character outside allowedChars is typed, second holds the length at that
     * moment.
     */
    private var specialCharCheck = Pair(false,0)

    private val allowedChars =
        "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789#&\\\\+-%@=:;,.\"^'~_|!?*$#<>()[]"

    val optionView:TextView get() = bottomOptionText

    init {
        setEditListener(object : NewEditText.OnEditListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // 포커스 벗어나면 validation
                if(!hasFocus){
                    validatePassword((v as EditText).text.toString().trim { it <= ' ' })
                }

                // Focus gain revalidates nothing, yet the listener still receives the last
                // isValid.
                checkValidListener?.onValid(isValid)
            }

            override fun onTextChanged(s: String?, start: Int, before: Int, count: Int) {
                if(s.removeSpace() != s){
                    text = s.removeSpace()
                    setLastSelection()
                }

                // isOnChanged marks typing, which changes message colors and, for New, also
                // rechecks the confirmation field.
                validatePassword(s, isOnChanged = true)
                checkValidListener?.onValid(isValid)
            }
        })

        // 키보드에서 delete 눌렀을경우
        setOnDeleteListener{
            if(it.text?.isEmpty() == false){
                validatePassword(it.text.toString().trim { char -> char <= ' ' })
            }

            // 없을경우 CheckListener도 실행해줌
            checkValidListener?.onValid(isValid)
        }

        filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            source.toString().removeSpace()
        })
    }

    /**
     * An empty confirmation or equal strings hide the mismatch message. Otherwise the message is
     * shown and this layout's isValid becomes false. For New the message goes to checkEditLayout,
     * for other types to this layout.
     */
    fun checkConfirmPassword(newPassword: String?, confirmPassword: String?) {
        when {
            confirmPassword.isNullOrEmpty() || newPassword == confirmPassword -> {
                when (val checkType = type) {
                    is Type.New -> {
                        checkType.checkEditLayout.showMassage(false, 0)
                    }

                    else -> {
                        showMassage(false, 0)
                    }
                }
            }

            else -> {
                when(val checkType = type){
                    is Type.New -> {
                        checkType.checkEditLayout.showMassage(true, R.string.join_is_not_equal_password)
                    }

                    else -> {
                        showMassage(true, R.string.join_is_not_equal_password)
                    }
                }

                isValid = false
            }
        }
    }

    fun setMessage(isShow: Boolean, @StringRes res: Int) {
        showMassage(isShow, res)
    }

    fun setMessage(isShow: Boolean, msg: String) {
        showMassage(isShow, msg)
    }

    fun validatePassword(password: String?, isOnChanged: Boolean = false) {
        if (type is Type.New) {

            if (password != null) {
                // takeLast(1) on an empty string gives "", which any string contains, so an empty
                // password never sets the flag.
                val lastChar = password.takeLast(1)

                if (lastChar !in allowedChars) {
                    // Example: a disallowed 5th character gives Pair(true, 5); further allowed
                    // characters keep it, and only deleting back to 4 or fewer characters clears
                    // it.
                    specialCharCheck = Pair(true, password.length)
                } else if (specialCharCheck.second > password.length) {
                    specialCharCheck = Pair(false, 0)
                }
            }

            // While flagged, the special-character message overrides every other check.
            if (specialCharCheck.first) {
                showMassage(true, R.string.password_security_issue_special, R.color.r500)
                isValid = false
                return
            }
        }

        // Typing shows messages in ntm80; focus loss and delete use r500.
        val messageFlag = if (isOnChanged) {
            R.color.ntm80
        }else {
            R.color.r500
        }

        // Assumed valid here; each failing branch below sets it back to false.
        isValid = true

        when (type) {
            Type.Check -> {
                when {
                    // Short input stays silent while typing and shows the 8-character minimum only
                    // on focus loss or delete.
                    password == null || password.length < 8 -> {
                        if (isOnChanged) {
                            showMassage(false, 0)
                        } else {
                            showMassage(true, context.getString(R.string.login_password_min_length, 8), messageFlag)
                        }

                        isValid = false
                    }

                    else -> {
                        showMassage(false, 0)
                    }
                }
            }

            is Type.New -> {
                when {
                    password.isNullOrEmpty() || password.length < 8 -> {
                        showMassage(true, R.string.password_ugly_password, messageFlag)
                        isValid = false
                    }

                    !ValidationUtil.isValidPassword(password) -> {
                        showMassage(true, R.string.password_security_issue, messageFlag)
                        isValid = false
                    }

                    // 조건 다 만족 시 아래 메세지 display
                    isOnChanged && ValidationUtil.isValidPassword(password) -> {
                        // Only reached while typing; after focus loss or delete a valid password
                        // clears the message instead.
                        showMassage(true, R.string.password_isvalid, R.color.b500)
                    }

                    else -> {
                        showMassage(false, 0)
                    }
                }

                // Typing can show or hide the mismatch message on the confirmation field and sets
                // isValid false on a mismatch.
                if (isOnChanged) {
                    // 재확인 비밀번호 체크
                    checkConfirmPassword(password, (type as Type.New).checkEditLayout.text)

                    if(password.isNullOrEmpty()){
                        isValid = false
                    }
                }
            }

            is Type.ReCheck -> {
                // 재확인 비밀번호 유무 및 체크
                checkConfirmPassword((type as Type.ReCheck).newEditLayout.text, password)

                // Runs after the match test, so for an empty confirmation the cleared message is
                // replaced by the join_password_confirm prompt.
                if(password.isNullOrEmpty()){
                    showMassage(true, R.string.join_password_confirm, messageFlag)
                    isValid = false
                }
            }
        }
    }

    /**
     * The role decides which rules validatePassword applies, so it should be set before input
     * arrives.
     */
    fun setOnCheckValidListener(type: Type,listener: OnCheckValidListener) {
        this.type = type
        this.checkValidListener = listener
    }

    companion object
}
