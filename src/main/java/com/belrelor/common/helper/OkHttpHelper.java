/*
 * Wraps an OkHttp RequestBody so that writing it reports upload progress. The wrapper passes
 * content type and length through to the wrapped body. In writeTo it puts a counting sink between
 * the wrapped body and the real sink, so each chunk that reaches the network sink adds to a
 * running total and calls the listener on the writing thread.
 */
package com.belrelor.common.helper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * OkHttp additions: upload progress reporting.
 */
public final class OkHttpHelper {

    private OkHttpHelper() {
    }

    /** Progress of a request body being written (called on the sending thread). */
    public interface ProgressRequestListener {
        /**
         * done is true only when the length is known (greater than 0) and bytesWritten has reached
         * it. For an unknown length of -1, done stays false.
         */
        void onRequestProgress(long bytesWritten, long contentLength, boolean done);
    }

    /** Wraps body so that every chunk written reports the bytes sent so far to listener. */
    public static RequestBody createProgressRequestBody(RequestBody body, ProgressRequestListener listener) {
        return new ProgressRequestBody(body, listener);
    }

    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody mDelegate;
        private final ProgressRequestListener mListener;

        ProgressRequestBody(RequestBody delegate, ProgressRequestListener listener) {
            mDelegate = delegate;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The length is read once per write and is -1 when the wrapped body does not know it.
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                // The counter belongs to a single writeTo call, so a request that is written again
                // counts from zero.
                private long mWritten;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    // With total 1000 and chunks of 512 and 488 bytes, the listener gets (512,
                    // 1000, false) and then (1000, 1000, true).
                    mListener.onRequestProgress(mWritten, total, total > 0 && mWritten >= total);
                }
            };
            // The wrapped body writes into this buffer, so the listener sees the buffer's flushed
            // chunk sizes rather than each individual write.
            BufferedSink buffered = Okio.buffer(counting);
            mDelegate.writeTo(buffered);
            // Without this flush, bytes still held in the buffer would reach neither the counting
            // sink nor the real sink, and the last progress call would never fire.
            buffered.flush();
        }
    }
}
