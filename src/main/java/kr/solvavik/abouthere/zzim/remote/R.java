package kr.solvavik.abouthere.zzim.remote;

public final class R {
}
