/*
 * Runs ApplyTheme under Robolectric, started with the intent that the main screen's apply button
 * sends, and checks the grid's labels, icons and started intents. cell builds a fresh cell from
 * the adapter rather than reading a laid-out child. tapLauncher clicks that cell and returns the
 * intent Robolectric recorded. The second test turns on activity checking so that the unresolved
 * intent fails and shows the toast.
 */
package com.zalvaLor.Samsung.S20.launchers.samsung.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemeTest {

	/**
	 * Field initialisers run for each test instance, so every test gets its own freshly set-up
	 * activity.
	 */
	private final ApplyTheme applyTheme = Robolectric.buildActivity(ApplyTheme.class,
			MainAcitivtyTest.tap(R.id.apply_theme1)).setup().get();
	private final GridView grid = applyTheme.findViewById(R.id.launcher_grid);

	private View cell(int position) {
		return grid.getAdapter().getView(position, null, grid);
	}

	private Intent tapLauncher(int position) {
		// The position is passed as both position and id; onItemClick reads only the position.
		grid.performItemClick(cell(position), position, position);
		return shadowOf(applyTheme).getNextStartedActivity();
	}

	@Test
	public void showsLaunchersAndSendsTheirApplyIntents() {
		ListAdapter launchers = grid.getAdapter();
		assertEquals(12, launchers.getCount());
		assertEquals("Apex Launcher", ((TextView) cell(0).findViewById(R.id.grid_item_label)).getText().toString());
		assertEquals("APUS Launcher", ((TextView) cell(11).findViewById(R.id.grid_item_label)).getText().toString());
		ImageView novaImage = cell(1).findViewById(R.id.grid_item_image);
		assertEquals(R.drawable.nova, shadowOf(novaImage.getDrawable()).getCreatedFromResId());

		Intent nova = tapLauncher(1);
		assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", nova.getAction());
		assertEquals(applyTheme.getPackageName(),
				nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));

		Intent apex = tapLauncher(0);
		assertEquals("com.anddoes.launcher.SET_THEME", apex.getAction());
		assertEquals(applyTheme.getPackageName(), apex.getStringExtra("com.anddoes.launcher.THEME_PACKAGE_NAME"));
	}

	@Test
	public void launcherNotInstalledGivesToast() {
		// With checking on, startActivity throws ActivityNotFoundException for an intent nothing
		// resolves, instead of just recording it.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tapLauncher(1);
		// Cell 1's label gives the name, since tapLauncher passes that cell as the clicked view.
		assertEquals("Nova Launcher is not installed", ShadowToast.getTextOfLatestToast());
	}
}
