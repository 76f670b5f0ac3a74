// Stand-in for io.bidmachine.util.ProcessUrlResult (BidMachine's util module, not served by a
// registry): only the member the rendering code reads.
package io.bidmachine.util

class ProcessUrlResult(val systemComponent: SystemComponent?)
