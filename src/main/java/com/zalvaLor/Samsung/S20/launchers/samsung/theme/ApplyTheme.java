/*
 * Shows a grid of launchers and, on a tap, sends that launcher's apply-theme intent carrying this
 * app's package name. onCreate gives the grid a LauncherAdapter and makes this activity its click
 * listener. onItemClick then takes the LAUNCHERS row at the tapped position, so the adapter's
 * cells and the array's rows must keep the same order and count. When no activity takes the
 * intent, a toast names the launcher from the tapped cell's label.
 */
package com.zalvaLor.Samsung.S20.launchers.samsung.theme;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Grid of launchers; tapping one applies this theme to that launcher
 */
public class ApplyTheme extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * One row per launcher, in LauncherAdapter's order: the launcher's apply-theme action, the extra that
	 * takes this app's package, then any further extra name and value pairs.
	 */
	private static final String[][] LAUNCHERS = {
			{ "com.anddoes.launcher.SET_THEME", "com.anddoes.launcher.THEME_PACKAGE_NAME" },
			{ "com.teslacoilsw.launcher.APPLY_ICON_THEME", "com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE",
					"com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO" },
			{ "org.adw.launcher.SET_THEME", "org.adw.launcher.theme.NAME" },
			{ "ginlemon.smartlauncher.setGSLTHEME", "package" },
			{ "com.tul.aviate.SET_THEME", "THEME_PACKAGE" },
			{ "com.gtp.nextlauncher.MyThemes.mythemeaction", "pkgname" },
			{ "com.launcher.themeaction", "theme_pkg" },
			{ "com.ksmobile.launcher.APPLY_THEME", "theme_package" },
			{ "com.gau.go.launcherex.MyThemes.mythemeaction", "pkgname" },
			{ "com.hola.launcher.action.APPLY_THEME", "packageName" },
			{ "home.solo.launcher.free.APPLY_THEME", "EXTRA_PACKAGENAME" },
			{ "com.apusapps.launcher.action.APPLY_THEME", "packageName" } };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apply_theme);
		GridView grid = findViewById(R.id.launcher_grid);
		grid.setAdapter(new LauncherAdapter(this));
		grid.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String[] launcher = LAUNCHERS[position];
		Intent apply = new Intent(launcher[0]).putExtra(launcher[1], getPackageName());
		// Extras past index 1 are read as name and value pairs, so every row must keep an even
		// length. The Nova row has length 4, so the loop runs once with i = 2 and adds
		// ICON_THEME_TYPE = GO; rows of two skip the loop.
		for (int i = 2; i < launcher.length; i += 2)
			apply.putExtra(launcher[i], launcher[i + 1]);
		try {
			startActivity(apply);
		} catch (ActivityNotFoundException e) {
			// Nothing takes the intent: that launcher isn't installed.
			TextView label = view.findViewById(R.id.grid_item_label);
			// The text comes from the view passed to the click, so a missed tap on cell 1 reads
			// "Nova Launcher is not installed".
			Toast.makeText(this, label.getText() + " is not installed", Toast.LENGTH_SHORT).show();
		}
	}
}
