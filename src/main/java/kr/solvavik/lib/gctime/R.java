package kr.solvavik.lib.gctime;

public final class R {
}
