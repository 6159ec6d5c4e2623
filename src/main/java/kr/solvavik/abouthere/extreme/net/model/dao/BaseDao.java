/*
 * Serializable base for the response models, with one shared helper.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.io.Serializable;
import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.Code;
import kr.solvavik.abouthere.util.CommonUtils;

public class BaseDao implements Serializable {

  /**
   * Joins code names with the separator, adding it only before later entries; a null or empty list
   * gives "".
   */
  public static String getCodeJoin(String join, List<Code> codeList) {
    if (CommonUtils.isEmpty(codeList)) {
      return "";
    }
    StringBuilder ret = new StringBuilder();
    for (Code code : codeList) {
      if (ret.length() > 0) {
        ret.append(join);
      }
      ret.append(code.name);
    }
    return ret.toString();
  }
}
