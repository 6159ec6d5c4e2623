package kr.solvavik.lib.image_cropper;

public final class R {
  public static final class style {
    public static int Theme_Transparent = 2132018023;
  }
}
