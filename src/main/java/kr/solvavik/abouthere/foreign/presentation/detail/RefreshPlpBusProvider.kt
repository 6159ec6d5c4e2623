/*
 * Implements a no-argument function by delegating to a lambda that always returns
 * Bus.Foreign.PLP.RefreshPLP.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.eventbus.Bus

private class RefreshPlpBusProvider : () -> Bus by { Bus.Foreign.PLP.RefreshPLP }
