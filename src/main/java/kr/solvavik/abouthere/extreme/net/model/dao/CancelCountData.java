/*
 * Lists refund order counts; the list starts empty rather than null.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.io.Serializable;
import java.util.ArrayList;

import kr.solvavik.abouthere.extreme.net.model.internal.Count;

public class CancelCountData implements Serializable {

  public ArrayList<Count> refundOrders = new ArrayList<>();
}
