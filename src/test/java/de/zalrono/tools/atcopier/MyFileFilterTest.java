/*
 * Checks MyFileFilter on real files and folders in a temporary folder that JUnit removes after
 * each test.
 */
package de.zalrono.tools.atcopier;

import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MyFileFilterTest
{
    @Rule
    public TemporaryFolder oTemp = new TemporaryFolder();

    @Test
    public void refusesFoldersByFlagAndFilesWithoutType() throws Exception
    {
        MyFileFilter oFilter = new MyFileFilter(new String[] {"tmp"}, false, new String[] {"java"});

        assertFalse(oFilter.accept(oTemp.newFolder("src")));
        // The name equals the accepted type "java", but it has no dot, so it is refused.
        assertFalse(oFilter.accept(oTemp.newFile("java")));
        // Only the part after the last dot counts, here "txt".
        assertFalse(oFilter.accept(oTemp.newFile("A.java.txt")));
    }
}
