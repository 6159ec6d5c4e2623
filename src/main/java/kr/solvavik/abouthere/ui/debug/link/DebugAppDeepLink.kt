/*
 * Builds a debug catalog of deep-link scheme types and shows them as buttons in a dialog. initList
 * fills schemeTypes through two unary-plus operators: inside a SchemeType builder block,
 * +Parameter adds to that type's parameters, and at the initList level, +SchemeType appends the
 * built type to schemeTypes. show clears and rebuilds the list, then adds one content button per
 * entry, handing each entry and this instance to ShowSchemeDialog. getSchemePath turns a
 * SchemeType and a prefix into a link string from its name and non-blank parameter values.
 */
package kr.solvavik.abouthere.ui.debug.link

import android.app.Activity
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow

class DebugAppDeepLink {

    /**
     * Filled only by the outer unaryPlus, so the order of the + calls in initList is the order of
     * the buttons in the dialog.
     */
    private val schemeTypes = mutableListOf<SchemeType>()

    /**
     * 딥링크 prefix
     */
    @Suppress("HttpUrlsUsage")
    val schemePrefix = "appscheme://details.example?schemetype="

    /**
     * Appends to schemeTypes without clearing it, so it relies on the clear in show to avoid
     * listing each entry twice.
     */
    private fun initList() {
        +buildSchemeType {
            name = "recommend"
            description = "0.이벤트 스키마 테스트"
            +Parameter("mstno", "", "2179")
        }
        +buildSchemeType(Init.initList2)
        +buildSchemeType(Init.initList3)
        +buildSchemeType(Init.initList4)
        +buildSchemeType(Init.initList5)
        +buildSchemeType(Init.initList6)
        +buildSchemeType(Init.initList7)
        +buildSchemeType(Init.initList8)
        +buildSchemeType(Init.initList9)
        +buildSchemeType {
            name = "act_todayPrice"
            description = "9.액티비티 특가 리스트"
        }
        +buildSchemeType {
            name = "tabmove"
            description = "10.탭이동"
            +Parameter("index", "tab index")
            +Parameter("action", "액티비티 여부")
        }
        +buildSchemeType {
            name = "url"
            description = "11.외부 웹뷰 이동"
            +Parameter("url", "url")
        }
        +buildSchemeType {
            name = "webview"
            description = "12.공지사항 웹뷰"
            +Parameter("title", "타이틀명")
            +Parameter("titletype", "타이틀타입")
            +Parameter("url", "url")
        }
        +buildSchemeType {
            name = "eventdetail"
            description = "13.이벤트 상세 페이지"
            +Parameter("title", "타이틀 이름")
            +Parameter("titletype", "타이틀 타입")
            +Parameter("titlehide", "타이틀 숨김")
            +Parameter("url", "url")
        }
        +buildSchemeType(Init.initList15)
        +buildSchemeType(Init.initList16)
        +buildSchemeType(Init.initList17)
        +buildSchemeType(Init.initList18)
        +buildSchemeType(Init.initList19)
        +buildSchemeType(Init.initList20)
        +buildSchemeType(Init.initList21)
        +buildSchemeType(Init.initList22)
        +buildSchemeType(Init.initList23)
        +buildSchemeType(Init.initList24)
        +buildSchemeType(Init.initList25)
        +buildSchemeType(Init.initList26)
        +buildSchemeType(Init.initList27)
        +buildSchemeType(Init.initList28)
        +buildSchemeType(Init.initList29)
        +buildSchemeType(Init.initList30)
        +buildSchemeType(Init.initList31)
        +buildSchemeType(Init.initList32)
        +buildSchemeType(Init.initList33)
        +buildSchemeType(Init.initList34)
        +buildSchemeType(Init.initList35)
        +buildSchemeType(Init.initList36)
        +buildSchemeType(Init.initList37)
        +buildSchemeType(Init.initList38)
        +buildSchemeType(Init.initList39)
        +buildSchemeType(Init.initList40)
        +buildSchemeType(Init.initList41)
        +buildSchemeType(Init.initList42)
        +buildSchemeType(Init.initList43)
        +buildSchemeType(Init.initList44)
        +buildSchemeType(Init.initList45)
        +buildSchemeType(Init.initList46)
        +buildSchemeType(Init.initList47)
        +buildSchemeType(Init.initList48)
        +buildSchemeType(Init.initList49)
        +buildSchemeType(Init.initList50)
        +buildSchemeType(Init.initList51)
        +buildSchemeType(Init.initList52)
        +buildSchemeType(Init.initList53)
        +buildSchemeType(Init.initList54)
        +buildSchemeType(Init.initList55)
        +buildSchemeType(Init.initList56)
        +buildSchemeType(Init.initList57)
        +buildSchemeType(Init.initList58)
        +buildSchemeType(Init.initList59)
        +buildSchemeType(Init.initList60)
    }

