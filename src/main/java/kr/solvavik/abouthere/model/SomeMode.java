/*
 * Names four constants, RECOMMEND, EARLYBIRD, QUICKCOUPON and SCHEME, in declaration order.
 */
package kr.solvavik.abouthere.model;

public enum SomeMode {

    RECOMMEND,

    EARLYBIRD,

    QUICKCOUPON,

    SCHEME

}
