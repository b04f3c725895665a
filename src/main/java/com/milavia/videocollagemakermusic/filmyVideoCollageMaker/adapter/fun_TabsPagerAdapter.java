/*
 * Supplies three tab pages, mapping index 0, 1 and 2 to fun_TwoFrameFragment,
 * fun_ThreeFrameFragment and fun_FourFrameFragment. Each call builds a new fragment, and
 * FragmentPagerAdapter calls getItem only when it has no cached fragment for that index.
 */
package com.milavia.videocollagemakermusic.filmyVideoCollageMaker.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.fragment.fun_FourFrameFragment;
import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.fragment.fun_ThreeFrameFragment;
import com.milavia.videocollagemakermusic.filmyVideoCollageMaker.fragment.fun_TwoFrameFragment;

public class fun_TabsPagerAdapter extends FragmentPagerAdapter
 
{
    
    public fun_TabsPagerAdapter(FragmentManager fm) 
    {
        super(fm);
    }
 
    @Override
    public Fragment getItem(int index) 
    {
     
        Fragment fragment=null;
        // An index outside 0 to 2 falls through and returns null; a getCount of 3 keeps the pager
        // from asking for one.
        switch (index) 
        {
        case 0:
        	fragment =new fun_TwoFrameFragment();
            
        break;
				
        case 1:
        	fragment =new fun_ThreeFrameFragment();
           
        break;
        case 2:
        	fragment =new fun_FourFrameFragment();
           
        break;
        }
        
         return fragment;
    }
 
    @Override
    public int getCount() 
    {
         return 3;
    }
}
