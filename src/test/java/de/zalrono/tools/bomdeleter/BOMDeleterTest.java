/*
 * Runs BOMDeleter.main on a temporary tree and checks the bytes left in each file. Only .java
 * files outside a "tmp" folder lose a leading UTF-8 byte order mark. A .txt file, a .java file
 * under sub/tmp and a file holding nothing but the mark all keep their bytes unchanged.
 */
package de.zalrono.tools.bomdeleter;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BOMDeleterTest
{
    /**
     * The three-byte UTF-8 byte order mark followed by the two text bytes "x;".
     */
    private static final byte[] BOM_TEXT = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF, 'x', ';'};
    private static final byte[] BOM_ONLY = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};

    @Rule
    public TemporaryFolder oTemp = new TemporaryFolder();

    @Test
    public void stripsBomFromJavaFilesOnly() throws Exception
    {
        File oRoot = oTemp.getRoot();
        File oTop = write(new File(oRoot, "A.java"), BOM_TEXT);
        File oSub = write(new File(oRoot, "sub/B.java"), BOM_TEXT);
        File oText = write(new File(oRoot, "C.txt"), BOM_TEXT);
        File oSkipped = write(new File(oRoot, "sub/tmp/D.java"), BOM_TEXT);
        // The mark with nothing after it is expected to stay in place.
        File oOnlyBom = write(new File(oRoot, "E.java"), BOM_ONLY);

        BOMDeleter.main(new String[] {oRoot.getPath()});

        assertArrayEquals(new byte[] {'x', ';'}, Files.readAllBytes(oTop.toPath()));
        assertArrayEquals(new byte[] {'x', ';'}, Files.readAllBytes(oSub.toPath()));
        assertArrayEquals(BOM_TEXT, Files.readAllBytes(oText.toPath()));
        assertArrayEquals(BOM_TEXT, Files.readAllBytes(oSkipped.toPath()));
        assertArrayEquals(BOM_ONLY, Files.readAllBytes(oOnlyBom.toPath()));
    }

    private static File write(File p_oFile, byte[] p_abyContent) throws Exception
    {
        // The parent folders are made first because paths such as "sub/tmp/D.java" are nested.
        p_oFile.getParentFile().mkdirs();
        Files.write(p_oFile.toPath(), p_abyContent);
        return p_oFile;
    }
}
