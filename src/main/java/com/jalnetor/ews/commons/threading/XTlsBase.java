/*
 * Keeps a map for each thread, so static put and get share values only within the calling thread;
 * each thread's map comes from XU.map() on first use.
 */
package com.jalnetor.ews.commons.threading;

import com.jalnetor.ews.commons.utils.XU;

import java.util.Map;

public class XTlsBase {
	protected static ThreadLocal<Map<Object, Object>>	Map	= new ThreadLocal<Map<Object, Object>>() {
																protected Map<Object, Object> initialValue() {
																	return XU.map();
																};
															};

	public static void put(Object aKey, Object aValue) {
		Map.get().put(aKey, aValue);
	}

	@SuppressWarnings("unchecked")
	public static <T> T get(Object aKey) {
		Object value = Map.get().get(aKey);
		// Unchecked cast to the caller's T, so a wrong type fails only where the result is used.
		return (T) value;
	}
}
