/*
 * Always returns Bus.Foreign.PDP.UpdateScheduleInfo when invoked, and takes no arguments.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import kr.solvavik.abouthere.base.eventbus.Bus

private object UpdateScheduleInfoProvider: () -> Bus {
    override operator fun invoke(): Bus {
        return Bus.Foreign.PDP.UpdateScheduleInfo
    }
}
