/*
 * Both ids are fixed by the constructor; equals is not overridden, so two AppIDs with equal
 * numbers are not equal under equals.
 */
package org.ixnelix.appmanager.application;

/**
 * An application's id: its organisation id (OID) and application id (AID).
 */
public class AppID {
	private int oid;
	private int aid;

	public AppID(int oid, int aid) {
		this.oid = oid;
		this.aid = aid;
	}

	public int getOID() {
		return oid;
	}

	public int getAID() {
		return aid;
	}
}
