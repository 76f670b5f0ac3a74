/*
 * Runs one request off the main thread and reports its outcome back on the main thread through a
 * ResultCallback. start hands sendRequest to a caller-supplied executor. sendRequest passes
 * H8.A08's result for the context, a new UUID and the request to the sender's ALa, and stores any
 * caught mq in the shared error field. deliverResult then runs on the main looper and chooses
 * onSuccess or onError from that field. The error field is written on the executor thread and read
 * on the main thread after the posted hop.
 */
package com.facebook.ads.redexgen.adview;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.ads.internal.util.common.Preconditions;
import com.facebook.ads.redexgen.X.H8;
import com.facebook.ads.redexgen.X.lA;
import com.facebook.ads.redexgen.X.le;
import com.facebook.ads.redexgen.X.lf;
import com.facebook.ads.redexgen.X.lg;
import com.facebook.ads.redexgen.X.mh;
import com.facebook.ads.redexgen.X.mq;
import com.facebook.ads.redexgen.X.nD;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class AsyncRequestTask {
    public static byte[] encodedStrings;
    // Values whose lengths are checked at run time.
    public static String[] checkValues = {"", "", "", "", "", "", "", ""};
    public mq error;
    /**
     * Bound to the main looper, so deliverResult runs on the main thread whatever thread the
     * executor uses.
     */
    public final Handler mainHandler;
    public final mh<nD> sender;
    public final ResultCallback<String> callback;
    public final nD request;
    public final lA context;

    // Decodes a slice of encodedStrings.
    public static String decode(int offset, int length, int key) {
        byte[] bArr = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int index = 0; index < bArr.length; index++) {
            bArr[index] = (byte) ((bArr[index] ^ key) ^ 55);
        }
        return new String(bArr);
    }

    public static void initStrings() {
        encodedStrings = new byte[0];
    }

    public AsyncRequestTask(nD adRequest, ResultCallback<String> resultCallback, mh<nD> requestSender, lA appContext) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.request = adRequest;
        this.sender = requestSender;
        this.callback = resultCallback;
        this.context = appContext;
    }

    /**
     * Returns the UUID generated on entry, or null when the request's A08 value is empty; after a
     * caught mq it still returns the UUID, and error is set.
     */
    private String sendRequest() {
        String uuid = null;
        try {
            uuid = UUID.randomUUID().toString();
            this.context.A08().AAh(this.request.A06().toString());
            // TextUtils.isEmpty also covers null, and this exit leaves error null, so
            // deliverResult reports success with a null result and nothing is sent.
            if (TextUtils.isEmpty(this.request.A08())) {
                return null;
            }
            if (this.context.A05().AB6()) {
                String debugMessage = decode(29, 15, 118) + this.request.A06().toString() + decode(0, 1, 13) + this.request.A09().toString();
            }
            // The same UUID given to H8.A08 here is the value sendRequest returns to the callback.
            this.sender.ALa(H8.A08(this.context, uuid, this.request));
        } catch (mq e) {
            // The exception is kept for deliverResult and also passed, wrapped in an lg, to the
            // context's A08 object via ABz with code lf.A2N.
            this.error = e;
            le logger = this.context.A08();
            lg logEntry = new lg(e);
            String label = decode(44, 15, 76);
            int code = lf.A2N;
            logger.ABz(label, code, logEntry);
        }
        return uuid;
    }

    // Sends the request on the executor and reports the outcome on the main thread.
    public final void start(Executor executor) {
        executor.execute(() -> {
            String result = this.sendRequest();
            // The result is captured by the lambda, while error is read from the field only when
            // deliverResult runs on the main thread.
            this.mainHandler.post(() -> {
                deliverResult(result);
            });
        });
    }

    /**
     * The outcome depends on error alone, not on result, so a null result with no error still goes
     * to onSuccess.
     */
    private void deliverResult(String result) {
        if (this.error == null) {
            ResultCallback<String> resultCallback = this.callback;
            if (checkValues[0].length() == 0) {
                throw new RuntimeException();
            }
            checkValues[5] = "";
            checkValues[6] = "";
            resultCallback.onSuccess(result);
            return;
        }
        ResultCallback<String> errorCallback = this.callback;
        // The mq message goes through Preconditions.checkNotNull before reaching onError, and both
        // error branches pass code 0.
        String message = Preconditions.checkNotNull(this.error.getMessage(), decode(1, 28, 90));
        String[] values = checkValues;
        if (!(values[5].length() != values[6].length())) {
            checkValues[4] = "";
            errorCallback.onError(0, message);
            return;
        }
        errorCallback.onError(0, message);
    }

    static {
        initStrings();
    }
}
