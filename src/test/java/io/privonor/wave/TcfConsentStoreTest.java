/*
 * Checks that TcfConsentStore reads the IAB TCF values a CMP leaves in the app's default shared
 * preferences and parses the stored TC string into a TcfConsentModel. tcString builds a real TC
 * string with the IAB GPP encoder. storeWith writes that string with gdprApplies 1 and asks a
 * freshly built store for its consent, and the tests compare what comes back. The last test hands
 * BitStreamParser strings it must refuse.
 */
package io.privonor.wave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import com.iab.gpp.encoder.field.TcfEuV2Field;
import com.iab.gpp.encoder.section.TcfEuV2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TcfConsentStoreTest {

  private static String tcString(List<Integer> vendors) {
    TcfEuV2 section = new TcfEuV2();
    // Purpose flags are 0-based in the list but 1-based as ids, so setting indexes 0 and 2 grants
    // purposes 1 and 3, which the first test expects.
    List<Boolean> purposes = new ArrayList<>(Collections.nCopies(24, false));
    purposes.set(0, true);
    purposes.set(2, true);
    section.setFieldValue(TcfEuV2Field.PURPOSE_CONSENTS, purposes);
    section.setFieldValue(TcfEuV2Field.VENDOR_CONSENTS, vendors);
    return section.encode();
  }

  private static TcfInfo storeWith(String tcString) {
    Application app = RuntimeEnvironment.getApplication();
    // commit writes synchronously, so both values are in place before the store is built on the
    // following line.
    app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
        .putString("IABTCF_TCString", tcString).putInt("IABTCF_gdprApplies", 1).commit();
    return new TcfConsentStore(new AdEnvironment(app, new InstallInfoProvider(app)), BitStreamParser.INSTANCE).getConsent();
  }

  @Test
  public void storedTcStringIsParsedIntoPurposesAndVendors() {
    // One high vendor id: the encoder writes the vendor section in range form.
    TcfInfo info = storeWith(tcString(Collections.singletonList(1373)));
    assertEquals(Boolean.TRUE, info.getGdprApplies());
    TcfConsentModel model = info.getTcModel();
    assertEquals(2, model.getVersion());
    assertEquals(new java.util.HashSet<>(Arrays.asList(1, 3)), model.getPurposesConsent());
    assertEquals(Collections.singleton(1373), model.getVendorConsents());
  }

  @Test
  public void bitfieldVendorSectionGivesIdsFromOne() {
    // Six ids starting at 1, with gaps at 3 and 6; the parsed set must give exactly these ids,
    // none shifted by one.
    TcfInfo info = storeWith(tcString(Arrays.asList(1, 2, 4, 5, 7, 8)));
    assertEquals(new java.util.HashSet<>(Arrays.asList(1, 2, 4, 5, 7, 8)), info.getTcModel().getVendorConsents());
  }

  @Test
  public void shortOrForeignStringGivesNoModel() {
    assertNull(BitStreamParser.parseEncoded("CAAAAAAA"));
    // Version 1 in the first six bits.
    String v1 = tcString(Collections.singletonList(3)).replaceFirst("^C", "B");
    assertNull(BitStreamParser.parseEncoded(v1));
  }
}
