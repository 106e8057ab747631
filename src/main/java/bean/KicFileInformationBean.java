/*
 * Holds the values of one .kic header, one field per bracketed key, filled by setters and read by
 * the decompressors. Its compressionMode follows the numbering GetIO.getStreamInput uses, and the
 * lossless, equal-length, direct k-mer length and average length fields steer how
 * DecompressFASTQseq.decode rebuilds each read.
 */
package bean;

/**
 * The values of a .kic header, as ExtractKicFileInformation reads them. Keys missing from the
 * header keep Java's defaults.
 */
public class KicFileInformationBean {
	/**
	 * Key [0]: "FASTQlossless" gives true and "FASTQlossy" false; when true, decode reads the
	 * bases stored after a -99 mark instead of writing N's.
	 */
	private boolean lossless;
	/**
	 * Key [9]; when true every read takes averageReadLength and no length number leads its .seq
	 * line.
	 */
	private boolean readsOfEqualLength;
	/**
	 * Key [10]; when false the third FASTQ line is a bare "+".
	 */
	private boolean repeatingNameOn3rdLine;
	private int assemblyKmerLength;
	/**
	 * Key [2]; decode cuts each read into k-mers of this size, and the last k-mer may be shorter.
	 */
	private int directCompressionKmerLength;
	/**
	 * Key [3]; 1 opens the streams as gzip.
	 */
	private int compressionMode;
	/**
	 * Key [5], e.g. 100.
	 */
	private int averageReadLength;
	/**
	 * Keys [7] and [8] fill this field and the next, e.g. 74 and 33.
	 */
	private int maxQualVal;
	private int minQualVal;
	/**
	 * Key [6]; long so counts such as 5000000000 fit.
	 */
	private long totalNumOfReads;
	/**
	 * Key [4], e.g. "FASTQ"; null when the key is absent.
	 */
	private String dataMode;

	public boolean isLossless() {
		return lossless;
	}

	public void setLossless(boolean lossless) {
		this.lossless = lossless;
	}

	public boolean isReadsOfEqualLength() {
		return readsOfEqualLength;
	}

	public void setReadsOfEqualLength(boolean readsOfEqualLength) {
		this.readsOfEqualLength = readsOfEqualLength;
	}

	public boolean isRepeatingNameOn3rdLine() {
		return repeatingNameOn3rdLine;
	}

	public void setRepeatingNameOn3rdLine(boolean repeatingNameOn3rdLine) {
		this.repeatingNameOn3rdLine = repeatingNameOn3rdLine;
	}

	public int getAssemblyKmerLength() {
		return assemblyKmerLength;
	}

	public void setAssemblyKmerLength(int assemblyKmerLength) {
		this.assemblyKmerLength = assemblyKmerLength;
	}

	public int getDirectCompressionKmerLength() {
		return directCompressionKmerLength;
	}

	public void setDirectCompressionKmerLength(int directCompressionKmerLength) {
		this.directCompressionKmerLength = directCompressionKmerLength;
	}

	public int getCompressionMode() {
		return compressionMode;
	}

	public void setCompressionMode(int compressionMode) {
		this.compressionMode = compressionMode;
	}

	public int getAverageReadLength() {
		return averageReadLength;
	}

	public void setAverageReadLength(int averageReadLength) {
		this.averageReadLength = averageReadLength;
	}

	public int getMaxQualVal() {
		return maxQualVal;
	}

	public void setMaxQualVal(int maxQualVal) {
		this.maxQualVal = maxQualVal;
	}

	public int getMinQualVal() {
		return minQualVal;
	}

	public void setMinQualVal(int minQualVal) {
		this.minQualVal = minQualVal;
	}

	public long getTotalNumOfReads() {
		return totalNumOfReads;
	}

	public void setTotalNumOfReads(long totalNumOfReads) {
		this.totalNumOfReads = totalNumOfReads;
	}

	public String getDataMode() {
		return dataMode;
	}

	public void setDataMode(String dataMode) {
		this.dataMode = dataMode;
	}
}
