/*
 * Models one payment or reservation with order, product, buyer, amount, review and cancel details.
 * Amounts arrive as display strings. Review rules come from reviewLeftDays, reviewWriteYn and the
 * nested statusCode flags. getDeletDateString turns the days left into a localized notice.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.internal.Orders;
import kr.solvavik.abouthere.extreme.net.model.internal.ReservationProduct;
import kr.solvavik.abouthere.util.Logger2;

public class PaymentDao implements Serializable{
  public int paymentUid;              //결제 번호
  public int productUid;
  public String orderNumber;          //주문번호
  public String productName;          //제품명
  public statusCode statusCode;
  public ReservationProduct product;        //제품 정보
  public String reservationName;      //이름
  public String reservationPhoneNumber;    //전화번호
  public String method;               //결제  방법
  public String receipt;              //영수증
  public String reservedAt;           //예약 일자
  public String reviewStatusCode;     //후기 등록상태 코드
  public String cancelStatusCode;     //취소 상태 코드
  /**
   * A day count held as a string; getDeletDateString parses it and treats any parse failure as no
   * notice.
   */
  public String reviewLeftDays;
  public int reviewUid;
  public String validEndedAt;         //사용만료일
  public long averageGrade;           //별 개수
  public int type;
  public String displayOrderAmount;    //결제 가격의 총 합계
  public String displayDiscountAmount;    //결제 할인가격 합계
  public String displayPaymentAmount; //결제된  총 합계 금액
  /**
   * Defaults to "N", so isWriteYn is false until another value is assigned.
   */
  public String reviewWriteYn = "N";
  public List< Orders > orders;

  public String getDeletDateString(Context context) {
    try {
      // Days above 1 use the due-date message with the count, exactly 1 uses the today message,
      // and 0 or less returns "". For example, "3" wraps the due-date text for 3 in
      // reservation_delete_msg.
      if(Integer.parseInt(reviewLeftDays) > 0) {
        String date = "";
        if(Integer.parseInt(reviewLeftDays) == 1) {
          date = context.getResources().getString(R.string.reservation_delte_today_msg);
        }else {
          date = context.getResources().getString(R.string.reservation_delte_dudate_msg,Integer.parseInt(reviewLeftDays));
        }
        return context.getResources().getString(R.string.reservation_delete_msg,date);
      }else {
        return "";
      }
    }catch (Exception e)
    {
      // A null or non-numeric reviewLeftDays throws NumberFormatException, which lands here and is
      // logged, returning "".
      Logger2.e(e);
      return "";
    }
  }

  public boolean isWriteYn() {
    // Tests for "Y" without regard to case; any other value is false.
    return reviewWriteYn.toUpperCase().equals("Y");
  }

  /**
   * Non-static inner class, so it needs an enclosing PaymentDao; its flag getters read "Y" the
   * same way as isWriteYn.
   */
  public class statusCode implements Serializable{
    public String code;
    public String reviewYn="N";
    public String removeYn="N";

    public boolean isReviewYn() {
      return reviewYn.toUpperCase().equals("Y");
    }

    public boolean isRemoveYn() {
      return removeYn.toUpperCase().equals("Y");
    }
  }

  @Override
  public String toString() {
    return "PaymentDao{" +
            "paymentUid=" + paymentUid +
            "orderNumber=" + orderNumber +
            "orders=" + orders +
            "displayOrderAmount=" + displayOrderAmount +
            "displayDiscountAmount=" + displayDiscountAmount +
            "displayPaymentAmount=" + displayPaymentAmount +
            '}';
  }
}
