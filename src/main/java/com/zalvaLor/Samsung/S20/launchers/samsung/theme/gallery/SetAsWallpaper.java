/*
 * Reuses AllPreviewsActivity's list but always shows the wallpapers array, whatever "check" says,
 * and makes every image clickable. onCreate must call super first, because images is only filled
 * there. onClick reads the drawable id that the parent stored as the view's tag and passes it to
 * WallpaperManager.
 */
package com.zalvaLor.Samsung.S20.launchers.samsung.theme.gallery;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zalvaLor.Samsung.S20.launchers.samsung.theme.R;

import java.io.IOException;

/**
 * Shows the wallpapers; tapping one sets it as the system wallpaper
 */
public class SetAsWallpaper extends AllPreviewsActivity implements View.OnClickListener {

	@Override
	protected int imageSet() {
		return R.array.wallpapers;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		for (int i = 0; i < images.getChildCount(); i++)
			images.getChildAt(i).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		try {
			// The cast relies on the parent tagging each child with an Integer resource id; an
			// IOException from setResource ends in the failure toast instead.
			WallpaperManager.getInstance(this).setResource((Integer) v.getTag());
			Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			Toast.makeText(this, "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
		}
	}
}
