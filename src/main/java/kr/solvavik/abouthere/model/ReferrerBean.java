/*
 * Holds the referrer record for one device: a device ID, a per-device key string and a nested
 * result holding a log result and a return code. Each value is exposed through plain getters and
 * setters, with no checks or conversion.
 */
package kr.solvavik.abouthere.model;

public class ReferrerBean extends BaseBean{

	/**
	 * 리퍼러 받은 device ID
	 */
	private String deviceid;
	
	/**
	 * 리퍼러 받은 기기의 고유 seq no
	 */
	private String pkey;
	
	/**
	 * 결과 데이터 
	 */
	private Result ret;

	public String getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public String getPkey() {
		return pkey;
	}

	public void setPkey(String pkey) {
		this.pkey = pkey;
	}

	public Result getRet() {
		return ret;
	}

	public void setRet(Result ret) {
		this.ret = ret;
	}


	/**
	 * 리퍼러 로그의 응답 결과
	 */
	public class Result{
		/**
		 * Result is a non-static inner class, so creating one needs an enclosing ReferrerBean
		 * instance.
		 */
		private String log_result;
		private String rtv_code;
		public String getLog_result() {
			return log_result;
		}
		public void setLog_result(String log_result) {
			this.log_result = log_result;
		}
		public String getRtv_code() {
			return rtv_code;
		}
		public void setRtv_code(String rtv_code) {
			this.rtv_code = rtv_code;
		}
		
		
	}

}
