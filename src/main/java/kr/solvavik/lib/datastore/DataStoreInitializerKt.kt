/*
 * Holds the context set by DataStoreInitializer. Reading it before that runs throws
 * UninitializedPropertyAccessException.
 */
@file:JvmName("DataStoreInitializerKt")

package kr.solvavik.lib.datastore

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
lateinit var applicationContext: Context
