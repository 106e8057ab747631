/*
 * Writes a header to a temporary file and checks that each bracketed key lands in its bean field.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bean.KicFileInformationBean;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExtractKicFileInformationTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private KicFileInformationBean extract(String header) throws Exception {
		File kic = folder.newFile();
		Files.writeString(kic.toPath(), header);
		return ExtractKicFileInformation.extractKicFileInformation(kic.getPath());
	}

	@Test
	public void readsEachKeySkippingCommentsAndShortLines() throws Exception {
		// The "#" line, the "[2] no value" line and the empty line come before the real "[2]\t5".
		// The test expects them to cause no failure and [2] to end as 5.
		KicFileInformationBean kicInfo = extract(
				"#[2]\t99\n[2] no value\n\n[0]\tFASTQlossy\n[10]\ttrue\n[1]\t31\n[2]\t5\n[3]\t1\n" +
				"[4]\tFASTQ\n[5]\t100\n[6]\t5000000000\n[7]\t74\n[8]\t33\n[9]\tTRUE\n");
		assertFalse(kicInfo.isLossless());
		assertTrue(kicInfo.isRepeatingNameOn3rdLine());
		assertEquals(31, kicInfo.getAssemblyKmerLength());
		assertEquals(5, kicInfo.getDirectCompressionKmerLength());
		assertEquals(1, kicInfo.getCompressionMode());
		assertEquals("FASTQ", kicInfo.getDataMode());
		assertEquals(100, kicInfo.getAverageReadLength());
		// 5000000000 is past int range, so [6] must be parsed as a long.
		assertEquals(5000000000L, kicInfo.getTotalNumOfReads());
		assertEquals(74, kicInfo.getMaxQualVal());
		assertEquals(33, kicInfo.getMinQualVal());
		// "TRUE" in capitals still reads as true.
		assertTrue(kicInfo.isReadsOfEqualLength());

		// A second header with three keys: "FASTQlossless" turns lossless on, and [10] false turns
		// the repeated name off.
		kicInfo = extract("[0]\tFASTQlossless\n[1]\t25\n[10]\tfalse\n");
		assertTrue(kicInfo.isLossless());
		assertEquals(25, kicInfo.getAssemblyKmerLength());
		assertFalse(kicInfo.isRepeatingNameOn3rdLine());
	}
}
