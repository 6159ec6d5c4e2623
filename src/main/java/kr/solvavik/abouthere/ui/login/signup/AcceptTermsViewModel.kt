/*
 * Holds the six signup terms and derives, from each term's own isAgree flag, whether signup may go
 * ahead and whether every term is checked. isEnabled listens to the three required flags.
 * checkedAll listens to isEnabled and the three optional flags, so any flag change recomputes
 * both. setCheckedAll writes every flag at once, and getAcceptTerms packs the optional answers for
 * signup.
 */
package kr.solvavik.abouthere.ui.login.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kr.solvavik.abouthere.base.config.AppUrlInfo
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.model.internal.AcceptTerms
import kr.solvavik.abouthere.model.internal.Terms

class AcceptTermsViewModel: AppBaseViewModel() {

    /**
     * Terms 1 to 3 are required and 4 to 6 optional. Each URL is built once at construction, so
     * later changes to WhiteUrlInfo or AppUrlInfo do not reach these terms.
     */
    val terms1 : LiveData<Terms> =
        MutableLiveData(
            Terms(
                titleResId = R.string.term_use_agree,
                url = "${WhiteUrlInfo.webviewInfo?.termsofuse}?view_type=1",
                isOptional = false
            )
        )
    val terms2 : LiveData<Terms> =
        MutableLiveData(
            Terms(
                titleResId = R.string.term_up14_agree,
                url = "${AppUrlInfo.webviewDefaultUrl}/more/over14yearsOldAgree",
                isOptional = false
            ))
    val terms3 : LiveData<Terms> =
        MutableLiveData(
            Terms(
                titleResId = R.string.term_privacy_agree,
                url = "${AppUrlInfo.webviewDefaultUrl}/more/privacyRequire",
                isOptional = false
            ))
    val terms4 : LiveData<Terms> =
        MutableLiveData(
            Terms(
                titleResId = R.string.term_privacy_agree_option,
                url = "${AppUrlInfo.webviewDefaultUrl}/more/privacySelect",
                isOptional = true
            ))
    val terms5 : LiveData<Terms> =
        MutableLiveData(
            Terms(
                titleResId = R.string.term_mkt_agree_option,
                url = "${AppUrlInfo.webviewDefaultUrl}/more/marketingAgree",
                isOptional = true
            ))
    val terms6 : LiveData<Terms> =
        MutableLiveData(
            Terms(
                titleResId = R.string.term_location_agree_option,
                url = "${WhiteUrlInfo.webviewInfo?.termsofuse}?view_type=1-2",
                isOptional = true
            ))

    /**
     * This must be declared after the terms fields, because initializers run in order and the !!
     * reads need those fields set. A MediatorLiveData only hears its sources while it is observed.
     */
    val isEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {

        addSource(terms1.value!!.isAgree) {
            value = areRequiredTermsChecked()
        }
        addSource(terms2.value!!.isAgree) {
            value = areRequiredTermsChecked()
        }
        addSource(terms3.value!!.isAgree) {
            value = areRequiredTermsChecked()
        }
    }

    val checkedAll: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {

        // isEnabled re-emits whenever any required flag changes, so listening to it stands in for
        // those three flags.
        addSource(isEnabled) {
            value = isAllChecked()
        }
        addSource(terms4.value!!.isAgree) {
            value = isAllChecked()
        }
        addSource(terms5.value!!.isAgree) {
            value = isAllChecked()
        }
        addSource(terms6.value!!.isAgree) {
            value = isAllChecked()
        }
    }

    /**
     * For example, if terms 1 to 5 are agreed but terms6 is not, this returns false.
     */
    fun isAllChecked(): Boolean {
        return areRequiredTermsChecked() &&
            terms4.value?.isAgree?.value == true &&
            terms5.value?.isAgree?.value == true &&
            terms6.value?.isAgree?.value == true
    }

    fun areRequiredTermsChecked(): Boolean {
        // A flag whose value is still null fails the == true check and counts as unchecked.
        return terms1.value?.isAgree?.value == true &&
            terms2.value?.isAgree?.value == true &&
            terms3.value?.isAgree?.value == true
    }

    /**
     * postValue applies the flags later on the main thread, so isAllChecked called right after
     * still reads the old values.
     */
    fun setCheckedAll(isChecked: Boolean) {
        terms1.value!!.isAgree.postValue(isChecked)
        terms2.value!!.isAgree.postValue(isChecked)
        terms3.value!!.isAgree.postValue(isChecked)
        terms4.value!!.isAgree.postValue(isChecked)
        terms5.value!!.isAgree.postValue(isChecked)
        terms6.value!!.isAgree.postValue(isChecked)
    }

    /**
     * This reports only the optional terms. An unset flag is sent as false.
     */
    fun getAcceptTerms() =
        AcceptTerms(
            isAcceptLocation = terms6.value?.isAgree?.value ?: false,
            isAcceptMarketing = terms5.value?.isAgree?.value ?: false,
            isAcceptPrivacy = terms4.value?.isAgree?.value ?: false
        )
}