    /**
     * Runs the block with a fresh SchemeType as receiver, so name, description and +Parameter
     * inside the block apply to that instance; nothing reaches schemeTypes until the outer + is
     * applied.
     */
    private fun buildSchemeType(block: SchemeType.() -> Unit): SchemeType {
        return SchemeType().apply(block)
    }

    /**
     * 보여주기
     */
    fun show(
        activity: Activity,
        largeObjectManager: LargeObjectManager,
        schemeAction: ISchemeAction,
    ) {

        // Runs on every call and rebuilds schemeTypes from empty, so each call to show
        // lists every entry exactly once.
        schemeTypes.clear()
        initList()

        // The list is built before this check, so even a finishing activity rebuilds schemeTypes;
        // only the dialog is skipped.
        if (activity.isFinishing) {
            return
        }

        globalDialogShow(activity) {
            setTitle(R.string.debug_menu_app_deep_link)

            // Each label is description, then " - ", then name; for example, the first entry reads
            // "0.이벤트 스키마 테스트 - recommend".
            schemeTypes.forEach { data ->
                addContentButton("${data.description} - ${data.name}",
                    ShowSchemeDialog(activity, data, schemeAction, largeObjectManager, this@DebugAppDeepLink)
                )
            }

            setNegativeButton(R.string.close)
        }
    }

    /**
     * Holds a scheme key (pName), a shown label (pDescription) and the value written into the
     * link; an empty value makes getSchemePath skip the key.
     */
    data class Parameter(
        var pName: String = "",
        var pDescription: String = "",
        var value: String = "",
    ) {
        /**
         * Maps its arguments in constructor order: key to pName, name to pDescription and
         * defaultValue to value.
         */
        companion object {
            /**
             * The same parameter by its scheme key, its shown name and its preset value.
             */
            operator fun invoke(key: String, name: String, defaultValue: String) = Parameter(key, name, defaultValue)
        }
    }

    /**
     *  Scheme Type 설정
     */
    data class SchemeType(
        var name: String = "",
        var description: String = "",
    ) {

        /**
         * Declared in the body, so it is left out of the data-class equals, hashCode and copy; two
         * types with the same name and description compare equal whatever their parameters.
         */
        val parameters: MutableList<Parameter> = mutableListOf()

        /**
         * 추가 파라메터 동적 추가
         */
        operator fun Parameter.unaryPlus(): Parameter {
            // Returns the same parameter after adding it, so the + expression can still be used as
            // a value.
            return apply {
                parameters.add(this)
            }
        }

        /**
         * SchemePath 생성
         */
        fun getSchemePath(path: String): String {
            return buildString {
                append(path)
                append(name)

                for (parameter in parameters) {
                    // isBlank also drops values made only of spaces, so such a parameter is left
                    // out rather than sent empty.
                    if(parameter.value.isBlank()) {
                        continue
                    }

                    append("&")
                    append(parameter.pName)
                    append("=")
                    append(parameter.value)
                }
            }
        }

        /**
         * Leaves out description, unlike the generated data-class form.
         */
        override fun toString(): String {
            return "SchemeType(name='$name', parameters=$parameters)"
        }
    }

    /**
     *  Scheme Type 추가
     */
    operator fun SchemeType.unaryPlus(): SchemeType {
        // Adds this same instance, not a copy, and returns it.
        return this@unaryPlus.apply {
            schemeTypes.add(this)
        }
    }
}
