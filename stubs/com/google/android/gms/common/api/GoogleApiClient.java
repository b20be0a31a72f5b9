// Stand-in for Google Play services' GoogleApiClient (a Google service, not rebuilt here): a() connects and
// b() disconnects, with no service behind them.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

	public void a() {
	}

	public void b() {
	}

	public static class Builder {
		public Builder(Context context) {
		}

		public Builder addApi(Object api) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient();
		}
	}
}
