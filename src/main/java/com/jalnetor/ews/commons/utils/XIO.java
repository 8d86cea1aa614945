/*
 * Copies one stream into another through an 8192-byte buffer, writing only the bytes each read
 * returns, until read gives -1; neither stream is closed.
 */
package com.jalnetor.ews.commons.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class XIO {
    public static void copy(InputStream aSource, OutputStream aTarget) throws IOException {
        byte[] buffer = new byte[8192];
        for (int count; (count = aSource.read(buffer)) != -1;) {
            aTarget.write(buffer, 0, count);
        }
    }
}
