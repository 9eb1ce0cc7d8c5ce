/*
 * open and read block the calling thread, whereas ExoPlayer's CronetDataSource starts a UrlRequest
 * on the executor given to its factory and waits under connect and read timeouts.
 */
package com.google.android.exoplayer2.ext.cronet;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.HttpUtil;

import org.chromium.net.CronetEngine;
import org.chromium.net.UrlRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for ExoPlayer's cronet extension, which isn't served: an HttpDataSource that reads
 * through the HttpURLConnection that the Cronet engine opens. A failed open throws
 * {@link OpenException} with the status unknown (UrlRequest.Status.INVALID).
 */
public class CronetDataSource extends BaseDataSource implements HttpDataSource {

    public static final class Factory implements HttpDataSource.Factory {
        private final CronetEngine cronetEngine;
        private final RequestProperties defaultRequestProperties = new RequestProperties();
        @Nullable private String userAgent;

        /** Requests run on the engine's own threads, so the executor isn't needed. */
        public Factory(CronetEngine cronetEngine, Executor executor) {
            this.cronetEngine = cronetEngine;
        }

        public Factory setUserAgent(@Nullable String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            this.defaultRequestProperties.clearAndSet(defaultRequestProperties);
            return this;
        }

        @Override
        public CronetDataSource createDataSource() {
            return new CronetDataSource(cronetEngine, userAgent, defaultRequestProperties.getSnapshot());
        }
    }

    public static final class OpenException extends HttpDataSourceException {
        public final int cronetConnectionStatus;

        public OpenException(IOException cause, DataSpec dataSpec, int errorCode, int cronetConnectionStatus) {
            super(cause, dataSpec, errorCode, TYPE_OPEN);
            this.cronetConnectionStatus = cronetConnectionStatus;
        }
    }

    private final CronetEngine cronetEngine;
    @Nullable private final String userAgent;
    private final RequestProperties requestProperties = new RequestProperties();
    @Nullable private DataSpec dataSpec;
    @Nullable private HttpURLConnection connection;
    @Nullable private InputStream inputStream;
    private boolean opened;
    private long bytesToRead;
    private long bytesRead;

    private CronetDataSource(CronetEngine cronetEngine, @Nullable String userAgent, Map<String, String> defaultRequestProperties) {
        super(/* isNetwork= */ true);
        this.cronetEngine = cronetEngine;
        this.userAgent = userAgent;
        requestProperties.set(defaultRequestProperties);
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        bytesRead = 0;
        transferInitializing(dataSpec);
        HttpURLConnection connection;
        int responseCode;
        try {
            connection = (HttpURLConnection) cronetEngine.openConnection(new URL(dataSpec.uri.toString()));
            this.connection = connection;
            for (Map.Entry<String, String> header : requestProperties.getSnapshot().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            String range = HttpUtil.buildRangeRequestHeader(dataSpec.position, dataSpec.length);
            if (range != null) connection.setRequestProperty("Range", range);
            if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
            connection.setRequestMethod(dataSpec.getHttpMethodString());
            if (dataSpec.httpBody != null) {
                connection.setDoOutput(true);
                try (OutputStream body = connection.getOutputStream()) {
                    body.write(dataSpec.httpBody);
                }
            }
            responseCode = connection.getResponseCode();
        } catch (IOException e) {
            closeConnection();
            throw new OpenException(e, dataSpec, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
                    UrlRequest.Status.INVALID);
        }
        if (responseCode < 200 || responseCode > 299) {
            Map<String, List<String>> headers = connection.getHeaderFields();
            closeConnection();
            // The error body is never read and the status text is null, so the exception carries
            // neither, unlike ExoPlayer's source, which passes on the server's status text and
            // response body.
            throw new InvalidResponseCodeException(responseCode, null, null, headers, dataSpec, new byte[0]);
        }
        long bytesToSkip = responseCode == 200 && dataSpec.position != 0 ? dataSpec.position : 0;
        if (dataSpec.length != C.LENGTH_UNSET) {
            bytesToRead = dataSpec.length;
        } else {
            long contentLength = HttpUtil.getContentLength(
                    connection.getHeaderField("Content-Length"), connection.getHeaderField("Content-Range"));
            bytesToRead = contentLength != C.LENGTH_UNSET ? contentLength - bytesToSkip : C.LENGTH_UNSET;
        }
        try {
            inputStream = connection.getInputStream();
            while (bytesToSkip > 0) {
                long skipped = inputStream.skip(bytesToSkip);
                if (skipped <= 0) throw new IOException("Could not skip to the requested position");
                bytesToSkip -= skipped;
            }
        } catch (IOException e) {
            closeConnection();
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        opened = true;
        transferStarted(dataSpec);
        return bytesToRead;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        if (length == 0) return 0;
        if (bytesToRead != C.LENGTH_UNSET) {
            long remaining = bytesToRead - bytesRead;
            if (remaining == 0) return C.RESULT_END_OF_INPUT;
            length = (int) Math.min(length, remaining);
        }
        try {
            int read = inputStream.read(buffer, offset, length);
            if (read == -1) return C.RESULT_END_OF_INPUT;
            bytesRead += read;
            bytesTransferred(read);
            return read;
        } catch (IOException e) {
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_READ);
        }
    }

    @Override
    public void close() {
        closeConnection();
        if (opened) {
            opened = false;
            transferEnded();
        }
    }

    private void closeConnection() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
                // The connection is dropped below all the same.
            }
            inputStream = null;
        }
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    @Nullable
    @Override
    public Uri getUri() {
        return connection == null ? null : Uri.parse(connection.getURL().toString());
    }

    @Override
    public int getResponseCode() {
        try {
            return connection == null ? -1 : connection.getResponseCode();
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return connection == null ? Collections.emptyMap() : connection.getHeaderFields();
    }

    @Override
    public void setRequestProperty(String name, String value) {
        requestProperties.set(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        requestProperties.remove(name);
    }

    @Override
    public void clearAllRequestProperties() {
        requestProperties.clear();
    }
}
