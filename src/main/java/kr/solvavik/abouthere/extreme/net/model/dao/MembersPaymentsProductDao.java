/*
 * Lists a member's payments as small Payment entries, each with a uid, product name, order number
 * and selection flag.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.util.List;

public class MembersPaymentsProductDao extends BaseDao {

  public List<Payment> payments;

  @Override
  public String toString() {
    return "MembersPaymentsProductDao{" +
        "payments=" + payments +
        '}';
  }

  public class Payment {
    public int paymentUid;
    public String productName;
    public int orderNumber;
    /**
     * Defaults to false; this class never sets it.
     */
    public boolean isSelected;

    @Override
    public String toString() {
      return "Payment{" +
          "paymentUid=" + paymentUid +
          ", productName='" + productName + '\'' +
          ", orderNumber=" + orderNumber +
          ", isSelected=" + isSelected +
          '}';
    }
  }
}
