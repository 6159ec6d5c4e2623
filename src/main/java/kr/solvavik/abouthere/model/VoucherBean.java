package kr.solvavik.abouthere.model;

/**
 * A voucher coupon download (ads_voucher, missing; written from the detail screen): the place and coupon code
 * sent, and in the answer the issued coupon's subject, text and the date it holds until.
 */
public class VoucherBean extends BaseBean {

	private int ano;
	private String cpn_code;
	private Data data;

	public int getAno() {
		return ano;
	}

	public void setAno(int ano) {
		this.ano = ano;
	}

	public String getCpn_code() {
		return cpn_code;
	}

	public void setCpn_code(String cpn_code) {
		this.cpn_code = cpn_code;
	}

	public Data getData() {
		return data;
	}

	public static class Data implements java.io.Serializable {
		private String subject;
		private String content;
		private String checkout_date;

		public String getSubject() {
			return subject;
		}

		public String getContent() {
			return content;
		}

		public String getCheckout_date() {
			return checkout_date;
		}
	}
}
