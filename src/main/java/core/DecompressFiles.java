/*
 * Rebuilds a FASTQ file from the three streams stored beside a .kic file. Three decompressor tasks
 * run on a pool, and each fills its own bounded queue with read names, sequences or quality lines.
 * The calling thread polls the three queues and holds one item from each until all three are
 * present. It then prints them as a four-line record, either to the output file or to standard
 * output. The loop ends once every task reports done and nothing is queued or held; the pool is
 * then shut down and the file closed.
 */
package core;

import aux.DateUtils;
import aux.GetIO;

import bean.KicFileInformationBean;

import java.io.PrintWriter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class DecompressFiles {
	public static void decompressFiles
		(
		 String inputCompressedKicFileLocation, 
		 KicFileInformationBean kicInfo, 
		 String outputDecompressedFileLocation,
		 boolean isDirectOutputToConsole
		 ) 
{

// Stays null in screen mode; every later use of it sits behind a check of isDirectOutputToConsole.
PrintWriter output = null;
if (!isDirectOutputToConsole) {
	output = GetIO.getTextOutput(outputDecompressedFileLocation);
}



String inputNameFileLocation = inputCompressedKicFileLocation + ".name";
String inputSeqFileLocation = inputCompressedKicFileLocation + ".seq";
String inputQualFileLocation = inputCompressedKicFileLocation + ".qual";

// These are kept across loop passes, and each slot is refilled only when it is empty, so the n-th
// item of each queue lands in the same record.
String name = null;  //Name + comment
String seq = null;  //Seq
String qual = null; //Qual

LinkedBlockingQueue<String> nameQueue = 
	new LinkedBlockingQueue<String>(1000);

LinkedBlockingQueue<String> seqQueue = 
	new LinkedBlockingQueue<String>(1000);

LinkedBlockingQueue<String> qualQueue = 
	new LinkedBlockingQueue<String>(1000);



int compressionMode = kicInfo.getCompressionMode();
if (!isDirectOutputToConsole) {
	System.out.println("Compression Mode = " + compressionMode);
}

// set up producers for name, seq and qual
DecompressFASTQname nameDecompressor = 
	new DecompressFASTQname(nameQueue, inputNameFileLocation, compressionMode);

DecompressFASTQseq seqDecompressor = 
	new DecompressFASTQseq(seqQueue, inputSeqFileLocation, kicInfo, compressionMode);

DecompressFASTQqual qualDecompressor = 
	new DecompressFASTQqual(qualQueue, inputQualFileLocation, kicInfo, compressionMode);

// run each producer in its own thread; this thread consumes the queues

ExecutorService es = Executors.newFixedThreadPool(3);

es.execute(nameDecompressor);
es.execute(seqDecompressor);
es.execute(qualDecompressor);


int count = 0;

try {
	while (true) {
		// The 100 ms timeout returns null when a queue is idle, which lets the loop go on to
		// recheck whether the tasks have finished.
		if (name == null) name = nameQueue.poll(100, TimeUnit.MILLISECONDS);
		if (seq == null) seq = seqQueue.poll(100, TimeUnit.MILLISECONDS);
		if (qual == null) qual = qualQueue.poll(100, TimeUnit.MILLISECONDS);


		// check if decompressors are done and the queues are empty
		if (
				nameDecompressor.isDone() && 
				seqDecompressor.isDone() &&
				qualDecompressor.isDone() && 
				seqQueue.isEmpty() &&
				nameQueue.isEmpty() &&
				qualQueue.isEmpty() &&
				name == null &&
				seq == null &&
				qual == null
		   ) break;

		// check if we have all the name, seq, and qual for a read
		// if we do, then consume them
		if (name != null && seq != null && qual != null) {
			if (!isDirectOutputToConsole) {
				output.println(name);
				output.println(seq);
				if (kicInfo.isRepeatingNameOn3rdLine()) {
					// The third line repeats the name minus its first character, e.g. "@read7 x"
					// becomes "+read7 x".
					output.println("+" + name.substring(1));
				} else {
					output.println("+");
				}
				output.println(qual);
			} else {
				System.out.println(name);
				System.out.println(seq);
				if (kicInfo.isRepeatingNameOn3rdLine()) {
					System.out.println("+" + name.substring(1));
				} else {
					System.out.println("+");
				}
				System.out.println(qual);
			}
			count++;
			// Progress goes to standard output every 100000 records, and only when the records
			// themselves go to a file.
			if (count % 100000 == 0 && !isDirectOutputToConsole) {
				System.out.println(DateUtils.now("yyyy.MM.dd G 'at' hh:mm:ss z") + ": " + count);
			}

			name = null;
			seq = null;
			qual = null;
		}

	}

} catch (InterruptedException ie) {
	Thread.currentThread().interrupt();
}
// Wait until all threads are finished
es.shutdown();
try {
	es.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
} catch (InterruptedException e) {
	Thread.currentThread().interrupt();
}


if (!isDirectOutputToConsole) {
	output.close();
	System.out.println("Decompressed file written to " + outputDecompressedFileLocation);
}

}

}
