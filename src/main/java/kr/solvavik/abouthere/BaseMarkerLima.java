/*
 * An empty abstract class: no state, no behaviour, only a type.
 */
package kr.solvavik.abouthere;

public abstract class BaseMarkerLima {
}
