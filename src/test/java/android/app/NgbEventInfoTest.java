/*
 * Checks NgbEventInfo's parcel round trip, its value equality, the reset it gets from the pool and
 * its wildcard matching with have(). Each test builds descriptors with obtain() and sets the
 * type-specific public fields by hand.
 */
package android.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Parcel;

import org.ixnelix.event.NgbEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NgbEventInfoTest {

	/**
	 * Writes the event, rewinds to position 0 so the read starts at the first int, and rebuilds it
	 * through CREATOR, as Binder does between processes.
	 */
	private static NgbEventInfo acrossParcel(NgbEventInfo event) {
		Parcel parcel = Parcel.obtain();
		event.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		NgbEventInfo copy = NgbEventInfo.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return copy;
	}

	@Test
	public void crossesAParcelWithTheFieldsOfItsType() {
		NgbEventInfo key = NgbEventInfo.obtain(NgbEvent.KEY_EVENT, 1, 66);
		key.source = 257;
		NgbEventInfo mouse = NgbEventInfo.obtain(NgbEvent.MOUSE_EVENT, 1, 0);
		mouse.x = 10;
		mouse.y = 20;
		NgbEventInfo user = NgbEventInfo.obtain(NgbEvent.USER_EVENT, 1, 2, new byte[] {1, 2, 3});
		NgbEventInfo noPayload = NgbEventInfo.obtain(NgbEvent.USER_EVENT, 1, 2, null);
		NgbEventInfo emptyPayload = NgbEventInfo.obtain(NgbEvent.USER_EVENT, 1, 2, new byte[0]);
		NgbEventInfo dtv = NgbEventInfo.obtain(NgbEvent.DTV_EVENT, 1, 2);
		// Equality after the round trip shows that each type keeps its own fields, including a
		// null payload and an empty one.
		for (NgbEventInfo event : new NgbEventInfo[] {key, mouse, user, noPayload, emptyPayload, dtv}) {
			assertEquals(event, acrossParcel(event));
		}
		assertArrayEquals(new byte[] {9}, acrossParcel(NgbEventInfo.obtain(NgbEvent.CAS_EVENT, 1, 2, new byte[] {9})).payload);
		assertNotEquals(noPayload, emptyPayload);
		assertNotEquals(user, NgbEventInfo.obtain(NgbEvent.USER_EVENT, 1, 2, new byte[] {1, 2, 4}));
		// These differ only in source, 257 against the reset -1, so equals compares source.
		assertNotEquals(key, NgbEventInfo.obtain(NgbEvent.KEY_EVENT, 1, 66));
		// Two separately obtained descriptors are equal, so equals goes by value, not identity.
		assertEquals(NgbEventInfo.obtain(NgbEvent.CAS_EVENT, 1, 2), NgbEventInfo.obtain(NgbEvent.CAS_EVENT, 1, 2));
	}

	@Test
	public void aBadPayloadSizeThrows() {
		Parcel parcel = Parcel.obtain();
		// Writes type, subtype and code, then a payload length of 100 with no bytes after it; the
		// read must throw rather than run past the data.
		parcel.writeInt(NgbEvent.USER_EVENT);
		parcel.writeInt(1);
		parcel.writeInt(2);
		parcel.writeInt(100);
		parcel.setDataPosition(0);
		assertThrows(BadParcelableException.class, () -> NgbEventInfo.CREATOR.createFromParcel(parcel));
		parcel.recycle();
	}

	@Test
	public void aRecycledDescriptorComesBackReset() {
		NgbEventInfo event = NgbEventInfo.obtain(NgbEvent.USER_EVENT, 1, 2, new byte[] {1});
		// A second recycle() throws. The next obtain(), whether pooled or new, starts with source
		// -1 and no payload.
		event.recycle();
		assertThrows(RuntimeException.class, event::recycle);
		NgbEventInfo again = NgbEventInfo.obtain(NgbEvent.KEY_EVENT, 3, 4);
		assertEquals(-1, again.source);
		assertNull(again.payload);
	}

	@Test
	public void wildcardsMatchOnEitherSide() {
		NgbEventInfo event = NgbEventInfo.obtain(NgbEvent.KEY_EVENT, 1, 66);
		// Wildcards count in both directions: ANY_TYPE or ANY_SUBTYPE in the receiver, and
		// ANY_CODE in the argument. A differing code such as 67, or a differing type, fails, and
		// null gives false.
		assertTrue(NgbEventInfo.obtain(NgbEvent.ANY_TYPE, 1, 66).have(event));
		assertTrue(NgbEventInfo.obtain(NgbEvent.KEY_EVENT, NgbEvent.ANY_SUBTYPE, 66).have(event));
		assertTrue(event.have(NgbEventInfo.obtain(NgbEvent.KEY_EVENT, 1, NgbEvent.ANY_CODE)));
		assertFalse(NgbEventInfo.obtain(NgbEvent.KEY_EVENT, 1, 67).have(event));
		assertFalse(NgbEventInfo.obtain(NgbEvent.MOUSE_EVENT, 1, 66).have(event));
		assertFalse(event.have(null));
	}
}
