/*
 * Shows six frame thumbnails, fun_box4 to fun_box9, in a two-column grid. Each is paired with a
 * position from 3 to 8, which fun_FrameListAdapter sends when that cell is tapped.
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

public class fun_ThreeFrameFragment extends Fragment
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
    	// FindByID must run before the adapter is set, because it is what assigns gvFrame from the
    	// inflated layout.
    	FindByID(rootView);
    	
    	int[] res={R.drawable.fun_box4,R.drawable.fun_box5,R.drawable.fun_box6,R.drawable.fun_box7,R.drawable.fun_box8,R.drawable.fun_box9};
    	int[] pos={3,4,5,6,7,8};
		gvFrame.setAdapter(new fun_FrameListAdapter(getActivity(),res,pos));
        return rootView;
    }

    
}
