/*
 * An abstract base type with no members, so subclasses inherit nothing.
 */
package kr.solvavik.abouthere.ui.widget.ext;

public abstract class WidgetBase {
}
