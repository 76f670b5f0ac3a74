/*
 * Round-trips crash-report debug metadata through the serializer that MoshiProvider supplies. It
 * fixes the exact JSON that is written, and how a read reacts to a missing required field and to a
 * missing defaulted field.
 */
package io.privonor.wave.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.privonor.wave.MoshiProvider;
import io.privonor.wave.ValueSerializer;
import io.privonor.wave.log.sentry.model.SentryDebugImage;
import io.privonor.wave.log.sentry.model.SentryDebugMeta;
import java.util.List;
import org.junit.Test;

/** The generated JSON adapters, found by the served Moshi through @JsonClass. */
public class SentryJsonTest {
  /**
   * One serializer per test instance; ValueSerializer's static helpers take it as their first
   * argument.
   */
  private final ValueSerializer serializer = MoshiProvider.INSTANCE.invoke();

  @Test
  public void debugMetaRoundTripsThroughItsGeneratedAdapters() {
    SentryDebugMeta meta = new SentryDebugMeta(List.of(new SentryDebugImage("proguard", "0a1b")));
    String json = ValueSerializer.serializeValue(serializer, meta);
    // The generated image adapter writes the debug id under Sentry's "uuid" key.
    assertEquals("{\"images\":[{\"type\":\"proguard\",\"uuid\":\"0a1b\"}]}", json);

    // A read returns a plain object, hence the cast. The images list is read as a field and its
    // elements are cast too.
    SentryDebugMeta back = (SentryDebugMeta) ValueSerializer.deserializeValue(serializer, SentryDebugMeta.class, json);
    SentryDebugImage image = (SentryDebugImage) back.images.get(0);
    assertEquals("0a1b", image.getDebugId());
    assertEquals("proguard", image.getType());
  }

  @Test
  public void missingRequiredFieldGivesNull() {
    // JSON without images reads as null instead of throwing, so a caller must check the result
    // before using it.
    assertNull(ValueSerializer.deserializeValue(serializer, SentryDebugMeta.class, "{\"other\":1}"));
    // A defaulted field may be left out: the image type falls back to "proguard".
    SentryDebugMeta meta = (SentryDebugMeta) ValueSerializer.deserializeValue(
        serializer, SentryDebugMeta.class, "{\"images\":[{\"uuid\":\"ff\"}]}");
    assertTrue(((SentryDebugImage) meta.images.get(0)).getType().equals("proguard"));
  }
}
