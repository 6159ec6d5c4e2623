// Stand-in for the Tmap SDK's LruCacheSave (com.skt.Tmap), which no registry serves: the tile cache
// of ResourceManager, handed on to Android's LruCache (sizeOf sets each entry's share of the budget).
package com.skt.Tmap;

import android.util.LruCache;

import java.util.LinkedHashMap;

public class LruCacheSave<K, V> extends LruCache<K, V> {

	public LruCacheSave(int maxSize) {
		super(maxSize);
	}

	public V getCache(K key) {
		return get(key);
	}

	public V putCache(K key, V value) {
		return put(key, value);
	}

	/** Total size of the entries, in sizeOf's units. */
	public int getSize() {
		return size();
	}

	public void allEvict() {
		evictAll();
	}

	/** A copy of the entries, least recently used first; removing from the cache while iterating it is safe. */
	public LinkedHashMap<K, V> linkedHashMap() {
		return new LinkedHashMap<K, V>(snapshot());
	}
}
