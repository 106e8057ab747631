/*
 * Turns a k-mer over A, C, G and T into its base-4 index, with the first character as the most
 * significant digit. getIndexPos works in long and getIndexPosInt in int, each using its matching
 * power helper.
 */
package quariVio.conversion;

public class GetKmerIndexPos {
	// hard coded for DNA sequences
	private static final int base = 4;

	/**
	 * E.g. "ACG" gives 0*16 + 1*4 + 2*1 = 6. An empty k-mer gives 0, and matching is
	 * case-sensitive, so lowercase letters give -99.
	 */
	public static long getIndexPos(String kmer) {
		int k = kmer.length();

		long indexPos = 0;
		long coefficientTerm = 0;
		long powerTerm = 0;
		char tempChar = 'X';

		boolean nonNtCharacterDetected = false;

		for (int i = 0; i < k; i++) {
			tempChar = kmer.charAt(i);

			if (tempChar == 'A') {
				coefficientTerm = 0;
			} else if (tempChar == 'C') {
				coefficientTerm = 1;
			} else if (tempChar == 'G') {
				coefficientTerm = 2;
			} else if (tempChar == 'T') {
				coefficientTerm = 3;
			} else {
				nonNtCharacterDetected = true;
				break;
			}

			powerTerm = calculatePower(base, (k - i - 1));

			indexPos+=coefficientTerm*powerTerm;

		}

		// a non-"ACGT" character yields -99
		if (nonNtCharacterDetected) {
			return -99;
		} else {
			return indexPos;
		}
	}

	/**
	 * In int arithmetic every index fits only for k up to 15; the long variant holds every index
	 * up to k = 31.
	 */
	public static int getIndexPosInt(String kmer) {
		int k = kmer.length();

		int indexPos = 0;
		int coefficientTerm = 0;
		int powerTerm = 0;
		char tempChar = 'X';

		boolean nonNtCharacterDetected = false;

		for (int i = 0; i < k; i++) {
			tempChar = kmer.charAt(i);

			if (tempChar == 'A') {
				coefficientTerm = 0;
			} else if (tempChar == 'C') {
				coefficientTerm = 1;
			} else if (tempChar == 'G') {
				coefficientTerm = 2;
			} else if (tempChar == 'T') {
				coefficientTerm = 3;
			} else {
				nonNtCharacterDetected = true;
				break;
			}

			powerTerm = calculatePowerInt(base, (k - i - 1));

			indexPos+=coefficientTerm*powerTerm;

		}

		// a non-"ACGT" character yields -99
		if (nonNtCharacterDetected) {
			return -99;
		} else {
			return indexPos;
		}
	}
	
	/**
	 * Works by repeated multiplication; an exponent of 0 or below returns 1.
	 */
	public static long calculatePower(int base, int exponent) {
		long retVal = 1;
		for (int i = 0; i < exponent; i++) {
			retVal *= base;
		}
		return retVal;
	}
	
	public static int calculatePowerInt(int base, int exponent) {
		int retVal = 1;
		for (int i = 0; i < exponent; i++) {
			retVal *= base;
		}
		return retVal;
	}
}
