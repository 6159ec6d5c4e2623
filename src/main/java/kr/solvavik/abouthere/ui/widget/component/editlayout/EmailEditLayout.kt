/*
 * Wraps an edit field for email entry. Whitespace-only input is filtered out and spaces are
 * stripped while typing. Each focus change, text change or delete key recomputes isValid through
 * checkEmail and then reports it to the registered OnCheckValidListener. After
 * initEditTextDropDown, checkEmail also drives a drop-down of full-address suggestions once the
 * text holds a single '@' that is not its first character.
 */
package kr.solvavik.abouthere.ui.widget.component.editlayout

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.EditText
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.config.BaseAppUrlInfo
import kr.solvavik.abouthere.base.extension.removeSpace
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.ui.widget.ext.EditLayout
import kr.solvavik.abouthere.ui.widget.ext.NewEditText
import java.util.regex.Pattern
import kr.solvavik.abouthere.common.ui.R as CommonR

class EmailEditLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : EditLayout(context, attrs, defStyle) {

    private var checkValidListener: OnCheckValidListener? = null
    var isValid = false
    /**
     * Read by checkEmail to keep the message hidden while the empty field is focused.
     */
    var isFocus = false

    /**
     * Only turned on by initEditTextDropDown; while false, showRecommendDomains returns at once.
     */
    var enableAutoComplete: Boolean = false

    init {
        // Replaces an inserted chunk made only of whitespace with an empty string; mixed chunks
        // pass through and are cleaned in onTextChanged.
        filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            val blockCharacterSet = "^[\\s]+$"
            val pattern = Pattern.compile(blockCharacterSet)
            if(pattern.matcher(source).matches()) "" else source
        })

        setEditListener(object : NewEditText.OnEditListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Stored before checkEmail runs, because checkEmail reads it to decide whether an
                // empty field shows a message.
                isFocus = hasFocus
                checkEmail((v as EditText).text.toString().trim { it <= ' ' })
                checkValidListener?.onValid(isValid)
            }

            override fun onTextChanged(s: String?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty()) {
                    val result = s.removeSpace()
                    if (s != result) {
                        text = result
                        setLastSelection()
                    }
                }
                checkEmail(s)
                checkValidListener?.onValid(isValid)
            }
        })

        // 키보드에서 delete 눌렀을경우
        setOnDeleteListener {
            // An empty field is not rechecked here, so the listener gets the previous isValid.
            if(it.text?.isEmpty() == false){
                val email = it.text.toString().trim { char -> char <= ' ' }
                checkEmail(email)
            }

            // 없을경우 CheckListener도 실행해줌
            checkValidListener?.onValid(isValid)
        }
    }

    fun checkEmail(email: String){
        isValid = (email.length > 4 && ValidationUtil.isValidEmail(email))

        // Returns before the domain suggestions are updated.
        if (email.isEmpty() && isFocus){
            showMassage(false, "")
            return
        }

        showMassage(
            !isValid,
            when {
                email.isEmpty() -> CommonR.string.login_empty_email
                else -> CommonR.string.login_invalid_email
            }
        )

        showRecommendDomains(email)
    }

    fun initEditTextDropDown(){
        this.enableAutoComplete = true
        edit.setDropDownBackgroundResource(CommonR.drawable.shp_rect_nl100_r8)
        edit.setDropDownAnchor(R.id.divider_)
        edit.setDropDownHorizontalOffset(-2.toDp())
        edit.setDropDownVerticalOffset(4.toDp()) // 앵커에서 4dp 밑에 위치
        // The drop-down width copies divider's width, which is only known after layout; the
        // listener removes itself so this runs once.
        edit.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                edit.viewTreeObserver.removeOnGlobalLayoutListener(this)
                edit.setDropDownWidth(divider.width) // 앵커 너비만큼 지정
                edit.setDropDownHeight(180.toDp())
            }
        })
    }

    fun showRecommendDomains(emailText: String){
        if(!enableAutoComplete){
            return
        }

        // @가 있는지 판단하기 (첫 글자가 @이면 제외)
        val isIncludeDomains = emailText.indexOfFirst { it == '@' } > 0

        if(isIncludeDomains) {
            // Suggestions need exactly one '@': "abc@gm" splits into two parts and yields the
            // prefix "abc@", while "a@b@c" gives three parts and leaves the current adapter
            // unchanged.
            val domains = emailText.split("@")
            if(domains.size == 2){
                val id = domains[0]
                setRecommendDomainList(id + '@')
            }
        } else {
            // Without a usable '@' the adapter is cleared and any open drop-down is closed.
            edit.setAdapter(null)

            if(edit.isPopupShowing) {
                edit.dismissDropDown()
            }
        }
    }

    private fun setRecommendDomainList(emailText: String) {
        // Uses BaseAppUrlInfo.emailDomains when non-null and non-empty, else the recommend_email
        // array, prefixing each domain d with the typed id, as in "abc@" + d.
        val dataList = (BaseAppUrlInfo.emailDomains?.takeUnless { it.isEmpty() }
            ?: resources.getStringArray(R.array.recommend_email).toList()).map { domain ->
            emailText + domain
        }
        edit.setAdapter(ArrayAdapter(edit.context, CommonR.layout.list_item_drop_down_email, dataList))
    }

    fun setOnCheckValidListener(listener: OnCheckValidListener) {
        this.checkValidListener = listener
    }

    companion object
}
