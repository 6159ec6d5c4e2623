package kr.solvavik.abouthere.base.webview;

public final class R {
  public static final class id {
    public static int cl_container=0x7f0a014a;

    public static int coordinator=0x7f0a0227;

    public static int cv_webview=0x7f0a0291;

    public static int toolbar=0x7f0a079f;
  }

  public static final class layout {
    public static int activity_gc_webview=0x7f0d0029;

    public static int fragment_gc_webview=0x7f0d0225;
  }
}
