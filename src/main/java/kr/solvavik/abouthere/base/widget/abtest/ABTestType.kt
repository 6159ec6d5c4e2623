/*
 * Supplies the ABTestLayout styleable index, not a layout id, of the variant to inflate.
 */
package kr.solvavik.abouthere.base.widget.abtest

interface ABTestType {
    val layoutRes: Int
}
