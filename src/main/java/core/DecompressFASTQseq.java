package core;

import bean.KicFileInformationBean;

import java.util.concurrent.LinkedBlockingQueue;

import quariVio.conversion.ComputeDNAseqFromDecimalIndex;

/**
 * Producer for the .seq stream: one line per read, decimal numbers separated by spaces. When reads
 * are of equal length ([9]) each read has the average read length ([5]); otherwise the first
 * number is the read's length. The bases are cut from the start into k-mers of the direct
 * compression k-mer length ([2]), the last one holding the bases left over, and each k-mer is
 * stored as its index. A k-mer with a base other than A, C, G, T is stored as -99, followed by its
 * bases in a lossless file and coming back as N's in a lossy one.
 * e.g., k=5: "9 123 24" -> ACTGTACGA, lossless "7 -99 ACNGT 1" -> ACNGTAC, lossy "7 -99 1" -> NNNNNAC
 */
public class DecompressFASTQseq extends DecompressFASTQname {
	private final KicFileInformationBean kicInfo;

	public DecompressFASTQseq(LinkedBlockingQueue<String> queue, String fileLocation,
			KicFileInformationBean kicInfo, int compressionMode) {
		super(queue, fileLocation, compressionMode);
		this.kicInfo = kicInfo;
	}

	@Override
	protected String decode(String line) {
		String [] numbers = line.split(" ");
		int next = 0;
		int readLength = kicInfo.isReadsOfEqualLength()
			? kicInfo.getAverageReadLength() : Integer.parseInt(numbers[next++]);
		int k = kicInfo.getDirectCompressionKmerLength();

		StringBuilder seq = new StringBuilder(readLength);
		for (int start = 0; start < readLength; start += k) {
			int kMerLength = Math.min(k, readLength - start);
			long indexPos = Long.parseLong(numbers[next++]);
			// -99 is the mark GetKmerIndexPos.getIndexPos returns for a non-"ACGT" k-mer.
			if (indexPos != -99) {
				seq.append(ComputeDNAseqFromDecimalIndex.computeDNAseq(indexPos, kMerLength));
			} else if (kicInfo.isLossless()) {
				seq.append(numbers[next++]);
			} else {
				seq.append("N".repeat(kMerLength));
			}
		}
		return seq.toString();
	}
}
