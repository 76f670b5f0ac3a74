package com.facebook.ads.redexgen.adview

class ServiceLocator {

    @JvmField
    var delegate: LookupStrategy = DefaultLookupStrategy()

    /**
     * Forwards a lookup for the given subscription to the current delegate.
     * @param service The service type to look up.
     * @param subscriber The subscription requesting the lookup.
     * @param context The lookup context passed on to the delegate.
     * @return The delegate's result.
     */
    fun dispatchLookup(service: Class<*>, subscriber: Subscription<*, *>, context: LookupContext): Int {
        return delegate.lookup(service, subscriber, context)
    }

    companion object {
        @JvmStatic
        fun getInstance(): ServiceLocator {
            return ServiceLocatorHolder.getSingleton()
        }

        @JvmStatic
        fun getDefaultInstance(): ServiceLocator {
            return instance
        }

        // Guard values checked during class setup.
        private val scratch = arrayOf("", "", "", "", "", "", "", "")

        @JvmStatic
        private var encodedBytes = ByteArray(0)

        @JvmStatic
        private fun decodeString(start: Int, length: Int, key: Int): String {
            return encodedBytes.copyOfRange(start, start + length).mapIndexed { index, byte -> (byte - key - 103).toByte() }.toByteArray().let { String(it) }
        }

        init {
            if (scratch[3][27] == 'R') {
                throw RuntimeException()
            }
            scratch[0] = ""
            scratch[2] = ""
            encodedBytes = byteArrayOf(2, 4, 21, 10, 16, 15, -28, 13, 2, 20, 20, -32, -45, -49, -31, -38, -39, -45, -40, -34, -82, -53, -34, -53, 58, 45, 41, 59, 52, 51, 45, 50, 56, 23, 50, 37, 52, 55, 44, 51, 56)
        }

        private val instance = ServiceLocator()
    }
}
