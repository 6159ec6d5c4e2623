/*
 * Holds a callback and runs it whenever this function object is invoked.
 */
package kr.solvavik.abouthere.base.ui.image

/**
 * completed를 실행하는 함수입니다.
 */

class CompletedAction(
    private val completed: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        completed()
    }
}
