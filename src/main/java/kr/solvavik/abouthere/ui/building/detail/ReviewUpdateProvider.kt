/*
 * A singleton function object that returns Bus.Review.Update on every call.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.base.eventbus.Bus

private object ReviewUpdateProvider: () -> Bus {
    override fun invoke(): Bus = Bus.Review.Update
}
