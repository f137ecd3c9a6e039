/*
 * Adapter that lists share targets, one row per ResolveInfo, showing each app's label and icon.
 * Each getView call inflates a fresh row and does not reuse convertView. Every item must be a
 * ResolveInfo, or the casts fail.
 */
package com.welritia.kalinitidi;

import android.app.Activity;
import android.content.pm.ResolveInfo;
import android.util.TypedValue;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.AppConfig;

public class ShareIntentAdapter extends ArrayAdapter {
	Activity activity;
	private Object[] items;
	AppConfig utils = AppConfig.getInstance();

	public ShareIntentAdapter(Activity activity, int layoutResourceId,
							  Object[] list) {
		super(activity, layoutResourceId, list);
		this.activity = activity;
		this.items = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater layoutInflater = activity.getLayoutInflater();
		View row = layoutInflater.inflate(R.layout.adaptershareintent, null);
		TextView textView = row.findViewById(R.id.textadaptermm);
		// The label size comes from utils.scaleSize(28), with the shared bold typeface.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scaleSize(28));
		textView.setTypeface(utils.typeface, Typeface.BOLD);

		textView.setText(((ResolveInfo) items[position]).activityInfo.applicationInfo
				.loadLabel(activity.getPackageManager()).toString());

		ImageView logo = row.findViewById(R.id.logomm);
		ImageView img = row.findViewById(R.id.Colledcted);
		// The collected marker is always hidden but still takes up space.
		img.setVisibility(View.INVISIBLE);
		logo.setImageDrawable((((ResolveInfo) items[position]).activityInfo.applicationInfo
				.loadIcon(activity.getPackageManager())));

		return (row);
	}
}
