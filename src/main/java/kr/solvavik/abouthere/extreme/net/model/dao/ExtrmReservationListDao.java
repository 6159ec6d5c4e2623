/*
 * Wraps a page of payment records for the reservation list.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import kr.solvavik.abouthere.extreme.net.model.internal.Page;

public class ExtrmReservationListDao extends BaseDao {

  public Page<PaymentDao> payments;

  @Override
  public String toString() {
    return "tickets{}";
  }

}
