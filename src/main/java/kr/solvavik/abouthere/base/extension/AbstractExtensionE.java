/*
 * Declares an empty abstract class with no fields or methods.
 */
package kr.solvavik.abouthere.base.extension;

public abstract class AbstractExtensionE {
}
