/*
 * Runs GPLMaker.main with a root folder and a header file, then reads the files back. Only .java
 * files outside a "tmp" folder gain the header followed by a newline. When the header path does
 * not exist, the run must end without an exception and leave the files as they were.
 */
package de.zalrono.tools.gplmaker;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GPLMakerTest
{
    @Rule
    public TemporaryFolder oTemp = new TemporaryFolder();

    private File oRoot;

    /**
     * Runs before each test, so each test gets a fresh copy of the same four files.
     */
    @Before
    public void makeTree() throws Exception
    {
        // The tree sits in its own subfolder, so header.txt and none.txt lie outside the folder
        // that gets walked.
        oRoot = oTemp.newFolder("tree");
        write("A.java", "class A {}");
        write("sub/B.java", "class B {}");
        write("C.txt", "text");
        write("sub/tmp/D.java", "class D {}");
    }

    @Test
    public void prependsHeaderAndNewlineToJavaFilesOnly() throws Exception
    {
        File oHeader = oTemp.newFile("header.txt");
        Files.write(oHeader.toPath(), "// GPL".getBytes(StandardCharsets.UTF_8));

        GPLMaker.main(new String[] {oRoot.getPath(), oHeader.getPath()});

        // The header text is followed by exactly one "\n" and then the original content.
        assertEquals("// GPL\nclass A {}", read("A.java"));
        assertEquals("// GPL\nclass B {}", read("sub/B.java"));
        assertEquals("text", read("C.txt"));
        // The file under sub/tmp keeps its content because the tmp folder is skipped.
        assertEquals("class D {}", read("sub/tmp/D.java"));
    }

    @Test
    public void missingHeaderFileChangesNothing() throws Exception
    {
        // "none.txt" is never created, so the header path points at nothing.
        GPLMaker.main(new String[] {oRoot.getPath(), new File(oTemp.getRoot(), "none.txt").getPath()});

        assertEquals("class A {}", read("A.java"));
        assertEquals("class B {}", read("sub/B.java"));
    }

    private void write(String p_sPath, String p_sContent) throws Exception
    {
        File oFile = new File(oRoot, p_sPath);
        oFile.getParentFile().mkdirs();
        Files.write(oFile.toPath(), p_sContent.getBytes(StandardCharsets.UTF_8));
    }

    private String read(String p_sPath) throws Exception
    {
        // Reads the file as UTF-8, the same charset write uses.
        return new String(Files.readAllBytes(new File(oRoot, p_sPath).toPath()), StandardCharsets.UTF_8);
    }
}
