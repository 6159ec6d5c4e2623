package kr.solvavik.abouthere.zzim.domain.model
