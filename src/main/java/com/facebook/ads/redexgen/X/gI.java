/*
 * Main-thread Handler that keeps one per-process connection to the remote service and exchanges
 * Messages with it through Messengers. A0L resets the counters and calls A0F, which binds through
 * gG.A01 using A06 as the connection. On success A0F posts the A0C runnable unless a service
 * Messenger is already set; on failure it may schedule a retry with A0B or call m7.A05. A0K sends
 * requests with this handler's Messenger as replyTo and keeps the caller's q8, and handleMessage
 * routes the service's messages by their what code.
 */
package com.facebook.ads.redexgen.X;

import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.Arrays;

public final class gI extends Handler {
    public static byte[] A0D;
    public static String[] A0E = {"", "", "",
            "", "", "",
            "", ""};
    /**
     * Counter passed with most logger calls; A01 returns the old value and then increments it, so
     * 4 becomes 5 and 4 is returned.
     */
    public int A00;
    /**
     * Bind retries made so far; A0I caps it at my.A02 and A0L resets it to 0.
     */
    public int A01;
    /**
     * Messenger of the remote service, set through A05 and cleared by A0J; while it is null, A0K
     * sends nothing and A0I may retry.
     */
    public Messenger A02;
    /**
     * Callback for the latest A0K request, read by handleMessage for what 4.
     */
    public q8 A03;
    /**
     * Debug flag of the last bind attempt, read through A0G.
     */
    public boolean A04;
    /**
     * True only after gG.A01 reports a successful bind; A0J and A0K check it.
     */
    public boolean A05;
    public final Handler A07;
    public final oq A0B;
    public final ServiceConnection A06;
    public final Hh A0A;
    /**
     * Wraps this handler and is sent as replyTo, so the service's answers arrive in handleMessage.
     */
    public final Messenger A08;
    public final df A09;
    public final oq A0C;

    // The client of the application's process (PackageInstallWatcher asks it about packages).
    public static gI A0M;

    static {
        A0B();
    }

    public static synchronized gI getInstance(Hh context) {
        // Wraps the application context, so the long-lived instance holds no shorter-lived
        // context; synchronized stops two threads from creating two instances.
        if (A0M == null) {
            A0M = new gI(new Hh(context.getApplicationContext()));
        }
        return A0M;
    }

    public gI(Hh adContext) {
        // This handler and A07 both run on the main looper, so replies and posted runnables are
        // handled on the main thread.
        super(Looper.getMainLooper());
        this.A07 = new Handler(Looper.getMainLooper());
        this.A0B = new Jg(this);
        this.A06 = new gH(this);
        this.A0A = adContext;
        this.A08 = new Messenger(this);
        dj loggerProvider = adContext.A00(adContext);
        // Falls back to a new Mx when the provider gives no logger, so A09 is never null.
        if (loggerProvider != null) {
            this.A09 = loggerProvider.ADC();
        } else {
            this.A09 = new Mx();
        }
        this.A0C = new Jf(this);
    }

    public static int A00(gI handler) {
        return handler.A00;
    }

    public static int A01(gI handler) {
        int previous = handler.A00;
        handler.A00 = previous + 1;
        return previous;
    }

    public static int A02(gI handler, int value) {
        handler.A01 = value;
        return value;
    }

    public static Handler A03(gI handler) {
        return handler.A07;
    }

    public static Messenger A04(gI handler) {
        return handler.A02;
    }

    public static Messenger A05(gI handler, Messenger messenger) {
        handler.A02 = messenger;
        return messenger;
    }

    public static df A06(gI handler) {
        return handler.A09;
    }

    public static Hh A07(gI handler) {
        return handler.A0A;
    }

    public static oq A08(gI handler) {
        return handler.A0C;
    }

    public static oq A09(gI handler) {
        return handler.A0B;
    }

