/*
 * Holds refund details for one payment: refund status, amount, description lines, payment
 * breakdown, and per-order cancel counts and fees.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.io.Serializable;
import java.util.ArrayList;

import kr.solvavik.abouthere.extreme.net.model.internal.Orders;

public class RefundOrdersDao {

  public static final String REFUND_STATE_ABLE_REFUND = "ABLE_REFUND"; //취소 가능
  public static final String REFUND_STATE_UNABLE_REFUND = "UNABLE_REFUND"; //취소 불가
  public static final String REFUND_STATE_UNABLE_REFUND_CS = "UNABLE_REFUND_CS"; //C/S 로 취소요청(환불 불가)

  public int paymentUid; //결제 번호
  public int productUid; //제품 번호
  public String reservationName;
  public String reservationPhoneNumber;
  public String receipt;
  public String refundAmount;
  public String refundStatus;
  public ArrayList<String> refundDescription;
  public ArrayList<RefundPayment> refundPayment; //결제정보
  /**
   * Each entry pairs an order with its cancel count and fee.
   */
  public ArrayList<RefundOrders> refundOrders;

  /**
   * This class and RefundPayment are non-static inner classes, so instances need an enclosing
   * RefundOrdersDao.
   */
  public class RefundOrders implements Serializable{
    public Orders order;
    public int orderUid; //주문번호
    public int cancelCount;
    /**
     * Money values in these classes are strings, not numbers.
     */
    public String cancelFee;
  }

  public class RefundPayment implements Serializable{
    public String title;
    public String displayAmount;
    public String refundAmount;
  }
}
