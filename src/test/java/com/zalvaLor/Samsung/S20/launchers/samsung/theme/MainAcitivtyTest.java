/*
 * Drives MainAcitivty under Robolectric: its four image buttons and the screens they start, the
 * action bar colour, the storage permission request, a refusal remembered across starts, the store
 * menu items and the double back press. tap is shared with ApplyThemeTest and GalleryTest, which
 * start their screens with the intent a main-screen button produced. Each setupActivity call runs
 * a new activity through create, start and resume. Permission answers are fed by calling
 * onRequestPermissionsResult directly with request code 100.
 */
package com.zalvaLor.Samsung.S20.launchers.samsung.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.zalvaLor.Samsung.S20.launchers.samsung.theme.gallery.AllPreviewsActivity;
import com.zalvaLor.Samsung.S20.launchers.samsung.theme.gallery.SetAsWallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainAcitivtyTest {

	/**
	 * Component names and store URIs below are built from this, so it must equal the app's package
	 * name.
	 */
	private static final String PACKAGE = "com.zalvaLor.Samsung.S20.launchers.samsung.theme";

	/** Starts the main screen, taps one of its buttons and returns the intent that the tap started. */
	public static Intent tap(int buttonId) {
		MainAcitivty main = Robolectric.setupActivity(MainAcitivty.class);
		main.findViewById(buttonId).performClick();
		// Gives null when the tap started nothing, which makes callers fail when they read the
		// intent.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void startsWithButtonsColouredActionBarAndAsksForStorage() {
		MainAcitivty main = Robolectric.setupActivity(MainAcitivty.class);
		for (int id : new int[] { R.id.apply_theme1, R.id.theme_preview1, R.id.wallpapers1, R.id.wallpaper_preview1 }) {
			View button = main.findViewById(id);
			assertTrue(button.isShown());
			assertNotNull(((android.widget.ImageView) button).getDrawable());
		}
		// Reads private framework fields by name through reflection, so the check depends on the
		// Android version's internal ActionBar layout.
		Object container = ReflectionHelpers.getField(main.getActionBar(), "mContainerView");
		ColorDrawable background = ReflectionHelpers.getField(container, "mBackground");
		assertEquals(main.getResources().getColor(R.color.actionbar), background.getColor());

		ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
		// The permission tests below answer with this same code, 100.
		assertEquals(100, request.requestCode);
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
	}

	@Test
	public void grantedStorageIsNotAskedFor() {
		// Granting has to happen before setup, because the check runs while the activity starts.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		MainAcitivty main = Robolectric.setupActivity(MainAcitivty.class);
		assertNull(shadowOf(main).getLastRequestedPermission());
		// No refusal was stored, so no settings dialog appears either.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void buttonsStartTheirScreens() {
		assertEquals(new ComponentName(PACKAGE, ApplyTheme.class.getName()), tap(R.id.apply_theme1).getComponent());

		Intent themePreview = tap(R.id.theme_preview1);
		assertEquals(AllPreviewsActivity.class.getName(), themePreview.getComponent().getClassName());
		// The default here is 0, so a missing extra fails rather than matching
		// AllPreviewsActivity's own default of 1.
		assertEquals(1, themePreview.getIntExtra("check", 0));

		Intent wallpaperPreview = tap(R.id.wallpaper_preview1);
		assertEquals(AllPreviewsActivity.class.getName(), wallpaperPreview.getComponent().getClassName());
		assertEquals(2, wallpaperPreview.getIntExtra("check", 0));

		// No "check" is asserted here, because SetAsWallpaper always shows the wallpapers.
		assertEquals(SetAsWallpaper.class.getName(), tap(R.id.wallpapers1).getComponent().getClassName());
	}

	@Test
	public void menuOpensStorePages() {
		MainAcitivty main = Robolectric.setupActivity(MainAcitivty.class);
		shadowOf(main).clickMenuItem(R.id.More_apps);
		assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"),
				shadowOf(main).getNextStartedActivity().getData());

		shadowOf(main).clickMenuItem(R.id.like_btn);
		// The rate item tries the market: scheme first.
		assertEquals(Uri.parse("market://details?id=" + PACKAGE), shadowOf(main).getNextStartedActivity().getData());
	}

	@Test
	public void rateFallsBackToWebPageWithoutStoreApp() {
		MainAcitivty main = Robolectric.setupActivity(MainAcitivty.class);
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Only the http store page resolves, to a made-up browser entry; with checking on, the
		// market intent fails and the activity has to fall back.
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		shadowOf(main).clickMenuItem(R.id.like_btn);
		// The fallback uses http, not https, and must match exactly.
		assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
	}

	@Test
	public void secondBackPressFinishes() {
		MainAcitivty main = Robolectric.setupActivity(MainAcitivty.class);
		main.onBackPressed();
		// One press only leaves the activity running; the second press in a row finishes it.
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void refusedStorageShowsSettingsDialogOnNextStart() {
		String[] storage = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
		// The refusal has to outlive this activity, so the next setupActivity sees it.
		Robolectric.setupActivity(MainAcitivty.class).onRequestPermissionsResult(100, storage,
				new int[] { PackageManager.PERMISSION_DENIED });

		MainAcitivty next = Robolectric.setupActivity(MainAcitivty.class);
		// After a refusal the next start asks no more and shows a dialog titled "Alert" instead.
		assertNull(shadowOf(next).getLastRequestedPermission());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Alert", shadowOf(dialog).getTitle());
		// Clears the intents from startup so that the null check below sees only what the negative
		// button started.
		shadowOf(next).clearNextStartedActivities();

		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// AlertDialog button clicks reach their listener through a posted message, so the looper
		// must run before the dismissal can be seen.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(next).getNextStartedActivity());

		// Dismissing with the negative button keeps the stored refusal, so a third start shows the
		// dialog again.
		MainAcitivty again = Robolectric.setupActivity(MainAcitivty.class);
		AlertDialog settingsDialog = ShadowAlertDialog.getLatestAlertDialog();
		settingsDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(settingsDialog.isShowing());
		Intent settings = shadowOf(again).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		// The positive button opens this app's details page in system settings, where the
		// permission can be changed.
		assertEquals(Uri.parse("package:" + PACKAGE), settings.getData());
	}

	@Test
	public void grantedAnswerIsNotStoredAsRefusal() {
		Robolectric.setupActivity(MainAcitivty.class).onRequestPermissionsResult(100,
				new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new int[] { PackageManager.PERMISSION_GRANTED });
		// A granted answer leaves the ALLOWED preference false.
		assertFalse(MainAcitivty.getBooleanPref(RuntimeEnvironment.getApplication(), "ALLOWED"));
	}
}
