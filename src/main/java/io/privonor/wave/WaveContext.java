package io.privonor.wave;

import android.app.Application;

import io.privonor.wave.internal.WaveLifecycle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * Process-wide holder for the Application and a set of lazily built singletons. Each Lazy runs its
 * initializer once, on first getValue, so reading one field never builds the others.
 */
public final class WaveContext {
    /**
     * Volatile so a value written by init on one thread is seen by getApplication on any other
     * without locking.
     */
    public static volatile Application application;
    public static final WaveContext INSTANCE = new WaveContext();
    public static final Lazy c = LazyKt.lazy(Iq.a);
    public static final Lazy d = LazyKt.lazy(Qp.a);
    public static final Lazy e = LazyKt.lazy(gr.a);
    public static final Lazy f = LazyKt.lazy(br.a);
    public static final Lazy g = LazyKt.lazy(Tq.a);
    public static final Lazy h = LazyKt.lazy(yq.a);
    public static final Lazy i = LazyKt.lazy(Aq.a);
    public static final Lazy j = LazyKt.lazy(Bq.a);
    public static final Lazy k = LazyKt.lazy(hr.a);
    public static final Lazy l = LazyKt.lazy(oq.a);
    public static final Lazy m = LazyKt.lazy(sq.a);
    public static final Lazy n = LazyKt.lazy(xq.a);
    public static final Lazy o = LazyKt.lazy(bq.a);
    public static final Lazy p = LazyKt.lazy(Dq.a);
    public static final Lazy q = LazyKt.lazy(Fq.a);
    public static final Lazy r = LazyKt.lazy(Gq.a);
    public static final Lazy s = LazyKt.lazy(rq.a);
    public static final Lazy t = LazyKt.lazy(zq.a);
    public static final Lazy u = LazyKt.lazy(Uq.a);
    public static final Lazy v = LazyKt.lazy(Lq.a);
    public static final Lazy w = LazyKt.lazy(tq.a);
    public static final Lazy x = LazyKt.lazy(fq.a);
    public static final Lazy y = LazyKt.lazy(gq.a);
    public static final Lazy z = LazyKt.lazy(Mq.a);
    public static final Lazy A = LazyKt.lazy(Wp.a);
    public static final Lazy B = LazyKt.lazy(Oq.a);
    public static final Lazy C = LazyKt.lazy(eq.a);
    public static final Lazy D = LazyKt.lazy(Vq.a);
    public static final Lazy E = LazyKt.lazy(Tp.a);
    public static final Lazy F = LazyKt.lazy(Rq.a);
    public static final Lazy G = LazyKt.lazy(nr.a);
    public static final Lazy H = LazyKt.lazy(fr.a);
    public static final Lazy I = LazyKt.lazy(kq.a);
    public static final Lazy J = LazyKt.lazy(qr.a);
    public static final Lazy K = LazyKt.lazy(Hq.a);
    public static final Lazy L = LazyKt.lazy(Pp.a);
    public static final Lazy M = LazyKt.lazy(Nq.a);
    public static final Lazy N = LazyKt.lazy(Xq.a);
    public static final Lazy O = LazyKt.lazy(wq.a);
    public static final Lazy P = LazyKt.lazy(uq.a);
    public static final Lazy Q = LazyKt.lazy(Kq.a);
    public static final Lazy R = LazyKt.lazy(Rp.a);
    public static final Lazy S = LazyKt.lazy(kr.a);
    public static final Lazy T = LazyKt.lazy(dq.a);
    public static final Lazy U = LazyKt.lazy(Cq.a);
    public static final Lazy V = LazyKt.lazy(Eq.a);
    public static final Lazy W = LazyKt.lazy(jq.a);
    public static final Lazy X = LazyKt.lazy(hq.a);
    public static final Lazy Y = LazyKt.lazy(iq.a);
    public static final Lazy Z = LazyKt.lazy(Sp.a);
    public static final Lazy a0 = LazyKt.lazy(lr.a);
    public static final Lazy b0 = LazyKt.lazy(lq.a);
    public static final Lazy c0 = LazyKt.lazy(sr.a);
    public static final Lazy d0 = LazyKt.lazy(Vp.a);
    public static final Lazy e0 = LazyKt.lazy(Up.a);
    public static final Lazy f0 = LazyKt.lazy(Qq.a);
    public static final Lazy g0 = LazyKt.lazy(Pq.a);
    public static final Lazy h0 = LazyKt.lazy(vq.a);
    public static final Lazy i0 = LazyKt.lazy(rr.a);
    public static final Lazy j0 = LazyKt.lazy(tr.a);
    public static final Lazy k0 = LazyKt.lazy(mr.a);
    public static final Lazy l0 = LazyKt.lazy(aq.a);
    public static final Lazy m0 = LazyKt.lazy(pr.a);
    public static final Lazy n0 = LazyKt.lazy(or.a);
    public static final Lazy o0 = LazyKt.lazy(cq.a);
    public static final Lazy p0 = LazyKt.lazy(Yp.a);
    public static final Lazy q0 = LazyKt.lazy(Zp.a);
    public static final Lazy r0 = LazyKt.lazy(Yq.a);
    public static final Lazy s0 = LazyKt.lazy(dr.a);
    public static final Lazy t0 = LazyKt.lazy(cr.a);
    public static final Lazy u0 = LazyKt.lazy(er.a);
    public static final Lazy v0 = LazyKt.lazy(Jq.a);
    public static final Lazy w0 = LazyKt.lazy(Zq.a);
    public static final Lazy x0 = LazyKt.lazy(ar.a);
    public static final Lazy y0 = LazyKt.lazy(nq.a);
    public static final Lazy z0 = LazyKt.lazy(mq.a);
    public static final Lazy A0 = LazyKt.lazy(Wq.a);
    public static final Lazy B0 = LazyKt.lazy(Sq.a);
    public static final Lazy C0 = LazyKt.lazy(ir.a);
    public static final Lazy D0 = LazyKt.lazy(jr.a);
    public static final Lazy E0 = LazyKt.lazy(Xp.a);
    public static final Lazy F0 = LazyKt.lazy(qq.a);
    public static final Lazy G0 = LazyKt.lazy(pq.a);

    /**
     * Throws IllegalStateException until init has stored an Application; callers must not run
     * before init.
     */
    public static Application getApplication() {
        // Read the volatile field once into a local so the null check and the return see the same
        // value.
        Application application = WaveContext.application;
        if (application == null) {
            throw new IllegalStateException("Context access before initialization");
        }
        return application;
    }

    /**
     * Always throws; every call ends in an exception.
     */
    public static WaveLifecycle getLifecycle() {
        throw null;
    }

    /**
     * Double-checked locking: the outer check skips the lock once set, the inner check keeps a
     * racing second caller from overwriting. The first Application passed wins and later calls are
     * ignored.
     */
    public final void init(Application application) {
        if (WaveContext.application == null) {
            synchronized (this) {
                if (WaveContext.application == null) {
                    WaveContext.application = application;
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
