/*
 * Models each kind of my-page component as UI data, turning nullable server fields into the values
 * the parent type and the CountUpdate and MenuApi interfaces expect. For example, a missing
 * component id becomes -1 and a missing login flag becomes false. Counts and bullets live in
 * Compose snapshot state, so calling setCount or setBullet with a non-null value recomposes any
 * composable that reads count or bullet. Every key() uses the component's key when there is one
 * and code() otherwise.
 */
package kr.solvavik.abouthere.mypage.model.internal

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import kr.solvavik.abouthere.mypage.model.interfaces.CountUpdate
import kr.solvavik.abouthere.mypage.model.interfaces.MenuApi

/**
 * Being sealed, a when over MyPageComponentUiData can cover all of its subtypes without an else
 * branch.
 */
sealed class MyPageComponentUiData: MyPageModuleUiData() {

    @Stable
    class MenuReservationDetails(
        val value: String? = null,
        val landingValue: String? = null,
        val componentId: Int? = null,
        val loginRequiredYn: Boolean? = null
    ): MyPageComponentUiData(), CountUpdate {
        /**
         * Starts at 0, so count reads 0 until setCount gets a non-null value.
         */
        private var menuCount by mutableStateOf(0)

        /**
         * A null id becomes -1, so callers always get an Int.
         */
        override fun componentId(): Int = componentId ?: -1

        override val count: Int get() = menuCount

        override val isLoginRequiredYn: Boolean get() = loginRequiredYn ?: false

        // Falls back to the module code when the component carries no key.
        override fun key(): String = component?.key() ?: code()

        /**
         * A null argument keeps the current value, so setCount(3) then setCount(null) still leaves
         * count at 3.
         */
        override fun setCount(count: Int?) {
            count?.let { menuCount = it }
        }

        override val landingValueUrl: String? get() = landingValue
    }

    @Stable
    data class MenuList(
        val componentId: Int? = null,
        val value: String? = null,
        val landingValue: String? = null,
        val api: String? = null,
        val loginRequiredYn: Boolean? = null
    ): MyPageComponentUiData(), MenuApi {
        override var bullet by mutableStateOf(false)

        override fun componentId(): Int = componentId ?: -1

        override val isLoginRequiredYn: Boolean get() = loginRequiredYn ?: false

        override fun key(): String = component?.key() ?: code()

        /**
         * A null argument is ignored, which keeps the last bullet state.
         */
        override fun setBullet(bullet: Boolean?) {
            bullet?.let { this.bullet = it }
        }

        override val apiUrl: String? get() = api

        override val landingValueUrl: String? get() = landingValue
    }

    @Stable
    class QuickMenuButton(
        val componentId: Int? = null,
        val value: String? = null,
        val text: String? = null,
        val landingValue: String? = null,

        val loginRequiredYn: Boolean? = null
    ): MyPageComponentUiData(), CountUpdate {
        private var quickCount by mutableStateOf(0)

        override fun componentId(): Int = componentId ?: -1

        override val count: Int get() = quickCount

        override val isLoginRequiredYn: Boolean get() = loginRequiredYn ?: false

        override fun key(): String = component?.key() ?: code()

        override fun setCount(count: Int?) {
            count?.let { quickCount = it }
        }

        /**
         * Unlike its siblings, this returns an empty string instead of null when no landing value
         * is set.
         */
        override val landingValueUrl: String get() = landingValue ?: ""
    }

    data class HorizontalImage(
        val imageId: Int? = null,
        val componentId: Int? = null,
        val seq: Int? = null,
        val value: String? = null,
        val imageRatio: String? = null,
        val landingValue: String? = null,
        val loginRequiredYn: Boolean? = null
    ): MyPageComponentUiData() {
        /**
         * A null seq makes isMembershipBanner false.
         */
        override val isLoginRequiredYn: Boolean get() = loginRequiredYn ?: false

        // The image in the first slot is the membership banner.
        fun isMembershipBanner(): Boolean = seq == 1

        override fun key(): String = component?.key() ?: code()

        override val landingValueUrl: String? get() = landingValue
    }

    data class MenuCustomCenter(
        val imageValue: String? = null,
        val textValue: String? = null,
        val landingValue: String? = null,
        val badge: String? = null,
        val loginRequiredYn: Boolean? = null
    ): MyPageComponentUiData() {
        override val isLoginRequiredYn: Boolean get() = loginRequiredYn ?: false

        override fun key(): String = component?.key() ?: code()

        override val landingValueUrl: String? get() = landingValue
    }

    /**
     * Divider has no fields and is not a data class, so two instances are equal only if they are
     * the same object.
     */
    class Divider: MyPageComponentUiData() {
        override fun key(): String = component?.key() ?: code()
    }

    data class MenuTitle(val value: String? = null): MyPageComponentUiData() {
        override fun key(): String = component?.key() ?: code()
    }

    data class Logout(val value: String? = null): MyPageComponentUiData() {
        override fun key(): String = component?.key() ?: code()
    }

    /**
     * This extends MyPageModuleUiData directly, so it is not a MyPageComponentUiData even though
     * it is nested here. Its key skips the component lookup and uses code() alone.
     */
    data class NonMember(val title: String? = null): MyPageModuleUiData() {
        override fun key(): String = code()
    }
}
