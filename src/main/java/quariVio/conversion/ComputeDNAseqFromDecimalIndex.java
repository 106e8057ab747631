package quariVio.conversion;

import java.util.ArrayList;

/**
 * Converts a decimal k-mer index into its DNA sequence of length k,
 * reading the index as a base-4 number (A=0, C=1, G=2, T=3).
 * 
 * e.g., k=5: 123 = 1*4^3 + 3*4^2 + 2*4 + 3 -> "ACTGT"
 */
public class ComputeDNAseqFromDecimalIndex {
	
	// hard coded for DNA sequences
	private static int base = 4;
	
	// ret is of kMerLength length, e.g., 123 as k=5 -> ACTGT
	
	public static String computeDNAseq(int n, int kMerLength){
		// Reads n as a base-4 number, writes it most significant digit first and left-pads it with
		// 'A'. For example k=3, n=6: the digits are 2 then 1, stored as [2,1], pos=1, giving
		// "ACG".
		int i = 0;
		int quotient = 0;
		int remainder = 0;
		
		char [] seq = new char [kMerLength];
		
		// Initialize the DNA sequence to be all "A"s
		for (i = 0; i < seq.length; i++){
			seq[i] = 'A';
		}
		
		ArrayList <Integer> remainderArray = new ArrayList<Integer>();
		
		// The first digit is taken before the loop, so n=0 still yields one digit and an all-'A'
		// result.
		remainder = n % base;
		quotient = n / base;
		remainderArray.add(remainder);
				
		while (quotient > 0) {
			remainder = (quotient % base);
			quotient = quotient/base;
			remainderArray.add(remainder);
		}//end while

		
		// More digits than k means n is at least 4^k, e.g. k=2, n=16 gives three digits. The
		// process exits with -99.
		if (remainderArray.size() > kMerLength) {
			System.err.println("the input n = " + n +
					" exceeeds the limit of sequence of length k = " + kMerLength);
			System.exit(-99);
		}
		
		/**
		 * remainderArray holds the base-4 digits, least significant first,
		 * and may be shorter than kMerLength; the leading positions keep
		 * their "A"s and the digits are written most significant first.
		 */
		
		int pos = kMerLength - remainderArray.size();
		
		// Walks the list from its end, because the digits were collected least significant first.
		for (i = remainderArray.size() - 1; i >= 0; i--) {
			if (remainderArray.get(i) == 0) {
				seq[pos] = 'A';
			} else if (remainderArray.get(i) == 1) {
				seq[pos] = 'C';
			} else if (remainderArray.get(i) == 2) {
				seq[pos] = 'G';
			} else if (remainderArray.get(i) == 3) {
				seq[pos] = 'T';
			}
			pos++;
		}
		
		return new String(seq);
	}//computeDNAseq
	
	
	
	
	
	/**
	 * A long overload for k-mers whose index does not fit in an int. With k=16, 4^16 is already
	 * beyond the int range.
	 */
	public static String computeDNAseq(long n, int kMerLength){
		int i = 0;
		long quotient = 0;
		long remainder = 0;
		
		char [] seq = new char [kMerLength];
		
		// Initialize the DNA sequence to be all "A"s
		for (i = 0; i < seq.length; i++){
			seq[i] = 'A';
		}
		
		ArrayList <Long> remainderArray = new ArrayList<Long>();
		
		remainder = n % base;
		quotient = n / base;
		remainderArray.add(remainder);
				
		while (quotient > 0) {
			remainder = (quotient % base);
			quotient = quotient/base;
			remainderArray.add(remainder);
		}//end while

		
		if (remainderArray.size() > kMerLength) {
			System.err.println("the input n = " + n +
					" exceeeds the limit of sequence of length k = " + kMerLength);
			System.exit(-99);
		}
		
		/**
		 * remainderArray holds the base-4 digits, least significant first,
		 * and may be shorter than kMerLength; the leading positions keep
		 * their "A"s and the digits are written most significant first.
		 */
		
		int pos = kMerLength - remainderArray.size();
		
		for (i = remainderArray.size() - 1; i >= 0; i--) {
			if (remainderArray.get(i) == 0) {
				seq[pos] = 'A';
			} else if (remainderArray.get(i) == 1) {
				seq[pos] = 'C';
			} else if (remainderArray.get(i) == 2) {
				seq[pos] = 'G';
			} else if (remainderArray.get(i) == 3) {
				seq[pos] = 'T';
			}
			pos++;
		}
		
		return new String(seq);
	}//computeDNAseq
	
}
