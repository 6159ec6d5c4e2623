package kr.solvavik.lib.glide;

public final class R {
  public static final class color {
    public static int nd0 = 2131100452;

    public static int ntm98 = 2131100511;
  }

  public static final class drawable {
    public static int ic_image_error_long = 2131231062;

    public static int ic_image_error_square = 2131231063;

    public static int ic_img_brand_logo2 = 2131231076;

    public static int layer_img_brand_logo = 2131231795;

    public static int shp_rect_nd0 = 2131232133;
  }
}
