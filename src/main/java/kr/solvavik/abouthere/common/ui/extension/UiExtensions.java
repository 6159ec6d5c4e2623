/*
 * Declares an abstract class that has no fields or methods.
 */
package kr.solvavik.abouthere.common.ui.extension;

public abstract class UiExtensions {
}
