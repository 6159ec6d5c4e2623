package kr.solvavik.abouthere.zzim.data;

public final class R {
}
