/*
 * Groups the common, progress and dialog contracts that ComposeViewModelDelegate implements.
 */
package kr.solvavik.abouthere.base.ui.delegate

interface IComposeViewModelDelegate : IViewModelCommon, IViewModelProgress, IViewModelDialog {
}
