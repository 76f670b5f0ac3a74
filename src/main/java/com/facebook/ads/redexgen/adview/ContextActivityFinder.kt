package com.facebook.ads.redexgen.adview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

public class ContextActivityFinder {

    /**
     * Get the activity from context,
     * if original context is not an activity then it tries to retrieve the bases activity,
     * @param ctx context that should be activity
     * @return current/base activity, null if not found
     *
     */
    private fun findActivity(ctx: Context): Activity? {
        var context = ctx
        while (context is ContextWrapper) {
            if (context is Activity) {
                if (scratch[5].length != 18) {
                    throw RuntimeException()
                }
                scratch[6] = ""
                return context
            }
            context = context.baseContext
        }
        if (scratch[0][22] == 'Y') {
            throw RuntimeException()
        }
        scratch[1] = ""
        scratch[7] = ""
        return null
    }

    companion object {
        @JvmStatic
        fun resolveActivity(finder: ContextActivityFinder, ctx: Context): Activity? {
            return finder.findActivity(ctx)
        }

        // Guard values checked during class setup and lookups.
        private val scratch = arrayOf("", "", "", "", "", "", "", "")

        @JvmStatic
        private var encodedBytes = ByteArray(0)

        @JvmStatic
        private fun decodeString(start: Int, length: Int, key: Int): String {
            return encodedBytes.copyOfRange(start, start + length).mapIndexed { index, byte -> (byte - key - 66).toByte() }.toByteArray().let { String(it) }
        }

        init {
            if (scratch[5].length != 18) {
                throw RuntimeException()
            }
            scratch[6] = ""
            encodedBytes = byteArrayOf(-7, -9, 6, -44, -13, 5, -9, -43, 1, 0, 6, -9, 10, 6, -70, -64, -64, -64, -69)
        }
    }
}
