/*
 * Implements an HTTP stack on top of HttpURLConnection. openConnection opens the URL, through a
 * proxy if one is given, and for matching hosts installs a socket factory from a shared SSLContext
 * that is created on first use. configureConnection then sets the request method, the input and
 * output flags and the headers. readAll and writeBody move the body bytes, and shouldRetry decides
 * from a NetworkException whether a request is worth repeating. The SSLContext is a static field
 * shared by all instances, and requestLogger is consulted here only for its debug flag.
 */
package com.facebook.ads.redexgen.adview;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;

public abstract class BaseHttpStack implements HttpStack {
    public static String[] guardValues = {"", "", "", "", "", "", "", ""};
    public static byte[] stringTable;
    /**
     * Built once and then reused. It stays null if creation failed, so the next call to
     * getTrustAllContext tries again.
     */
    public static SSLContext sslContext;
    public final RequestLogger requestLogger;
    /**
     * When false, openConnection never changes a connection's socket factory, whatever the host.
     */
    public final boolean relaxedSsl;

    static {
        initStringTable();
    }

    public BaseHttpStack(RequestLogger requestLogger, boolean relaxedSsl) {
        this.requestLogger = requestLogger;
        this.relaxedSsl = relaxedSsl;
    }

    // Decodes a string from the packed byte table.
    public static String decode(int offset, int length, int key) {
        byte[] bArr = Arrays.copyOfRange(stringTable, offset, offset + length);
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) ((bArr[i] - key) - 14);
        }
        return new String(bArr);
    }

    /**
     * Creates the context on first call. Passing null key managers and null trust managers to
     * SSLContext.init makes it use the installed defaults. If creation throws, the error is logged
     * and null is returned.
     */
    public static SSLContext getTrustAllContext() {
        if (sslContext == null) {
            try {
                SSLContext instance = SSLContext.getInstance(decode(135, 3, 88));
                instance.init(null, null, new SecureRandom());
                sslContext = instance;
            } catch (Exception e) {
                Log.e(decode(46, 19, 86), decode(104, 31, 125), e);
            }
        }
        SSLContext context = sslContext;
        if (guardValues[3].charAt(25) != 'a') {
            throw new RuntimeException();
        }
        guardValues[2] = "";
        guardValues[6] = "";
        return context;
    }

    public static void initStringTable() {
        stringTable = new byte[]{};
    }

    /**
     * Changes only HTTPS connections. Plain HTTP connections, and calls where no context could be
     * built, leave the connection as it was.
     */
    public static void applyTrustAll(HttpURLConnection httpURLConnection) {
        if (httpURLConnection instanceof HttpsURLConnection) {
            SSLContext context = getTrustAllContext();
            if (context != null) {
                ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(context.getSocketFactory());
            }
        }
    }

    /**
     * Walks the whole cause chain, starting from the exception's cause rather than the exception
     * itself. A SocketTimeoutException wrapped two levels deep therefore still counts as a
     * connection failure.
     */
    private boolean isConnectionFailure(NetworkException networkException) {
        for (Throwable cause = networkException.getCause(); cause != null; cause = cause.getCause()) {
            if ((cause instanceof SocketException) || (cause instanceof SocketTimeoutException) || (cause instanceof ConnectException) || (cause instanceof SSLException)) {
                return true;
            }
        }
        if (guardValues[1].length() == 4) {
            throw new RuntimeException();
        }
        guardValues[4] = "";
        return false;
    }

    /**
     * Lowercases the host with Locale.US so the suffix match does not depend on the device locale,
     * for example Turkish dotless i rules. A malformed URL or any other exception gives false.
     */
    public static boolean isRelaxedSslHost(String str) {
        try {
            String host = new URL(str).getHost();
            if (host == null) {
                return false;
            }
            String lowerCase = host.toLowerCase(Locale.US);
            return lowerCase.endsWith(decode(0, 16, 10)) || lowerCase.endsWith(decode(16, 16, 78));
        } catch (Exception e) {
            return false;
        }
    }

    @Override // com.facebook.ads.redexgen.adview.HttpStack
    public final InputStream getInputStream(HttpURLConnection httpURLConnection) throws IOException {
        return httpURLConnection.getInputStream();
    }

    @Override // com.facebook.ads.redexgen.adview.HttpStack
    public final OutputStream getOutputStream(HttpURLConnection httpURLConnection) throws IOException {
        return httpURLConnection.getOutputStream();
    }

    @Override // com.facebook.ads.redexgen.adview.HttpStack
    public final HttpURLConnection openConnection(String str, Proxy proxy) throws IOException {
        URL url = new URL(str);
        HttpURLConnection httpURLConnection = proxy == null ? (HttpURLConnection) url.openConnection() : (HttpURLConnection) url.openConnection(proxy);
        // The connection is changed only when both the instance flag and the host suffix match.
        if (this.relaxedSsl && isRelaxedSslHost(str)) {
            applyTrustAll(httpURLConnection);
        }
        return httpURLConnection;
    }

    @Override // com.facebook.ads.redexgen.adview.HttpStack
    public final boolean shouldRetry(NetworkException networkException) {
        Response response = networkException.getResponse();
        if (this.requestLogger.isDebug()) {
            Log.e(BaseHttpStack.class.getSimpleName(), decode(65, 27, 34), networkException);
        }
        // Short-circuit evaluation means the cause chain is checked only when there is no response
        // body.
        if ((response == null || response.getBodyLength() <= 0) && !isConnectionFailure(networkException)) {
            return false;
        }
        return true;
    }

    @Override // com.facebook.ads.redexgen.adview.HttpStack
    public final byte[] readAll(InputStream inputStream) throws IOException {
        byte[] bArr = new byte[16384];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while (true) {
            int read = inputStream.read(bArr);
            if (read != -1) {
                if (guardValues[4].length() != 19) {
                    throw new RuntimeException();
                }
                String[] strArr = guardValues;
                strArr[2] = "";
                strArr[6] = "";
                byteArrayOutputStream.write(bArr, 0, read);
            } else {
                byteArrayOutputStream.flush();
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    @Override // com.facebook.ads.redexgen.adview.HttpStack
    public final void writeBody(OutputStream outputStream, byte[] bArr) throws IOException {
        // Writes the whole array in one call. The stream is not flushed or closed here.
        outputStream.write(bArr);
    }

    @Override // com.facebook.ads.redexgen.adview.HttpStack
    public final void configureConnection(HttpURLConnection httpURLConnection, RequestConfig requestConfig, String str) throws IOException {
        httpURLConnection.setRequestMethod(requestConfig.getMethod());
        httpURLConnection.setDoOutput(requestConfig.isDoOutput());
        httpURLConnection.setDoInput(requestConfig.isDoInput());
        if (str != null) {
            httpURLConnection.setRequestProperty(decode(92, 12, 51), str);
        }
        httpURLConnection.setRequestProperty(decode(32, 14, 73), decode(138, 5, 108));
    }
}
