// Stand-in for App Indexing's Action (a Google service, not rebuilt here): the page view that is reported.
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Action {

	/**
	 * Ignores every argument; the real newAction builds the Action from them.
	 */
	public static Action newAction(String type, String name, Uri webUrl, Uri appUri) {
		return new Action();
	}
}
