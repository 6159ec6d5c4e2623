/*
 * Empty abstract class; subclasses gain only the type, with no fields or methods.
 */
package app.shared.base;

public abstract class AbstractShareBaseFour {}
