package ngb.server;

import android.app.INgbEventListener;
import android.app.INgbEventManagerService;
import android.app.NgbEventInfo;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.ixnelix.event.NgbEvent;

/**
 * Stand-in for the system's event service, which on a device lives in another process. It keeps
 * the grab and un-grab registrations, matches events against their filters with have() and
 * delivers them. Like Binder between processes, it keeps and hands on copies only.
 */
public class NgbEventManagerService extends INgbEventManagerService.Stub {

	private static class Registration {
		final NgbEventInfo filter;
		final INgbEventListener listener;

		Registration(NgbEventInfo filter, INgbEventListener listener) {
			this.filter = filter;
			this.listener = listener;
		}
	}

	private final List<Registration> grabs = new ArrayList<>();
	private final List<Registration> unGrabs = new ArrayList<>();
	private int nextId = 0;

	private static NgbEventInfo copy(NgbEventInfo event) {
		Parcel parcel = Parcel.obtain();
		try {
			event.writeToParcel(parcel, 0);
			parcel.setDataPosition(0);
			return NgbEventInfo.CREATOR.createFromParcel(parcel);
		} finally {
			parcel.recycle();
		}
	}

	private boolean register(List<Registration> list, NgbEventInfo filter, INgbEventListener listener)
			throws RemoteException {
		if (!listener.isValid()) {
			return false;
		}
		listener.setListenerID(++nextId);
		list.add(new Registration(copy(filter), listener));
		return true;
	}

	@Override
	public synchronized boolean addGrabEventListener(NgbEventInfo eventType, INgbEventListener listener)
			throws RemoteException {
		return register(grabs, eventType, listener);
	}

	@Override
	public synchronized boolean addUnGrabEventListener(NgbEventInfo eventType, INgbEventListener listener)
			throws RemoteException {
		return register(unGrabs, eventType, listener);
	}

	@Override
	public synchronized boolean isGrabbed(NgbEventInfo eventType) {
		for (Registration r : grabs) {
			if (r.filter.have(eventType)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public synchronized void removeEventListener(INgbEventListener listener) {
		grabs.removeIf(r -> r.listener.asBinder() == listener.asBinder());
		unGrabs.removeIf(r -> r.listener.asBinder() == listener.asBinder());
	}

	@Override
	public synchronized void sendEvent(int oid, int aid, NgbEventInfo event) throws RemoteException {
		List<Registration> all = new ArrayList<>(grabs);
		all.addAll(unGrabs);
		for (Registration r : all) {
			if (r.listener.getAppOID() == oid && r.listener.getAppAID() == aid && r.filter.have(event)) {
				r.listener.notifyEvent(copy(event));
			}
		}
	}

	@Override
	public synchronized void putIntoQueue(InputEvent event) throws RemoteException {
		NgbEventInfo info;
		if (event instanceof KeyEvent) {
			KeyEvent key = (KeyEvent) event;
			// Subtypes start at 1, so an action never reads as ANY_SUBTYPE.
			info = NgbEventInfo.obtain(NgbEvent.KEY_EVENT, key.getAction() + 1, key.getKeyCode());
			info.source = key.getSource();
		} else if (event instanceof MotionEvent) {
			MotionEvent motion = (MotionEvent) event;
			info = NgbEventInfo.obtain(NgbEvent.MOUSE_EVENT, motion.getAction() + 1, motion.getButtonState());
			info.x = (int) motion.getX();
			info.y = (int) motion.getY();
		} else {
			return;
		}
		for (Registration r : new ArrayList<>(isGrabbed(info) ? grabs : unGrabs)) {
			if (r.filter.have(info)) {
				r.listener.notifyEvent(copy(info));
			}
		}
		info.recycle();
	}
}
