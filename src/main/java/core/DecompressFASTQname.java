package core;

import aux.GetIO;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Producer for the .name stream: one line per read, the FASTQ name line as it was. It puts the
 * entries into the queue in file order, and isDone() turns true only after the last put.
 * DecompressFASTQqual and DecompressFASTQseq read their streams the same way and differ only in
 * decode().
 */
public class DecompressFASTQname implements Runnable {
	private final LinkedBlockingQueue<String> queue;
	private final String fileLocation;
	private final int compressionMode;
	private volatile boolean done = false;

	public DecompressFASTQname(LinkedBlockingQueue<String> queue, String fileLocation,
			int compressionMode) {
		this.queue = queue;
		this.fileLocation = fileLocation;
		this.compressionMode = compressionMode;
	}

	public void run() {
		try (BufferedReader input = GetIO.getStreamInput(fileLocation, compressionMode)) {
			String line = null;
			while ((line = input.readLine()) != null) {
				queue.put(decode(line));
			}
			done = true;
		} catch (IOException e) {
			GetIO.fail(fileLocation, e);
		} catch (InterruptedException ie) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Turns one line of the stream into the FASTQ line it stands for.
	 */
	protected String decode(String line) {
		return line;
	}

	public boolean isDone() {
		return done;
	}
}
