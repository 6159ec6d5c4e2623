/*
 * Declares an empty, unannotated class that holds no bindings or members.
 */
package kr.solvavik.abouthere.di.module

class LocationModule {

}
