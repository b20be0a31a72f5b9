/*
 * Fills a grid with one cell for each entry of a fixed name array, each cell pairing a text label
 * with an icon. getCount sizes the grid from the array, and getItem and getItemId both return the
 * position itself. getView reuses or inflates a cell layout, sets the label to the name followed
 * by " Launcher", and then picks the drawable by matching the exact name string. Any exception
 * raised while filling a cell is printed, and the view is still returned in whatever state it
 * reached.
 */
package com.zalvaLor.Samsung.S20.launchers.samsung.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/*
 * Launcher Adapter to set All Launchers name and Images
 * It Shows in the shape of Grid
 * 
 */
public class LauncherAdapter extends BaseAdapter {

	/**
	 * The array order fixes each cell's position. getView compares these exact strings, so a new
	 * or renamed entry with no matching branch sets no image; a recycled cell then keeps the icon
	 * it showed before.
	 */
	private String[] launcherNames = { "Apex", "Nova", "Adw", "Smart",
			"Aviate", "Next", "C", "Chitah", "GO", "Hola", "Solo", "APUS" };

	/**
	 * Used only to fetch the layout inflater service when a cell has to be inflated.
	 */
	private Context context;

	public LauncherAdapter(Context context) {
		this.context = context;
	}

	/*
	 * Returns the total number of items
	 */

	@Override
	public int getCount() {

		return launcherNames.length;
	}

	/*
	 * Returns the position as the item
	 */

	@Override
	public Object getItem(int position) {

		// The item is the boxed Integer position, not the name, so callers index launcherNames
		// themselves.
		return position;
	}

	/*
	 * Returns the id of the item
	 */

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View gridView = convertView;

		try {
			// The grid passes a recycled cell in convertView when it has one. Inflation uses
			// attachToRoot false because the grid adds the returned view to the parent itself.
			if (gridView == null) {

				// Initialize with Custom Layout for each item of the gridView
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				gridView = inflater.inflate(R.layout.apply_theme_values, parent,
						false);

			}

			TextView textView = gridView
					.findViewById(R.id.grid_item_label);
			// For example, position 6 gives the label "C Launcher".
			textView.setText(launcherNames[position] + " " + "Launcher");

			System.out.println("Position: " + position);
			System.out.println("Launch Pos: " + launcherNames[position]);

			ImageView imageView = gridView
					.findViewById(R.id.grid_item_image);

			// If the name matched the text for image so set the image
			// accordingly


				if (launcherNames[position].equals("Apex")) {
					imageView.setImageResource(R.drawable.apex);
					System.out.println("Image 1");
				} else if (launcherNames[position].equals("Nova")) {
					imageView.setImageResource(R.drawable.nova);
					System.out.println("Image 2");
				} else if (launcherNames[position].equals("Adw")) {
					imageView.setImageResource(R.drawable.adw);
					System.out.println("Image 3");
				} else if (launcherNames[position].equals("Smart")) {
					imageView.setImageResource(R.drawable.smart);
					System.out.println("Image 1");
				}

				else if (launcherNames[position].equals("Aviate")) {
					imageView.setImageResource(R.drawable.aviate);
					System.out.println("Image 1");
				} else if (launcherNames[position].equals("Next")) {
					imageView.setImageResource(R.drawable.next);
					System.out.println("Image 4");
				} else if (launcherNames[position].equals("C")) {
					// Several drawables are not named after their string; this entry uses
					// c_launcher, and "Chitah" uses cheetah.
					imageView.setImageResource(R.drawable.c_launcher);
				} else if (launcherNames[position].equals("Chitah")) {
					imageView.setImageResource(R.drawable.cheetah);
				} else if (launcherNames[position].equals("GO")) {
					imageView.setImageResource(R.drawable.go);
				} else if (launcherNames[position].equals("Hola")) {
					imageView.setImageResource(R.drawable.hola);
				} else if (launcherNames[position].equals("Solo")) {
					imageView.setImageResource(R.drawable.solo);
				} else if (launcherNames[position].equals("APUS")) {
					imageView.setImageResource(R.drawable.apus);
				}
			} catch (Exception e) {
				// An out-of-range position or a missing view id lands here. It is only printed, so
				// the method still returns a view.
				e.printStackTrace();
			}
		return gridView;
	}
}
