/*
 * Writes a small and a large body into a BufferedFileHttpEntity and checks that writeTo replays
 * the body twice without leaking file descriptors, and that consumeContent deletes any spill file.
 */
package com.jalnetor.ews.io;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Random;

import org.junit.Test;

public class BufferedFileHttpEntityTest {
	@Test
	public void replaysTheBodyAndDeletesTheSpillFile() throws Exception {
		for (int size : new int[] { 10, 600 * 1024 }) {
			byte[] body = new byte[size];
			new Random(size).nextBytes(body);
			BufferedFileHttpEntity entity = new BufferedFileHttpEntity();
			entity.getOutputStream().write(body);
			File file = ((Output) entity.getOutputStream()).getFile();
			// 600 KiB, which is 614400 bytes, is over 524288 bytes and spills to a file, while 10
			// bytes stay in memory.
			assertEquals(size > 512 * 1024, file != null);
			int open = new File("/proc/self/fd").list().length;
			for (int i = 0; i < 2; i++) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				entity.writeTo(out);
				assertArrayEquals(body, out.toByteArray());
			}
			assertEquals(open, new File("/proc/self/fd").list().length);
			entity.consumeContent();
			assertTrue(file == null || !file.exists());
		}
	}
}
