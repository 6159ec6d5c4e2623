package kr.solvavik.abouthere.foreign.presentation.detail

/**
 * Used where a callback is required but no action is wanted.
 */
private class VoucherCouponDownloadNoOp : () -> Unit by {
    // Intentionally does nothing.
}
