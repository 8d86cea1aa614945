/*
 * Checks that CloseScope closes its resource in finally_ unless detach was called first. It also
 * checks that XU.start runs code on a thread named after the given class, which does not see the
 * caller's XTlsBase values.
 */
package com.jalnetor.ews.commons;

import static org.junit.Assert.*;

import com.jalnetor.ews.commons.threading.XTlsBase;
import com.jalnetor.ews.commons.utils.XU;

import org.junit.Test;

public class CommonsTest {
	@Test
	public void closeScopeClosesUnlessDetached() {
		int[] closed = { 0 };
		ICloseable closeable = () -> closed[0]++;
		CloseScope.create(closeable).finally_();
		CloseScope<ICloseable> scope = CloseScope.create(closeable);
		assertSame(closeable, scope.detach());
		scope.finally_();
		// Only the first scope closed it.
		assertEquals(1, closed[0]);
	}

	@Test
	public void threadsAreNamedAndKeepTheirOwnValues() throws Exception {
		XTlsBase.put("key", "main");
		Object[] seen = new Object[2];
		XU.start(CommonsTest.class, () -> {
			seen[0] = Thread.currentThread().getName();
			seen[1] = XTlsBase.get("key");
		}).join();
		assertArrayEquals(new Object[] { CommonsTest.class.getName(), null }, seen);
		assertEquals("main", XTlsBase.get("key"));
	}
}
