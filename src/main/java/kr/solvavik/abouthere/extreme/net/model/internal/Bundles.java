package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;
import java.util.List;

/**
 * One bundle and its products; count is the display order.
 */
public class Bundles implements Serializable {

	/** 묶음 uid */
	public int bundleUid;

	/** 묶음명성 */
	public String name;

	/** 묶음 상품 갯수 */
	public int productCount;

	/** 노출순서 */
	public int count;

	/** 상품 아이템 */
	public List<Product> products = null;



	/**
	 * Label says itemCount but prints count, the display order.
	 */
	@Override
	public String toString() {
		return "Bundles{" +
				"itemCount=" + count +
				'}';
	}


}
