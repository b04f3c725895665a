/*
 * Holds process-wide static state; fun_FrameListAdapter clears collageData before starting
 * fun_CollageMakerShrvnn.
 */
package com.milavia.videocollagemakermusic.filmyVideoCollageMaker;

import java.util.ArrayList;

public class fun_Utils
{
	public static int position = 0;
	
	public static ArrayList collageData=new ArrayList<>();
	
	public static final String DEV_ACC_NAME = "Sample Developer";
	public static String mediaUrl = "";
}
