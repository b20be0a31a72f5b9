/*
 * Main screen: a banner ad, four image buttons that open the theme-apply, theme-preview,
 * wallpaper-preview and wallpaper screens, and a menu that links to store pages. All four buttons
 * and the back key share one interstitial ad that onCreate creates and starts loading. When the ad
 * is loaded, a click shows it and leaves opening the target screen to an onAdClosed listener set
 * right after. When it is not loaded, the click opens the screen at once, and most branches also
 * start a new load. On API levels above Lollipop the storage permission is requested at creation;
 * once a refusal has been stored, later starts show a dialog that leads to the app's settings page
 * instead. onStart and onStop bracket an App Indexing view action on the client built in onCreate.
 */
package com.zalvaLor.Samsung.S20.launchers.samsung.theme;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zalvaLor.Samsung.S20.launchers.samsung.theme.gallery.AllPreviewsActivity;
import com.zalvaLor.Samsung.S20.launchers.samsung.theme.gallery.SetAsWallpaper;

/**
 * Main Class that Step up User Interface
 */
public class MainAcitivty extends Activity implements View.OnClickListener {

	private final Context context = this;
	private ImageView applyThemeButton;
	private ImageView themePreviewButton;
	private ImageView wallpapersButton;
	private ImageView wallpaperPreviewButton;
	/**
	 * Static, and filled from the AD_UNIT_ID string resource in onCreate before the interstitial
	 * is configured.
	 */
	private static String adUnitId = "";
	private GoogleApiClient googleApiClient;
	/**
	 * Zero means the next back press goes to the interstitial instead of finishing. onResume
	 * resets it to zero.
	 */
	int backPressCount = 0;
	/**
	 * Created only in onCreate. The click and back handlers dereference it directly, so they
	 * depend on onCreate having run first.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Fetch Boolean Preferences
	 *
	 * @param context
	 *            - Take Context
	 * @return - Return Boolean Value
	 */
	public static Boolean getBooleanPref(final Context context, final String key) {
		// Reads the private "camera_pref" file, so a key that was never written yields false.
		SharedPreferences preferences = context.getSharedPreferences(
				"camera_pref", Context.MODE_PRIVATE);
		return preferences.getBoolean(key, false);
	}
/**
 * Permission Checker 
 */
	private void requestStoragePermission() {
		// This if has no braces, so it governs the whole if/else below it. When the permission is
		// already granted, the method does nothing.
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
			if (getBooleanPref(MainAcitivty.this, "ALLOWED")) {
				// ALLOWED becomes true only after onRequestPermissionsResult records a refusal, so
				// from then on the user sees the settings dialog instead of the system prompt.
				showPermissionDialog();
			} else {
				if (ContextCompat.checkSelfPermission(MainAcitivty.this,
						android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					// Both branches send the same request with code 100, the value
					// onRequestPermissionsResult checks for.
					if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(MainAcitivty.this,
							android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						androidx.core.app.ActivityCompat.requestPermissions(MainAcitivty.this,
								new String[]{
										android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
								100);
					} else {
						androidx.core.app.ActivityCompat.requestPermissions(MainAcitivty.this, new String[]{
								android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
					}
				}
			}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// A refusal is remembered, so the next start shows the settings dialog instead of asking again.
		if (requestCode == 100 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
			getSharedPreferences("camera_pref", Context.MODE_PRIVATE).edit().putBoolean("ALLOWED", true).apply();
	}

	/**
	 * Redirect to app's permission settings
	 * @param context
	 */
	public static void openAppSettings(final Activity context) {
		// A null activity makes this a no-op instead of failing on getPackageName.
		if (context == null) {
			return;
		}
		final Intent i = new Intent();
		i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		i.addCategory(Intent.CATEGORY_DEFAULT);
		// The "package:" URI aims the details-settings action at this app's own page, where the
		// user can grant the permission by hand.
		i.setData(Uri.parse("package:" + context.getPackageName()));
		// NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and
		// the recents list once the user leaves it.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		context.startActivity(i);
	}

	/**
	 * Load Interstitial AD
	 */
	private void loadAd() {
		// Builds a fresh request on every call. The close listeners call this so that the next
		// show has a new ad ready.
		AdRequest adRequestInters = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequestInters);
	}

	@SuppressLint("WrongConstant")
	private void showPermissionDialog() {
		final androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(MainAcitivty.this)
				.create();
		alertDialog.setTitle("Alert");
		alertDialog.setMessage("App needs to access Permissions.");
		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,
				"DONT ALLOW", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
				"SETTINGS", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// The dialog is dismissed before settings open, so it is not left showing
						// when the user returns.
						openAppSettings(MainAcitivty.this);
					}
				});
		alertDialog.show();
	}

	@Override
	public void onBackPressed() {

		// The first press shows the ad if it is ready and otherwise starts a load. The count rises
		// either way, so the second press finishes. Because onResume resets the count, coming back
		// from another screen makes the next press count as the first again.
		if (backPressCount == 0) {
			if (interstitialAd.isLoaded())
				interstitialAd.show();
			else
				loadAd();

			// Replaces any listener set earlier, including one that would open a screen, so
			// closing this ad only reloads.
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					loadAd();
				}
			});
			backPressCount++;
		} else
			finish();
	}

	@Override
	public void onClick(View v) {

		// Dispatches on the id of the clicked view; onCreate registers this listener on all four
		// buttons.
		switch (v.getId()) {

		case R.id.apply_theme1:
			// When the ad is loaded, only the ad is shown here. ApplyTheme opens from the
			// onAdClosed listener set below once the user closes the ad.
			if (interstitialAd.isLoaded()) {
				if (interstitialAd != null)
					interstitialAd.show();
			} else {
				loadAd();
				Intent openLauncher = new Intent(MainAcitivty.this,
						ApplyTheme.class);
				startActivity(openLauncher);
			}

			// Set in both branches, after the show call, and it replaces the reload-only listener
			// from onCreate. The ad-closed path therefore both reloads and opens the screen.
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					loadAd();
					Intent openLauncher = new Intent(MainAcitivty.this,
							ApplyTheme.class);
					startActivity(openLauncher);
				}
			});
			break;

		case R.id.theme_preview1:
			if (interstitialAd.isLoaded()) {
				if (interstitialAd != null)
					interstitialAd.show();
			} else {
				loadAd();
				Intent openPreview = new Intent(MainAcitivty.this,
						AllPreviewsActivity.class);
				// The extra "check" is 1 here, while the wallpaper-preview case sends 2 to the
				// same activity, which tells the two routes apart.
				openPreview.putExtra("check", 1);
				startActivity(openPreview);
			}
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					loadAd();
					Intent openPreview = new Intent(MainAcitivty.this,
							AllPreviewsActivity.class);
					openPreview.putExtra("check", 1);
					startActivity(openPreview);
				}
			});
			break;

		case R.id.wallpaper_preview1:
			if (interstitialAd.isLoaded() && interstitialAd != null) {
				if (interstitialAd != null)
					interstitialAd.show();
			} else {
				// Unlike the other three cases, this not-loaded branch opens the screen without
				// calling loadAd.
				Intent openWallpaperPreview = new Intent(
						MainAcitivty.this, AllPreviewsActivity.class);
				openWallpaperPreview.putExtra("check", 2);
				startActivity(openWallpaperPreview);
			}

			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					loadAd();
					Intent openWallpaperPreview = new Intent(
							MainAcitivty.this, AllPreviewsActivity.class);
					openWallpaperPreview.putExtra("check", 2);
					startActivity(openWallpaperPreview);
				}
			});
			break;

		case R.id.wallpapers1:
			if (interstitialAd.isLoaded()) {
				if (interstitialAd != null)
					interstitialAd.show();
			} else {
				loadAd();
				Intent openWallpaper = new Intent(MainAcitivty.this,
						SetAsWallpaper.class);
				startActivity(openWallpaper);
			}
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					loadAd();
					Intent openWallpaper = new Intent(MainAcitivty.this,
							SetAsWallpaper.class);
					startActivity(openWallpaper);
				}
			});
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main);

		try {
			// getActionBar can return null when the window has no action bar. The exception's text
			// is then shown in a long toast.
			getActionBar().setBackgroundDrawable(null);
		} catch (Exception e) {
			Toast.makeText(MainAcitivty.this, "" + e, Toast.LENGTH_LONG)
					.show();
		}
		// Replaces the cleared background with the color from the actionbar color resource.
		ColorDrawable colors = new ColorDrawable(getResources().getColor(
				R.color.actionbar));
		getActionBar().setBackgroundDrawable(colors);
		AdView adView = findViewById(R.id.adView);

		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// Load ads into Banner Ads
		adView.loadAd(adRequest);
		// Load ads into Interstitial Ads
		adUnitId = getResources().getString(R.string.AD_UNIT_ID);
		// The initial listener only reloads after a close; each button and the back handler later
		// replace it with their own.
		interstitialAd = new InterstitialAd(this);

		// Defining Ad Id
		interstitialAd.setAdUnitId(adUnitId);
		Log.d("Ad ID", "ID" + adUnitId);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				loadAd();
			}
		});

		// Starts the first load right away so that an ad may be ready by the first click or back
		// press.
		loadAd();

		applyThemeButton = findViewById(R.id.apply_theme1);
		themePreviewButton = findViewById(R.id.theme_preview1);
		wallpapersButton = findViewById(R.id.wallpapers1);
		wallpaperPreviewButton = findViewById(R.id.wallpaper_preview1);

		AlertDialog.Builder alert = new AlertDialog.Builder(context);

		applyThemeButton.setOnClickListener(this);
		themePreviewButton.setOnClickListener(this);
		wallpapersButton.setOnClickListener(this);
		wallpaperPreviewButton.setOnClickListener(this);

		// Built with only the App Indexing API. onStart connects it and onStop disconnects it.
		googleApiClient = new GoogleApiClient.Builder(this)
				.addApi(AppIndex.API).build();

		// Permission Check
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			// The check is strictly greater than LOLLIPOP (API 21), so the request runs on API 22
			// and above.
			requestStoragePermission();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		switch (id) {

		case R.id.More_apps:
			try {
				// The catch block starts the same intent again, so if no app handles it, the
				// second ActivityNotFoundException goes uncaught.
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
			} catch (ActivityNotFoundException ac) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
			}
			return true;

		case R.id.like_btn:
			final String appPackageName = getPackageName().toString();
			try {
				// Tries the market: scheme first; when no activity handles it, the catch falls
				// back to the web details page for the same package name.
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + appPackageName)));

			} catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ appPackageName)));

			}
			return true;
		default:
			return super.onOptionsItemSelected(item);

		}

	}

	@Override
	protected void onResume() {
		// Reset on every return to this screen, so the back-press ad step runs again after the
		// user comes back from a child screen.
		backPressCount = 0;
		super.onResume();

	}

	@Override
	public void onStart() {
		super.onStart();
		// The client must be connected before the view action is started on it below.
		googleApiClient.connect();

		// Report the start of this page view to App Indexing
		Action viewAction = Action.newAction(
				"http://schema.org/ViewAction", "MainAcitivty Page",
				Uri.parse("http://host/path"),
				Uri.parse("android-app://com.example.Samsung.S20.launchers.samsung.theme/http/host/path"));
		// Paired with the end call in onStop, which builds an Action with the same values.
		AppIndex.AppIndexApi.start(googleApiClient, viewAction);
	}

	@Override
	public void onStop() {
		super.onStop();

		// Report the end of this page view to App Indexing
		Action viewAction = Action.newAction(
				"http://schema.org/ViewAction", "MainAcitivty Page",
				Uri.parse("http://host/path"),
				Uri.parse("android-app://com.example.Samsung.S20.launchers.samsung.theme/http/host/path"));
		AppIndex.AppIndexApi.end(googleApiClient, viewAction);
		// The view is ended before the disconnect, while the client is still connected.
		googleApiClient.disconnect();
	}

}
