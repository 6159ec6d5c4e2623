/*
 * Chooses the layout variant for one experiment key. Each of the ten branch lambdas passed to the
 * manager's variationCaseIn stores its matching styleable index, a giving layout_a through j
 * giving layout_j.
 */
package kr.solvavik.abouthere.base.widget.abtest

import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.R

class HackleABTest(
    val key: Long,
    val hackleManager: HackleManager,
): ABTestType {
    /**
     * Recomputed on every read, so each access goes to the manager again; ABTestLayout reads it
     * only on its first inflation.
     */
    override val layoutRes: Int
        get() {
            // Stays -1 if no branch lambda has run by the time the getter returns.
            var layoutRes: Int = -1

            hackleManager.variationCaseIn(key) {
                a = {
                    layoutRes = R.styleable.ABTestLayout_layout_a
                }
                b = {
                    layoutRes = R.styleable.ABTestLayout_layout_b
                }
                c = {
                    layoutRes = R.styleable.ABTestLayout_layout_c
                }
                d = {
                    layoutRes = R.styleable.ABTestLayout_layout_d
                }
                e = {
                    layoutRes = R.styleable.ABTestLayout_layout_e
                }
                f = {
                    layoutRes = R.styleable.ABTestLayout_layout_f
                }
                g = {
                    layoutRes = R.styleable.ABTestLayout_layout_g
                }
                h = {
                    layoutRes = R.styleable.ABTestLayout_layout_h
                }
                i = {
                    layoutRes = R.styleable.ABTestLayout_layout_i
                }
                j = {
                    layoutRes = R.styleable.ABTestLayout_layout_j
                }
            }

            return layoutRes
        }
}
