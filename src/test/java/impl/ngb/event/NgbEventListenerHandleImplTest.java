/*
 * Checks NgbEventListenerHandleImpl as the binder object behind INgbEventListener. It covers how
 * each NgbEventInfo type becomes an event class for the listener, that a listener's exception is
 * contained, and how ids and equality work.
 */
package impl.ngb.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.INgbEventListener;
import android.app.NgbEventInfo;

import java.util.Arrays;

import org.ixnelix.appmanager.application.AppID;
import org.ixnelix.event.NgbEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NgbEventListenerHandleImplTest {

	@Test
	public void eachTypeReachesTheListenerAsItsClass() throws Exception {
		RecordingListener listener = new RecordingListener(null);
		// asInterface on a binder from the same process returns the local object, so these calls
		// run directly without parceling.
		INgbEventListener remote = INgbEventListener.Stub.asInterface(
				new NgbEventListenerHandleImpl(NgbEvent.ANY_TYPE, NgbEvent.ANY_SUBTYPE, NgbEvent.ANY_CODE, listener).asBinder());
		// Type 99 has no entry in the expected list, so an unknown type reaches nobody. The USB,
		// network and cable classes fix ANY_CODE, so code 3 is lost and prints as 0.
		for (int type : new int[] {1, 2, 3, 4, 5, 6, 7, 255, 99}) {
			remote.notifyEvent(NgbEventInfo.obtain(type, 2, 3, new byte[] {1}));
		}
		assertEquals(Arrays.asList(
				"KeyEventImpl[NgbEvent: type=1 subtype=2 code=3]",
				"MouseEventImpl[NgbEvent: type=2 subtype=2 code=3]",
				"UsbEventImpl[NgbEvent: type=3 subtype=2 code=0]",
				"NetworkEventImpl[NgbEvent: type=4 subtype=2 code=0]",
				"CableEventImpl[NgbEvent: type=5 subtype=2 code=0]",
				"DtvEventImpl[NgbEvent: type=6 subtype=2 code=3]",
				"CasEventImpl[NgbEvent: type=7 subtype=2 code=3]",
				"UserEvent[NgbEvent: type=255 subtype=2 code=3]"), listener.events);
	}

	@Test
	public void aListenersExceptionDoesNotEscape() throws Exception {
		RecordingListener listener = new RecordingListener(null) {
			@Override
			public void notifyEvent(NgbEvent event) {
				super.notifyEvent(event);
				throw new IllegalStateException("listener fails");
			}
		};
		// The second event still arrives, so the handle catches what notifyEvent throws.
		NgbEventListenerHandleImpl handle = new NgbEventListenerHandleImpl(1, 0, 0, listener);
		handle.notifyEvent(NgbEventInfo.obtain(NgbEvent.KEY_EVENT, 1, 7));
		handle.notifyEvent(NgbEventInfo.obtain(NgbEvent.KEY_EVENT, 1, 8));
		assertEquals(2, listener.events.size());
	}

	@Test
	public void identifiesTheListenerAndItsApplication() throws Exception {
		RecordingListener listener = new RecordingListener(new AppID(10, 20));
		INgbEventListener remote = INgbEventListener.Stub.asInterface(new NgbEventListenerHandleImpl(1, 0, 5, listener));
		remote.setListenerID(42);
		assertEquals(42, remote.getListenerID());
		// OID and AID come from the listener's AppID; with no AppID both are -1.
		assertEquals(10, remote.getAppOID());
		assertEquals(20, remote.getAppAID());
		NgbEventListenerHandleImpl noApp = new NgbEventListenerHandleImpl(1, 0, 5, new RecordingListener(null));
		assertEquals(-1, noApp.getAppOID());
		assertEquals(-1, noApp.getAppAID());

		// Handles with equal filter values and the same listener are equal. The five-argument form
		// differs from the four-argument one, and a different listener breaks equality.
		assertEquals(new NgbEventListenerHandleImpl(1, 0, 5, listener), remote);
		assertEquals(new NgbEventListenerHandleImpl(1, 0, 5, 5, listener), new NgbEventListenerHandleImpl(1, 0, 5, 5, listener));
		assertNotEquals(new NgbEventListenerHandleImpl(1, 0, 5, 5, listener), remote);
		assertNotEquals(noApp, remote);
	}
}
