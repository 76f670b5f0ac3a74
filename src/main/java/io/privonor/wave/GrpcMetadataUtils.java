/*
 * Adds entries to a gRPC call's request metadata. The existing map is copied, the given entries
 * overwrite any same-named keys, and the same call object is returned.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcCall;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class GrpcMetadataUtils {
    public static final GrpcCall mergeRequestMetadata(GrpcCall grpcCall, LinkedHashMap metadata) {
        Map merged = MapsKt.toMutableMap(grpcCall.getRequestMetadata());
        merged.putAll(MapsKt.toMap(metadata));
        grpcCall.setRequestMetadata(merged);
        return grpcCall;
    }
}
