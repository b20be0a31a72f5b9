// Stand-in for App Indexing (a Google service, not rebuilt here). AppIndex.API is the API that a client adds;
// AppIndex.AppIndexApi reports page views: start(client, action) when one starts, end(client, action) when it ends.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

public class AppIndex {

	public static final Object API = new Object();
	public static final AppIndex AppIndexApi = new AppIndex();

	/**
	 * Empty here; the real start and end report the view and return a PendingResult.
	 */
	public void end(GoogleApiClient client, Action action) {
	}

	public void start(GoogleApiClient client, Action action) {
	}
}
