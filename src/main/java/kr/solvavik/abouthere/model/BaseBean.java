/*
 * Base for the model and response beans. It is data-binding observable and serializable, and holds
 * the shared response fields (code, msg, result, status) along with ids, Joda DateTime dates, page
 * and position flags, and untyped scratch slots. Every subclass inherits these fields beside its
 * own payload. Three helpers derive values: getServerDateTime turns servertime seconds into a
 * DateTime, hasSelect toggles result, and hasStatus reads status as a "Y" flag.
 */
package kr.solvavik.abouthere.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.solvavik.abouthere.util.Logger2;

import org.joda.time.DateTime;

public class BaseBean extends BaseObservable implements Serializable {

	/**
	 * Starts at -1, so a bean whose code was never set does not read as 0.
	 */
	private int      code   = -1;
	private String   msg    = "";
	private String   name;
	private boolean  result;
	private String   url;
	private int      type;
	private String json;
	/**
	 * Defaults to "N", so hasStatus returns false instead of throwing before a status arrives.
	 */
	private String status = "N";
	private DateTime regdate;
	/**
	 * Kept as a long, but get_id narrows it to int.
	 */
	private long     _id;
	private DateTime sel_date;
	private DateTime sel_date2;
	private long     servertime;
	private int[]    res;
	private boolean  isLast = false;
	private boolean isFirst = false;
	private String beforePage;
	private String currentPage;
	private int CallType;
	public boolean isCorporation;
	private String elite_code;
	private int module_id;
	private String field;
	private List<Object> temps = new ArrayList<>();
	private Object temp;

	/**
	 * servertime is taken as seconds and multiplied by 1000 into milliseconds in long arithmetic,
	 * so 1,500,000,000 becomes 1,500,000,000,000 ms without int overflow. It logs the raw value
	 * first, and the DateTime uses Joda's default time zone.
	 */
	public DateTime getServerDateTime() {
		Logger2.d("servertime   " + getServertime());
		return new DateTime(getServertime() * 1000);
	}

	/**
	 * XOR-assigns true, which flips result and returns the new value: false gives true, and a
	 * second call gives false again. Calling it changes state, so it is not a plain query.
	 */
	public boolean hasSelect() {
		return (result ^= true);
	}

	/**
	 * Case-insensitive match on "Y". Passing null to setStatus makes this throw
	 * NullPointerException.
	 */
	public boolean hasStatus() {
		return status.toUpperCase().equals("Y");
	}


	/**
	 * Prints only a subset; status, dates, servertime, page names, flags other than isLast,
	 * elite_code, module_id and field are left out.
	 */
	@Override
	public String toString() {
		return "BaseBean{" +
				"_id=" + get_id() +
				", code=" + getCode() +
				", msg='" + getMsg() + '\'' +
				", name='" + getName() + '\'' +
				", result=" + isResult() +
				", url='" + getUrl() + '\'' +
				", type=" + getType() +
				", json='" + getJson() + '\'' +
				", regdate=" + getRegdate() +
				", res=" + Arrays.toString(getRes()) +
				", isLast=" + isLast() +
				", temps=" + getTemps() +
				", temp=" + getTemp() +
				", CallType=" + getCallType() +
				'}';
	}

	/**
	 * The int cast keeps only the low 32 bits, so an _id of 4,294,967,297 (2^32 + 1) comes back as
	 * 1.
	 */
	public int get_id() {
		return ((int) this._id);
	}

	public void set_id(long _id) {
		this._id = _id;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DateTime getSel_date() {
		return sel_date;
	}

	public void setSel_date(DateTime sel_date) {
		this.sel_date = sel_date;
	}

	public DateTime getSel_date2() {
		return sel_date2;
	}

	public void setSel_date2(DateTime sel_date2) {
		this.sel_date2 = sel_date2;
	}

	public long getServertime() {
		return servertime;
	}

	public void setServertime(long servertime) {
		this.servertime = servertime;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public DateTime getRegdate() {
		return regdate;
	}

	public void setRegdate(DateTime regdate) {
		this.regdate = regdate;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getBeforePage() {
		return beforePage;
	}

	public void setBeforePage(String beforePage) {
		this.beforePage = beforePage;
	}

	public String getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public int getCallType() {
		return CallType;
	}

	public void setCallType(int callType) {
		CallType = callType;
	}

	public boolean isCorporation() {
		return isCorporation;
	}

	public void setCorporation(boolean corporation) {
		isCorporation = corporation;
	}

	public String getElite_code() {
		return elite_code;
	}

	public void setElite_code(String elite_code) {
		this.elite_code = elite_code;
	}

	public int getModule_id() {
		return module_id;
	}

	public void setModule_id(int module_id) {
		this.module_id = module_id;
	}

	/**
	 * Returns the stored array itself, so writes through it change this bean.
	 */
	public int[] getRes() {
		return res;
	}

	public void setRes(int[] res) {
		this.res = res;
	}

	public boolean isLast() {
		return isLast;
	}

	public void setLast(boolean last) {
		isLast = last;
	}

	public boolean isFirst() {
		return isFirst;
	}

	public void setFirst(boolean first) {
		isFirst = first;
	}

	/**
	 * Starts as an empty list; setTemps can replace it, including with null.
	 */
	public List<Object> getTemps() {
		return temps;
	}

	public void setTemps(List<Object> temps) {
		this.temps = temps;
	}

	public Object getTemp() {
		return temp;
	}

	public void setTemp(Object temp) {
		this.temp = temp;
	}


}
