/*
 * Fixes the JSON form of the adapter configs: which key each AdapterConfig value is written under,
 * that null values are left out, and which keys may be missing on read. Each case goes through
 * ValueSerializer's static helpers with the MoshiProvider serializer. A missing network makes the
 * whole wrapper unreadable, while a missing timeout or app id falls back to a default.
 */
package io.privonor.wave.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.privonor.wave.AdRequestContext;
import io.privonor.wave.MoshiProvider;
import io.privonor.wave.ValueSerializer;
import io.privonor.wave.mediation.adapter.config.AdapterConfig;
import io.privonor.wave.mediation.adapter.config.AdaptersConfigWrapper;
import java.util.List;
import org.junit.Test;

/** The adapters config as it is stored in prefs at init and read back. */
public class AdaptersConfigJsonTest {
  private final ValueSerializer serializer = MoshiProvider.INSTANCE.invoke();

  @Test
  public void storedConfigReadsBackTheSame() {
    AdaptersConfigWrapper wrapper = new AdaptersConfigWrapper(List.of(
        new AdapterConfig(AdRequestContext.MINTEGRAL, "app-key", "token", 15000L),
        new AdapterConfig(AdRequestContext.PRIVONOR, null, null, 60000L)));
    String json = ValueSerializer.serializeValue(serializer, wrapper);
    // The adapter is written by its enum name under manifest, the getName value as appId, getKey
    // as extra and getTimeoutMillis as timeout. The second entry's null appId and extra are
    // omitted, not written as null.
    assertEquals("{\"configs\":[{\"manifest\":\"MINTEGRAL\",\"appId\":\"app-key\",\"extra\":\"token\",\"timeout\":15000},"
        + "{\"manifest\":\"PRIVONOR\",\"timeout\":60000}]}", json);

    AdaptersConfigWrapper back = (AdaptersConfigWrapper) ValueSerializer.deserializeValue(serializer, AdaptersConfigWrapper.class, json);
    AdapterConfig first = (AdapterConfig) back.configs.get(0);
    assertEquals(AdRequestContext.MINTEGRAL, first.getAdapter());
    assertEquals("app-key", first.getName());
    assertEquals("token", first.getKey());
    assertEquals(15000L, first.getTimeoutMillis());
    assertEquals(AdRequestContext.PRIVONOR, ((AdapterConfig) back.configs.get(1)).getAdapter());
  }

  @Test
  public void absentFieldsTakeTheirDefaultsAndAMissingNetworkFails() {
    // An entry with only its network reads with a timeout of 60000 and no name, the same timeout
    // the second stored entry was given explicitly.
    AdaptersConfigWrapper back = (AdaptersConfigWrapper) ValueSerializer.deserializeValue(
        serializer, AdaptersConfigWrapper.class, "{\"configs\":[{\"manifest\":\"VUNGLE\"}]}");
    AdapterConfig config = (AdapterConfig) back.configs.get(0);
    assertEquals(60000L, config.getTimeoutMillis());
    assertNull(config.getName());
    // Without the manifest key the whole wrapper reads as null, not just that one entry.
    assertNull(ValueSerializer.deserializeValue(serializer, AdaptersConfigWrapper.class, "{\"configs\":[{\"appId\":\"x\"}]}"));
  }
}
