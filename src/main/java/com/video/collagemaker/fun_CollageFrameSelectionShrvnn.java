/*
 * Puts fun_TabsPagerAdapter's pages in the pager and makes each of the three tab views jump the
 * pager to its own page. The pager is a field so that the click listeners can reach it.
 */
package com.video.collagemaker;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.R;
import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.adapter.fun_TabsPagerAdapter;

/**
 * Frame selection: tabs of two-, three- and four-frame grids over one pager.
 */
public class fun_CollageFrameSelectionShrvnn extends FragmentActivity
{

	private ViewPager mViewPagerShrvnn;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_selection_sh);

		mViewPagerShrvnn = findViewById(R.id.fun_pager_frames);
		// The adapter's fragments go to the support fragment manager, which FragmentActivity
		// provides.
		mViewPagerShrvnn.setAdapter(new fun_TabsPagerAdapter(getSupportFragmentManager()));

		// Tab i shows page i of the pager.
		int[] tabs = {R.id.fun_tab2, R.id.fun_tab3, R.id.fun_tab4};
		for (int i = 0; i < tabs.length; i++)
		{
			// This is a final copy, since the anonymous listener cannot capture the changing loop
			// counter.
			final int page = i;
			findViewById(tabs[i]).setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					mViewPagerShrvnn.setCurrentItem(page);
				}
			});
		}
	}

}
