/*
 * Entry point of the decompressor: it reads the .kic path and options from the command line, loads
 * the metadata and runs the decompression. Unless output goes to the screen, it then reports
 * start, end and elapsed time. Help, version and unrecognized input all end the program before any
 * decompression starts.
 */
package core;

import aux.DateUtils;

import bean.KicFileInformationBean;

public class KmerIndexAssemblyDecompressorEntry {
	private static String versionInfo = 
		"Version 0.2, last edited on Nov 25th 2015 19:58PM";
	private static String inputCompressedKicFileLocation = null;
	private static String outputDecompressedFileLocation = null;
	
	public static void main(String[] args) {
		// showUsage exits the JVM, so with no arguments nothing below runs.
		if (args == null || args.length == 0) {
			ShowUsage.showUsage(versionInfo);
		} 

		String temp = null;
		boolean isDirectOutputToConsole = false;
		//try-catch block for parsing the arguments
		try {

			//recognize the first argument is the input file location.
			temp = args[0];
			//if the first argument is "-h" or "--help", then show help
			if (temp.matches("-h") || temp.matches("--help")) {
				ShowUsage.showUsage(versionInfo);
			} else if (temp.matches("-v") || temp.matches("--version")){
				System.out.println(versionInfo);
				System.exit(0);
			}
			
			inputCompressedKicFileLocation = temp;
			// The output path is the input path plus ".fq", e.g. "reads.kic" gives "reads.kic.fq".
			outputDecompressedFileLocation = temp + ".fq";
			
			for (int i = 1; i < args.length; i++ ) {
				temp = args[i];
				if (temp.matches("-h") || temp.matches("--help")) {
					ShowUsage.showUsage(versionInfo);
				} else if (temp.matches("-v") || temp.matches("--version")){
					System.out.println(versionInfo);
					System.exit(0);
				} else if (temp.matches("-s") || temp.matches("--screen")){
					isDirectOutputToConsole = true;
				} else {
					System.err.println("Unrecognized input: " + args[i]);
					ShowUsage.showUsage(versionInfo);
				}
			}
		} catch (Exception e) {
			// Any parse failure prints its stack trace and then the usage text, which exits.
			e.printStackTrace();
			ShowUsage.showUsage(versionInfo);
		}

		
		String beginningTimeString = DateUtils.now("yyyy.MM.dd G 'at' hh:mm:ss z");
		long beginningTimeLong = System.currentTimeMillis();
		
		KicFileInformationBean kicInfo = 
			ExtractKicFileInformation.extractKicFileInformation(
					inputCompressedKicFileLocation);
		
		DecompressFiles.decompressFiles(
				inputCompressedKicFileLocation, kicInfo, outputDecompressedFileLocation, isDirectOutputToConsole);

		long elapsedTimeLong = System.currentTimeMillis() - beginningTimeLong;
		
		// In screen mode the timing lines are left out so that standard output holds only FASTQ.
		// Elapsed time is truncated to whole seconds, e.g. 2999 ms prints 2.
		if (!isDirectOutputToConsole) {
			System.out.println("Decompression began @ " + beginningTimeString);
			System.out.println("Decompression ended @ " + DateUtils.now("yyyy.MM.dd G 'at' hh:mm:ss z"));
			System.out.println("Total elapsed seconds = " + elapsedTimeLong/1000);
		}


	}
}
