/*
 * Checks the two gallery screens, each started with the intent a main-screen button sends. open
 * compares the shown ImageViews with a resource array entry by entry, using Robolectric's record
 * of the resource each drawable came from. Theme and wallpaper previews both run
 * AllPreviewsActivity and differ only in the "check" extra. The wallpaper test then taps an image
 * and asks Robolectric's WallpaperManager which resource was set.
 */
package com.zalvaLor.Samsung.S20.launchers.samsung.theme.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.res.TypedArray;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvaLor.Samsung.S20.launchers.samsung.theme.MainAcitivtyTest;
import com.zalvaLor.Samsung.S20.launchers.samsung.theme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	/** Opens the screen that a main-screen button starts and checks that it shows each image of the array. */
	private static LinearLayout open(Class<? extends Activity> screen, int button, int array) {
		// The button's intent carries the "check" extra, so this tests the same path a user's tap
		// takes.
		Activity activity = Robolectric.buildActivity(screen, MainAcitivtyTest.tap(button)).setup().get();
		LinearLayout images = activity.findViewById(R.id.images);
		TypedArray expected = activity.getResources().obtainTypedArray(array);
		// Comparing counts first means the per-index loop cannot miss extra or missing children.
		assertEquals(expected.length(), images.getChildCount());
		for (int i = 0; i < expected.length(); i++)
			assertEquals(expected.getResourceId(i, 0),
					shadowOf(((ImageView) images.getChildAt(i)).getDrawable()).getCreatedFromResId());
		return images;
	}

	@Test
	public void themePreviewShowsThemePreviews() {
		open(AllPreviewsActivity.class, R.id.theme_preview1, R.array.theme_previews);
	}

	@Test
	public void wallpaperPreviewShowsWallpapers() {
		open(AllPreviewsActivity.class, R.id.wallpaper_preview1, R.array.wallpapers);
	}

	@Test
	public void pickedWallpaperBecomesSystemWallpaper() {
		LinearLayout images = open(SetAsWallpaper.class, R.id.wallpapers1, R.array.wallpapers);
		// Child 1 holds the array's second entry, so this expects wallpapers to list wallpaper1
		// then wallpaper2.
		images.getChildAt(1).performClick();
		WallpaperManager wallpaperManager = WallpaperManager.getInstance(images.getContext());
		assertTrue(wallpaperManager.hasResourceWallpaper(R.drawable.wallpaper2));
		// Only the tapped image is set; the first wallpaper was never applied.
		assertFalse(wallpaperManager.hasResourceWallpaper(R.drawable.wallpaper1));
		assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
	}
}
