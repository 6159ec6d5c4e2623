/*
 * Base for analytics events: subclasses supply the action type and parameters, and tagBundle adds
 * the trigger code to bundles.
 */
package kr.solvavik.abouthere.analytics.model.gtm

import android.os.Bundle
import androidx.core.os.bundleOf
import java.io.Serializable

/**
 * isAppearMode = 진입화면에서 태깅하는건지 확인하는 flag
 * isPass = 태깅 안하게 하는 flag
 */
abstract class TagCode(val code: TagTrigger) : Serializable {
    open var isAppearMode = false
    open var isPass = false
    abstract fun tag(): TagActionType
    fun actionType() = tag().actionType
    abstract fun params(): Bundle
    /**
     * Only pairs whose value is a String are kept, so ("a" to "x", "b" to 3, "c" to null) keeps
     * just "a"; the trigger and event keys are written afterwards and override same-named pairs.
     */
    fun tagBundle(vararg pairs: Pair<String, Any?>) = bundleOf(
        *((pairs.filter { it.second is String } as List<Pair<String, String?>>).toTypedArray())
    ).apply {
        putString(TagProperty.TRIGGER_CODE.column, code.code)
        putString(TagProperty.EVENT.column, code.code)
    }

    /**
     * Calls the subclass tag() and params() each time it is printed.
     */
    override fun toString(): String {
        return "[TagCode.${this::class.java.simpleName}] isAppearMode:$isAppearMode, isPass:$isPass, ${tag()}, ${params()}"
    }

}
