/*
 * Static helpers for character and string arrays, with no shared state. They do linear searches
 * that return the first matching index or -1, join arrays into one string with or without a
 * separator, compare two String arrays element by element, and map a char array to booleans
 * through CharFunctions.
 */
package de.zalrono.myfunx;

public class ArrayFunctions
{
    /**
     * Scans from index 0 and returns the first match, so duplicates after it are never reported;
     * an empty array yields -1.
     */
    public static int searchPositionInArray(char[] aChars, char cSearched)
    {
        for (int i=0; i<aChars.length; ++i)
        {
            if (cSearched == aChars[i])
            {
                return(i);
            }
        }

        return(-1);
    }

    /**
     * The result has the same length as the input, and each position is filled by
     * CharFunctions.transfCharToBoolean on the char at that index.
     */
    public static boolean[] transfCharArrayToBoolean(char[] acTransform)
    {
        boolean[] abTransformed = new boolean[acTransform.length];

        for (int i=0; i<acTransform.length; ++i)
        {
            abTransformed[i] = CharFunctions.transfCharToBoolean(acTransform[i]);
        }

        return(abTransformed);
    }

    public static String transfArrayToString(String[] asT)
    {
        StringBuffer oBuffer = new StringBuffer();

        for (int i=0; i<asT.length; ++i)
        {
            oBuffer.append(asT[i]);
        }            

        return(oBuffer.toString());
    }

    /**
     * The separator goes only between elements: {"a","b","c"} with ',' gives "a,b,c", a single
     * element gives "a", and an empty array gives "".
     */
    public static String transfArrayToString(String[] asT, char cSeperator)
    {
        StringBuffer oBuffer = new StringBuffer();

        for (int i=0; i<asT.length; ++i)
        {
            oBuffer.append(asT[i]);

            if (i<(asT.length-1))
            {
                oBuffer.append(cSeperator);
            }
        }

        return(oBuffer.toString());
    }

    public static String transfArrayToString(int[] aiT)
    {
        StringBuffer oBuffer = new StringBuffer();

        for (int i=0; i<aiT.length; ++i)
        {
            oBuffer.append(aiT[i]);
        }

        return(oBuffer.toString());
    }

    /**
     * Each double is appended in Java's default text form, so {1.0, 2.5} with ';' yields
     * "1.0;2.5".
     */
    public static String transfArrayToString(double[] adT, char cSeperator)
    {
    	StringBuffer oBuffer = new StringBuffer();
    	
    	for (int i=0; i<adT.length; ++i)
    	{
    		oBuffer.append(adT[i]);
    		
    		if (i<(adT.length-1))
    		{
    			oBuffer.append(cSeperator);
    		}
    	}
    	
    	return(oBuffer.toString());
    }

    /**
     * Values are appended as "true" or "false" with nothing between them, so {true,false} gives
     * "truefalse".
     */
    public static String transfArrayToString(boolean[] abT)
    {
        StringBuffer oBuffer = new StringBuffer();

        for (int i=0; i<abT.length; ++i)
        {
            oBuffer.append(abT[i]);
        }

        return(oBuffer.toString());
    }

    public static String transfArrayToString(char[] acT)
    {
        StringBuffer oBuffer = new StringBuffer();

        for (int i=0; i<acT.length; ++i)
        {
            oBuffer.append(acT[i]);
        }

        return(oBuffer.toString());
    }

    /**
     * Calls equals on sSearchFor, so a null element in the array simply fails to match. The first
     * matching index is returned, or -1 if there is none.
     */
    public static int searchStringInArray(String sSearchFor, String[] sSearchIn)
    {
        for (int i=0; i<sSearchIn.length; ++i)
        {
            if (sSearchFor.equals(sSearchIn[i]))
            {
                return(i);
            }
        }

        return(-1);
    }

    /**
     * Arrays of different lengths are unequal without looking at elements, and two empty arrays
     * are equal. Because bAreEqual is part of the loop condition, the scan stops at the first
     * mismatching pair.
     */
    public static boolean areArraysEqual(String[] as1, String[] as2)
    {
        boolean bAreEqual = (as1.length == as2.length);

        if (bAreEqual && (as1.length>0))
        {
            for (int i=0, iLength=as1.length; (i<iLength) && bAreEqual; ++i)
            {
                bAreEqual = as1[i].equals(as2[i]);
            }
        }

        return(bAreEqual);
    }

}
