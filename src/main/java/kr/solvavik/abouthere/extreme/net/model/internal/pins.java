package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;

/**
 * One ticket (PIN) of an order, with its use status.
 */
public class pins implements Serializable {

	public String pin;

	public Code statusCode;
}
