/*
 * Writes .seq lines to a temporary file, plain or gzipped, and decodes them with k=5 and an
 * average length of 9. The tests compare the queued reads under the lossless or lossy and equal or
 * unequal length settings.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bean.KicFileInformationBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.GZIPOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DecompressFASTQseqTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private List<String> decompress(KicFileInformationBean kicInfo, String seqLines,
			int compressionMode) throws Exception {
		File seq = folder.newFile();
		// Mode 1 writes gzip, which matches the mode getStreamInput reads as gzip.
		try (OutputStream out = compressionMode == 1
				? new GZIPOutputStream(new FileOutputStream(seq)) : new FileOutputStream(seq)) {
			out.write(seqLines.getBytes(StandardCharsets.UTF_8));
		}
		LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<String>();
		DecompressFASTQseq decompressor =
			new DecompressFASTQseq(queue, seq.getPath(), kicInfo, compressionMode);
		// run() is called on this thread, so the unbounded queue holds every read once it returns.
		decompressor.run();
		assertTrue(decompressor.isDone());
		return new ArrayList<String>(queue);
	}

	private static KicFileInformationBean kicInfo(boolean lossless, boolean readsOfEqualLength) {
		KicFileInformationBean kicInfo = new KicFileInformationBean();
		kicInfo.setDirectCompressionKmerLength(5);
		kicInfo.setLossless(lossless);
		kicInfo.setReadsOfEqualLength(readsOfEqualLength);
		kicInfo.setAverageReadLength(9);
		return kicInfo;
	}

	@Test
	public void equalLengthReadsFromGzipStream() throws Exception {
		// Each read is 9 bases: 123 gives ACTGT and 24 gives the last 4 bases ACGA; 0 gives AAAAA
		// and 255 gives TTTT.
		assertEquals(Arrays.asList("ACTGTACGA", "AAAAATTTT"),
				decompress(kicInfo(true, true), "123 24\n0 255\n", 1));
	}

	@Test
	public void nonNucleotideMarkKeepsBasesOnlyWhenLossless() throws Exception {
		// "7 -99 ACNGT 1" keeps ACNGT and then decodes 1 over 2 bases as AC; the read of length 10
		// keeps NANNN after ACTGT.
		assertEquals(Arrays.asList("ACNGTAC", "ACTGTNANNN"),
				decompress(kicInfo(true, false), "7 -99 ACNGT 1\n10 123 -99 NANNN\n", 0));
		// Lossy lines carry no bases after -99, so "9 -99 -99" gives 5 N's plus 4 N's.
		assertEquals(Arrays.asList("NNNNNAC", "NNNNNNNNN"),
				decompress(kicInfo(false, false), "7 -99 1\n9 -99 -99\n", 0));
	}
}
