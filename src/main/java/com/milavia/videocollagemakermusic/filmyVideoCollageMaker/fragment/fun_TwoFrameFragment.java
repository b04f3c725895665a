/*
 * Shows the two thumbnails fun_box2 and fun_box3 in a two-column grid, so both sit on one row, and
 * maps them to positions 1 and 2 for fun_FrameListAdapter.
 */
package com.milavia.videocollagemakermusic.filmyVideoCollageMaker.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.R;
import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.adapter.fun_FrameListAdapter;

public class fun_TwoFrameFragment extends Fragment
{   
	
	GridView gvFrame;
	
	private void FindByID(View rootView)
	{
		gvFrame=rootView.findViewById(R.id.fun_gvFrame);
		gvFrame.setNumColumns(2);
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
    	View rootView = inflater.inflate(R.layout.fragment_one_sh, container, false);
    	FindByID(rootView);
    	
    	// The trailing commas add no element, so each array has two entries and res and pos stay
    	// the same length.
    	int[] res={R.drawable.fun_box2,R.drawable.fun_box3,};
    	int[] pos={1,2,};
		gvFrame.setAdapter(new fun_FrameListAdapter(getActivity(),res,pos));
        return rootView;
    }

    
}
