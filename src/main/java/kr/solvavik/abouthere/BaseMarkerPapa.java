/*
 * An empty abstract class with no members, usable only as a type.
 */
package kr.solvavik.abouthere;

public abstract class BaseMarkerPapa {
}
