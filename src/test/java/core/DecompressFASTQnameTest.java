/*
 * Checks the order of the done flag against the queue. A one-slot queue keeps the producer thread
 * blocked until the test takes each name line.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DecompressFASTQnameTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void doneOnlyAfterTheLastEntryIsPut() throws Exception {
		File name = folder.newFile();
		Files.writeString(name.toPath(), "@r1\n@r2\n");
		// Capacity 1, so the put of "@r2" blocks until "@r1" is taken.
		LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<String>(1);
		DecompressFASTQname decompressor = new DecompressFASTQname(queue, name.getPath(), 0);
		Thread producer = new Thread(decompressor);
		producer.start();

		while (queue.isEmpty()) {
			Thread.sleep(10);
		}
		// "@r2" cannot be put until "@r1" is taken, so the stream is not done yet.
		assertFalse(decompressor.isDone());
		assertEquals("@r1", queue.take());
		assertEquals("@r2", queue.take());
		// The join is needed before the check, because done is set only after the last put returns
		// and the loop ends.
		producer.join();
		assertTrue(decompressor.isDone());
	}
}
