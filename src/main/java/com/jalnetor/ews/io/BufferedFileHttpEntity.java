/*
 * HTTP entity whose body the caller first writes into the stream from getOutputStream. That body
 * is held in memory, or in a temporary file once it grows large, and writeTo replays it through an
 * Input. consumeContent deletes any spill file.
 */
package com.jalnetor.ews.io;

import com.jalnetor.ews.commons.utils.XIO;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import my.apache.http.entity.AbstractHttpEntity;

public class BufferedFileHttpEntity extends AbstractHttpEntity {
    private Output _os = new Output();

    @Override
    public long getContentLength() {
        // Returns -1, the unknown-length value, because the number of bytes written is not tracked
        // here.
        return -1L;
    }

    @Override
    public void consumeContent() throws IOException {
        super.consumeContent();
        // Only the spill file is removed; the in-memory buffer stays with this entity.
        deleteFile();
    }

    @Override
    public InputStream getContent() throws IOException {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    public boolean isChunked() {
        return false;
    }

    private void deleteFile() {
        File file = this._os.getFile();
        if (file != null) {
            file.delete();
        }
    }

    @Override
    public void writeTo(OutputStream os) throws IOException {
        // Each call opens a fresh Input over the same Output, which lets the body be written more
        // than once.
        try (Input input = new Input(this._os)) {
            XIO.copy(input, os);
        }
    }

    public OutputStream getOutputStream() {
        return this._os;
    }
}
