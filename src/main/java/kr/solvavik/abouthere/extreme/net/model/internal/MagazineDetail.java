package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;
import java.util.List;

/**
 * 매거진 상세 정보 MagazineBasic 과 연결.
 */
public class MagazineDetail implements Serializable {

	public MagazineBasic basic;

	public List<Contents> contents;

	/**
	 * Inner (non-static) class, so each block keeps a reference to its MagazineDetail.
	 */
	public class Contents implements Serializable {

		/**
		 * 화면에 표출할 컨텐츠 정보
		 */
		public String content;

		/**
		 * True only for "Y" in any case; null means not a slide.
		 */
		public boolean isSlide() {
			return "Y".equalsIgnoreCase(slideYn);
		}

		public String slideYn; // 일반 상품 리스트에 대한 판별 에 사용됨.
		public List<Media> medias; // 미디어 배열
		/**
		 * 연관 상품
		 */
		public List<Product> products;

		@Override
		public String toString() {
			return "Contents{" +
					"slideYn='" + slideYn + '\'' +
					", medias=" + medias +
					", products=" + products +
					", content='" + content + '\'' +
					'}';
		}


	}

	@Override
	public String toString() {
		return "MagazineDetail{" +
				"basic=" + basic +
				", contents=" + contents +
				'}';
	}
}
