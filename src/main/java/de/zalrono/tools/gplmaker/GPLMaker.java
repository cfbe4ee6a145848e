/*
 * Command-line tool that reads a header file (second argument) as raw bytes and writes it, plus a
 * newline, in front of every file accepted by the shared filter below a directory (first
 * argument). main loads and prints the header once, then passes the same bytes down the recursive
 * walk, which prints each rewritten path.
 */
package de.zalrono.tools.gplmaker;

import de.zalrono.tools.atcopier.MyFileFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class GPLMaker 
{
	public static final String[] NOT_ACCEPTED_NAMES={".svn", "tmp", "fredtest"};
	public static final String[] ACCEPTED_TYPES={"java"};
	public static final MyFileFilter filter=new MyFileFilter(NOT_ACCEPTED_NAMES,true,ACCEPTED_TYPES);
	public static void main(String[] args) 
	{
		
		// Both arguments are read before the try, so a missing one ends the program without any
		// file being touched.
		File oDirectory=new File(args[0]);
		File oHeader=new File(args[1]);
		
		try 
		{			
			System.out.printf("directory:  %s%nheaderfile: %s%nheader:%n", args[0], args[1]);
			byte[] abyContent=getHeaderFromFile(oHeader);
			System.out.println(new String(abyContent));
			replaceInFiles(oDirectory, abyContent);
			System.out.printf("%nFINISHED");
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}
	
	
	private static byte[] getHeaderFromFile(File p_oHeaderFile) throws IOException
	{
		 FileInputStream oInput=new FileInputStream(p_oHeaderFile);
		 byte[] abyContent=new byte[(int)p_oHeaderFile.length()];
		 oInput.read(abyContent);
		 oInput.close();
		 return abyContent;
	}
	
	
	// Recursively prepends the header and a newline to every accepted file below the directory
	private static void replaceInFiles(File p_oDirectorySource, byte[] p_abyNewHeader) throws IOException
	{
		// Subdirectories are only descended into if the filter accepts them too.
		File[] files=p_oDirectorySource.listFiles(filter);
		for(int i=0;i<files.length;i++)
		{
			if(files[i].isDirectory())
			{
				replaceInFiles(files[i], p_abyNewHeader);
			}
			else
			{				
				FileInputStream oInput=new FileInputStream(files[i]);
				byte[] abyContent=new byte[(int)files[i].length()];
				oInput.read(abyContent);
				oInput.close();
				
				// Opening with append false truncates the file, so its content must already be in
				// memory.
				FileOutputStream oOutput=new FileOutputStream(files[i], false);
				oOutput.write(p_abyNewHeader);
				// Existing headers are not detected, so each run prepends another copy.
				oOutput.write('\n');
				oOutput.flush();
				oOutput.write(abyContent);
				oOutput.flush();
				oOutput.close();
				
				System.out.printf("%s%n", files[i].getPath());	
			}	
			
		}
		
	}

}
