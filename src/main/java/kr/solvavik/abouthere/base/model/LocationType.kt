/*
 * Lists four location types: Default, Rent, Mango and Space.
 */
package kr.solvavik.abouthere.base.model

enum class LocationType {
    Default, Rent, Mango, Space
}
