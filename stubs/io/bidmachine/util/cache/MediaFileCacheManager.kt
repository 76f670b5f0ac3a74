// Stand-in for io.bidmachine.util.cache.MediaFileCacheManager (BidMachine's util module, not
// served by a registry): the rendering code only passes it on.
package io.bidmachine.util.cache

interface MediaFileCacheManager
