package quariVio.conversion;

import java.util.ArrayList;

/**
 * Converts a decimal k-mer index into its nucleotide string of length k,
 * reading the index as a number in base nucleotides.length with the
 * digits mapped to the entries of nucleotides.
 * 
 * e.g., k=5: 123 = 1*4^3 + 3*4^2 + 2*4 + 3 -> "ACTGT"
 */
public class ComputeNucleotidesStringFromDecimalIndex {

	// hard coded for DNA sequences
	private static char [] nucleotides = {'A', 'C', 'G', 'T'};
	/**
	 * The base follows the length of nucleotides, so the alphabet and the radix change together.
	 */
	private static final int base = nucleotides.length;

	// ret is of kMerLength length, e.g., 123 as k=5 -> ACTGT

	public static String computeDNAseq(int n, int kMerLength){
		// Same conversion as ComputeDNAseqFromDecimalIndex, but each digit is looked up in
		// nucleotides, e.g. k=3, n=6 gives "ACG".
		int i = 0;
		int quotient = 0;
		int remainder = 0;

		char [] seq = new char [kMerLength];

		// Initialize the DNA sequence to be all "A"s
		for (i = 0; i < seq.length; i++){
			// Padding uses the literal 'A', which equals nucleotides[0] only with the current
			// table.
			seq[i] = 'A';
		}

		ArrayList <Integer> remainderArray = new ArrayList<Integer>();

		remainder = (n % base);
		quotient = (n / base);
		remainderArray.add(remainder);

		while (quotient > 0) {
			remainder = (quotient % base);
			quotient = quotient/base;
			remainderArray.add(remainder);
		}

		if (remainderArray.size() > kMerLength) {
			System.err.println("the input n = " + n +
					" exceeeds the limit of sequence of length k = " + kMerLength);
			System.exit(-99);
		}


		/**
		 * remainderArray holds the digits, least significant first,
		 * and may be shorter than kMerLength; the leading positions keep
		 * their "A"s and the digits are written most significant first.
		 */

		int pos = kMerLength - remainderArray.size();

		for (i = remainderArray.size() - 1; i >= 0; i--) {

			// For non-negative n the digit lies in 0..base-1, so it is always a valid index into
			// nucleotides.
			seq[pos] = nucleotides[remainderArray.get(i)];
			pos++;
		}

		return new String(seq);
	}//computeDNAseq

	
	// ret is of kMerLength length, e.g., 123 as k=5 -> ACTGT
	
	public static String computeString(long n, int kMerLength){
		// Long version of computeDNAseq for indexes beyond the int range.
		int i = 0;
		long quotient = 0;
		int remainder = 0;

		char [] seq = new char [kMerLength];

		// Initialize the DNA sequence to be all "A"s
		for (i = 0; i < seq.length; i++){
			seq[i] = 'A';
		}

		ArrayList <Integer> remainderArray = new ArrayList<Integer>();

		// The cast cannot lose data because the remainder is always smaller than base.
		remainder = (int) (n % base);
		quotient = (n / base);
		remainderArray.add(remainder);

		while (quotient > 0) {
			remainder = (int) (quotient % base);
			quotient = quotient/base;
			remainderArray.add(remainder);
		}

		// Exits with -99 when n needs more than kMerLength digits.
		if (remainderArray.size() > kMerLength) {
			System.err.println("the input n = " + n +
					" exceeeds the limit of sequence of length k = " + kMerLength);
			System.exit(-99);
		}


		/**
		 * remainderArray holds the digits, least significant first,
		 * and may be shorter than kMerLength; the leading positions keep
		 * their "A"s and the digits are written most significant first.
		 */

		int pos = kMerLength - remainderArray.size();

		for (i = remainderArray.size() - 1; i >= 0; i--) {

			seq[pos] = nucleotides[remainderArray.get(i)];
			pos++;
		}

		return new String(seq);
	}//computeString



}
