// Stand-in for App Indexing (a Google service, not rebuilt here). AppIndex.a is the API that a client adds;
// AppIndex.b reports page views: b(client, action) when one starts, a(client, action) when it ends.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

public class AppIndex {

	public static final Object a = new Object();
	public static final AppIndex b = new AppIndex();

	public void a(GoogleApiClient client, Action action) {
	}

	public void b(GoogleApiClient client, Action action) {
	}
}
