package core;

import bean.KicFileInformationBean;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Producer for the .qual stream: one line per read, the quality line as it was. The quality lines
 * need nothing from kicInfo.
 */
public class DecompressFASTQqual extends DecompressFASTQname {
	public DecompressFASTQqual(LinkedBlockingQueue<String> queue, String fileLocation,
			KicFileInformationBean kicInfo, int compressionMode) {
		super(queue, fileLocation, compressionMode);
	}
}
