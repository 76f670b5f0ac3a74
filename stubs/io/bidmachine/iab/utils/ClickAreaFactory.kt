// Stand-in for io.bidmachine.iab.utils.ClickAreaFactory (BidMachine's IAB module, not served by a
// registry): the rendering code only passes it on.
package io.bidmachine.iab.utils

interface ClickAreaFactory
