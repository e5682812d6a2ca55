/*
 * Test listener. Tests compare its events list, where each entry is the event's simple class name
 * joined to its toString(), such as KeyEventImpl[NgbEvent: type=1 subtype=1 code=29].
 */
package impl.ngb.event;

import java.util.ArrayList;
import java.util.List;

import org.ixnelix.appmanager.application.AppID;
import org.ixnelix.event.NgbEvent;
import org.ixnelix.event.NgbEventListener;

/** Records each event it gets as its class name and toString(). */
public class RecordingListener implements NgbEventListener {
	public final List<String> events = new ArrayList<>();
	private final AppID appID;

	/**
	 * appID may be null, for a listener with no application.
	 */
	public RecordingListener(AppID appID) {
		this.appID = appID;
	}

	@Override
	public AppID getAppID() {
		return appID;
	}

	@Override
	public void notifyEvent(NgbEvent event) {
		events.add(event.getClass().getSimpleName() + event);
	}
}
