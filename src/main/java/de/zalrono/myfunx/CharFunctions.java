package de.zalrono.myfunx;

public class CharFunctions
{
    /**
     * Returns true for '1' and false for every other char.
     */
    public static boolean transfCharToBoolean(char cTransform)
    {
        return(cTransform == '1');
    }
}
