/*
 * Drives NgbEventManager over an in-process NgbEventManagerService. It checks grab registration,
 * queued key delivery, targeted sends, and the defaults returned on null or RemoteException. The
 * shared handle ties listener app, whose AppID is 1/2, to key events of any subtype and code; each
 * test passes its own filter to the add call.
 */
package android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;
import android.view.KeyEvent;

import impl.ngb.event.NgbEventListenerHandleImpl;
import impl.ngb.event.RecordingListener;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import ngb.server.NgbEventManagerService;

import org.ixnelix.appmanager.application.AppID;
import org.ixnelix.event.NgbEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NgbEventManagerTest {
	private final NgbEventManager manager = new NgbEventManager(new NgbEventManagerService());
	private final RecordingListener app = new RecordingListener(new AppID(1, 2));
	private final NgbEventListenerHandleImpl handle =
			new NgbEventListenerHandleImpl(NgbEvent.KEY_EVENT, NgbEvent.ANY_SUBTYPE, NgbEvent.ANY_CODE, app);

	private static NgbEventInfo key(int code) {
		return NgbEventInfo.obtain(NgbEvent.KEY_EVENT, NgbEvent.ANY_SUBTYPE, code);
	}

	@Test
	public void aGrabRegistrationGrabsUntilRemoved() {
		// The filter here is code A only, so KEYCODE_B is not grabbed.
		assertTrue(manager.addGrabEventListener(key(KeyEvent.KEYCODE_A), handle));
		assertTrue(manager.isGrabbed(key(KeyEvent.KEYCODE_A)));
		assertFalse(manager.isGrabbed(key(KeyEvent.KEYCODE_B)));
		// Removal drops every registration of this handle, so nothing grabs A any more.
		manager.removeEventListener(handle);
		assertFalse(manager.isGrabbed(key(KeyEvent.KEYCODE_A)));
	}

	@Test
	public void aQueuedKeyReachesTheGrabberElseTheUnGrabListeners() {
		RecordingListener other = new RecordingListener(null);
		manager.addUnGrabEventListener(key(NgbEvent.ANY_CODE),
				new NgbEventListenerHandleImpl(NgbEvent.KEY_EVENT, NgbEvent.ANY_SUBTYPE, NgbEvent.ANY_CODE, other));
		manager.addGrabEventListener(key(KeyEvent.KEYCODE_A), handle);
		// ACTION_DOWN becomes subtype 1 and KEYCODE_A becomes code 29; A is grabbed, so only the
		// grabber gets it. ACTION_UP becomes subtype 2 and KEYCODE_B becomes code 30; nothing
		// grabs B, so it goes to the un-grab listener instead.
		manager.putIntoQueue(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		manager.putIntoQueue(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_B));
		assertEquals(Collections.singletonList("KeyEventImpl[NgbEvent: type=1 subtype=1 code=29]"), app.events);
		assertEquals(Collections.singletonList("KeyEventImpl[NgbEvent: type=1 subtype=2 code=30]"), other.events);
	}

	@Test
	public void aSentEventReachesOnlyThatApplication() {
		RecordingListener other = new RecordingListener(new AppID(1, 3));
		NgbEventInfo user = NgbEventInfo.obtain(NgbEvent.USER_EVENT, 4, 5, new byte[] {6});
		// Both listeners pass the USER_EVENT 4/5 filter, but sendEvent(1, 2, …) reaches only app,
		// whose AppID is 1/2; the key event matches neither filter.
		manager.addUnGrabEventListener(user, new NgbEventListenerHandleImpl(NgbEvent.USER_EVENT, 4, 5, app));
		manager.addUnGrabEventListener(user, new NgbEventListenerHandleImpl(NgbEvent.USER_EVENT, 4, 5, other));
		manager.sendEvent(1, 2, user);
		manager.sendEvent(1, 2, key(KeyEvent.KEYCODE_A));
		assertEquals(Arrays.asList("UserEvent[NgbEvent: type=255 subtype=4 code=5]"), app.events);
		assertEquals(Collections.emptyList(), other.events);
	}

	@Test
	public void nullsAndRemoteExceptionsGiveTheDefaults() {
		// Each null argument gives false or does nothing, and nothing throws.
		assertFalse(manager.isGrabbed(null));
		assertFalse(manager.addGrabEventListener(null, handle));
		assertFalse(manager.addUnGrabEventListener(key(0), null));
		manager.removeEventListener(null);
		manager.sendEvent(1, 2, null);
		manager.putIntoQueue(null);

		// Every call on this service throws RemoteException, which the manager turns into false or
		// a silent return.
		NgbEventManager broken = new NgbEventManager((INgbEventManagerService) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {INgbEventManagerService.class},
				(proxy, method, args) -> {
					throw new RemoteException();
				}));
		assertFalse(broken.isGrabbed(key(0)));
		assertFalse(broken.addGrabEventListener(key(0), handle));
		broken.removeEventListener(handle);
	}
}
