// Stand-in for io.bidmachine.util.SystemComponent (BidMachine's util module, not served by a
// registry): the system app that handles a clicked URL.
package io.bidmachine.util

enum class SystemComponent {
    Browser,
    Store,
}
