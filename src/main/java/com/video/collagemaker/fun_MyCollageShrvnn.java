/*
 * Filters the external Movies folder to .mp4 files, sorts them and shows their names in the list.
 * The File array is kept so that a tapped position leads back to the file that the video view then
 * plays.
 */
package com.video.collagemaker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.R;
import com.video.collagemaker.object.CustomVideoView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the collages in the folder that the collage maker writes to, and plays a tapped one.
 */
public class fun_MyCollageShrvnn extends Activity
{

	CustomVideoView vvCollage;
	ListView lvCollage;
	File[] collages;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_collage_sh);

		vvCollage = findViewById(R.id.fun_vvCollage);
		lvCollage = findViewById(R.id.fun_lvCollage);

		collages = getExternalFilesDir(Environment.DIRECTORY_MOVIES).listFiles(new FilenameFilter()
		{
			public boolean accept(File dir, String name)
			{
				// Only the name's ending is checked, so any .mp4 in the folder is listed.
				return name.endsWith(".mp4");
			}
		});
		// File order compares paths as strings, so collage_1.mp4 comes before collage_2.mp4. Saves
		// named by milliseconds come oldest first as long as their times have equal digit counts.
		Arrays.sort(collages);

		ArrayList<String> names = new ArrayList<>();
		for (File collage : collages)
			names.add(collage.getName());
		lvCollage.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));

		lvCollage.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				vvCollage.setVideoPath(collages[position].getPath());
				vvCollage.start();
			}
		});
	}

}
