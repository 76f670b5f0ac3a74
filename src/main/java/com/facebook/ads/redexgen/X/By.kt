/*
 * By is the view holder for one image item in C8's list. A0x binds it: it hands the item's
 * parameters to the optional A0A callback, lets A0A set up a c2 manager and C0 callback, starts an
 * Et load for the placementId, then applies selection styling and a click listener. A0w, called
 * when C8 recycles the holder, stops that manager and drops both references. The static accessors
 * give Bz and C0 read access to the holder's fields.
 */
package com.facebook.ads.redexgen.X

import com.facebook.ads.redexgen.adview.ClickActionListener

import android.graphics.drawable.ColorDrawable
import android.util.SparseBooleanArray
import android.view.View
import android.widget.ImageView
import java.lang.ref.WeakReference
import java.util.Arrays

class By(
    @JvmField val A03: ImageView,
    @JvmField val A05: Hi,
    @JvmField val A02: SparseBooleanArray,
    @JvmField val A08: c2,
    @JvmField val A06: nG,
    @JvmField val A07: qT,
    @JvmField val A09: String,
    @JvmField val A04: fT?,
    @JvmField val A0A: Function1<Map<String, String>, Unit>?,
    @JvmField val A0B: Boolean
) : jE(A03) {
    /**
     * c2 receives this C0 only through a WeakReference, so this field keeps it strongly reachable
     * until A0w clears it.
     */
    @JvmField
    var A00: c3? = null

    @JvmField
    var A01: c2? = null

    companion object {
        @JvmField
        var A0C: ByteArray? = null

        init {
            A09()
        }

        @JvmStatic
        fun A00(holder: By): SparseBooleanArray = holder.A02

        @JvmStatic
        fun A01(holder: By): fT? = holder.A04

        @JvmStatic
        fun A02(holder: By): Hi = holder.A05

        @JvmStatic
        fun A03(holder: By): nG = holder.A06

        @JvmStatic
        fun A04(holder: By): qT = holder.A07

        @JvmStatic
        fun A05(holder: By): c2 = holder.A08

        @JvmStatic
        fun A06(holder: By): c2? = holder.A01

        // Decodes a slice of the encoded byte table.
        @JvmStatic
        fun A07(offset: Int, length: Int, key: Int): String {
            val bytes = Arrays.copyOfRange(A0C, offset, offset + length)
            for (index in bytes.indices) {
                // Subtracts the key and a fixed offset from each byte, wrapping modulo 256 when
                // narrowed back to Byte.
                bytes[index] = ((bytes[index] - key) - 46).toByte()
            }
            return String(bytes)
        }

        @JvmStatic
        fun A08(holder: By): String = holder.A09

        @JvmStatic
        fun A09() {
            A0C = byteArrayOf()
        }
    }

    private fun A0A(adItem: iy, loader: Et) {
        if (!this.A0B) {
            return
        }
        // A02 is shared with C0, which sets an entry to true after reporting, so an item already
        // marked skips the whole setup.
        if (A02.get(adItem.width)) {
            return
        }
        // A recycled holder may still own a c2 from its previous item; A0V stops it before it is
        // replaced.
        val previous = A01
        if (previous != null) {
            previous.A0V()
            A01 = null
        }
        val params = adItem.buildParams()
        A00 = C0(this, adItem, params)
        val viewTag: View = A03
        val taskCallback = WeakReference(A00)
        val manager = c2(viewTag, 10, taskCallback, A05)
        manager.A0Y(false)
        manager.A0W(100)
        manager.A0X(100)
        A01 = manager
        // Bz is registered on the loader so that a non-null load result triggers A0U on the
        // managers.
        val loadCallback = Bz(adItem, this)
        loader.A06(loadCallback)
    }

    fun A0w() {
        A01?.A0V()
        A01 = null
        A00 = null
    }

    /**
     * A0A runs before loader.A07, so the Bz callback is already registered when the load for the
     * placement starts.
     */
    fun A0x(ad: iy, selected: Boolean, onActionClick: Function0<Unit>) {
        A0A?.invoke(ad.buildParams())
        val loader = Et(A03, A05)
        A0A(ad, loader)
        loader.A07(ad.placementId)
        // The selected item gets pv.A0K padding on every side, cropToPadding and a fixed colour
        // background; otherwise padding, cropping and background are reset to zero.
        if (selected) {
            val padding = pv.A0K
            A03.setPadding(padding, padding, padding, padding)
            A03.cropToPadding = true
            qc.A0W(A03, ColorDrawable(-15173646))
        } else {
            A03.setPadding(0, 0, 0, 0)
            A03.cropToPadding = false
            qc.A0W(A03, ColorDrawable(0))
        }
        val clickListener = ClickActionListener(onActionClick)
        // setOnClickListener replaces any listener left from an earlier bind of this holder.
        A03.setOnClickListener(clickListener)
    }
}
