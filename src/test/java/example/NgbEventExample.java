/*
 * Runnable walk-through of the event manager. One listener handle is registered as a grabber for
 * key events and as an un-grab listener for user events. It receives two queued keys and one sent
 * user event, and is then removed. Each step prints its result.
 */
package example;

import android.app.NgbEventInfo;
import android.app.NgbEventManager;
import android.view.KeyEvent;

import impl.ngb.event.NgbEventListenerHandleImpl;
import impl.ngb.interact.NgbKeyMap;

import ngb.server.NgbEventManagerService;

import org.ixnelix.appmanager.application.AppID;
import org.ixnelix.event.NgbEvent;
import org.ixnelix.event.NgbEventListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's example: an application grabs key events, gets two keys and a user event, and
 * lets go. Run it with `mvn -B test -Dtest=NgbEventExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class NgbEventExample {

	@Test
	public void run() {
		NgbEventManager manager = new NgbEventManager(new NgbEventManagerService());
		// AppID 100/1 is what sendEvent(100, 1, …) below must match for the event to be delivered.
		NgbEventListener application = new NgbEventListener() {
			@Override
			public AppID getAppID() {
				return new AppID(100, 1);
			}

			@Override
			public void notifyEvent(NgbEvent event) {
				// For key events the code is looked up in NgbKeyMap.keyCodeMap; a code with no
				// entry prints null.
				String key = (event.getType() == NgbEvent.KEY_EVENT)
						? ", Java key code " + NgbKeyMap.keyCodeMap.get(event.getCode()) : "";
				System.out.println("application got " + event + key);
			}
		};
		NgbEventListenerHandleImpl handle = new NgbEventListenerHandleImpl(
				NgbEvent.ANY_TYPE, NgbEvent.ANY_SUBTYPE, NgbEvent.ANY_CODE, application);

		NgbEventInfo keys = NgbEventInfo.obtain(NgbEvent.KEY_EVENT, NgbEvent.ANY_SUBTYPE, NgbEvent.ANY_CODE);
		System.out.println("grab key events: " + manager.addGrabEventListener(keys, handle));

		System.out.println("queue KEYCODE_A down and KEYCODE_ENTER up");
		// Both keys pass the grab filter of any code, so both reach the listener directly, with
		// subtypes 1 and 2.
		manager.putIntoQueue(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		manager.putIntoQueue(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

		NgbEventInfo user = NgbEventInfo.obtain(NgbEvent.USER_EVENT, NgbEvent.ANY_SUBTYPE, NgbEvent.ANY_CODE);
		// The same handle is registered a second time, in the un-grab list.
		System.out.println("take user events: " + manager.addUnGrabEventListener(user, handle));
		System.out.println("send application 100/1 a user event with a payload");
		manager.sendEvent(100, 1, NgbEventInfo.obtain(NgbEvent.USER_EVENT, 1, 7, new byte[] {1, 2, 3}));

		// Removal clears both registrations, so isGrabbed prints false.
		manager.removeEventListener(handle);
		System.out.println("listener removed, key events grabbed: " + manager.isGrabbed(keys));
	}
}
