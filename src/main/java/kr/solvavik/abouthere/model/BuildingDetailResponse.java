package kr.solvavik.abouthere.model;

/**
 * The answer of v3/building_detail (missing; written from the detail screens): the place's detail in data. The
 * screens keep it in their saved state.
 */
public class BuildingDetailResponse extends BaseBean {

	public BuildingDetail data;

	public BuildingDetail getData() {
		return data;
	}
}
