/*
 * Wraps one PaymentDao inside a ticket page.
 */
package kr.solvavik.abouthere.extreme.net.model.dao;

import java.io.Serializable;

/**
 * TicketsPage 중 객체
 */
public class TicketsDetail implements Serializable  {

	public PaymentDao payment;

	/**
	 * Calls payment.toString() directly, so printing this object while payment is null throws
	 * NullPointerException.
	 */
	@Override
	public String toString() {
		return "TicketsDetail{" +
				"paymentDao=" + payment.toString() +
				'}';
	}
}
