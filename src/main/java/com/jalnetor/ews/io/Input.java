/*
 * Reads back what an Output collected, from its spill file when one exists, otherwise from its
 * buffer up to the recorded size.
 */
package com.jalnetor.ews.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

class Input extends InputStream {
    private byte[] _buffer;
    private FileInputStream _fis;
    private File _file;
    private int _position;
    private int size;

    @Override
    public int read() throws IOException {
        if (this._fis != null) {
            // The file already holds the whole content, buffer included, so the buffer is ignored
            // once a file exists.
            return this._fis.read();
        }
        if (this._position < this.size) {
            // Masking gives 0 to 255, so a stored byte of -1 (0xFF) reads as 255 rather than as
            // end of stream.
            return this._buffer[this._position++] & 0xFF;
        }
        return -1;
    }

    @Override
    public void close() throws IOException {
        if (this._fis != null) {
            this._fis.close();
        }
    }

    public Input(Output output) throws FileNotFoundException {
        this._buffer = output.getBuffer();
        this.size = output.getSize();
        this._file = output.getFile();
        if (this._file != null) {
            this._fis = new FileInputStream(this._file);
        }
    }
}
