/*
 * HTTP entity that streams a ServiceRequestBase's serialized form into the HTTP output. A
 * background thread writes the request into a pipe while the calling thread copies from the pipe
 * into the target stream. setServiceRequest must be called before writeTo, and the reported
 * content length is the constructor's size, or -1 when none is given.
 */
package com.jalnetor.ews.io;

import com.jalnetor.ews.commons.utils.XIO;
import com.jalnetor.ews.commons.utils.XU;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import microsoft.exchange.webservices.data.ServiceRequestBase;

import my.apache.http.entity.AbstractHttpEntity;

public class PipedHttpEntity extends AbstractHttpEntity {
    private ServiceRequestBase _serviceRequest;
    /**
     * -1 is the default, reported as an unknown content length.
     */
    private int _size = -1;

    public PipedHttpEntity() {
    }

    public PipedHttpEntity(int size) {
        this._size = size;
    }

    @Override
    public long getContentLength() {
        return this._size;
    }

    @Override
    public boolean isChunked() {
        return false;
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
    public InputStream getContent() throws IOException {
        throw new RuntimeException("Not implemented");
    }

    public void setServiceRequest(ServiceRequestBase serviceRequest) {
        this._serviceRequest = serviceRequest;
    }

    @Override
    public void writeTo(OutputStream os) throws IOException {
        PipedInputStream pis = new PipedInputStream();
        final PipedOutputStream pos;
        try {
            // The output end is connected to pis here, so bytes written by the request become
            // readable from pis.
            pos = new PipedOutputStream(pis);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // A one-element array gives the anonymous Runnable somewhere to store the writer's
        // exception where writeTo can see it, since a captured local must be final.
        final Exception[] failure = new Exception[1];
        // The request is serialized on a separate thread into the pipe while this thread copies it out.
        XU.start(getClass(), new Runnable() {
            @Override
            public void run() {
                try {
                    PipedHttpEntity.this._serviceRequest.write(pos);
                } catch (Exception e) {
                    // writeTo rethrows it once the copy ends.
                    failure[0] = e;
                    XU.track(e);
                } finally {
                    try {
                        // Closing in finally ends the stream even after a failed write, so the
                        // copy in writeTo reaches end of stream and returns.
                        pos.close();
                    } catch (IOException e) {
                        XU.track(e);
                    }
                }
            }
        });
        try {
            // Blocks until the writer thread closes the pipe, so the failure is checked only after
            // all output has been copied.
            XIO.copy(pis, os);
            if (failure[0] != null) {
                throw new IOException(failure[0]);
            }
        } finally {
            // The read end is closed whether the copy succeeds or throws.
            pis.close();
        }
    }
}
