package aux;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Scanner;
import java.util.zip.GZIPInputStream;

/**
 * Opens the program's files. The callers catch nothing, so a file that cannot be opened is
 * reported on stderr with its path, and the process exits with status 1.
 */
public class GetIO {
	public static Scanner getTextInput(String fileLocation) {
		try {
			return new Scanner(new File(fileLocation));
		} catch (IOException e) {
			return fail(fileLocation, e);
		}
	}

	public static PrintWriter getTextOutput(String fileLocation) {
		try {
			return new PrintWriter(new BufferedWriter(new FileWriter(fileLocation)));
		} catch (IOException e) {
			return fail(fileLocation, e);
		}
	}

	/**
	 * Opens a .name, .seq or .qual stream as the header's compressionMode stores it: 1 is gzip,
	 * any other mode plain text.
	 */
	public static BufferedReader getStreamInput(String fileLocation, int compressionMode) {
		try {
			InputStream in = new FileInputStream(fileLocation);
			if (compressionMode == 1) {
				in = new GZIPInputStream(in);
			}
			return new BufferedReader(new InputStreamReader(in));
		} catch (IOException e) {
			return fail(fileLocation, e);
		}
	}

	/**
	 * Reports a file that cannot be opened or read and exits; never returns.
	 */
	public static <T> T fail(String fileLocation, IOException e) {
		System.err.println("Cannot use the file " + fileLocation + ": " + e);
		System.exit(1);
		return null;
	}
}
