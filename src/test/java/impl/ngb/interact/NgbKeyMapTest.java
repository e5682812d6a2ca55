/*
 * Spot-checks NgbKeyMap's static tables, which are keyed by Android key codes, including codes
 * that have no entry.
 */
package impl.ngb.interact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NgbKeyMapTest {

	@Test
	public void mapsAndroidKeyCodesToJavaKeyCodes() {
		// Code 29, which is KEYCODE_A in the manager tests, maps to 65 and types 97; codes 0 and
		// 19 have no entry.
		assertEquals(Integer.valueOf(65), NgbKeyMap.keyCodeMap.get(29));
		assertEquals(Integer.valueOf(97), NgbKeyMap.keyTypedMap.get(29));
		assertEquals(Integer.valueOf(512), NgbKeyMap.KBShiftkeyTypedMap.get(9));
		assertEquals(Integer.valueOf(4209), NgbKeyMap.RCKExtraCodeMap.get(4209));
		assertNull(NgbKeyMap.keyCodeMap.get(0));
		assertNull(NgbKeyMap.keyTypedMap.get(19));
	}
}
