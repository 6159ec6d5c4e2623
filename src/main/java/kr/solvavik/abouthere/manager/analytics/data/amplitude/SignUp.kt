package kr.solvavik.abouthere.manager.analytics.data.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import org.json.JSONObject

/**
 * Sign-up steps; steps with no properties are singletons, so the base properties alone are sent.
 */
sealed class SignUp(override var name: String): AmplitudeEvent(name) {

	/**
	 * 회원가입 약관 동의
	 */
	@Suppress("ClassName")
	object LoadSignUpAgreement: SignUp("view_sign_up_agreement") {
	}

	/**
	 * 회원가입 휴대전화 인증
	 */
	class LoadSignUpPhoneVerification(
		private val privacyAgreement: Boolean, // 서비스 이용 약관 동의 여부
		private val marketingAgreement: Boolean, // 마케팅 수신동의 여부
		private val locationAgreement: Boolean, // 위치기반서비스 이용약관 동의 여부
	): SignUp("view_sign_up_phone_verification") {
		/**
		 * The three agreement flags are non-null, so these keys are always present as JSON
		 * booleans.
		 */
		override fun getEventProperties(): JSONObject {
			return super.getEventProperties().apply {
				put("privacy_agreement", this@LoadSignUpPhoneVerification.privacyAgreement)
				put("marketing_agreement", this@LoadSignUpPhoneVerification.marketingAgreement)
				put("location_agreement", this@LoadSignUpPhoneVerification.locationAgreement)
			}
		}
	}

	/**
	 * 회원가입 계정 생성
	 */
	@Suppress("ClassName")
	object LoadSignUpCreateAccount: SignUp("view_sign_up_create_account") {
	}

	/**
	 * 회원가입 버튼을 클릭했을 경우
	 */
	@Suppress("ClassName")
	object ClickSignUpButton: SignUp("click_sign_up_button")


	/**
	 * 회원가입 방식 선택 버튼을 클릭했을 경우
	 */
	class ClickSignUpMethod(
		private val method: String
	):SignUp("click_sign_up_method") {
		/**
		 * method is required, so the key is always sent.
		 */
		override fun getEventProperties(): JSONObject {
			return super.getEventProperties().apply {
				put("method",this@ClickSignUpMethod.method)
			}
		}
	}
}
