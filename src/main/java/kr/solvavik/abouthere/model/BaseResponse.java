package kr.solvavik.abouthere.model;

/**
 * The plain answer of the old REST layer (missing; written from its callers, which read the status one level
 * down, in data, as the customer-centre check does).
 */
public class BaseResponse extends BaseBean {

	private BaseResponse data;

	public BaseResponse getData() {
		return data;
	}
}
