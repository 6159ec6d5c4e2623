/*
 * Model for a bundle's detail: basic holds the bundle uid and name, media holds its image, and
 * products wraps a list of Product. Both nested classes are non-static, so each of their instances
 * needs an enclosing BundleDetail.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;
import java.util.List;

/**
 * 묶음 상품 상세 정보
 */
public class BundleDetail implements Serializable {

	public basic basic;

	public Media media;

	public ProductItem products = null;

	public class ProductItem implements Serializable {

		/** 상품 정보 */
		public List<Product> items;

		/**
		 * Prints only a label with no fields, so the item list never appears.
		 */
		@Override
		public String toString() {

			return "Product{" +
					'}';
		}
	}

	public class basic implements Serializable {

		/**
		 * 묶음 uid
		 */
		public int bundleUid;

		/**
		 * 상품명
		 */
		public String name;

		@Override
		public String toString() {

			return "Item{" +
					"bundleUid=" + bundleUid +
					", name='" + name + '\'' +
					'}';
		}
	}

	/**
	 * Prints only the label, leaving out basic, media and products.
	 */
	@Override
	public String toString() {
		return "Bundles{" +
				'}';
	}
}
