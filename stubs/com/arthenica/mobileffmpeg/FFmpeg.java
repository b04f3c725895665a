/*
 * Stand-in for the mobile-ffmpeg library, whose native code loads only on an Android device. It
 * hands the same arguments to the ffmpeg program (Debian's package ffmpeg) and returns its exit
 * code, 0 meaning success, as the library does.
 */
package com.arthenica.mobileffmpeg;

import java.util.ArrayList;
import java.util.Arrays;

public class FFmpeg
{

	public static int execute(String[] arguments)
	{
		ArrayList<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-v", "error"));
		command.addAll(Arrays.asList(arguments));
		try
		{
			return new ProcessBuilder(command).inheritIO().start().waitFor();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return 1;
		}
	}

}
