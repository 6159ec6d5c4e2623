/*
 * Concrete subclass of AppBaseViewModel that adds no members of its own.
 */
package kr.solvavik.abouthere.base.ui.base

class EmptyAppBaseViewModel: AppBaseViewModel()
