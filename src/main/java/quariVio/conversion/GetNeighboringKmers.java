/*
 * Finds the indices of the k-mers that overlap a given one in all but one letter. Each method
 * decodes the index into a letter string with computeDNAseq, drops the letter at one end, adds a
 * fixed letter at the other end, and encodes the new string with getIndexPosInt. The Pre methods
 * shift toward the front, and the Post methods shift toward the back.
 */
package quariVio.conversion;

public class GetNeighboringKmers {

	/**
	 * Keeps the first length-1 letters and puts A in front, so "ACGT" gives "AACG". If the decoded
	 * string were empty, substring would get -1 and throw.
	 */
	public static int getPreAindex(int kMerIndex, int kMerLength) {
		String kmer = ComputeDNAseqFromDecimalIndex.computeDNAseq(kMerIndex,
				kMerLength);
		String newKmer = "A" + kmer.substring(0, kmer.length() - 1);
		return GetKmerIndexPos.getIndexPosInt(newKmer);
	}

	public static int getPreCindex(int kMerIndex, int kMerLength) {
		String kmer = ComputeDNAseqFromDecimalIndex.computeDNAseq(kMerIndex,
				kMerLength);
		String newKmer = "C" + kmer.substring(0, kmer.length() - 1);
		return GetKmerIndexPos.getIndexPosInt(newKmer);
	}

	public static int getPreGindex(int kMerIndex, int kMerLength) {
		String kmer = ComputeDNAseqFromDecimalIndex.computeDNAseq(kMerIndex,
				kMerLength);
		String newKmer = "G" + kmer.substring(0, kmer.length() - 1);
		return GetKmerIndexPos.getIndexPosInt(newKmer);
	}

	public static int getPreTindex(int kMerIndex, int kMerLength) {
		String kmer = ComputeDNAseqFromDecimalIndex.computeDNAseq(kMerIndex,
				kMerLength);
		String newKmer = "T" + kmer.substring(0, kmer.length() - 1);
		return GetKmerIndexPos.getIndexPosInt(newKmer);
	}
	
	/**
	 * Drops the first letter and appends A, so "ACGT" gives "CGTA", which has the decoded string's
	 * length.
	 */
	public static int getPostAindex(int kMerIndex, int kMerLength) {
		String kmer = ComputeDNAseqFromDecimalIndex.computeDNAseq(kMerIndex,
				kMerLength);
		String newKmer = kmer.substring(1) + "A";
		return GetKmerIndexPos.getIndexPosInt(newKmer);
	}

	public static int getPostCindex(int kMerIndex, int kMerLength) {
		String kmer = ComputeDNAseqFromDecimalIndex.computeDNAseq(kMerIndex,
				kMerLength);
		String newKmer = kmer.substring(1) + "C";
		return GetKmerIndexPos.getIndexPosInt(newKmer);
	}

	public static int getPostGindex(int kMerIndex, int kMerLength) {
		String kmer = ComputeDNAseqFromDecimalIndex.computeDNAseq(kMerIndex,
				kMerLength);
		String newKmer = kmer.substring(1) + "G";
		return GetKmerIndexPos.getIndexPosInt(newKmer);
	}

	public static int getPostTindex(int kMerIndex, int kMerLength) {
		String kmer = ComputeDNAseqFromDecimalIndex.computeDNAseq(kMerIndex,
				kMerLength);
		String newKmer = kmer.substring(1) + "T";
		return GetKmerIndexPos.getIndexPosInt(newKmer);
	}

}
