/*
 * Declares a BaseModel subclass that adds no fields of its own.
 */
package kr.solvavik.abouthere.base.scheme.data

class RentHomeModel(

): BaseModel()
