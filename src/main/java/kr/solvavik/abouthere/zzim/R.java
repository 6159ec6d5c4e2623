package kr.solvavik.abouthere.zzim;

public final class R {
	public static final class id {
		public static int al_ = 2131361955;
		public static int cg_option = 2131362088;
		public static int check_ = 2131362093;
		public static int cv_calendar = 2131362368;
		public static int cv_person = 2131362404;
		public static int divider_category = 2131362481;
		public static int fl_tabs = 2131362630;
		public static int image_ = 2131362793;
		public static int iv_like = 2131362858;
		public static int list_body_ = 2131362950;
		public static int list_title_ = 2131362952;
		public static int rv_product = 2131363544;
		public static int tabs_ = 2131363694;
		public static int toolbar = 2131363743;
		public static int tv_caption_ = 2131363815;
		public static int view_empty = 2131364189;
		public static int view_toolbar = 2131364227;
		public static int vp_like = 2131364247;
	}

	public static final class layout {
		public static int cell_expand_like_building_filter = 2131558560;
		public static int fragment_base_like_list = 2131558924;
		public static int fragment_like_tab = 2131558954;
		public static int list_item_empty = 2131559057;
		public static int list_item_my_product = 2131559110;
	}
}
