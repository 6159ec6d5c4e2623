/*
 * Abstract class that declares nothing, so extending it contributes only a type.
 */
package kr.solvavik.abouthere.manager;

public abstract class ManagerBase {
}
