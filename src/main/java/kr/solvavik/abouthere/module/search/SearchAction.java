/*
 * Names search actions and maps an integer back to one by declaration order.
 */
package kr.solvavik.abouthere.module.search;

public enum SearchAction {

  DATE, DONE, CANCEL, OK, CLEAR, UPDATE, PERSON, INPUT, RECOMMEND;

  /**
   * For example, 0 gives DATE and 8 gives RECOMMEND, while any other value throws
   * ArrayIndexOutOfBoundsException.
   */
  public static SearchAction getType(int type) {
    return values()[type];
  }
}
