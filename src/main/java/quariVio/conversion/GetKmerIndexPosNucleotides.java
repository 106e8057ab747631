/*
 * Computes the same positional base-4 k-mer index, but takes each character's digit from a map
 * built from the nucleotides array, so the array order sets the digit values. A character absent
 * from the map makes either variant return -99 at once.
 */
package quariVio.conversion;

import java.util.HashMap;

public class GetKmerIndexPosNucleotides {
	// hard coded for DNA sequences
	private static char [] nucleotides = {'A', 'C', 'G', 'T'};
	private static final int base = nucleotides.length;
	/**
	 * Static fields initialize in textual order, so nucleotides is already set when this call
	 * builds the map; the method assigns the field itself and returns the same map.
	 */
	private static HashMap <Character, Integer> characterArrayPosMap = initializeCharPosMap();

	// maps each nucleotide to its digit value
	private static HashMap <Character, Integer> initializeCharPosMap() {
		characterArrayPosMap = new HashMap <Character, Integer>();
		
		for (int i = 0; i < nucleotides.length; i++){
			characterArrayPosMap.put(nucleotides[i], i);
		}
		
		return characterArrayPosMap;
	}
	
	// returned by getIndexPosInt when the k-mer has a non-nucleotide character
	private static int ncbMarkInt = -99;
	public static long getIndexPos(String kmer) {
		int k = kmer.length();

		long indexPos = 0;
		long coefficientTerm = 0;
		long powerTerm = 0;
		char tempChar = 'X';
			
		
		for (int i = 0; i < k; i++) {
			tempChar = kmer.charAt(i);
			
			if (!characterArrayPosMap.containsKey(tempChar)) {
				// ncbMarkLong is declared further down, but it is set during class initialization,
				// before any call can reach this line.
				return ncbMarkLong;
			}
			
			coefficientTerm = characterArrayPosMap.get(tempChar).intValue();
			
			powerTerm = calculatePower(base, (k - i - 1));

			indexPos+=coefficientTerm*powerTerm;

		}
		
		return indexPos;
	}
		
	// returned by getIndexPos when the k-mer has a non-nucleotide character
	private static long ncbMarkLong = -99;	
	public static int getIndexPosInt(String kmer) {
		int k = kmer.length();

		int indexPos = 0;
		int coefficientTerm = 0;
		int powerTerm = 0;
		char tempChar = 'X';
			
		
		for (int i = 0; i < k; i++) {
			tempChar = kmer.charAt(i);
			
			if (!characterArrayPosMap.containsKey(tempChar)) {
				return ncbMarkInt;
			}
			
			coefficientTerm = characterArrayPosMap.get(tempChar).intValue();
			
			// The power is rebuilt for each position, e.g. for k = 3 the digits are weighted 16, 4
			// and 1.
			powerTerm = calculatePowerInt(base, (k - i - 1));

			indexPos+=coefficientTerm*powerTerm;

		}
		return indexPos;
	}
	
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
