package kr.solvavik.lib.coil;

public final class R {
}
