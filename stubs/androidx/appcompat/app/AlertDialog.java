// Stand-in for AppCompat's AlertDialog: the real one needs an AppCompat theme and AppCompat's resources, which
// this plain Activity has neither of. Builder(context).create() gives an empty platform AlertDialog to fill and show.
package androidx.appcompat.app;

import android.content.Context;

/**
 * Extends the platform AlertDialog, unlike AppCompat's, which extends AppCompatDialog.
 */
public class AlertDialog extends android.app.AlertDialog {

	protected AlertDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private final Context context;

		public Builder(Context context) {
			this.context = context;
		}

		public AlertDialog create() {
			return new AlertDialog(context);
		}
	}
}
