/*
 * Decides which files and folders a directory walk keeps: a name in the refused list is dropped
 * first, a directory then gets the fixed flag, and a file passes only if the text after its last
 * dot is in the accepted types.
 */
package de.zalrono.tools.atcopier;

import de.zalrono.myfunx.ArrayFunctions;

import java.io.File;
import java.io.FileFilter;

public class MyFileFilter implements FileFilter
{
    private final String[] asNotAcceptedNames;
    private final boolean bAcceptDirectories;
    private final String[] asAcceptedTypes;

    public MyFileFilter(String[] p_asNotAcceptedNames, boolean p_bAcceptDirectories, String[] p_asAcceptedTypes)
    {
        asNotAcceptedNames = p_asNotAcceptedNames;
        bAcceptDirectories = p_bAcceptDirectories;
        asAcceptedTypes = p_asAcceptedTypes;
    }

    /**
     * Refuses listed names, takes directories by the flag and files by the type after the last dot.
     */
    public boolean accept(File p_oFile)
    {
        String sName = p_oFile.getName();

        // Name refusal comes before the directory check, so a listed folder name such as "tmp" is
        // dropped even when directories are accepted.
        if (ArrayFunctions.searchStringInArray(sName, asNotAcceptedNames) >= 0)
        {
            return(false);
        }

        if (p_oFile.isDirectory())
        {
            return(bAcceptDirectories);
        }

        int iDot = sName.lastIndexOf('.');

        // For "A.java.txt" the type is "txt"; a name with no dot gives -1 and is refused.
        return((iDot >= 0) && (ArrayFunctions.searchStringInArray(sName.substring(iDot + 1), asAcceptedTypes) >= 0));
    }
}
