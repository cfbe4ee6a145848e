/*
 * Command-line tool that walks the directory tree named by the first argument and removes a
 * leading UTF-8 byte order mark from files, rewriting each one in place. Directories are listed
 * through the shared filter built from the excluded names and accepted types. The first
 * IOException aborts the whole walk and prints its stack trace.
 */
package de.zalrono.tools.bomdeleter;

import de.zalrono.tools.atcopier.MyFileFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BOMDeleter
{

    public static final String[] NOT_ACCEPTED_NAMES = new String[]
        {
            ".svn", "tmp", "fredtest"
        };
    public static final String[] ACCEPTED_TYPES = new String[]
        {
            "java"
        };

    /**
     * One filter instance is shared by every listFiles call during the recursion.
     */
    public static final MyFileFilter filter = new MyFileFilter(NOT_ACCEPTED_NAMES, true, ACCEPTED_TYPES);

    public BOMDeleter()
    {
    }

    public static void main(String[] args)
    {
        // A missing argument throws ArrayIndexOutOfBoundsException here, outside the try block.
        File oDirectory = new File(args[0]);

        try
        {
            System.out.printf("directory:  %s%n", oDirectory.getAbsolutePath());

            replaceInFiles(oDirectory);

            System.out.printf("%nFINISHED");

        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Prints each visited name, then recurses into directories; any other entry is read whole into
     * a buffer sized from File.length().
     */
    private static void replaceInFiles(File p_oDirectorySource) throws IOException
    {
        System.out.printf("%s%n", p_oDirectorySource.getName());

        if (p_oDirectorySource.isDirectory())
        {
            File[] files = p_oDirectorySource.listFiles(filter);

            for (int i = 0; i < files.length; i++)
            {
                replaceInFiles(files[i]);
            }
        }
        else
        {
            FileInputStream oInput = new FileInputStream(p_oDirectorySource);

            byte[] abyContent = new byte[(int) p_oDirectorySource.length()];

            oInput.read(abyContent);

            oInput.close();

            // strip a leading UTF-8 byte order mark (EF BB BF)
            if ((abyContent.length > 3) &&
                (abyContent[0] == (byte) 0xEF) && (abyContent[1] == (byte) 0xBB) && (abyContent[2] == (byte) 0xBF))
            {

                // Opening with append set to false truncates the file, and the content is then
                // written back minus its first three bytes, so a 10-byte file becomes 7 bytes. A
                // file holding only the three mark bytes fails the length > 3 check and is left
                // unchanged.
                FileOutputStream oOutput = new FileOutputStream(p_oDirectorySource, false);
                oOutput.write(abyContent, 3, abyContent.length - 3);
                oOutput.flush();
                oOutput.close();
            }
        }
    }
}
