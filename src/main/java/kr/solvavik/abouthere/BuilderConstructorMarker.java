/*
 * An empty abstract class that declares no members and no constructors.
 */
package kr.solvavik.abouthere;

public abstract class BuilderConstructorMarker {
}
