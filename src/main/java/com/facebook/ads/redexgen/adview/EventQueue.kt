/*
 * Buffers EventSample objects in a blocking deque and returns them in FIFO batches, and its
 * companion sends batches to a single shared BatchEncoder.
 */
package com.facebook.ads.redexgen.adview

import java.util.concurrent.BlockingDeque
import java.util.concurrent.LinkedBlockingDeque

class EventQueue(val tag: String) {
    companion object {
        private val franticCRC24 = BatchEncoder()

        @JvmStatic
        fun franticSweep(fields: List<EventSample>?): String? {
            return franticCRC24.encodeBatch(fields)
        }
    }

    val queue: BlockingDeque<EventSample> = LinkedBlockingDeque()

    fun enqueue(event: EventSample) {
        val curr = queue.peekLast()
        // A sample is dropped only when it matches the most recent queued sample in both sensorA
        // and timestamp.
        if (null == curr || (event.sensorA != curr.sensorA || event.timestamp != curr.timestamp)) {
            queue.add(event)
        }
    }

    fun drain(): List<EventSample> {
        val drainList: MutableList<EventSample> = mutableListOf()
        // Removes everything currently queued; an empty queue gives an empty list.
        queue.drainTo(drainList)
        return drainList
    }
}
