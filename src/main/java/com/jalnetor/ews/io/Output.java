/*
 * Collects written bytes for Input to read back, exposing the buffer, its filled count and the
 * spill file if one was created.
 */
package com.jalnetor.ews.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Buffers in memory and spills to a temporary file once the buffer is full.
class Output extends OutputStream {
    private File _file;
    private FileOutputStream _fos;
    private int count;
    private static final int KB = 1024;
    /**
     * 512 * 1024 = 524288 bytes, allocated for every instance.
     */
    private byte[] _buffer = new byte[512 * KB];

    @Override
    public void write(int oneByte) throws IOException {
        cache(oneByte);
    }

    private void cache(int oneByte) throws IOException {
        // Once count reaches 524288 it stops growing, so getSize reports 524288 while every later
        // byte goes to the file.
        if (this.count < this._buffer.length) {
            this._buffer[this.count] = (byte) oneByte;
            this.count++;
            return;
        }
        OutputStream fos = getFos();
        fos.write(oneByte);
    }

    private OutputStream getFos() throws IOException {
        if (this._fos == null) {
            // On the first spill the file is marked for deletion at exit, and the full buffer is
            // written before the new byte, so the file holds all bytes in their original order.
            this._file = File.createTempFile("xxx.", null);
            this._file.deleteOnExit();
            this._fos = new FileOutputStream(this._file);
            this._fos.write(this._buffer);
        }
        return this._fos;
    }

    @Override
    public void close() throws IOException {
        if (this._fos != null) {
            this._fos.close();
        }
    }

    public File getFile() {
        return this._file;
    }

    public byte[] getBuffer() {
        return this._buffer;
    }

    public int getSize() {
        return this.count;
    }
}
