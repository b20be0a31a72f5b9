/*
 * Fills a vertical list with one ImageView per drawable in a resource array. imageSet chooses the
 * array, and onCreate loads it, adds the views and tags each view with its resource id. Subclasses
 * override imageSet and work on images after super.onCreate, which is where images is filled.
 */
package com.zalvaLor.Samsung.S20.launchers.samsung.theme.gallery;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvaLor.Samsung.S20.launchers.samsung.theme.R;

/**
 * Shows the theme previews ("check" 1) or the wallpapers ("check" 2)
 */
public class AllPreviewsActivity extends Activity {

	/**
	 * One ImageView per image, each tagged with its drawable id.
	 */
	protected LinearLayout images;

	protected int imageSet() {
		// Any value but 2 gives theme_previews, and so does a missing extra, since it defaults to
		// 1.
		return getIntent().getIntExtra("check", 1) == 2 ? R.array.wallpapers : R.array.theme_previews;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_list);
		images = findViewById(R.id.images);
		TypedArray drawables = getResources().obtainTypedArray(imageSet());
		for (int i = 0; i < drawables.length(); i++) {
			int drawable = drawables.getResourceId(i, 0);
			ImageView image = new ImageView(this);
			image.setImageResource(drawable);
			image.setTag(drawable);
			images.addView(image);
		}
		// The TypedArray is released once the ids are read and must not be used after this.
		drawables.recycle();
	}
}
