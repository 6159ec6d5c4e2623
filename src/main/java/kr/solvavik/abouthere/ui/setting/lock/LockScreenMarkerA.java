/*
 * Declares an empty abstract class with no fields or methods.
 */
package kr.solvavik.abouthere.ui.setting.lock;

public abstract class LockScreenMarkerA {
}