    // Decodes a slice of the string table.
    public static String A0A(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(A0D, offset, offset + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) ((bytes[index] - key) - 17);
        }
        return new String(bytes);
    }

    public static void A0B() {
        A0D = new byte[]{};
        if (A0E[7].length() != 32) {
            throw new RuntimeException();
        }
        A0E[2] = "";
    }

    private void A0C(Messenger messenger) {
        // A Message with what 1 carries this handler's Messenger and gR.A00's bundle; a
        // RemoteException is ignored and nothing is retried here.
        Message message = Message.obtain((Handler) null, 1);
        message.replyTo = this.A08;
        message.setData(gR.A00(this.A0A));
        try {
            messenger.send(message);
        } catch (RemoteException e) {
        }
    }

    public static void A0D(gI handler, Messenger messenger) {
        handler.A0C(messenger);
    }

    public static void A0E(gI handler, boolean shouldUseDebugConfig) {
        handler.A0F(shouldUseDebugConfig);
    }

    private void A0F(boolean shouldUseDebugConfig) {
        this.A04 = shouldUseDebugConfig;
        gE bindResult = gG.A01(this.A0A, shouldUseDebugConfig, this.A06);
        this.A09.AJb(bindResult.A00, bindResult.A01, this.A00);
        this.A05 = bindResult.A00 == 0;
        if (this.A05) {
            this.A09.AJY(this.A00);
            // When the service Messenger is already set, nothing is posted. Otherwise any pending
            // A0C is removed first so only one copy waits, and it runs after my.A01.
            if (this.A02 != null) {
                return;
            }
            this.A07.removeCallbacks(this.A0C);
            this.A07.postDelayed(this.A0C, my.A01(this.A0A));
            return;
        }
        this.A09.AJa(this.A00);
        boolean areDebugBroadcastsEnabled = my.A0B(this.A0A);
        if (A0E[3].length() == A0E[6].length()) {
            throw new RuntimeException();
        }
        A0E[0] = "";
        A0E[4] = "";
        // After a failed bind, my.A0B's result decides whether A0I may retry; if no retry is
        // scheduled, m7.A05 is called.
        if (!A0I(areDebugBroadcastsEnabled)) {
            m7.A05(this.A0A);
        }
    }

    public static boolean A0G(gI handler) {
        return handler.A04;
    }

    public static boolean A0H(gI handler, boolean retryAllowed) {
        return handler.A0I(retryAllowed);
    }

    // Schedules another bind attempt while retries remain.
    private boolean A0I(boolean retryAllowed) {
        // Returns false without scheduling when retries are off, a Messenger is already set, or
        // the limit is reached. For example, if my.A02 returns 3 and A01 is 2, A01 becomes 3 and
        // A0B is posted after my.A03; the next call returns false.
        if (!retryAllowed || this.A02 != null || this.A01 >= my.A02(this.A0A)) {
            return false;
        }
        this.A01++;
        this.A07.postDelayed(this.A0B, my.A03(this.A0A));
        return true;
    }

    public final void A0J() {
        if (!this.A05) {
            return;
        }
        // A05 is cleared before unbinding, so a second call does nothing; dropping the Messenger
        // makes A0K send nothing.
        this.A05 = false;
        this.A0A.unbindService(this.A06);
        this.A02 = null;
    }

    public final void A0K(String payload, q8 adRequestCallback, int what) {
        // When not bound, it logs AJg and returns without keeping the callback, so no reply
        // reaches it.
        if (!this.A05) {
            if (A0E[7].length() != 32) {
                throw new RuntimeException();
            }
            A0E[2] = "";
            this.A09.AJg();
            return;
        }
        this.A09.AJe(what);
        // Only one callback is kept; each new request replaces the previous one.
        this.A03 = adRequestCallback;
        Message message = Message.obtain((Handler) null, what);
        message.replyTo = this.A08;
        // Without a payload the message carries no data; the key is the same one handleMessage
        // reads replies with.
        if (payload != null) {
            Bundle bundle = new Bundle();
            bundle.putString(A0A(88, 15, 126), payload);
            message.setData(bundle);
        }
        try {
            // AJe has already been logged even when the Messenger is null and nothing is sent.
            if (this.A02 != null) {
                this.A02.send(message);
            }
        } catch (RemoteException e) {
            this.A09.AJf(e.toString());
        }
    }

    public final void A0L(boolean shouldUseDebugConfig) {
        // Cancels both pending runnables and zeroes both counters before the fresh attempt, so
        // earlier retries or timers do not act on the new bind.
        this.A07.removeCallbacks(this.A0B);
        this.A07.removeCallbacks(this.A0C);
        this.A01 = 0;
        this.A00 = 0;
        A0F(shouldUseDebugConfig);
    }

    @Override
    public final void handleMessage(Message message) {
        // Returns at once when oi.A02 reports true for this handler; any throwable is passed to
        // oi.A00 instead of escaping the main looper.
        if (oi.A02(this)) {
            return;
        }
        Bundle data;
        boolean firstFlag;
        try {
            // what 2 goes to gG.A04. What 20, 30 and 40 are logged and trigger m7.A05, and 20 also
            // calls my.A09. What 4 is the reply to A0K, and any other code is ignored.
            if (message.what == 2) {
                gG.A04(this.A0A, message);
                this.A09.AJX(this.A00);
                return;
            } else if (message.what == 20 || message.what == 40 || message.what == 30) {
                this.A09.AJc(message.what, this.A00);
                if (message.what == 20) {
                    my.A09(this.A0A);
                }
                String logMessage = A0A(0, 33, 36) + message.what;
                m7.A05(this.A0A);
                return;
            } else if (message.what != 4) {
                return;
            }
            this.A09.AJd();
            data = message.getData();
            // A reply that arrives with no stored callback is logged and then dropped.
            if (this.A03 == null) {
                return;
            }
            firstFlag = data.getBoolean(A0A(33, 30, 110), false);
        } catch (Throwable th) {
            oi.A00(th, this);
            return;
        }
        String payloadKey = A0A(88, 15, 126);
        try {
            // The first flag takes priority: if it is true, AGA gets the payload; otherwise AGB
            // gets it only when the second flag is true, and with both false nothing is called.
            if (firstFlag) {
                this.A03.AGA(data.getString(payloadKey));
            } else if (data.getBoolean(A0A(63, 25, 40), false)) {
                this.A03.AGB(data.getString(payloadKey));
            }
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
